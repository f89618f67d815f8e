// Stand-in for the XRecyclerView library (cn.droidlover.xrecyclerview), written for this build.
package cn.droidlover.xrecyclerview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with an item click callback that subclasses call
 * from their row views.
 *
 * @param <T> the item type
 * @param <F> the view holder type
 */
public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context context;
    /** The items; never null. */
    protected List<T> data = new ArrayList<T>();
    private RecyclerItemCallback<T, F> recItemClick;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the items with a copy of {@code list} and redraws the rows.
     */
    public void setData(List<T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the items of {@code list}.
     */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<T> added = new ArrayList<T>(list);
        int start = data.size();
        data.addAll(added);
        notifyItemRangeInserted(start, added.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setRecItemClick(RecyclerItemCallback<T, F> recItemClick) {
        this.recItemClick = recItemClick;
    }

    /**
     * The item click callback, or null when none is set.
     */
    public RecyclerItemCallback<T, F> getRecItemClick() {
        return recItemClick;
    }

    protected Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}

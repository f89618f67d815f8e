// Stand-in for the XRecyclerView library (cn.droidlover.xrecyclerview), written for this build.
package cn.droidlover.xrecyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Item click callback of a {@link RecyclerAdapter}; subclasses override what they need.
 *
 * @param <T> the item type
 * @param <F> the view holder type
 */
public class RecyclerItemCallback<T, F extends RecyclerView.ViewHolder> {
    /**
     * @param position the item's position in the adapter's data
     * @param model    the item
     * @param tag      which part of the row was clicked, as the adapter defines it
     * @param holder   the row's view holder
     */
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}

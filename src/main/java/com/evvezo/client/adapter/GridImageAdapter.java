/*
 * Lays out the picked LocalMedia as square cells built in code, each an image with a round delete
 * mark, and decides for each position whether the cell is a picture or the trailing add cell.
 * showAddCell drives getItemCount, getItemViewType and binding together, so the add cell appears
 * after the last picture only while editing is on and the list is below the limit. Deleting
 * removes the picture from the shared list and redraws everything, which can bring the add cell
 * back. Picture taps, deletes and add taps each go to their own listener.
 */
package com.evvezo.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures. While editable (setSatvType(true)) each picture has a delete mark and,
 * while fewer than selectMax are picked, a last "add" cell asks for more; view-only shows the
 * pictures alone. A tap on a picture is reported for preview.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDelClickListener {
        void onDelClick(int position, View v);
    }

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> mList = new ArrayList<>();
    /**
     * Until setSelectMax and setSatvType change them, up to nine pictures can be picked and the
     * grid is editable.
     */
    private int mSelectMax = 9;
    private boolean mEditable = true;
    private int mAddImageRes = android.R.drawable.ic_input_add;
    private OnItemClickListener mItemClickListener;
    private OnDelClickListener mDelClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    /** The pictures shown; the adapter removes deleted ones from this same list. */
    public void setList(List<LocalMedia> list) {
        mList = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /** true: pictures can be added and deleted; false: view only. */
    public void setSatvType(boolean editable) {
        mEditable = editable;
    }

    /** Picture of the "add" cell. */
    public void setAddImager(int drawableRes) {
        mAddImageRes = drawableRes;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnDelClickListener(OnDelClickListener listener) {
        mDelClickListener = listener;
    }

    private boolean showAddCell() {
        // With the default limit of 9: three pictures while editable give four cells, with the add
        // cell at position 3; nine pictures give nine cells and no add cell; view-only always
        // gives just the pictures.
        return mEditable && mList.size() < mSelectMax;
    }

    @Override
    public int getItemCount() {
        return showAddCell() ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When present, the add cell is the slot right after the last picture, i.e. position
        // mList.size().
        return showAddCell() && position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = mContext.getResources().getDisplayMetrics().density;
        SquareFrameLayout cell = new SquareFrameLayout(mContext);
        // 4 dp margins converted to pixels by the screen density; the cast truncates.
        int margin = (int) (4 * density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setTextSize(14);
        delete.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        // Alpha 160 of 255 gives a partly see-through black circle behind the mark.
        round.setColor(Color.argb(160, 0, 0, 0));
        delete.setBackground(round);
        int size = (int) (20 * density);
        // A 20 dp square pinned to the top-end corner, drawn over the image because it is added
        // after it.
        cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Cancels any picture load left on this reused image view, so it cannot replace the
            // add icon later.
            Glide.with(mContext).clear(holder.mImage);
            holder.mImage.setImageResource(mAddImageRes);
            holder.mDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = mList.get(position);
        // The compressed file is used only when the media is marked compressed and has a non-empty
        // compress path; otherwise the original path is used.
        String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())
                ? media.getCompressPath() : media.getPath();
        holder.mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(path).apply(new RequestOptions().centerCrop()).into(holder.mImage);
        // The mark is hidden in view-only mode, and a view that is GONE receives no taps, so
        // deleting is then impossible.
        holder.mDelete.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than taken from the bound position, because earlier
                // deletions shift positions; a cell that is being removed, or an index past the
                // end of the list, is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || index >= mList.size()) {
                    return;
                }
                // The listener reads the picture before it leaves the list.
                if (mDelClickListener != null) {
                    mDelClickListener.onDelClick(index, v);
                }
                mList.remove(index);
                // A full refresh rather than a single removal, because both the count and the add
                // cell can change: deleting one of nine pictures brings the add cell back.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final TextView mDelete;

        ViewHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            mImage = image;
            mDelete = delete;
        }
    }

    /**
     * A cell as high as it is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Measures the height with the width spec, so each cell's height follows the column
            // width that the grid gives.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}

/*
 * Wraps the activity_tendency_details layout, whose root is a LinearLayout, and gives typed access
 * to its share header, title bar and list. mapBindings fills a 7-slot array, with the root at slot
 * 0 plus six views that have ids. The constructor casts each slot into a public final field.
 * Callers get an instance through the static inflate or bind methods, and bind refuses any view
 * that is not this layout's root. Nothing is bound to the views, so the dirty-flag methods only
 * record and clear a pending rebind.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityTendencyDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 line up with the indexes the constructor reads; for example,
        // lv_adapter_tendency_datails at slot 6 becomes lvAdapterTendencyDatails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_top_layout, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tv_share_date, 4);
        sViewsWithIds.put(R.id.title_bar_tendency_details, 5);
        sViewsWithIds.put(R.id.lv_adapter_tendency_datails, 6);
    }
    /**
     * -1L marks every bit dirty until invalidateAll sets 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout activityTendencyDetails;
    /**
     * ivShare is cast to TextView in the constructor, so the iv_share view in the layout must be a
     * TextView or a subclass, or construction throws ClassCastException.
     */
    @NonNull
    public final TextView ivShare;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ListView lvAdapterTendencyDatails;
    @NonNull
    public final RelativeLayout shareTopLayout;
    @NonNull
    public final TitleBar titleBarTendencyDetails;
    @NonNull
    public final TextView tvShareDate;

    public ActivityTendencyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: six views with ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityTendencyDetails = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so this class's bind rejects the same view if
        // called again.
        this.activityTendencyDetails.setTag(null);
        this.ivShare = (TextView) bindings[3];
        this.ivTopBg = (ImageView) bindings[2];
        this.lvAdapterTendencyDatails = (ListView) bindings[6];
        this.shareTopLayout = (RelativeLayout) bindings[1];
        this.titleBarTendencyDetails = (TitleBar) bindings[5];
        this.tvShareDate = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Uses the same monitor as executeBindings, so a flag write here cannot interleave with
        // the read-and-clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step. After it, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTendencyDetailsBinding)DataBindingUtil.<ActivityTendencyDetailsBinding>inflate(inflater, R.layout.activity_tendency_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_tendency_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTendencyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for any view other than this layout's root. For example, the root of
        // activity_tendency_details_new carries a different tag and throws here.
        if (!"layout/activity_tendency_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTendencyDetailsBinding(bindingComponent, view);
    }
}

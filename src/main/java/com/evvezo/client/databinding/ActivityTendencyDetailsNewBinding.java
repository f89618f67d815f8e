/*
 * Gives typed access to the activity_tendency_details_new layout under its RelativeLayout root: a
 * title bar, a sliding tab strip over a ViewPager, a divider view and a share grid. The
 * constructor lets mapBindings walk the view tree once into a 7-slot array and casts each slot
 * into its field. It then tags the root and requests a first rebind. The static inflate overloads
 * either inflate through DataBindingUtil, or inflate directly and pass the result through bind,
 * which checks the root's layout tag. No data is bound, so executeBindings only clears the pending
 * flag.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.baseinstallation.views.SlidingTabLayout;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityTendencyDetailsNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and every other slot must match the index the constructor reads; for
        // example, health_home_pager at 5 is read as bindings[5] into healthHomePager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.line_parent, 2);
        sViewsWithIds.put(R.id.health_tab, 3);
        sViewsWithIds.put(R.id.view_line_life, 4);
        sViewsWithIds.put(R.id.health_home_pager, 5);
        sViewsWithIds.put(R.id.re_share, 6);
    }

    /**
     * All bits are set at first. invalidateAll replaces this with 0x1, so hasPendingBindings stays
     * true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout activityTendencyDetails;
    @NonNull
    public final ViewPager healthHomePager;
    @NonNull
    public final SlidingTabLayout healthTab;
    @NonNull
    public final LinearLayout lineParent;
    /**
     * reShare is cast to GridLayout, so the re_share view must be a GridLayout or a subclass; any
     * other type throws ClassCastException in the constructor.
     */
    @NonNull
    public final GridLayout reShare;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Held as a plain View, so any view type in the layout satisfies the cast.
     */
    @NonNull
    public final View viewLineLife;

    public ActivityTendencyDetailsNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views with ids plus the root give 7 slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityTendencyDetails = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so this class's bind rejects the same view on a later
        // call.
        this.activityTendencyDetails.setTag(null);
        this.healthHomePager = (ViewPager) bindings[5];
        this.healthTab = (SlidingTabLayout) bindings[3];
        this.lineParent = (LinearLayout) bindings[2];
        this.reShare = (GridLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[1];
        this.viewLineLife = (View) bindings[4];
        // Links this binding to its root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind was requested and executeBindings has not run since.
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
        synchronized (this) {
            // The read and the clear happen under one lock, so a concurrent invalidateAll cannot
            // slip in between them and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTendencyDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_tendency_details_new, attaches it to root only when
        // attachToRoot is true, and casts the result to this class.
        return (ActivityTendencyDetailsNewBinding)DataBindingUtil.<ActivityTendencyDetailsNewBinding>inflate(inflater, R.layout.activity_tendency_details_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTendencyDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the view is created standalone and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_tendency_details_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTendencyDetailsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout passes. A child such as the ViewPager has a different tag,
        // and the exception reports that tag.
        if (!"layout/activity_tendency_details_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTendencyDetailsNewBinding(bindingComponent, view);
    }
}

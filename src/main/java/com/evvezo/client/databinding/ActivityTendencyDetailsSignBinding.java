/*
 * Exposes the views of activity_tendency_details_sign: a RelativeLayout holding a title bar, a
 * list, a share grid, a second grid and a start button. mapBindings fills a 6-slot array, with the
 * root at slot 0 plus five views that have ids. The constructor casts each slot into a public
 * final field. Instances come from the static inflate methods or from bind, which accepts only
 * this layout's root view. No variables or observable fields are bound, so the remaining methods
 * only set, test and clear mDirtyFlags.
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
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityTendencyDetailsSignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot is the index the constructor reads; for example, btn_start_measure at 5
        // becomes btnStartMeasure, and grid_emty at 4 becomes gridEmty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lv_adapter_tendency_datails, 2);
        sViewsWithIds.put(R.id.re_share, 3);
        sViewsWithIds.put(R.id.grid_emty, 4);
        sViewsWithIds.put(R.id.btn_start_measure, 5);
    }

    /**
     * -1L means every bit is dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout activityTendencyDetails;
    @NonNull
    public final Button btnStartMeasure;
    /**
     * gridEmty and reShare are both cast to GridLayout, from slots 4 and 3, so both layout views
     * must be GridLayout or a subclass.
     */
    @NonNull
    public final GridLayout gridEmty;
    @NonNull
    public final ListView lvAdapterTendencyDatails;
    @NonNull
    public final GridLayout reShare;
    @NonNull
    public final TitleBar titleBar;

    public ActivityTendencyDetailsSignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots are five views with ids plus the root. Giving any view a slot above 5 needs this
        // count raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityTendencyDetails = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag means this class's bind will reject the same view on a
        // second call.
        this.activityTendencyDetails.setTag(null);
        this.btnStartMeasure = (Button) bindings[5];
        this.gridEmty = (GridLayout) bindings[4];
        this.lvAdapterTendencyDatails = (ListView) bindings[2];
        this.reShare = (GridLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings, which resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against the locked read-and-clear in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observable fields were registered, since 0 is passed to super, so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroes the flags while holding the lock, so hasPendingBindings reports false until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTendencyDetailsSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTendencyDetailsSignBinding)DataBindingUtil.<ActivityTendencyDetailsSignBinding>inflate(inflater, R.layout.activity_tendency_details_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTendencyDetailsSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the layout tag is checked here as well.
        return bind(inflater.inflate(R.layout.activity_tendency_details_sign, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTendencyDetailsSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTendencyDetailsSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/activity_tendency_details_sign_0, such as a
        // child of this layout or the root of a different one.
        if (!"layout/activity_tendency_details_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTendencyDetailsSignBinding(bindingComponent, view);
    }
}

/*
 * Gives code typed access to the TitleBar and three RelativeLayouts of an inflated
 * R.layout.activity_quiet_silent tree. The inflate and bind factories route the view to the
 * constructor. There, mapBindings collects five slots, and each slot is cast into its field. The
 * instance lock guards a flag word that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, with no view being written.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evvezo.client.R;
import com.example.baseinstallation.views.TitleBar;

/**
 * Holds the root and the 4 views of R.layout.activity_quiet_silent that the code uses. The layout
 * declares no variables, so there is nothing to bind.
 */
public class ActivityQuietSilentBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to title_bar, rl_ajmx, rl_pressure and rl_samyaksmrti. The constructor
        // reads exactly these indices, so renumbering here needs the same change there.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_ajmx, 2);
        sViewsWithIds.put(R.id.rl_pressure, 3);
        sViewsWithIds.put(R.id.rl_samyaksmrti, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAjmx;
    @NonNull
    public final RelativeLayout rlPressure;
    @NonNull
    public final RelativeLayout rlSamyaksmrti;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Every bit is set at the start, so a rebind counts as pending.
     */
    private long mDirtyFlags = -1;

    public ActivityQuietSilentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 4 id-mapped views gives 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 0 is the view that was passed in as root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each RelativeLayout cast throws ClassCastException if its id names another type of view.
        this.rlAjmx = (RelativeLayout) bindings[2];
        this.rlPressure = (RelativeLayout) bindings[3];
        this.rlSamyaksmrti = (RelativeLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        // Ties this binding to the root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it and then calling requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while that bit, or the initial -1, is still present.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together under the lock, and nothing is applied to the
            // views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQuietSilentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuietSilentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for the new tree.
        return DataBindingUtil.<ActivityQuietSilentBinding>inflate(inflater, R.layout.activity_quiet_silent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuietSilentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuietSilentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached tree and then calls bind, which keeps the tag check on this path.
        return bind(inflater.inflate(R.layout.activity_quiet_silent, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQuietSilentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuietSilentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, a null tag included, and
        // names the tag that was found.
        if (!"layout/activity_quiet_silent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuietSilentBinding(bindingComponent, view);
    }
}

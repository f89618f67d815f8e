/*
 * Data binding for the activity_breathefollow layout, whose root is a RelativeLayout. Callers
 * inflate or bind, then use the six public view fields. The static id table gives each view a
 * slot, mapBindings fills an array by slot, and the constructor casts each slot to its field. With
 * no layout variables, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty flag, and bind rejects any view whose tag is not this layout's.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.example.baseinstallation.views.TitleBar;

/**
 * Holds the root and the 6 views of R.layout.activity_breathefollow that the code uses. The layout
 * declares no variables, so there is nothing to bind.
 */
public class ActivityBreathefollowBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the order of this table; the constructor must read the same numbers,
        // or a cast fails with ClassCastException, for example if the TitleBar slot 2 were read as
        // an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_gif, 1);
        sViewsWithIds.put(R.id.tilte_bar, 2);
        sViewsWithIds.put(R.id.iv_breathe_icon, 3);
        sViewsWithIds.put(R.id.tv_breathe_value_start, 4);
        sViewsWithIds.put(R.id.tv_breathe_value, 5);
        sViewsWithIds.put(R.id.tv_breathe_time, 6);
    }

    @NonNull
    public final ImageView ivBgGif;
    @NonNull
    public final ImageView ivBreatheIcon;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TitleBar tilteBar;
    @NonNull
    public final TextView tvBreatheTime;
    @NonNull
    public final TextView tvBreatheValue;
    @NonNull
    public final TextView tvBreatheValueStart;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityBreathefollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 6 id-mapped views gives 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order; only the index ties each field to its
        // id, for example ivBreatheIcon to slot 3, iv_breathe_icon.
        this.ivBgGif = (ImageView) bindings[1];
        this.ivBreatheIcon = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on; setRootTag then keeps this binding on the
        // root view, where DataBindingUtil looks it up.
        this.mboundView0.setTag(null);
        this.tilteBar = (TitleBar) bindings[2];
        this.tvBreatheTime = (TextView) bindings[6];
        this.tvBreatheValue = (TextView) bindings[5];
        this.tvBreatheValueStart = (TextView) bindings[4];
        setRootTag(root);
        // Makes the binding dirty and schedules a rebind, which has nothing to set and only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only whether the value is non-zero is ever tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings runs, though the rebind changes no view.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted with true and the value is dropped, since the layout declares no
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps the read and the reset together, so a concurrent invalidateAll is not
        // cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBreathefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, or null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreathefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBreathefollowBinding>inflate(inflater, R.layout.activity_breathefollow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBreathefollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreathefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent; bind then checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_breathefollow, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBreathefollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreathefollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the layout's name plus _0; any other tag, including the null tag left
        // on a root that is already bound, throws.
        if (!"layout/activity_breathefollow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBreathefollowBinding(bindingComponent, view);
    }
}

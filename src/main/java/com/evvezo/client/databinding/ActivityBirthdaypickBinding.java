/*
 * Binds the views of the activity_birthdaypick layout, three pickers and four text views under a
 * RelativeLayout root, to public fields so an activity can use them directly. A static table maps
 * each view id to a slot in the array that mapBindings fills from the view tree, and the
 * constructor casts those slots into typed fields. No variables are stored and no fields are
 * observed, so the dirty-flag methods only track whether a rebind is pending and executeBindings
 * just clears the flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.PickerView.PickerView;
import com.evvezo.client.R;

public class ActivityBirthdaypickBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PickerView dayPv;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags=-1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PickerView monthPv;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTilte;
    @NonNull
    public final PickerView yearPv;

    static {
        // Slot numbers here must match the casts in the constructor; slot 0 belongs to the root,
        // so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip,1);
        sViewsWithIds.put(R.id.tv_tilte,2);
        sViewsWithIds.put(R.id.tv_birthday,3);
        sViewsWithIds.put(R.id.year_pv,4);
        sViewsWithIds.put(R.id.month_pv,5);
        sViewsWithIds.put(R.id.day_pv,6);
        sViewsWithIds.put(R.id.tv_next,7);
    }

    public ActivityBirthdaypickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,root,0);
        // 8 is the slot count: the root plus the seven mapped views.
        Object[] bindings=ViewDataBinding.mapBindings(bindingComponent,root,8,ActivityBirthdaypickBinding.sIncludes,ActivityBirthdaypickBinding.sViewsWithIds);
        this.dayPv=(PickerView)bindings[6];
        this.mboundView0=(RelativeLayout)bindings[0];
        // Clears the layout tag that bind checked, so this root now fails a later tag check.
        this.mboundView0.setTag(null);
        this.monthPv=(PickerView)bindings[5];
        this.tvBirthday=(TextView)bindings[3];
        this.tvNext=(TextView)bindings[7];
        this.tvSkip=(TextView)bindings[1];
        this.tvTilte=(TextView)bindings[2];
        this.yearPv=(PickerView)bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind, in line with the 0
        // observable fields passed to the superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll keeps a flag set on
            // another thread from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityBirthdaypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdaypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBirthdaypickBinding)DataBindingUtil.<ActivityBirthdaypickBinding>inflate(inflater, R.layout.activity_birthdaypick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBirthdaypickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdaypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then validates through
        // bind.
        return bind(inflater.inflate(R.layout.activity_birthdaypick, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBirthdaypickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdaypickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than layout/activity_birthdaypick_0, including null on a root already
        // bound, throws RuntimeException.
        if (!"layout/activity_birthdaypick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityBirthdaypickBinding(bindingComponent, view);
    }
}

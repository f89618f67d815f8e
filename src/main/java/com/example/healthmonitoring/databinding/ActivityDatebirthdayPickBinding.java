/*
 * Holds typed references to a layout of three PickerView wheels, a TitleBar and two TextViews, and
 * binds no variables or expressions. A static table of view ids tells mapBindings which array slot
 * each child view goes into, and the constructor casts each slot into a field. The inflate
 * overloads either go through DataBindingUtil or inflate the layout directly and pass the result
 * to bind, which checks the root's layout tag before it builds the binding. The dirty-flag methods
 * only record whether a rebind is still pending.
 */
package com.example.healthmonitoring.databinding;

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
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

public class ActivityDatebirthdayPickBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final PickerView dayPv;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final PickerView monthPv;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvTilte;
    @NonNull
    public final PickerView yearPv;

    static {
        // Slot 0 is kept for the root view, so these six ids take slots 1 to 6 and the bindings
        // array needs 7 entries.
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.tv_tilte, 2);
        sViewsWithIds.put(R.id.year_pv, 3);
        sViewsWithIds.put(R.id.month_pv, 4);
        sViewsWithIds.put(R.id.day_pv, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }

    public ActivityDatebirthdayPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: the view whose id is R.id.day_pv is looked up in the table, stored at slot 5,
        // and cast to PickerView for dayPv just below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dayPv = (PickerView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the layout tag before setRootTag attaches this binding means a later bind on
        // the same view no longer finds the expected tag, so it throws.
        this.mboundView0.setTag(null);
        this.monthPv = (PickerView) bindings[4];
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvAdd = (TextView) bindings[6];
        this.tvTilte = (TextView) bindings[2];
        this.yearPv = (PickerView) bindings[3];
        setRootTag(root);
        // Schedules the first executeBindings pass, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so the value is not stored and true is returned for any
     * id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // whole effect; afterwards hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDatebirthdayPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDatebirthdayPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDatebirthdayPickBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_datebirthday_pick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDatebirthdayPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDatebirthdayPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any parent, and the inflated view then goes through bind and its tag check.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_datebirthday_pick, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDatebirthdayPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDatebirthdayPickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag from data binding layout processing; any other
        // view, or a root that is already bound, falls through to the exception.
        if ("layout/activity_datebirthday_pick_0".equals(view.getTag())) {
            return new ActivityDatebirthdayPickBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

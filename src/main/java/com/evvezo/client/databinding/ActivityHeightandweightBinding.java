/*
 * Binds the height-and-weight layout, whose two PickerView fields are for height and weight, along
 * with skip, next and title text views and a hint container, without any data expressions. The
 * constructor resolves the views from one tree walk over seven slots, then marks the binding
 * dirty. The inflate and bind overloads funnel into that constructor, with bind requiring the
 * layout's root tag.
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
import android.widget.TextView;

import com.example.baseinstallation.views.PickerView.PickerView;
import com.evvezo.client.R;

public class ActivityHeightandweightBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final PickerView heightPv;
    @NonNull
    public final LinearLayout hintLayout;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTilte;
    @NonNull
    public final PickerView weightPv;

    static {
        // The slot numbers here decide which array entry each field reads. Swapping two ids would
        // swap the views assigned to those fields, or fail a cast where the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.tv_tilte, 2);
        sViewsWithIds.put(R.id.hint_Layout, 3);
        sViewsWithIds.put(R.id.height_pv, 4);
        sViewsWithIds.put(R.id.weight_pv, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }

    public ActivityHeightandweightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array size is 7: slot 0 for the root plus slots 1 to 6. heightPv is read from slot 4
        // and weightPv from slot 5, as the table above sets.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.heightPv = (PickerView) bindings[4];
        this.hintLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout marker tag from the root after the walk, so bind would reject this same
        // view later.
        this.mboundView0.setTag(null);
        this.tvNext = (TextView) bindings[6];
        this.tvSkip = (TextView) bindings[1];
        this.tvTilte = (TextView) bindings[2];
        this.weightPv = (PickerView) bindings[5];
        // Attaches this binding to the root view so it can be retrieved from the view afterwards.
        setRootTag(root);
        // Starts with one pending rebind; executeBindings will only reset the flag, because
        // nothing is bound.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The request is made outside the lock, and only after the flag is already set.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a rebind is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set; the call reports success and ignores both arguments.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so there is never a change to report.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and resets the flag atomically under the lock; the value is not used further
            // because no view depends on it.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHeightandweightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeightandweightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHeightandweightBinding) DataBindingUtil.inflate(inflater, R.layout.activity_heightandweight, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHeightandweightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeightandweightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the root's layout parameters are not applied until
        // a caller adds it somewhere; bind then validates the tag.
        return bind(inflater.inflate(R.layout.activity_heightandweight, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHeightandweightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeightandweightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly this string is accepted; any other tag, or none, throws
        // below.
        if ("layout/activity_heightandweight_0".equals(view.getTag())) {
            return new ActivityHeightandweightBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

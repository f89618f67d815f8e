/*
 * Binds the dialog_inputmeassger layout and exposes its two gender radio buttons and their group,
 * a birthday text view, a height edit field, a back container, a title and a button, without data
 * expressions. Inflation or bind delivers the root to the constructor, which maps nine slots in
 * one walk and schedules one rebind that only clears the dirty flag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

/**
 * The class name differs from its resource; every inflate and bind path here uses
 * R.layout.dialog_inputmeassger.
 */
public class ActivityInputMeassgerBing extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView edBirthday;
    @NonNull
    public final EditText edHeight;
    @NonNull
    public final LinearLayout layoutInputmessagerBack;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RadioButton radioButtonNan;
    @NonNull
    public final RadioButton radioButtonNv;
    @NonNull
    public final RadioGroup radioGrop;
    @NonNull
    public final Button reBotton;
    @NonNull
    public final TextView tvTite;

    static {
        // Slot 0 is reserved for the root, so the eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_inputmessager_back, 1);
        sViewsWithIds.put(R.id.tv_tite, 2);
        sViewsWithIds.put(R.id.radio_grop, 3);
        sViewsWithIds.put(R.id.radioButton_nan, 4);
        sViewsWithIds.put(R.id.radioButton_nv, 5);
        sViewsWithIds.put(R.id.ed_birthday, 6);
        sViewsWithIds.put(R.id.ed_height, 7);
        sViewsWithIds.put(R.id.re_botton, 8);
    }

    public ActivityInputMeassgerBing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size is 9, covering the root plus the eight mapped slots. The group radio_grop sits
        // at slot 3, and its two buttons sit at slots 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // edBirthday is cast to TextView while edHeight is cast to EditText. Each cast must match
        // the view type in the layout, or construction fails with a ClassCastException.
        this.edBirthday = (TextView) bindings[6];
        this.edHeight = (EditText) bindings[7];
        this.layoutInputmessagerBack = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag on the root, so later bind calls on this view are rejected.
        this.mboundView0.setTag(null);
        this.radioButtonNan = (RadioButton) bindings[4];
        this.radioButtonNv = (RadioButton) bindings[5];
        this.radioGrop = (RadioGroup) bindings[3];
        this.reBotton = (Button) bindings[8];
        this.tvTite = (TextView) bindings[2];
        setRootTag(root);
        // After this, hasPendingBindings returns true until the scheduled executeBindings resets
        // the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requested after the lock has been released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings take for
            // their writes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, since no variables exist.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field because none are observed.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the pending flag; no view values are written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityInputMeassgerBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputMeassgerBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the dialog layout resource and casts the result to
        // this class.
        return (ActivityInputMeassgerBing) DataBindingUtil.inflate(inflater, R.layout.dialog_inputmeassger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInputMeassgerBing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputMeassgerBing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_inputmeassger, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInputMeassgerBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputMeassgerBing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the tag for the dialog layout; a null tag or one from any other layout throws
        // the RuntimeException below.
        if ("layout/dialog_inputmeassger_0".equals(view.getTag())) {
            return new ActivityInputMeassgerBing(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

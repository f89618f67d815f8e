/*
 * Gives typed fields for the views of activity_look_medical_records and holds one settable
 * variable. Construction maps 5 slots through the static id table, casts each one into a field,
 * and sets the dirty flag through invalidateAll. setVariable routes variable id 7 to setItemed,
 * which stores the value in mItemed. That setter does not touch the dirty flag. executeBindings
 * only clears the flag, so a stored value is never written into a view. The inflate and bind
 * overloads all end in the constructor after the root's tag has been checked.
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

import com.example.baseinstallation.views.TitleBar;
import com.example.baseinstallation.views.zrc.ZrcListView;
import com.evvezo.client.R;

public class ActivityLookMedicalRecordsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout empty;
    /**
     * Holds whatever was last passed for variable id 7, or null. It is read back only through
     * getItemed.
     */
    @Nullable
    private SecurityManager mItemed;
    private long mDirtyFlags;
    @NonNull
    public final ZrcListView lvProfilesDzbl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout profilesContentDzblLayout;
    @NonNull
    public final TitleBar titleBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.profiles_content_dzbl_layout, 2);
        sViewsWithIds.put(R.id.lv_profiles_dzbl, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    public ActivityLookMedicalRecordsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        // Every bit starts set, so the binding is pending until invalidateAll and executeBindings
        // run.
        this.mDirtyFlags = -1;
        // The array holds 5 slots: the root at 0 plus ids 1 to 4 from the table.
        Object[] bindings = mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (RelativeLayout) bindings[4];
        this.lvProfilesDzbl = (ZrcListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profilesContentDzblLayout = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This class marks itself dirty with bit value 2, not 1. hasPendingBindings only tests
            // for a non-zero value, so either value reads as pending.
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled. Any other id returns false so the caller knows the value was not
        // taken. A non-null object that is not a SecurityManager throws ClassCastException at this
        // cast, while null passes and clears mItemed.
        if (7 == variableId) {
            setItemed((SecurityManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value and nothing else. hasPendingBindings is not affected and no rebind is
     * requested.
     */
    public void setItemed(@Nullable SecurityManager Itemed) {
        this.mItemed = Itemed;
    }

    @Nullable
    public SecurityManager getItemed() {
        return this.mItemed;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock. Nothing from mItemed is pushed into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLookMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLookMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLookMedicalRecordsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_look_medical_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLookMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLookMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_look_medical_records, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLookMedicalRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLookMedicalRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_look_medical_records_0" is accepted. A null or
        // different tag throws.
        if ("layout/activity_look_medical_records_0".equals(view.getTag())) {
            return new ActivityLookMedicalRecordsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

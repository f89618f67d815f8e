/*
 * Exposes the views of the activity_register layout as typed public fields: several input rows,
 * each an AddressEditText inside a RelativeLayout, plus buttons, a back image and two texts. The
 * static inflate and bind overloads all end in the constructor, after DataBindingUtil has inflated
 * the layout or bind has checked the root's tag. The constructor gets a fourteen-slot array from
 * ViewDataBinding.mapBindings, placed by sViewsWithIds, and casts each slot to its field. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set and clear mDirtyFlags.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.AddressEditText;
import com.evvezo.client.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes which slot each view lands in. The constructor reads by these numbers, not by field
     * order, so a changed index must change there too. For example, R.id.ed_phone sits at 4 and is
     * read as bindings[4] into edPhone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btRearranging;
    @NonNull
    public final Button btRegister;
    @NonNull
    public final RelativeLayout coed;
    @NonNull
    public final AddressEditText edAgainpassword;
    @NonNull
    public final AddressEditText edPassword;
    @NonNull
    public final AddressEditText edPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Set to -1 and then 1 during construction, and zero after a rebind. Nonzero means a rebind is
     * owed.
     */
    private long mDirtyFlags;
    @NonNull
    public final AddressEditText number;
    @NonNull
    public final RelativeLayout reAgainpasswordEdtext;
    @NonNull
    public final RelativeLayout rePasswordEdtext;
    @NonNull
    public final RelativeLayout rePhoneEdtext;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final TextView tvThreadTime;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero says no observable local fields are registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fourteen slots: the root at 0 and thirteen IDs at 1 through 13. The size must stay above
        // the highest table index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Assignments follow field order, not slot order. Here bindings[13] is read first, which
        // is harmless because each field is tied to its index.
        this.btRearranging = (Button) bindings[13];
        this.btRegister = (Button) bindings[11];
        this.coed = (RelativeLayout) bindings[9];
        this.edAgainpassword = (AddressEditText) bindings[8];
        this.edPassword = (AddressEditText) bindings[6];
        this.edPhone = (AddressEditText) bindings[4];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root after mapping; a second bind on the same view would
        // then fail the tag check.
        this.mboundView0.setTag(null);
        this.number = (AddressEditText) bindings[10];
        this.reAgainpasswordEdtext = (RelativeLayout) bindings[7];
        this.rePasswordEdtext = (RelativeLayout) bindings[5];
        this.rePhoneEdtext = (RelativeLayout) bindings[3];
        this.textTop = (TextView) bindings[2];
        this.tvThreadTime = (TextView) bindings[12];
        // Keeps this binding on the root view so it can be retrieved from that view.
        this.setRootTag(root);
        // Marks all work dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Guarded by the same lock as the clear in executeBindings, so an invalidation that
            // arrives during a rebind is not wiped out unseen.
            this.mDirtyFlags = 1L;
        }

        // Posts the rebind instead of running it in this call.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is accepted and discarded, and true is returned regardless.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so there is never a change to report.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // The only effect of a rebind here: clearing the mask so hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register into the optional parent and supplies the
        // binding. The cast depends on passing this layout's ID.
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then uses bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_register carries this tag. Any other view, or a null
        // tag, throws with the tag found in the message.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.text_top, 2);
        sViewsWithIds.put(R.id.re_phone_edtext, 3);
        sViewsWithIds.put(R.id.ed_phone, 4);
        sViewsWithIds.put(R.id.re_password_edtext, 5);
        sViewsWithIds.put(R.id.ed_password, 6);
        sViewsWithIds.put(R.id.re_againpassword_edtext, 7);
        sViewsWithIds.put(R.id.ed_againpassword, 8);
        sViewsWithIds.put(R.id.coed, 9);
        sViewsWithIds.put(R.id.number, 10);
        sViewsWithIds.put(R.id.bt_register, 11);
        sViewsWithIds.put(R.id.tv_thread_time, 12);
        sViewsWithIds.put(R.id.bt_rearranging, 13);
    }
}

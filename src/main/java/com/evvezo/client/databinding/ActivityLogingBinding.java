/*
 * Gives typed public fields for the views of the activity_loging layout, so callers can reach them
 * without looking each one up. The constructor walks the inflated tree once with mapBindings. The
 * static id table tells it which array slot each view lands in, and each slot is then cast into
 * its field. A single dirty-flag long, read and written only inside synchronized blocks on the
 * instance, records whether a rebind is pending. invalidateAll sets the flag, and executeBindings
 * clears it without writing any value into a view. Every static inflate and bind overload ends in
 * the constructor, after bind has checked the root's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.AddressEditText;
import com.evvezo.client.R;

public class ActivityLogingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btLoging;
    @NonNull
    public final Button btRearranging;
    @NonNull
    public final TextView btWechat;
    @NonNull
    public final TextView btZhifubao;
    @NonNull
    public final RelativeLayout coed;
    @NonNull
    public final AddressEditText edPhone;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView hintVerify;
    @NonNull
    public final LinearLayout layoutPassword;
    @NonNull
    public final LinearLayout layoutSanfang;
    @NonNull
    public final LinearLayout llLogin;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final AddressEditText number;
    @NonNull
    public final AddressEditText passwordNumber;
    @NonNull
    public final RelativeLayout reHit;
    @NonNull
    public final RelativeLayout rePhoneEdtext;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLoginType;
    @NonNull
    public final TextView tvThreadTime;
    @NonNull
    public final TextView tvUserRegister;
    @NonNull
    public final RelativeLayout verifyHit;

    static {
        // Each value here is the slot that mapBindings fills for that id, and the constructor
        // reads those same slots back. An id and its cast must therefore change together. Slot 0
        // is not listed because the constructor reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_top, 1);
        sViewsWithIds.put(R.id.re_phone_edtext, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.re_hit, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
        sViewsWithIds.put(R.id.coed, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.password_number, 8);
        sViewsWithIds.put(R.id.tv_login_type, 9);
        sViewsWithIds.put(R.id.verify_hit, 10);
        sViewsWithIds.put(R.id.hint_verify, 11);
        sViewsWithIds.put(R.id.bt_loging, 12);
        sViewsWithIds.put(R.id.layout_sanfang, 13);
        sViewsWithIds.put(R.id.layout_password, 14);
        sViewsWithIds.put(R.id.tv_user_register, 15);
        sViewsWithIds.put(R.id.tv_forget_password, 16);
        sViewsWithIds.put(R.id.ll_login, 17);
        sViewsWithIds.put(R.id.bt_wechat, 18);
        sViewsWithIds.put(R.id.bt_zhifubao, 19);
        sViewsWithIds.put(R.id.tv_thread_time, 20);
        sViewsWithIds.put(R.id.bt_rearranging, 21);
    }

    public ActivityLogingBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The final 0 is the number of observable fields this binding tracks. That count matches
        // onFieldChange, which never reports a change.
        super(dataBindingComponent, root, 0);
        // Setting -1 turns every bit on, so the binding counts as pending from the moment it
        // exists. invalidateAll lowers the flag to 1 a few lines later.
        this.mDirtyFlags = -1;
        // The array length is 22: one slot for the root plus ids 1 through 21 from the table. A
        // view added to the table needs a larger count here.
        Object[] bindings = mapBindings(dataBindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btLoging = (Button) bindings[12];
        this.btRearranging = (Button) bindings[21];
        this.btWechat = (TextView) bindings[18];
        this.btZhifubao = (TextView) bindings[19];
        this.coed = (RelativeLayout) bindings[6];
        this.edPhone = (AddressEditText) bindings[3];
        this.hintText = (TextView) bindings[5];
        this.hintVerify = (TextView) bindings[11];
        this.layoutPassword = (LinearLayout) bindings[14];
        this.layoutSanfang = (LinearLayout) bindings[13];
        this.llLogin = (LinearLayout) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's own tag removes the layout marker that bind checked. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.number = (AddressEditText) bindings[7];
        this.passwordNumber = (AddressEditText) bindings[8];
        this.reHit = (RelativeLayout) bindings[4];
        this.rePhoneEdtext = (RelativeLayout) bindings[2];
        this.textTop = (TextView) bindings[1];
        this.tvForgetPassword = (TextView) bindings[16];
        this.tvLoginType = (TextView) bindings[9];
        this.tvThreadTime = (TextView) bindings[20];
        this.tvUserRegister = (TextView) bindings[15];
        this.verifyHit = (RelativeLayout) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so that one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    /**
     * Writes 1 under the lock, then calls requestRebind outside it, so the lock is not held while
     * a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings resets the flag to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This binding stores no variables, so any id and value is accepted and dropped, and true
     * comes back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is read and reset to 0 under the same lock that invalidateAll uses, and no view is
     * updated from it afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLogingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for this layout id, so the result can be cast to
        // this class.
        return (ActivityLogingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_loging, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached anywhere. bind then checks its
        // tag before wrapping it.
        return bind(inflater.inflate(R.layout.activity_loging, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLogingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag of "layout/activity_loging_0" marks a root inflated from this layout. Any other
        // tag, null included, ends in the RuntimeException below.
        if ("layout/activity_loging_0".equals(view.getTag())) {
            return new ActivityLogingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

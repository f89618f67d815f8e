/*
 * Gives typed access to fourteen views of R.layout.activity_forget_password: buttons, edit texts,
 * relative layouts, an image view and a text view. A static id table assigns each view a slot. The
 * constructor takes those slots from mapBindings and casts them into final fields, then clears the
 * root's marker tag and schedules a first pass. No layout variable or observed field exists, so
 * that pass only resets the dirty flag and each field keeps the view it got at construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

/**
 * Holds the root and the 14 views of R.layout.activity_forget_password that the code uses. The
 * layout declares no variables, so there is nothing to bind.
 */
public class ActivityForgetPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 14 without gaps or repeats and must agree with the constructor's
        // indexes. For example, R.id.coed goes to 4 and is cast to RelativeLayout, while
        // R.id.number goes to 5 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.re_phone_edtext, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.coed, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.rl_getcode, 6);
        sViewsWithIds.put(R.id.bt_rearranging, 7);
        sViewsWithIds.put(R.id.tv_thread_time, 8);
        sViewsWithIds.put(R.id.re_password_edtext, 9);
        sViewsWithIds.put(R.id.ed_password, 10);
        sViewsWithIds.put(R.id.re_againpassword_edtext, 11);
        sViewsWithIds.put(R.id.ed_againpassword, 12);
        sViewsWithIds.put(R.id.bt_next, 13);
        sViewsWithIds.put(R.id.bt_submit_pwd, 14);
    }

    @NonNull
    public final Button btNext;
    @NonNull
    public final Button btRearranging;
    @NonNull
    public final Button btSubmitPwd;
    @NonNull
    public final RelativeLayout coed;
    @NonNull
    public final EditText edAgainpassword;
    @NonNull
    public final EditText edPassword;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText number;
    @NonNull
    public final RelativeLayout reAgainpasswordEdtext;
    @NonNull
    public final RelativeLayout rePasswordEdtext;
    @NonNull
    public final RelativeLayout rePhoneEdtext;
    @NonNull
    public final RelativeLayout rlGetcode;
    @NonNull
    public final TextView tvThreadTime;
    private long mDirtyFlags = -1;

    public ActivityForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 14 id-mapped views gives 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Reading a slot as the wrong type throws ClassCastException here, so a layout change to
        // any of these views has to be mirrored in its cast.
        this.btNext = (Button) bindings[13];
        this.btRearranging = (Button) bindings[7];
        this.btSubmitPwd = (Button) bindings[14];
        this.coed = (RelativeLayout) bindings[4];
        this.edAgainpassword = (EditText) bindings[12];
        this.edPassword = (EditText) bindings[10];
        this.edPhone = (EditText) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used this tag to place the root at slot 0, so clearing it now
        // loses no mapping. It also means bind cannot be called twice on one root.
        this.mboundView0.setTag(null);
        this.number = (EditText) bindings[5];
        this.reAgainpasswordEdtext = (RelativeLayout) bindings[11];
        this.rePasswordEdtext = (RelativeLayout) bindings[9];
        this.rePhoneEdtext = (RelativeLayout) bindings[2];
        this.rlGetcode = (RelativeLayout) bindings[6];
        this.tvThreadTime = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, even though the layout defines no variable and the value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means an invalidateAll from another
            // thread either lands before the read or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with the parent lets the root's layout parameters be built for that container.
        // attachToRoot decides whether the tree is also added to it.
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned root is not part of any container. bind then
        // validates its tag.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than exactly layout/activity_forget_password_0, null included, raises a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the views of the fragment_me layout so callers can reach them without
 * findViewById. The static inflate and bind entry points end in the constructor, which has
 * mapBindings walk the root's view tree once and fill a 28-slot array, using the id-to-slot table
 * built in the static block, then casts each slot into a final field. One dirty-flag word, guarded
 * by the instance lock, is shared by three methods: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. The class declares no bindable
 * variables, so none of these methods writes to a view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.CircleImageView;
import com.example.baseinstallation.views.InputMethodManagerEditText;
import com.example.baseinstallation.views.ShadowRelativeLayout;
import com.evvezo.client.R;

public class FragmentMeBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that the layout includes no sub-layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these slots run from 1 to 27 and the array needs 28 entries; an id missing here gets no
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_me_setting, 1);
        sViewsWithIds.put(R.id.re_head, 2);
        sViewsWithIds.put(R.id.view_seleced, 3);
        sViewsWithIds.put(R.id.iv_me_headportrait, 4);
        sViewsWithIds.put(R.id.im_carem, 5);
        sViewsWithIds.put(R.id.layout_nickname, 6);
        sViewsWithIds.put(R.id.re_name, 7);
        sViewsWithIds.put(R.id.tv_me_nikname, 8);
        sViewsWithIds.put(R.id.re_ed, 9);
        sViewsWithIds.put(R.id.im_delete, 10);
        sViewsWithIds.put(R.id.et_text_name, 11);
        sViewsWithIds.put(R.id.tv_me_nikname_btn, 12);
        sViewsWithIds.put(R.id.tv_me_kang_value, 13);
        sViewsWithIds.put(R.id.layout_context, 14);
        sViewsWithIds.put(R.id.layout_anniu, 15);
        sViewsWithIds.put(R.id.tv_me_tjbg, 16);
        sViewsWithIds.put(R.id.tv_me_zcbg, 17);
        sViewsWithIds.put(R.id.tv_me_dzbl, 18);
        sViewsWithIds.put(R.id.layout_anniu2, 19);
        sViewsWithIds.put(R.id.tv_me_jkda, 20);
        sViewsWithIds.put(R.id.tv_me_wdsc, 21);
        sViewsWithIds.put(R.id.tv_me_sfjl, 22);
        sViewsWithIds.put(R.id.tv_me_wdyy, 23);
        sViewsWithIds.put(R.id.tv_me_order, 24);
        sViewsWithIds.put(R.id.tv_me_wdkq, 25);
        sViewsWithIds.put(R.id.tv_me_yjfk, 26);
        sViewsWithIds.put(R.id.tv_me_lxkf, 27);
    }

    @NonNull
    public final InputMethodManagerEditText etTextName;
    @NonNull
    public final ImageView imCarem;
    @NonNull
    public final ImageView imDelete;
    @NonNull
    public final CircleImageView ivMeHeadportrait;
    @NonNull
    public final ImageView ivMeSetting;
    @NonNull
    public final LinearLayout layoutAnniu;
    @NonNull
    public final LinearLayout layoutAnniu2;
    @NonNull
    public final ShadowRelativeLayout layoutContext;
    @NonNull
    public final LinearLayout layoutNickname;
    @NonNull
    public final RelativeLayout reEd;
    @NonNull
    public final RelativeLayout reHead;
    @NonNull
    public final RelativeLayout reName;
    @NonNull
    public final TextView tvMeDzbl;
    @NonNull
    public final TextView tvMeJkda;
    @NonNull
    public final TextView tvMeKangValue;
    @NonNull
    public final TextView tvMeLxkf;
    @NonNull
    public final TextView tvMeNikname;
    @NonNull
    public final TextView tvMeNiknameBtn;
    @NonNull
    public final TextView tvMeOrder;
    @NonNull
    public final TextView tvMeSfjl;
    @NonNull
    public final TextView tvMeTjbg;
    @NonNull
    public final TextView tvMeWdkq;
    @NonNull
    public final TextView tvMeWdsc;
    @NonNull
    public final TextView tvMeWdyy;
    @NonNull
    public final TextView tvMeYjfk;
    @NonNull
    public final TextView tvMeZcbg;
    @NonNull
    public final View viewSeleced;
    /**
     * Starts with all bits set, so the binding reports pending work from the moment it exists;
     * invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;
    /**
     * The layout's root view is kept private; callers reach it through getRoot().
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Expects a root that still carries the layout marker tag, which bind checks before calling
     * here. The zero passed to super is the number of observable fields this binding watches.
     */
    public FragmentMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once, and slot numbers follow the static table. For example,
        // tv_me_lxkf lands in slot 27, the highest, which is why the size is 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.etTextName = (InputMethodManagerEditText) bindings[11];
        this.imCarem = (ImageView) bindings[5];
        this.imDelete = (ImageView) bindings[10];
        this.ivMeHeadportrait = (CircleImageView) bindings[4];
        this.ivMeSetting = (ImageView) bindings[1];
        this.layoutAnniu = (LinearLayout) bindings[15];
        this.layoutAnniu2 = (LinearLayout) bindings[19];
        this.layoutContext = (ShadowRelativeLayout) bindings[14];
        this.layoutNickname = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker string, so a second bind on this
        // same view fails the check in bind.
        this.mboundView0.setTag(null);
        this.reEd = (RelativeLayout) bindings[9];
        this.reHead = (RelativeLayout) bindings[2];
        this.reName = (RelativeLayout) bindings[7];
        this.tvMeDzbl = (TextView) bindings[18];
        this.tvMeJkda = (TextView) bindings[20];
        this.tvMeKangValue = (TextView) bindings[13];
        this.tvMeLxkf = (TextView) bindings[27];
        this.tvMeNikname = (TextView) bindings[8];
        this.tvMeNiknameBtn = (TextView) bindings[12];
        this.tvMeOrder = (TextView) bindings[24];
        this.tvMeSfjl = (TextView) bindings[22];
        this.tvMeTjbg = (TextView) bindings[16];
        this.tvMeWdkq = (TextView) bindings[25];
        this.tvMeWdsc = (TextView) bindings[21];
        this.tvMeWdyy = (TextView) bindings[23];
        this.tvMeYjfk = (TextView) bindings[26];
        this.tvMeZcbg = (TextView) bindings[17];
        this.viewSeleced = (View) bindings[3];
        // Stores this binding on the root under the library's own tag key, which is how
        // DataBindingUtil.getBinding finds it later.
        setRootTag(root);
        // Schedules the first rebind. It must come after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with executeBindings, which reads and clears the
        // same word.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind posts the work instead of running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means an invalidation that arrives later
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, so the root's layout params are
        // resolved against it, then returns the binding that matches this layout.
        return (FragmentMeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against one,
        // then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the layout marker for fragment_me. A view from another layout, or
        // one whose tag was already cleared, fails here; for example, a null tag gives a message
        // ending in null.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}

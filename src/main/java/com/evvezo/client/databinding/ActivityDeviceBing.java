/*
 * Wraps a root view built from R.layout.dialog_bluetooth and gives twelve of its children as typed
 * fields, which are found once at construction and never rebound. The two inflate overloads that
 * take a parent hand the layout to DataBindingUtil.inflate. The other two inflate without a parent
 * and, like direct callers, go through bind to the constructor. The constructor runs mapBindings
 * over the static id table, casts each slot into its field, then tags the root and marks the
 * binding dirty, while executeBindings writes to no view.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.example.baseinstallation.views.RippleView;

/**
 * Holds the root and the 12 views of R.layout.dialog_bluetooth that the code uses. The layout
 * declares no variables, so there is nothing to bind.
 */
public class ActivityDeviceBing extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slots 1 to
        // 12 each appear once, so the array needs 13 entries and the constructor must read the
        // same numbers: R.id.rippleView goes to 9 and comes back as bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.tv_badingtop, 2);
        sViewsWithIds.put(R.id.re_imager, 3);
        sViewsWithIds.put(R.id.progreebar, 4);
        sViewsWithIds.put(R.id.bt_reart, 5);
        sViewsWithIds.put(R.id.tv_get, 6);
        sViewsWithIds.put(R.id.recy_list, 7);
        sViewsWithIds.put(R.id.re_bangding, 8);
        sViewsWithIds.put(R.id.rippleView, 9);
        sViewsWithIds.put(R.id.iv_lany, 10);
        sViewsWithIds.put(R.id.im_bangding_state, 11);
        sViewsWithIds.put(R.id.tv_bading, 12);
    }

    @NonNull
    public final Button btReart;
    @NonNull
    public final ImageView imBangdingState;
    @NonNull
    public final ImageView ivLany;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progreebar;
    @NonNull
    public final RelativeLayout reBangding;
    @NonNull
    public final RecyclerView recyList;
    @NonNull
    public final RelativeLayout reImager;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final TextView tvBading;
    @NonNull
    public final TextView tvBadingtop;
    @NonNull
    public final TextView tvGet;
    @NonNull
    public final TextView tvSearch;
    /**
     * -1 sets every bit, so a pass counts as pending from the start. The constructor's
     * invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityDeviceBing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 registers no observed local fields, which is why onFieldChange can simply return
        // false.
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 12 id-mapped views gives 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each cast must match the class the layout gives that id, or construction fails with a
        // ClassCastException.
        this.btReart = (Button) bindings[5];
        this.imBangdingState = (ImageView) bindings[11];
        this.ivLany = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This is cleared only after mapBindings has used the layout/dialog_bluetooth_0 marker to
        // put the root in slot 0. After this, getTag no longer returns the marker, so calling bind
        // again on the same view throws.
        this.mboundView0.setTag(null);
        this.progreebar = (ProgressBar) bindings[4];
        this.reBangding = (RelativeLayout) bindings[8];
        this.recyList = (RecyclerView) bindings[7];
        this.reImager = (RelativeLayout) bindings[3];
        this.rippleView = (RippleView) bindings[9];
        this.tvBading = (TextView) bindings[12];
        this.tvBadingtop = (TextView) bindings[2];
        this.tvGet = (TextView) bindings[6];
        this.tvSearch = (TextView) bindings[1];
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
            // Flags are read and zeroed under the same lock invalidateAll uses, so
            // hasPendingBindings turns false after a pass. No view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDeviceBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceBing>inflate(inflater, R.layout.dialog_bluetooth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceBing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceBing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.dialog_bluetooth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceBing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an exact match passes. A null tag, the root of another layout or an already bound
        // view all throw, with the tag found in the message.
        if (!"layout/dialog_bluetooth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceBing(bindingComponent, view);
    }
}

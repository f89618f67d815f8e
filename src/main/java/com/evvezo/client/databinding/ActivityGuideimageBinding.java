/*
 * Keeps the image and the skip text view of R.layout.activity_guideimage as typed fields, bound
 * once when the binding is built. Whether reached through inflate or bind, construction goes the
 * same way: ids become slots through the static table, slots are cast into fields, the root's
 * marker tag is dropped and one pass is requested. That pass changes no view, because the layout
 * has no variables or observed fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

/**
 * Holds the root and the 2 views of R.layout.activity_guideimage that the code uses. The layout
 * declares no variables, so there is nothing to bind.
 */
public class ActivityGuideimageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.iv_guanggao takes slot 1 and R.id.tv_skip takes slot 2. These numbers must match
        // the indexes the constructor reads and stay below the array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guanggao, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
    }

    @NonNull
    public final ImageView ivGuanggao;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvSkip;
    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityGuideimageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 2 id-mapped views gives 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // A ClassCastException here means the layout's iv_guanggao is no longer an ImageView.
        this.ivGuanggao = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The marker was needed by mapBindings to find slot 0 and is cleared only afterwards.
        // Because of this, a later bind on the same root fails its tag check.
        this.mboundView0.setTag(null);
        this.tvSkip = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole empty rebind. requestRebind then schedules the
            // pass that clears it.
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
        // Returns true for any id, though no variable exists and the value is dropped.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings false once a pass has run.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGuideimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideimageBinding>inflate(inflater, R.layout.activity_guideimage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideimageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_guideimage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideimageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideimageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly layout/activity_guideimage_0. A null tag or another layout's
        // marker throws, and the message shows what was found.
        if (!"layout/activity_guideimage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideimageBinding(bindingComponent, view);
    }
}

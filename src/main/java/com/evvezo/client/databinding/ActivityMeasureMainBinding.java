/*
 * Gives typed access to the views of the activity_measure_main layout: a title bar, an image pair,
 * a container and a RecyclerView. The static id table and mapBindings fill a six-slot array, and
 * the constructor casts each slot into its field. All inflate and bind paths end in the
 * constructor, and bind first checks the root's layout tag. The rebind methods only raise and
 * clear a single dirty flag, because no variable or expression is bound.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMeasureMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imRight;
    @NonNull
    public final ImageView ivBloodPressure;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Exposed for callers to attach an adapter. This binding never touches it after construction.
     */
    @NonNull
    public final RecyclerView reList;
    @NonNull
    public final RelativeLayout reMultifunction;
    @NonNull
    public final TitleBar tilteBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilte_bar, 1);
        sViewsWithIds.put(R.id.re_multifunction, 2);
        sViewsWithIds.put(R.id.iv_blood_pressure, 3);
        sViewsWithIds.put(R.id.im_right, 4);
        sViewsWithIds.put(R.id.re_list, 5);
    }

    public ActivityMeasureMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 6 covers the root plus five ids. For example, R.id.re_list maps to 5, so reList
        // is read from bindings[5].
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imRight = (ImageView) bindings[4];
        this.ivBloodPressure = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the tag bind checked, so this root cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.reList = (RecyclerView) bindings[5];
        this.reMultifunction = (RelativeLayout) bindings[2];
        this.tilteBar = (TitleBar) bindings[1];
        // Links this binding to the root view, then marks everything dirty so a first pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings. The constructor's -1 is
            // replaced here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Ignores the id and value and reports true.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags while locked. There are no views to update afterwards.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMeasureMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding that belongs to
        // R.layout.activity_measure_main.
        return (ActivityMeasureMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_measure_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeasureMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then checked by bind like any supplied view.
        return bind(inflater.inflate(R.layout.activity_measure_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMeasureMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMeasureMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's tag throws, including the null tag left on a root that is
        // already bound.
        if ("layout/activity_measure_main_0".equals(view.getTag())) {
            return new ActivityMeasureMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

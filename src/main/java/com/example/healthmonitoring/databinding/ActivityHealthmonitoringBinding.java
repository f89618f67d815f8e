/*
 * Gives typed access to a screen made of a TitleBar, a horizontal RecyclerView, an add ImageView,
 * two tab rows that each hold a pair of TextViews, and a FrameLayout content area, and binds no
 * variables. A static table maps each view id to a slot in the array that mapBindings fills, and
 * the constructor casts every slot into a public field. The root view itself is exposed as
 * parentview. Inflation either runs through DataBindingUtil or inflates the layout directly and
 * then calls bind, which accepts only a root that carries this layout's tag. The dirty flags only
 * track whether the first rebind has run.
 */
package com.example.healthmonitoring.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;

public class ActivityHealthmonitoringBinding extends ViewDataBinding {
    /**
     * Null because no bound layouts are included, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView btnFileAddfamily;
    @NonNull
    public final RelativeLayout linTabs;
    @NonNull
    public final RecyclerView listHorizontal;
    /**
     * Begins as all ones; invalidateAll sets it to 1 and executeBindings resets it to 0, and
     * hasPendingBindings reads it under the same lock.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout parentview;
    @NonNull
    public final RelativeLayout relaTop;
    @NonNull
    public final RelativeLayout rlHealthcare;
    @NonNull
    public final RelativeLayout rlHealthfiles;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    public final TitleBar titleBarHealthManage;
    @NonNull
    public final TextView tvHealthfilesBingshi;
    @NonNull
    public final TextView tvHealthfilesXinxi;
    @NonNull
    public final TextView viewHealthfilesBingshi;
    @NonNull
    public final TextView viewHealthfilesXinxi;

    static {
        // Slot 0 belongs to the root, so these twelve ids take slots 1 to 12 and mapBindings is
        // asked for 13 slots.
        sViewsWithIds.put(R.id.title_bar_health_manage, 1);
        sViewsWithIds.put(R.id.rela_top, 2);
        sViewsWithIds.put(R.id.list_horizontal, 3);
        sViewsWithIds.put(R.id.btn_file_addfamily, 4);
        sViewsWithIds.put(R.id.lin_tabs, 5);
        // This key and the others built from the same class come from a different R class than the
        // rest. mapBindings fills a slot only when a view in the inflated tree has the matching
        // id, so a key that matches no view leaves that slot, and its field, null.
        sViewsWithIds.put(com.evvezo.client.R.id.rl_healthfiles, 6);
        sViewsWithIds.put(R.id.tv_healthfiles_xinxi, 7);
        sViewsWithIds.put(R.id.view_healthfiles_xinxi, 8);
        sViewsWithIds.put(com.evvezo.client.R.id.rl_healthcare, 9);
        sViewsWithIds.put(R.id.tv_healthfiles_bingshi, 10);
        sViewsWithIds.put(R.id.view_healthfiles_bingshi, 11);
        sViewsWithIds.put(com.evvezo.client.R.id.tab_content, 12);
    }

    public ActivityHealthmonitoringBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable local fields, zero here, so nothing is
        // registered for change tracking.
        super(bindingComponent, root, 0);
        // Example: the RelativeLayout whose id is rl_healthfiles is found through the table,
        // placed in slot 6, and cast into rlHealthfiles below.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnFileAddfamily = (ImageView) bindings[4];
        this.linTabs = (RelativeLayout) bindings[5];
        this.listHorizontal = (RecyclerView) bindings[3];
        // The root sits in slot 0 and is public here. Its layout tag is cleared before setRootTag,
        // so a repeated bind on the same view fails the tag check.
        this.parentview = (RelativeLayout) bindings[0];
        this.parentview.setTag(null);
        this.relaTop = (RelativeLayout) bindings[2];
        this.rlHealthcare = (RelativeLayout) bindings[9];
        this.rlHealthfiles = (RelativeLayout) bindings[6];
        this.tabContent = (FrameLayout) bindings[12];
        this.titleBarHealthManage = (TitleBar) bindings[1];
        this.tvHealthfilesBingshi = (TextView) bindings[10];
        this.tvHealthfilesXinxi = (TextView) bindings[7];
        this.viewHealthfilesBingshi = (TextView) bindings[11];
        this.viewHealthfilesXinxi = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind normally schedules executeBindings instead of running it at once, so the
        // flag stays at 1 until that pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared, so the value is dropped and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flags is the only work, because the layout has no binding expressions.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHealthmonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthmonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout id, and when attachToRoot is
        // true it adds the inflated tree to root.
        return (ActivityHealthmonitoringBinding) DataBindingUtil.inflate(inflater, com.evvezo.client.R.layout.activity_healthmonitoring, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHealthmonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthmonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params stay unresolved, then runs the
        // inflated view through the tag check in bind.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_healthmonitoring, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHealthmonitoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthmonitoringBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout processing puts this tag on the root; a view from another layout, or one
        // already bound, leads to the exception.
        if ("layout/activity_healthmonitoring_0".equals(view.getTag())) {
            return new ActivityHealthmonitoringBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

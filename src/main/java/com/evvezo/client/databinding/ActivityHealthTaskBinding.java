/*
 * Binds the health-task layout and exposes typed references to its title bar, its title container,
 * an image view, a linear layout, a text view and a RecyclerView, with no data expressions.
 * Inflation or bind feeds a root view to the constructor, which resolves the seven slots in one
 * walk and schedules a single rebind that only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityHealthTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivTaskQushi;
    @NonNull
    public final LinearLayout layoutWater;
    @NonNull
    public final RecyclerView lvHealthTask;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlTitlebar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTaskKvalue;

    static {
        // Maps each view id to its slot; slot 0 is left for the root, so the six ids take slots 1
        // to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_task_qushi, 3);
        sViewsWithIds.put(R.id.layout_water, 4);
        sViewsWithIds.put(R.id.tv_task_kvalue, 5);
        sViewsWithIds.put(R.id.lv_health_task, 6);
    }

    public ActivityHealthTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 7 covers the root at slot 0 plus the six mapped slots. The lvHealthTask
        // RecyclerView, for example, comes from slot 6 because lv_health_task was put at 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivTaskQushi = (ImageView) bindings[3];
        this.layoutWater = (LinearLayout) bindings[4];
        this.lvHealthTask = (RecyclerView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root; bind looks for that tag, so binding this view
        // again throws.
        this.mboundView0.setTag(null);
        this.rlTitlebar = (RelativeLayout) bindings[1];
        this.titleBar = (TitleBar) bindings[2];
        this.tvTaskKvalue = (TextView) bindings[5];
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the synchronized block has exited, so no lock is held during the request.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is set, for example 1 right after construction, and
            // false once executeBindings has reset it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true but keeps nothing, since the layout declares no
        // variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind; there are no expressions to evaluate for
            // these views.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast holds only while
        // that resource maps to this class.
        return (ActivityHealthTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_health_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, so a wrong root tag surfaces as the
        // RuntimeException below.
        return bind(inflater.inflate(R.layout.activity_health_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHealthTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that is missing or different, including null, skips construction and throws with
        // the actual tag in the message.
        if ("layout/activity_health_task_0".equals(view.getTag())) {
            return new ActivityHealthTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the activity_web_notitle layout to four view fields and one nullable SecurityManager
 * variable. Every static inflate and bind overload ends in the constructor. The constructor maps
 * the inflated tree using the id table in the static block, clears the root tag and schedules a
 * first rebind. Pending work is tracked in mDirtyFlags under the object's own lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.example.baseinstallation.databinding;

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

import com.example.baseinstallation.R;
import com.example.baseinstallation.views.TitleBar;

public class ActivityWebNotitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final android.widget.Button btnCxjz;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout layoutCxjz;
    @NonNull
    public final com.example.baseinstallation.views.TitleBar titleWebBar;
    // variables
    @Nullable
    private SecurityManager mItemed;
    /**
     * Nonzero while a rebind is pending; after construction it is only written inside
     * synchronized(this) blocks.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_webBar, 1);
        sViewsWithIds.put(com.evvezo.client.R.id.layout_cxjz, 2);
        sViewsWithIds.put(R.id.btn_cxjz, 3);
    }

    public ActivityWebNotitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root container at 0 plus the three ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCxjz = (Button) bindings[3];
        this.container = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been matched; setRootTag then ties this binding to the
        // root view.
        this.container.setTag(null);
        this.layoutCxjz = (LinearLayout) bindings[2];
        this.titleWebBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is already true when
        // the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 2 overwrites whatever was there, including the -1
            // set in the constructor.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted, and its value is cast to SecurityManager. Any other id
        // returns false and the value is dropped.
        if (7 == variableId) {
            setItemed((SecurityManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemed(@Nullable SecurityManager itemed) {
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mItemed = itemed;
    }

    @Nullable
    public SecurityManager getItemed() {
        return mItemed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so an invalidateAll running at the
            // same time is either seen now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebNotitleBinding)DataBindingUtil.<ActivityWebNotitleBinding>inflate(inflater, com.evvezo.client.R.layout.activity_web_notitle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.evvezo.client.R.layout.activity_web_notitle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebNotitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebNotitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_web_notitle_0". A view from another layout,
        // or one with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_web_notitle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebNotitleBinding(bindingComponent, view);
    }
}

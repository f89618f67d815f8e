/*
 * Gives code typed access to the TextView and two ImageViews of an inflated
 * R.layout.activity_question tree. The static factories either inflate the layout or take an
 * existing view. After the tag check, the constructor casts the slots that mapBindings filled from
 * sViewsWithIds. A flag word under the instance lock marks whether a rebind is pending, and
 * executeBindings only clears it.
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
 * Holds the root and the 3 views of R.layout.activity_question that the code uses. The layout
 * declares no variables, so there is nothing to bind.
 */
public class ActivityQuestionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_skip goes to slot 1, imaman to slot 2 and imawoman to slot 3. These slot numbers are
        // the indices the constructor casts, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.imaman, 2);
        sViewsWithIds.put(R.id.imawoman, 3);
    }

    @NonNull
    public final ImageView imaman;
    @NonNull
    public final ImageView imawoman;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvSkip;
    /**
     * -1 has every bit set, so the binding starts with a rebind pending.
     */
    private long mDirtyFlags = -1;

    public ActivityQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields, so the base class watches nothing.
        super(bindingComponent, root, 0);
        // The root at slot 0 plus 3 id-mapped views gives 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // If a view of another type sits under that id, the cast throws ClassCastException.
        this.imaman = (ImageView) bindings[2];
        this.imawoman = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root; bind needs to see that tag only before construction.
        this.mboundView0.setTag(null);
        this.tvSkip = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, and the rebind request is made after the lock is released.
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
        // Accepts any id and stores nothing.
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
            // Reading and zeroing the flags under the lock clears the pending state, and nothing
            // else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, and attachToRoot decides
        // whether the tree joins root.
        return DataBindingUtil.<ActivityQuestionBinding>inflate(inflater, R.layout.activity_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout unattached and passes it through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_question, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks for the exact tag string of this layout's root. A different or null tag throws,
        // and the message shows that tag.
        if (!"layout/activity_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuestionBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the views of the activity_question_drink layout: two buttons, a button
 * row, a question text, an image and a skip text. Whichever inflate or bind overload is used, the
 * result reaches the constructor only after the root's layout tag has matched. The constructor
 * then fills a seven-slot array through ViewDataBinding.mapBindings, using sViewsWithIds to decide
 * which view lands in which slot, and casts each slot into its field. Since the class declares no
 * variables or observed fields, the rebind cycle only sets and clears mDirtyFlags and leaves every
 * view as inflated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvezo.client.R;

public class ActivityQuestionDrinkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ID-to-slot table shared by every instance. An entry here and the matching cast in the
     * constructor must agree, e.g. R.id.bt_no is put at 6 and read as bindings[6] into btNo.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btNo;
    @NonNull
    public final Button btYes;
    @NonNull
    public final LinearLayout layoutQuestionBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero while a rebind is owed; set to 1 by invalidateAll and back to 0 by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final ImageView tijian;
    @NonNull
    public final TextView tvSkip;

    public ActivityQuestionDrinkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root at 0 and the six IDs at 1 through 6. The array has to be at least
        // one larger than the highest index in the table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btNo = (Button) bindings[6];
        this.btYes = (Button) bindings[5];
        this.layoutQuestionBtn = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is no longer needed once the views are mapped. With it cleared,
        // calling bind on this same view afterwards throws.
        this.mboundView0.setTag(null);
        this.questionText = (TextView) bindings[3];
        this.tijian = (ImageView) bindings[2];
        this.tvSkip = (TextView) bindings[1];
        // Records this binding on the root so it can be looked up again from the view.
        this.setRootTag(root);
        // Starts with every bit dirty and asks for the first rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        // Only schedules the rebind; executeBindings runs later, not inside this call.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any variable id and value without keeping either, and returns true every time.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to zero under the lock ends the pending state that hasPendingBindings
            // reports.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityQuestionDrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for the given layout ID; the cast holds because that
        // ID is activity_question_drink.
        return (ActivityQuestionDrinkBinding) DataBindingUtil.<ActivityQuestionDrinkBinding>inflate(inflater, R.layout.activity_question_drink, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQuestionDrinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, so this path also checks the root tag
        // before constructing.
        return bind(inflater.inflate(R.layout.activity_question_drink, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityQuestionDrinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuestionDrinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_question_drink has this tag. A mismatch or a null tag
        // throws, and the message shows the tag found.
        if (!"layout/activity_question_drink_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityQuestionDrinkBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.tijian, 2);
        sViewsWithIds.put(R.id.question_text, 3);
        sViewsWithIds.put(R.id.layout_question_btn, 4);
        sViewsWithIds.put(R.id.bt_yes, 5);
        sViewsWithIds.put(R.id.bt_no, 6);
    }
}

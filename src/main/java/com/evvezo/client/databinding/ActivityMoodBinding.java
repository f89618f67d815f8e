/*
 * Binding for the mood screen layout: it keeps typed references to the title bar, the mood text,
 * five face ImageViews and their LinearLayout rows, and binds no data. The inflate and bind
 * factories end in the constructor, which looks up all twelve views once. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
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

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityMoodBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView faceBadMood;
    @NonNull
    public final ImageView faceCoolMood;
    @NonNull
    public final ImageView faceFineMood;
    @NonNull
    public final ImageView faceNormalMood;
    @NonNull
    public final ImageView faceTerribleMood;
    @NonNull
    public final LinearLayout firstMood;
    @NonNull
    public final LinearLayout firstText;
    /**
     * Only the single refresh bit (1) is ever set after construction; executeBindings clears it
     * without updating any view.
     */
    private long mDirtyFlags;
    /**
     * The root RelativeLayout is private here, unlike the public view fields, so callers reach it
     * through the base class's root accessor instead.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView textMood;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout twoMood;
    @NonNull
    public final LinearLayout twoText;

    /**
     * Expects a root view already checked by bind to carry this layout's tag.
     */
    public ActivityMoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Twelve slots: slot 0 is the root and slots 1 to 11 come from sViewsWithIds. The casts in
        // the lines below must match those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.faceBadMood = (ImageView) bindings[9];
        this.faceCoolMood = (ImageView) bindings[4];
        this.faceFineMood = (ImageView) bindings[5];
        this.faceNormalMood = (ImageView) bindings[6];
        this.faceTerribleMood = (ImageView) bindings[10];
        this.firstMood = (LinearLayout) bindings[3];
        this.firstText = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared, because no child view has a binding expression.
        this.mboundView0.setTag(null);
        this.textMood = (TextView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.twoMood = (LinearLayout) bindings[8];
        this.twoText = (LinearLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.text_mood, 2);
        sViewsWithIds.put(R.id.first_mood, 3);
        sViewsWithIds.put(R.id.face_cool_mood, 4);
        sViewsWithIds.put(R.id.face_fine_mood, 5);
        sViewsWithIds.put(R.id.face_normal_mood, 6);
        sViewsWithIds.put(R.id.first_text, 7);
        sViewsWithIds.put(R.id.two_mood, 8);
        sViewsWithIds.put(R.id.face_bad_mood, 9);
        sViewsWithIds.put(R.id.face_terrible_mood, 10);
        sViewsWithIds.put(R.id.two_text, 11);
    }

    /**
     * Sets the only flag bit so that hasPendingBindings reports work until the next
     * executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and ignores the value, because this layout declares no variables
     * to store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so there is never a change to act on.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only takes and clears the flags under the lock,
     * which ends the pending state reported by hasPendingBindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, whose layout registry decides the returned class. The cast
     * assumes that class is this one.
     */
    @NonNull
    public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMoodBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mood, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.activity_mood, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected with a RuntimeException showing its actual tag.
        if ("layout/activity_mood_0".equals(view.getTag())) {
            return new ActivityMoodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

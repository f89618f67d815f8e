/*
 * Exposes the fifteen views of the activity_breathe layout as public fields under a RelativeLayout
 * root: a title bar, level labels and icons, two MSeekbar controls and a start image. mapBindings
 * walks the view tree once and puts each view in the array slot given by the static id table, and
 * the constructor casts those slots into fields. No variables or observable fields are handled, so
 * a rebind only clears the dirty flags. bind checks the root's layout tag before it builds a
 * binding.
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
import com.evvezo.client.activity.healthPlus.MSeekbar;

public class ActivityBreatheBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes=null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView breatheAdvanced;
    @NonNull
    public final LinearLayout breatheDifficult;
    @NonNull
    public final TextView breatheIntermediate;
    @NonNull
    public final TextView breathePrimary;
    @NonNull
    public final RelativeLayout breatheSeekbar;
    @NonNull
    public final ImageView breatheStart;
    @NonNull
    public final LinearLayout breatheText;
    /**
     * All bits are set at start, so a fresh binding reports pending bindings until executeBindings
     * runs.
     */
    private long mDirtyFlags=-1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView ivChuji;
    @NonNull
    public final ImageView ivGaoji;
    @NonNull
    public final ImageView ivZhongji;
    @NonNull
    public final RelativeLayout rlCaozuoView;
    @NonNull
    public final RelativeLayout seekbarLayout;
    @NonNull
    public final MSeekbar seekbarMin;
    @NonNull
    public final MSeekbar seekbarSecond;
    @NonNull
    public final TitleBar tilteBar;

    static {
        // Slots 1 to 15 must stay in step with the indexes cast in the constructor; changing one
        // without the other casts the wrong view, failing with ClassCastException or tying a field
        // to the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_caozuo_view,1);
        sViewsWithIds.put(R.id.tilte_bar,2);
        sViewsWithIds.put(R.id.breathe_text,3);
        sViewsWithIds.put(R.id.seekbar_layout,4);
        sViewsWithIds.put(R.id.breathe_difficult,5);
        sViewsWithIds.put(R.id.breathe_primary,6);
        sViewsWithIds.put(R.id.breathe_intermediate,7);
        sViewsWithIds.put(R.id.breathe_advanced,8);
        sViewsWithIds.put(R.id.breathe_seekbar,9);
        sViewsWithIds.put(R.id.iv_chuji,10);
        sViewsWithIds.put(R.id.iv_zhongji,11);
        sViewsWithIds.put(R.id.iv_gaoji,12);
        sViewsWithIds.put(R.id.seekbar_min,13);
        sViewsWithIds.put(R.id.seekbar_second,14);
        sViewsWithIds.put(R.id.breathe_start,15);
    }

    public ActivityBreatheBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,root,0);
        // 16 slots: index 0 for the root plus the fifteen ids from the table.
        Object[] bindings=ViewDataBinding.mapBindings(bindingComponent,root,16,ActivityBreatheBinding.sIncludes,ActivityBreatheBinding.sViewsWithIds);
        // Fields are assigned in alphabetical order, not slot order; each cast must name the slot
        // its id was given above, for example breathe_advanced at 8.
        this.breatheAdvanced=(TextView)bindings[8];
        this.breatheDifficult=(LinearLayout)bindings[5];
        this.breatheIntermediate=(TextView)bindings[7];
        this.breathePrimary=(TextView)bindings[6];
        this.breatheSeekbar=(RelativeLayout)bindings[9];
        this.breatheStart=(ImageView)bindings[15];
        this.breatheText=(LinearLayout)bindings[3];
        this.ivChuji=(ImageView)bindings[10];
        this.ivGaoji=(ImageView)bindings[12];
        this.ivZhongji=(ImageView)bindings[11];
        this.mboundView0=(RelativeLayout)bindings[0];
        // Removes the layout tag, so a second bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.rlCaozuoView=(RelativeLayout)bindings[1];
        this.seekbarLayout=(RelativeLayout)bindings[4];
        this.seekbarMin=(MSeekbar)bindings[13];
        this.seekbarSecond=(MSeekbar)bindings[14];
        this.tilteBar=(TitleBar)bindings[2];
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true on every call.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock, so a flag set by invalidateAll on another thread is either
            // seen here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root and attaches it only
        // when attachToRoot is true.
        return (ActivityBreatheBinding)DataBindingUtil.<ActivityBreatheBinding>inflate(inflater, R.layout.activity_breathe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_breathe, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBreatheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBreatheBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_breathe_0 passes; any other view, or a root already
        // bound, throws RuntimeException that reports the tag it found.
        if (!"layout/activity_breathe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivityBreatheBinding(bindingComponent, view);
    }
}

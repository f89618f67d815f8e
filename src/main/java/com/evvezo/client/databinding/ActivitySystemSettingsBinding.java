/*
 * Holds direct references to the views of the activity_system_settings layout, so callers can
 * reach them without findViewById. A static table gives each view that has an id a slot number.
 * The constructor has mapBindings walk the inflated tree once into a 20-slot array and casts each
 * slot into a public final field. The static inflate and bind methods are the entry points: they
 * either inflate the layout and wrap it, or first check that an existing view is this layout's
 * root. No variables or observable fields are bound, so the dirty-flag methods only track whether
 * a rebind is pending, and executeBindings clears that state.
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

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivitySystemSettingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is kept for the
        // root, so ids start at 1. Each slot here must match the index the constructor reads; for
        // example, rl_settings_cache is put at 17 and the constructor reads bindings[17] into
        // rlSettingsCache.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_system_settings, 1);
        sViewsWithIds.put(R.id.rl_settings_heshui, 2);
        sViewsWithIds.put(R.id.sbtn_settings_heshui, 3);
        sViewsWithIds.put(R.id.tv_settings_heshui, 4);
        sViewsWithIds.put(R.id.rl_settings_jiuzuo, 5);
        sViewsWithIds.put(R.id.sbtn_settings_jiuzuo, 6);
        sViewsWithIds.put(R.id.tv_settings_jiuzuo, 7);
        sViewsWithIds.put(R.id.rl_settings_yongyao, 8);
        sViewsWithIds.put(R.id.sbtn_settings_yongyao, 9);
        sViewsWithIds.put(R.id.tv_settings_yongyao, 10);
        sViewsWithIds.put(R.id.rl_settings_jihua, 11);
        sViewsWithIds.put(R.id.sbtn_settings_jihua, 12);
        sViewsWithIds.put(R.id.tv_settings_jihua, 13);
        sViewsWithIds.put(R.id.rl_settings_message, 14);
        sViewsWithIds.put(R.id.sbtn_settings_message, 15);
        sViewsWithIds.put(R.id.tv_settings_message, 16);
        sViewsWithIds.put(R.id.rl_settings_cache, 17);
        sViewsWithIds.put(R.id.rl_settings_about, 18);
        sViewsWithIds.put(R.id.rl_settings_exit, 19);
    }

    /**
     * Starts as -1L, with every bit set, so the binding counts as pending from the moment it
     * exists. invalidateAll narrows it to the single bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlSettingsAbout;
    @NonNull
    public final RelativeLayout rlSettingsCache;
    @NonNull
    public final RelativeLayout rlSettingsExit;
    @NonNull
    public final RelativeLayout rlSettingsHeshui;
    @NonNull
    public final RelativeLayout rlSettingsJihua;
    @NonNull
    public final RelativeLayout rlSettingsJiuzuo;
    @NonNull
    public final RelativeLayout rlSettingsMessage;
    @NonNull
    public final RelativeLayout rlSettingsYongyao;
    /**
     * The sbtn fields are typed as ImageView, so the layout's sbtn_settings_* views must be
     * ImageView or a subclass, or the casts in the constructor throw ClassCastException.
     */
    @NonNull
    public final ImageView sbtnSettingsHeshui;
    @NonNull
    public final ImageView sbtnSettingsJihua;
    @NonNull
    public final ImageView sbtnSettingsJiuzuo;
    @NonNull
    public final ImageView sbtnSettingsMessage;
    @NonNull
    public final ImageView sbtnSettingsYongyao;
    @NonNull
    public final TitleBar titleBarSystemSettings;
    @NonNull
    public final TextView tvSettingsHeshui;
    @NonNull
    public final TextView tvSettingsJihua;
    @NonNull
    public final TextView tvSettingsJiuzuo;
    @NonNull
    public final TextView tvSettingsMessage;
    @NonNull
    public final TextView tvSettingsYongyao;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySystemSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 is the slot count: 19 views with ids plus the root at slot 0. If a view is added to
        // sViewsWithIds with a slot of 20 or more, this count must grow, or the array has no room
        // for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. After this, a second call to this
        // class's bind on the same view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.rlSettingsAbout = (RelativeLayout) bindings[18];
        this.rlSettingsCache = (RelativeLayout) bindings[17];
        this.rlSettingsExit = (RelativeLayout) bindings[19];
        this.rlSettingsHeshui = (RelativeLayout) bindings[2];
        this.rlSettingsJihua = (RelativeLayout) bindings[11];
        this.rlSettingsJiuzuo = (RelativeLayout) bindings[5];
        this.rlSettingsMessage = (RelativeLayout) bindings[14];
        this.rlSettingsYongyao = (RelativeLayout) bindings[8];
        this.sbtnSettingsHeshui = (ImageView) bindings[3];
        this.sbtnSettingsJihua = (ImageView) bindings[12];
        this.sbtnSettingsJiuzuo = (ImageView) bindings[6];
        this.sbtnSettingsMessage = (ImageView) bindings[15];
        this.sbtnSettingsYongyao = (ImageView) bindings[9];
        this.titleBarSystemSettings = (TitleBar) bindings[1];
        this.tvSettingsHeshui = (TextView) bindings[4];
        this.tvSettingsJihua = (TextView) bindings[13];
        this.tvSettingsJiuzuo = (TextView) bindings[7];
        this.tvSettingsMessage = (TextView) bindings[16];
        this.tvSettingsYongyao = (TextView) bindings[10];
        // Attaches this binding to the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind. executeBindings then moves mDirtyFlags from
        // 1 back to 0 without touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags; executeBindings reads and clears it under the same monitor.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means the constructor's initial -1 or a call to invalidateAll has
            // not yet been cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A concurrent invalidateAll either lands
        // before the snapshot or sets a fresh flag afterwards. Once this runs, hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the four-argument form does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_system_settings, attaches it to root only
        // when attachToRoot is true, and returns the binding for the layout's root view.
        return (ActivitySystemSettingsBinding)DataBindingUtil.<ActivitySystemSettingsBinding>inflate(inflater, R.layout.activity_system_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // resolved against a container. The result then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_system_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySystemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries the tag layout/activity_system_settings_0.
        // Passing a child view, or the root of another layout, throws with the tag it found,
        // including a null tag.
        if (!"layout/activity_system_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemSettingsBinding(bindingComponent, view);
    }
}

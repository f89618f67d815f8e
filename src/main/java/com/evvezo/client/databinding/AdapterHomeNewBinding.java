/*
 * Binds the views of the adapter_home_new layout to typed fields so callers can reach them without
 * looking them up. A static factory either inflates the layout or takes an existing root view. The
 * constructor then maps that tree once into an array keyed by slot and copies each slot into its
 * field. No expressions are bound. The dirty-flag cycle therefore only sets and clears pending
 * state: invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings
 * clears it.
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

import com.example.baseinstallation.views.ShadowRelativeLayout;
import com.example.baseinstallation.views.VarietyImageView;
import com.evvezo.client.R;

@SuppressWarnings("unchecked")
public class AdapterHomeNewBinding extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id a fixed slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, which is found by its layout tag, so ids start at 1. The highest slot, 10, is why
    // the constructor asks for an array of 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_context, 1);
    sViewsWithIds.put(R.id.iv_home_message_adapter, 2);
    sViewsWithIds.put(R.id.tv_adapter_home_time, 3);
    sViewsWithIds.put(R.id.tv_adapter_home_name, 4);
    sViewsWithIds.put(R.id.relativeLayout2, 5);
    sViewsWithIds.put(R.id.tv_adapter_home_number, 6);
    sViewsWithIds.put(R.id.tv_adapter_home_comment, 7);
    sViewsWithIds.put(R.id.line_start, 8);
    sViewsWithIds.put(R.id.iv_shoucang, 9);
    sViewsWithIds.put(R.id.tv_adapter_home_shoucang, 10);
  }
  // views
  @NonNull
  public final VarietyImageView ivHomeMessageAdapter;
  @NonNull
  public final ImageView ivShoucang;
  @NonNull
  public final ShadowRelativeLayout layoutContext;
  @NonNull
  public final LinearLayout lineStart;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final RelativeLayout relativeLayout2;
  @NonNull
  public final TextView tvAdapterHomeComment;
  @NonNull
  public final TextView tvAdapterHomeName;
  @NonNull
  public final TextView tvAdapterHomeNumber;
  @NonNull
  public final TextView tvAdapterHomeShoucang;
  @NonNull
  public final TextView tvAdapterHomeTime;
  // dirty flag
  private long mDirtyFlags = -1L;

  public AdapterHomeNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the tree under root once. For example, R.id.iv_shoucang is put at slot 9, so
    // bindings[9] holds that ImageView. The casts below throw if a view in the layout has a
    // different type.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.ivHomeMessageAdapter = (VarietyImageView) bindings[2];
    this.ivShoucang = (ImageView) bindings[9];
    this.layoutContext = (ShadowRelativeLayout) bindings[1];
    this.lineStart = (LinearLayout) bindings[8];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag on the root. After this, getTag() returns null, so bind rejects this
    // view if it is passed in again.
    this.mboundView0.setTag(null);
    this.relativeLayout2 = (RelativeLayout) bindings[5];
    this.tvAdapterHomeComment = (TextView) bindings[7];
    this.tvAdapterHomeName = (TextView) bindings[4];
    this.tvAdapterHomeNumber = (TextView) bindings[6];
    this.tvAdapterHomeShoucang = (TextView) bindings[10];
    this.tvAdapterHomeTime = (TextView) bindings[3];
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true until
    // that rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flags change only under this binding's lock. This stops a mark made on another thread from
    // slipping between executeBindings reading the flags and clearing them.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction, when the flags start with every bit set, until executeBindings
   * zeroes them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The superclass was given 0 observed local fields, so no field change here requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and zeroes the flags in one locked step; no view is updated from them in this binding.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

    /**
     * Uses DataBindingUtil, which inflates the layout and creates this binding. When attachToRoot
     * is true, the new tree is added to root.
     */
    @NonNull
    public static AdapterHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterHomeNewBinding)DataBindingUtil.<AdapterHomeNewBinding>inflate(inflater, com.evvezo.client.R.layout.adapter_home_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container.
     * The view then goes through bind and its tag check.
     */
    @NonNull
    public static AdapterHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvezo.client.R.layout.adapter_home_new, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterHomeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for any view whose tag is not this layout's tag string. That includes a view with a
     * null tag and a view already bound, because the constructor clears the tag.
     */
    @NonNull
    public static AdapterHomeNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_home_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterHomeNewBinding(bindingComponent, view);
    }
}

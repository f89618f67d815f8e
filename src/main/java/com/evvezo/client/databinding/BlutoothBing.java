/*
 * Binds the single TextView of the item_bluetooth layout and holds a BluetoothLeDevice item for
 * the caller. The root view is itself the text view, so mapBindings needs only a one-slot array
 * and no id table. setVariable passes the item id on to setItem. The stored device is read back
 * only through getItem, and executeBindings only clears the dirty flags that invalidateAll set.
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
import android.widget.TextView;

import com.vise.baseble.model.BluetoothLeDevice;
import com.evvezo.client.R;

@SuppressWarnings("unchecked")
public class BlutoothBing extends ViewDataBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is needed because the only bound view is the root, and it is found by its layout
    // tag at slot 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final TextView tvTilte;
  // variables
  @Nullable
  private BluetoothLeDevice mItem;
  // dirty flag
  private long mDirtyFlags = -1L;

  public BlutoothBing(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.tvTilte = (TextView) bindings[0];
    // With the layout tag removed, a later call to bind with this same view throws.
    this.tvTilte.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings clears the flags.
        mDirtyFlags = 0x2L;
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
    // 2 is the generated id of the "item" variable
    if (2 == variableId) {
      setItem((BluetoothLeDevice) variable);
    }
    else {
      // Any other id returns false, telling the caller this binding holds no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the device. It leaves the dirty flags unchanged, so this call schedules no rebind.
   */
  public void setItem(@Nullable BluetoothLeDevice Item) {
    this.mItem = Item;
  }
  @Nullable
  public BluetoothLeDevice getItem() {
    return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and zeroes the flags under the lock; the text view is not written from mItem here.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

    @NonNull
    public static BlutoothBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_bluetooth and creates the binding, adding the tree to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static BlutoothBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BlutoothBing)DataBindingUtil.<BlutoothBing>inflate(inflater, com.evvezo.client.R.layout.item_bluetooth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlutoothBing inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check applies to the fresh
     * view.
     */
    @NonNull
    public static BlutoothBing inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.evvezo.client.R.layout.item_bluetooth, null, false), bindingComponent);
    }

    @NonNull
    public static BlutoothBing bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws for a view whose tag differs from the item_bluetooth tag string, including a null tag
     * or a root this class has already bound.
     */
    @NonNull
    public static BlutoothBing bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_bluetooth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlutoothBing(bindingComponent, view);
    }
}

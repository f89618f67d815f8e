/*
 * Binds the item_result_advices row layout to one Advice item: its name goes to tvTilte and its
 * advice text to tvLitetilte. setItem, or setVariable with id 2, stores the item, marks it dirty
 * and requests a rebind. The framework later calls executeBindings, which copies both strings into
 * the text views. Dirty bit 1 marks a changed item and bit 2 a full rebind, and all flag access
 * happens under synchronized(this). Instances come from the inflate factories, or from bind, which
 * requires a root tagged for this layout.
 */
package com.evvezo.client.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureBloodLipidsResultActivity;

public class MeasureResultAdvicesBind extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final GridLayout mboundView0;
    @Nullable
    private MeasureBloodLipidsResultActivity.Advice mItem;
    private long mDirtyFlags;

    @NonNull
    public final TextView tvLitetilte;
    @NonNull
    public final TextView tvTilte;

    public MeasureResultAdvicesBind(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the GridLayout root at 0, tvTilte at 1 and tvLitetilte at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLitetilte = (TextView) bindings[2];
        this.tvLitetilte.setTag(null);
        this.tvTilte = (TextView) bindings[1];
        this.tvTilte.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings tests mask 3, so this alone makes it
            // rewrite both texts from the current item.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 maps to the item; any other id returns false, telling the caller this binding
        // has no such variable.
        if (2 == variableId) {
            setItem((MeasureBloodLipidsResultActivity.Advice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MeasureBloodLipidsResultActivity.Advice Item) {
        // The item field is stored outside the lock and only the flag update is synchronized;
        // notifyPropertyChanged(2) alerts item-property listeners before the rebind is scheduled.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MeasureBloodLipidsResultActivity.Advice getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String advicetoString = null;
        long dirtyFlags;
        String nametoString;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MeasureBloodLipidsResultActivity.Advice item = this.mItem;
        nametoString = null;
        // Example: on a fresh binding setItem(a) makes the flags 2|1 = 3, and 3 & 3 is nonzero, so
        // a's advice and name are read; with a null item both strings stay null.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            advicetoString = item.getAdvice();
            nametoString = item.getName();
        }
        // Runs whenever either bit is set, even with a null item, so null text is written to both
        // views rather than leaving earlier values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvLitetilte, advicetoString);
            TextViewBindingAdapter.setText(this.tvTilte, nametoString);
        }
    }

    @NonNull
    public static MeasureResultAdvicesBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureResultAdvicesBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeasureResultAdvicesBind) DataBindingUtil.inflate(inflater, R.layout.item_result_advices, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MeasureResultAdvicesBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureResultAdvicesBind inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_result_advices, null, false), bindingComponent);
    }

    @NonNull
    public static MeasureResultAdvicesBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeasureResultAdvicesBind bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws RuntimeException with the actual tag in the message.
        if ("layout/item_result_advices_0".equals(view.getTag())) {
            return new MeasureResultAdvicesBind(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

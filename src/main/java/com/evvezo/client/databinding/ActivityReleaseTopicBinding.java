/*
 * Binds the views of the activity_release_topic layout to typed fields, including a title bar, a
 * text editor, a recycler list and a plain divider View. Every inflate overload ends either in
 * DataBindingUtil.inflate or in bind, and bind refuses any root whose layout tag does not match
 * before calling the constructor. The constructor has ViewDataBinding.mapBindings fill an
 * eleven-slot array, positioned by sViewsWithIds, and casts each entry into its field. With no
 * variables or observed fields, the rebind machinery only sets and clears mDirtyFlags.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;

public class ActivityReleaseTopicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view ID a slot in the mapped array. Slot 0 is the root, and the constructor
     * reads the same numbers. For example, R.id.recycler is put at 9 and bindings[9] becomes
     * recycler.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout addLayout;
    @NonNull
    public final Button btnAddBiaoqian;
    @NonNull
    public final EditText editReleaseTopic;
    @NonNull
    public final ImageView ivLableDelete;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero means a rebind is still owed; executeBindings brings it back to zero.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TitleBar titleHealthProgram;
    @NonNull
    public final TextView tvBiaoqianTilte;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvReleaseTopicBtn;
    @NonNull
    public final View veiwLine;

    public ActivityReleaseTopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are passed, so the base class never calls onFieldChange
        // with real changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven slots hold the root plus ten IDs at 1 through 10. The count must exceed the
        // highest index in the table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addLayout = (RelativeLayout) bindings[2];
        this.btnAddBiaoqian = (Button) bindings[4];
        this.editReleaseTopic = (EditText) bindings[8];
        this.ivLableDelete = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; calling bind on this same view later
        // throws.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[9];
        this.titleHealthProgram = (TitleBar) bindings[1];
        this.tvBiaoqianTilte = (TextView) bindings[3];
        this.tvNumber = (TextView) bindings[10];
        this.tvReleaseTopicBtn = (TextView) bindings[6];
        // Cast only to View, so the field gives just the base View API for that element.
        this.veiwLine = (View) bindings[7];
        // Associates this binding with the root view for later lookup.
        this.setRootTag(root);
        // Starts fully dirty and requests the initial executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Under the same lock as the clear in executeBindings, so a new request cannot be lost
            // between its read and its reset.
            this.mDirtyFlags = 1L;
        }

        // Schedules the rebind; it does not run executeBindings inside this call.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value is ignored, and the call still returns true.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing here, under the lock, is what makes hasPendingBindings report false again.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the matching
        // binding. The cast holds for this layout ID.
        return (ActivityReleaseTopicBinding) DataBindingUtil.<ActivityReleaseTopicBinding>inflate(inflater, R.layout.activity_release_topic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then runs bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.activity_release_topic, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReleaseTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from activity_release_topic has this tag. Any other view, or one with a
        // null tag, throws, and the message shows the tag that was found.
        if (!"layout/activity_release_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityReleaseTopicBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_health_program, 1);
        sViewsWithIds.put(R.id.add_layout, 2);
        sViewsWithIds.put(R.id.tv_biaoqian_tilte, 3);
        sViewsWithIds.put(R.id.btn_add_biaoqian, 4);
        sViewsWithIds.put(R.id.iv_lable_delete, 5);
        sViewsWithIds.put(R.id.tv_release_topic_btn, 6);
        sViewsWithIds.put(R.id.veiw_line, 7);
        sViewsWithIds.put(R.id.edit_release_topic, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
    }
}

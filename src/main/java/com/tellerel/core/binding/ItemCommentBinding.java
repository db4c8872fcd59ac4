/*
 * Binds the comment item layout. The constructor collects the root ConstraintLayout and five
 * ID-found views, passes the five to the base class and requests a first pass. The class accepts
 * no data: setVariable ignores its arguments, and executeBindings only clears the pending flags.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemCommentBinding extends BaseItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Assigns slots 1 to 5 of the bindings array, and slot 0 holds the root. The order of the
     * super arguments reads these slots in a different order (3, 1, 5, 2, 4).
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivIcon, 1);
        VIEWS_WITH_IDS.put(R.id.tvName, 2);
        VIEWS_WITH_IDS.put(R.id.com_time, 3);
        VIEWS_WITH_IDS.put(R.id.tvZan, 4);
        VIEWS_WITH_IDS.put(R.id.summary, 5);
    }
    @NonNull
    private final ConstraintLayout root;

    public ItemCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root is kept here rather than in the base class, and its binding tag is cleared once
        // mapBindings has found it.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and any value without storing it. Callers therefore cannot use the
     * result to learn whether this layout uses a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears pending flags, so each pass leaves the views exactly as they were.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the article-title item layout. The constructor gathers five views into slots, passes them
 * to the base class and requests a first pass. setVariable routes BR.item to setItem and BR.data
 * to setArticle. Both setters only store the value and set no dirty bit, and executeBindings just
 * clears the mask. As a result, no value set here is written to any view by this class.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

public class ItemArticleTitleBinding extends BaseItemArticleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 to 4 come from these IDs, and slot 0 is the root LinearLayout, found by mapBindings
     * through its binding tag.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvMainLl, 1);
        VIEWS_WITH_IDS.put(R.id.rTitleMain, 2);
        VIEWS_WITH_IDS.put(R.id.rTitleS, 3);
        VIEWS_WITH_IDS.put(R.id.rTitleImg, 4);
    }

    public ItemArticleTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot in use, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ItemArticleTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RadiuImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag on rootLayout, the view passed as slot 0, after mapBindings has used it.
        this.rootLayout.setTag(null);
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

    /**
     * Sets only bit 0x4. executeBindings clears it without reading it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * BR.data maps to setArticle, so a value meant as a User for another layout would throw
     * ClassCastException here. Unknown ids return false and store nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.tellerel.core.utils.list.ListItem) variable);
        }
        else if (BR.data == variableId) {
            setArticle((com.tellerel.core.http.bean.ArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without marking anything dirty or requesting a rebind, so it does not by
     * itself trigger a new binding pass.
     */
    @Override
    public void setItem(@Nullable com.tellerel.core.utils.list.ListItem Item) {
        this.item = Item;
    }
    @Override
    public void setArticle(@Nullable com.tellerel.core.http.bean.ArticleBean Article) {
        this.article = Article;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears pending flags under the lock and writes nothing to the views, so hasPendingBindings
     * returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

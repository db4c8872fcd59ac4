/*
 * Fills a set of TextViews from one GoodAccount object through the data binding runtime. The
 * constructor maps 19 view slots, passes them to BaseBinding and calls invalidateAll.
 * setGoodAccount stores the object, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock. If bit 0x1 or 0x2 was set, it
 * reads the account's fields and writes them to the views.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.GoodAccount;

public class GoodAccountBinding extends BaseBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slot 0 is the root, slots 7 to 18 are found
     * through these ids, and slots 1 to 6 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imgBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.go_buy, 11);
        sViewsWithIds.put(R.id.sell_info_text, 12);
        sViewsWithIds.put(R.id.cancel_num, 13);
        sViewsWithIds.put(R.id.cancel_text, 14);
        sViewsWithIds.put(R.id.order_num, 15);
        sViewsWithIds.put(R.id.order_text, 16);
        sViewsWithIds.put(R.id.sellerInfo, 17);
        sViewsWithIds.put(R.id.sell_acc_info, 18);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: goodAccount changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public GoodAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 covers slots 0 through 18, the highest slot in sViewsWithIds.
        // mapBindings fills it from root before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.goodAccount; any other id leaves state untouched and returns
        // false. A value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.goodAccount == variableId) {
            setGoodAccount((GoodAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean executeBindings still has work to do. mDirtyFlags starts at -1, so
        // this holds from construction until the first pass clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing still satisfies the 0x3 test in executeBindings, so
            // the next pass rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setGoodAccount(@Nullable GoodAccount goodAccount) {
        // Stored outside the lock; executeBindings reads mGoodAccount only after taking the flags,
        // so the pass that requestRebind schedules sees this value.
        this.mGoodAccount = goodAccount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodAccount);
        super.requestRebind();
    }

    private GoodAccountBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each slot comes from
        // mapBindings; for example, bindings[10] is the view with id banner, per sViewsWithIds,
        // passed on as a BannerViewPager.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (com.zhpan.bannerview.BannerViewPager) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags on the written views and the root once mapping is done. setRootTag then
        // lets the root view be traced back to this binding.
        this.detailsText.setTag(null);
        this.gameMsgText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText.setTag(null);
        this.oldPriceText.setTag(null);
        this.gameRegionText.setTag(null);
        this.listTitleText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view, even if setGoodAccount is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setGoodAccount call during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderIdTextValue = null;
        java.lang.String gameRegionTextValue = null;
        boolean goodAccountGame_RegionBoolean = false;
        boolean goodAccountOrder_idBoolean = false;
        com.tellerel.core.http.bean.GoodAccount goodAccount = mGoodAccount;
        java.lang.String goodAccountOld_Price = null;
        java.lang.String goodAccountGame_Msg = null;
        java.lang.String goodAccountGame_Region = null;
        java.lang.String goodAccountDetails = null;
        java.lang.String goodAccountOrder_id = null;
        java.lang.String goodAccountList_Title = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null account every read value stays null. The plain text views then receive
            // null, and the two composed strings are just their prefixes.
            if (goodAccount != null) {
                // read GoodAccount.old_Price
                goodAccountOld_Price = goodAccount.getOld_Price();
                // read GoodAccount.game_Msg
                goodAccountGame_Msg = goodAccount.getGame_Msg();
                // read GoodAccount.game_Region
                goodAccountGame_Region = goodAccount.getGame_Region();
                // read GoodAccount.details
                goodAccountDetails = goodAccount.getDetails();
                // read GoodAccount.order_id
                goodAccountOrder_id = goodAccount.getOrder_id();
                // read GoodAccount.list_Title
                goodAccountList_Title = goodAccount.getList_Title();
            }


            // read GoodAccount.game_Region != null
            goodAccountGame_RegionBoolean = goodAccountGame_Region != null;
            // read GoodAccount.order_id != null
            goodAccountOrder_idBoolean = goodAccountOrder_id != null;


            if ((dirtyFlags & 0x3L) != 0) {
                if (goodAccountGame_RegionBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goodAccountOrder_idBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // Each composed text is a fixed prefix plus the value, or the prefix alone when the
            // value is null. For example, a null game_Region yields only the prefix, never the
            // word null.
            gameRegionTextValue = "\u533a\u670d\uff1a" + ((goodAccountGame_RegionBoolean) ? (goodAccountGame_Region) : (""));
            orderIdTextValue = "\u7f16\u53f7\uff1a" + ((goodAccountOrder_idBoolean) ? (goodAccountOrder_id) : (""));
        }
        // Views are written only when bit 0x1 or 0x2 was set; a pass with neither leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.binding2.BindingAdapters.setHtmlText(this.detailsText, goodAccountDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameMsgText, goodAccountGame_Msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderIdTextValue);
            com.tellerel.core.binding2.BindingAdapters.formatFloatMoney(this.oldPriceText, goodAccountOld_Price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameRegionText, gameRegionTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitleText, goodAccountList_Title);
        }
    }
}

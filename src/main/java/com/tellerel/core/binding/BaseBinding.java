/*
 * Abstract binding for the detail page of a game account on sale: six text views from its
 * constructor are kept as public final fields, and the GoodAccount they show is held for a
 * subclass to store through setGoodAccount.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.http.bean.GoodAccount;
import com.zhpan.bannerview.BannerViewPager;

/** Binding of good_account, the detail of an account on sale: title, price, region, number, text. */
public abstract class BaseBinding extends ViewDataBinding {
  @NonNull public final TextView detailsText;
  @NonNull public final TextView gameMsgText;
  @NonNull public final TextView orderIdText;
  @NonNull public final TextView oldPriceText;
  @NonNull public final TextView gameRegionText;
  @NonNull public final TextView listTitleText;

  /**
   * Starts null until a subclass stores an account; protected so the subclass's binding code can
   * read it when it fills the six text views.
   */
  @Bindable
  protected GoodAccount mGoodAccount;

  protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView detailsText, BannerViewPager banner, TextView cancelNum, TextView cancelText,
      TextView gameMsgText, TextView goBuy, ImageView imgBack, TextView orderIdText,
      TextView orderNum, TextView orderText, TextView oldPriceText, TextView gameRegionText,
      TextView sellAccInfo, TextView sellInfoText, TextView sellerInfo, TextView listTitleText,
      Toolbar toolbar, TextView tvTitle) {
    // Must run first, as Java requires; localFieldCount sets how many observed fields
    // ViewDataBinding tracks.
    super(bindingComponent, root, localFieldCount);
    this.detailsText = detailsText;
    this.gameMsgText = gameMsgText;
    this.orderIdText = orderIdText;
    this.oldPriceText = oldPriceText;
    this.gameRegionText = gameRegionText;
    this.listTitleText = listTitleText;
  }

  /**
   * Accepts null, so a screen can clear the account it shows.
   */
  public abstract void setGoodAccount(@Nullable GoodAccount goodAccount);
}

/*
 * Abstract binding for a "me" header that passes the function grid and circle views up to
 * MeQuanziBinding and keeps the rest as public final fields, several of them under two names that
 * point at the same object. It holds four bindable values, avatar, user, config and background
 * image, each set by an abstract setter a subclass supplies. setIcon is a second way into
 * setAvatar, so the icon and the avatar share one variable.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gushenge.atools.ui.ArcButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.http.bean.Config;
import com.tellerel.core.http.bean.User;

/**
 * Binding of frag_me_v3_2_new_ys (the "me" tab of MeNewYsFragment). The views come in the order of
 * their field names; info1..info4, ivAd, avatar, notice and settings are the names the screen uses
 * for topDetail0..3, huiyuanImage, faceImage, ivNotice and ivSetting.
 */
public abstract class FragMeBindingBase extends MeQuanziBinding {
  @NonNull public final FragMeV3TopDetailBinding topDetail0;
  @NonNull public final FragMeV3TopDetailBinding topDetail1;
  @NonNull public final FragMeV3TopDetailBinding topDetail2;
  @NonNull public final FragMeV3TopDetailBinding topDetail3;
  @NonNull public final FragMeV3TopDetailBinding info1;
  @NonNull public final FragMeV3TopDetailBinding info2;
  @NonNull public final FragMeV3TopDetailBinding info3;
  @NonNull public final FragMeV3TopDetailBinding info4;
  @NonNull public final ImageView huiyuanImage;
  @NonNull public final ImageView ivAd;
  @NonNull public final RoundedImageView faceImage;
  @NonNull public final RoundedImageView avatar;
  @NonNull public final ImageView notice;
  @NonNull public final ImageView settings;
  @NonNull public final LinearLayout llMyGame;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView adminName;
  @NonNull public final LinearLayout userInfo;
  @NonNull public final ImageView configBgImage;
  @NonNull public final View vTopLine;

  /**
   * Each starts null until a subclass setter stores a value; mAvatar is reached both through
   * setAvatar and, by way of setIcon, through icons.
   */
  @Bindable protected String mAvatar;
  @Bindable protected User mUser;
  @Bindable protected Config mConfig;
  @Bindable protected String mBgImage;

  protected FragMeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView adminNameLine, AppBarLayout appbar, CollapsingToolbarLayout ctlRoot,
      FragMeV3TopDetailBinding info1, FragMeV3TopDetailBinding info2,
      FragMeV3TopDetailBinding info3, FragMeV3TopDetailBinding info4, ImageView ivAd,
      View ivGoTo, ArcButton ivHasNotice, ImageView ivHuiyuan, RoundedImageView avatar,
      ImageView ivNotice, ImageView ivSetting, ImageView ivVip, ImageView levelIcon,
      LinearLayout linName, LinearLayout llMyGame, LinearLayout llQuanzi, RecyclerView rvMeFun,
      RecyclerView rvMeQuanzi, TabLayout tabLayout, Toolbar toolbar, TextView tvLevelName,
      TextView adminName, TextView tvTitle, LinearLayout userInfo, TextView userPhone,
      TextView userVerify, ImageView configBgImage, View vTopLine, ViewPager2 viewPager) {
    // MeQuanziBinding stores rvMeFun, llQuanzi and rvMeQuanzi, so this class only keeps the other
    // views.
    super(bindingComponent, root, localFieldCount, rvMeFun, llQuanzi, rvMeQuanzi);
    // The chained assignment gives both names the same instance: info1 == topDetail0, info2 ==
    // topDetail1 and so on, one number apart; text set through info3 shows in topDetail2 because
    // they are one binding.
    this.topDetail0 = this.info1 = info1;
    this.topDetail1 = this.info2 = info2;
    this.topDetail2 = this.info3 = info3;
    this.topDetail3 = this.info4 = info4;
    // huiyuanImage and ivAd are one ImageView, and faceImage and avatar one RoundedImageView,
    // taken from the ivAd and avatar arguments.
    this.huiyuanImage = this.ivAd = ivAd;
    this.faceImage = this.avatar = avatar;
    // notice and settings hold the ivNotice and ivSetting arguments under shorter names.
    this.notice = ivNotice;
    this.settings = ivSetting;
    this.llMyGame = llMyGame;
    this.toolbar = toolbar;
    this.adminName = adminName;
    this.userInfo = userInfo;
    this.configBgImage = configBgImage;
    this.vTopLine = vTopLine;
  }

  public abstract void setAvatar(@Nullable String avatar);

  public abstract void setUser(@Nullable User user);

  public abstract void setConfig(@Nullable Config config);

  public abstract void setBgImage(@Nullable String bgImage);

  /** The icon of the user's game, shown in the image bound to the avatar variable. */
  public void setIcon(@Nullable String icon) {
    // setIcon(x) does the same as setAvatar(x), so whichever of the two runs last decides the
    // value.
    setAvatar(icon);
  }
}

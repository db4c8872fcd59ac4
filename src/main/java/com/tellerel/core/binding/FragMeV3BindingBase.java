/*
 * Abstract binding for the other "me" header: like FragMeBindingBase it hands the grid and circle
 * views to MeQuanziBinding and keeps the rest as public final fields, but here only the first two
 * detail bindings have second names. Four bindable values, cover, user, config and background URL,
 * are set by abstract setters from a subclass, while getUser, getConfig and getIcon read the
 * fields directly. setIcon and getIcon are another name for the cover variable.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gushenge.atools.ui.ArcButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.http.bean.Config;
import com.tellerel.core.http.bean.User;

/**
 * Binding of frag_me_v3_2_new (the "me" tab of MeNewFragment). The views come in the order of their
 * field names; info1, info2 and llUserData are the names the screen uses for topDetail1,
 * topDetail2 and the user_info block.
 */
public abstract class FragMeV3BindingBase extends MeQuanziBinding {
  @NonNull public final FragMeV3TopDetailBinding topDetail1;
  @NonNull public final FragMeV3TopDetailBinding topDetail2;
  @NonNull public final FragMeV3TopDetailBinding topDetail3;
  @NonNull public final FragMeV3TopDetailBinding topDetail4;
  @NonNull public final FragMeV3TopDetailBinding info1;
  @NonNull public final FragMeV3TopDetailBinding info2;
  @NonNull public final ImageView ivHuiyuan;
  @NonNull public final ArcButton ivHasNotice;
  @NonNull public final RoundedImageView ivFace;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView tvUserName;
  @NonNull public final LinearLayout llUserData;
  @NonNull public final View vTopLine;

  /**
   * Each starts null until a subclass setter stores a value; the getters below return these fields
   * as they stand.
   */
  @Bindable protected String mCover;
  @Bindable protected User mUser;
  @Bindable protected Config mConfig;
  @Bindable protected String mBgUrl;

  protected FragMeV3BindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView adminName, TextView disanfangtv, LinearLayout djqInfo,
      Switch idActivityLoginModelPassword, FragMeV3TopDetailBinding info1,
      FragMeV3TopDetailBinding info2, FragMeV3TopDetailBinding info3,
      FragMeV3TopDetailBinding info4, ImageView ivHuiyuan, View ivGoTo, ArcButton ivHasNotice,
      RoundedImageView ivFace, ImageView ivNotice, ImageView ivSetting, LinearLayout linName,
      LinearLayout llMyGame, LinearLayout llQuanzi, LinearLayout logOffRl, LinearLayout logOut,
      LinearLayout meCaogao, LinearLayout meCollect, LinearLayout meGuanzhu,
      LinearLayout meHuizhang, LinearLayout meLinghao, LinearLayout meLiulan, LinearLayout meTiezi,
      LinearLayout meTougao, LinearLayout meWenda, LinearLayout meYinsi, LinearLayout meZudui,
      LinearLayout midb, LinearLayout msgNoticeLl, TextView noticeNum, RecyclerView rvMeFun,
      RecyclerView rvMeQuanzi, TabLayout tabLayout, Toolbar toolbar, TextView tvUserName,
      TextView tvTitle, LinearLayout llUserData, TextView userPhone, TextView userVerify, View v1,
      View vTopLine, ViewPager2 viewPager, TextView xinxishoujitv) {
    // rvMeFun, llQuanzi and rvMeQuanzi are kept by MeQuanziBinding; only the remaining views are
    // stored here.
    super(bindingComponent, root, localFieldCount, rvMeFun, llQuanzi, rvMeQuanzi);
    // Here the numbers match: info1 is topDetail1 and info2 is topDetail2, one instance under two
    // names, whereas FragMeBindingBase pairs info1 with topDetail0.
    this.topDetail1 = this.info1 = info1;
    this.topDetail2 = this.info2 = info2;
    // The third and fourth detail bindings have one name each, topDetail3 and topDetail4, taken
    // from the info3 and info4 arguments.
    this.topDetail3 = info3;
    this.topDetail4 = info4;
    this.ivHuiyuan = ivHuiyuan;
    this.ivHasNotice = ivHasNotice;
    this.ivFace = ivFace;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
    this.llUserData = llUserData;
    this.vTopLine = vTopLine;
  }

  public abstract void setCover(@Nullable String cover);

  public abstract void setUser(@Nullable User user);

  public abstract void setConfig(@Nullable Config config);

  public abstract void setBgUrl(@Nullable String bgUrl);

  @Nullable
  public User getUser() {
    // Returns the field without any rebind, so it is null until a value has been stored.
    return mUser;
  }

  @Nullable
  public Config getConfig() {
    return mConfig;
  }

  /** The icon of the user's game, shown as the cover image. */
  @Nullable
  public String getIcon() {
    // Returns the same field the cover variable uses; there is no separate icon field.
    return mCover;
  }

  public void setIcon(@Nullable String icon) {
    // setIcon(x) acts as setCover(x), so icon and cover overwrite each other.
    setCover(icon);
  }
}

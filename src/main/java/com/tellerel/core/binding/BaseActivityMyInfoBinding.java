/*
 * Abstract binding for a profile screen: it keeps five views from its constructor as public final
 * fields and holds the User the layout is bound to, leaving setUser to a subclass.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.http.bean.User;

/** Binding of activity_my_info: the user's head image, name, account, phone and real-name state. */
public abstract class BaseActivityMyInfoBinding extends ViewDataBinding {
  @NonNull public final TextView tvAdmin;
  @NonNull public final TextView tvAuth;
  @NonNull public final RoundedImageView ivHead;
  @NonNull public final TextView tvPhone;
  @NonNull public final TextView tvUserName;

  /**
   * Starts null until a subclass stores a user in it; protected so that subclass can read it when
   * it binds the views.
   */
  @Bindable
  protected User user;

  protected BaseActivityMyInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvAdmin, TextView tvAuth, TextView disanfangtv,
      WebView goQqWebview, LinearLayout gxhll, Switch idActivityLoginModelPassword, View ivGoTo,
      RoundedImageView ivHead, TextView tvPhone, RecyclerView rvMeFun, Toolbar toolbar,
      TextView tvUserName, TextView tvTitle, ImageView v1, View vTopLine, TextView xinxishoujitv) {
    // ViewDataBinding sizes its table of observed fields from localFieldCount, so the value must
    // match the count the subclass uses.
    super(bindingComponent, root, localFieldCount);
    this.tvAdmin = tvAdmin;
    this.tvAuth = tvAuth;
    this.ivHead = ivHead;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  /**
   * Null is accepted, so a caller can clear the user; what the screen then shows is up to the
   * subclass.
   */
  public abstract void setUser(@Nullable User user);
}

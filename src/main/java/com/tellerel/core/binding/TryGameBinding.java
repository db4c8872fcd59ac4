/*
 * Abstract data binding base for activity_try_game. It holds six views plus a bindable TryGameBean
 * whose setter a subclass implements. All inflate overloads reach ViewDataBinding.inflateInternal,
 * and both bind overloads reach ViewDataBinding.bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public abstract class TryGameBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * AutoHeightImage from com.gushenge.atools, not a plain ImageView.
   */
  @NonNull
  public final AutoHeightImage image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setTryGame and returned by getTryGame; null until first set.
   */
  @Bindable
  protected com.tellerel.core.http.bean.TryGameBean mTryGame;

  /**
   * The parameter order tvDesc, tvTitle, recyclerView, titleView, image, contentLayout differs
   * from the field order. A subclass must follow it; swapping the two TextView arguments still
   * compiles but fills the wrong fields.
   */
  protected TryGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle, RecyclerView recyclerView, TitleView titleView,
      AutoHeightImage image, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.image = image;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setTryGame(@Nullable com.tellerel.core.http.bean.TryGameBean tryGame);

  @Nullable
  public com.tellerel.core.http.bean.TryGameBean getTryGame() {
    return mTryGame;
  }

  @NonNull
  public static TryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TryGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Arguments go unchanged to inflateInternal with the activity_try_game layout.
    return ViewDataBinding.<TryGameBinding>inflateInternal(inflater, R.layout.activity_try_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TryGameBinding>inflateInternal(inflater, R.layout.activity_try_game, null, false, component);
  }

  @NonNull
  public static TryGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TryGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's binding for activity_try_game is not a TryGameBinding.
    return (TryGameBinding)bind(component, view, R.layout.activity_try_game);
  }
}

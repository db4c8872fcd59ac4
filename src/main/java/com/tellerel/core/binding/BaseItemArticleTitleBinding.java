/*
 * Abstract binding for one article row in a list: it keeps the row's two layouts, its image and
 * its two text views, and holds two separate bindable values, the ListItem and the ArticleBean.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;
import com.tellerel.core.http.bean.ArticleBean;
import com.tellerel.core.utils.list.ListItem;

/** Binding of item_article_title, an article row: title, summary and image. */
public abstract class BaseItemArticleTitleBinding extends ViewDataBinding {
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final RadiuImageView rTitleImg;
  @NonNull public final TextView rTitleMain;
  @NonNull public final TextView rTitleS;
  @NonNull public final LinearLayout tvMainLl;

  /**
   * Set apart from article through setItem; both start null, so a row can have one without the
   * other.
   */
  @Bindable
  protected ListItem item;

  @Bindable
  protected ArticleBean article;

  protected BaseItemArticleTitleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout rootLayout, RadiuImageView rTitleImg, TextView rTitleMain,
      TextView rTitleS, LinearLayout tvMainLl) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field table from
    // it.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.rTitleImg = rTitleImg;
    this.rTitleMain = rTitleMain;
    this.rTitleS = rTitleS;
    this.tvMainLl = tvMainLl;
  }

  /**
   * Both setters are abstract and accept null; a subclass decides how each value is stored and
   * rebound.
   */
  public abstract void setItem(@Nullable ListItem item);

  public abstract void setArticle(@Nullable ArticleBean article);
}

/*
 * Abstract binding for one comment row: it keeps the avatar and four text views as public final
 * fields and declares no bindable variable and no setter of its own.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of item_comment, a comment row: avatar, name, time, likes and text. */
public abstract class BaseItemCommentBinding extends ViewDataBinding {
  @NonNull public final TextView comTime;
  @NonNull public final RoundedImageView ivIcon;
  @NonNull public final TextView summary;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvZan;

  protected BaseItemCommentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView comTime, RoundedImageView ivIcon, TextView summary,
      TextView tvName, TextView tvZan) {
    // The five views are stored after super, which must come first; localFieldCount sizes
    // ViewDataBinding's observed-field table.
    super(bindingComponent, root, localFieldCount);
    this.comTime = comTime;
    this.ivIcon = ivIcon;
    this.summary = summary;
    this.tvName = tvName;
    this.tvZan = tvZan;
  }
}

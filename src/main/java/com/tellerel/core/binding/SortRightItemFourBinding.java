/*
 * Resolves and holds the views of a list item layout: a name, a description, a size, a score, a
 * type, three tag labels inside a container, an icon and the root itself. inflate builds the item
 * unattached unless asked, then calls bind. bind finds each child by id and throws on the first
 * missing one. rootLayout is not a separate child view; it is the root passed in.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

public final class SortRightItemFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bq;

  @NonNull
  public final TextView bq1;

  @NonNull
  public final TextView bq2;

  @NonNull
  public final TextView bq3;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameOne;

  @NonNull
  public final TextView gameSize;

  /**
   * Uses RadiuImageView, so the view under icon_img must be of that type or a subclass.
   */
  @NonNull
  public final RadiuImageView iconImg;

  /**
   * This is the same object that getRoot returns; both fields are filled from the one root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvGameType;

  private SortRightItemFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bq,
      @NonNull TextView bq1, @NonNull TextView bq2, @NonNull TextView bq3, @NonNull TextView desc,
      @NonNull TextView gameName, @NonNull LinearLayout gameOne, @NonNull TextView gameSize,
      @NonNull RadiuImageView iconImg, @NonNull LinearLayout rootLayout, @NonNull TextView score,
      @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.bq = bq;
    this.bq1 = bq1;
    this.bq2 = bq2;
    this.bq3 = bq3;
    this.desc = desc;
    this.gameName = gameName;
    this.gameOne = gameOne;
    this.gameSize = gameSize;
    this.iconImg = iconImg;
    this.rootLayout = rootLayout;
    this.score = score;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortRightItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortRightItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.com_sort_right_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and each failure exits with the id it was checking. For example,
   * if bq2 is absent, bq and bq1 have already been found, bq2 triggers the exception, and bq3
   * onward are never searched.
   */
  @NonNull
  public static SortRightItemFourBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bq;
      LinearLayout bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.bq1;
      TextView bq1 = rootView.findViewById(id);
      if (bq1 == null) {
        break missingId;
      }

      id = R.id.bq2;
      TextView bq2 = rootView.findViewById(id);
      if (bq2 == null) {
        break missingId;
      }

      id = R.id.bq3;
      TextView bq3 = rootView.findViewById(id);
      if (bq3 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_one;
      LinearLayout gameOne = rootView.findViewById(id);
      if (gameOne == null) {
        break missingId;
      }

      id = R.id.gameSize;
      TextView gameSize = rootView.findViewById(id);
      if (gameSize == null) {
        break missingId;
      }

      id = R.id.icon_img;
      RadiuImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      // rootLayout takes the root itself rather than a lookup. If the root is not a LinearLayout,
      // the cast throws ClassCastException here, after icon_img has been found but before score is
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the private root and once as the public rootLayout
      // field.
      return new SortRightItemFourBinding(rootLayout, bq, bq1, bq2, bq3, desc,
          gameName, gameOne, gameSize, iconImg, rootLayout, score, tvGameType);
    }
    // Reached only through a break. id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

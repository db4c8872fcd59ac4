/*
 * Holds typed references to the views of the deal_platform_popupwindow layout: a platform list,
 * cancel and submit buttons, and a content container. Each inflate overload funnels into bind,
 * which resolves four ids in order and throws, naming the first one it cannot find. The top-level
 * LinearLayout is exposed twice, through getRoot() and as llMain.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class DealPlatformPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both fields.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvPlatform;

  private DealPlatformPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull Button btCancel, @NonNull Button btSubmit, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView rvPlatform) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.contentLayout = contentLayout;
    this.rvPlatform = rvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealPlatformPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller attaches getRoot() when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealPlatformPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the popup root itself; attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_platform_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealPlatformPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // any id is checked.
      LinearLayout llMain = (LinearLayout) rootView;
      id = R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      // R.id.root names the inner ConstraintLayout kept as contentLayout, not the top-level view.
      id = R.id.root;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rvPlatform;
      RecyclerView rvPlatform = rootView.findViewById(id);
      if (rvPlatform == null) {
        break missingId;
      }

      return new DealPlatformPopupBinding(llMain, llMain, btCancel, btSubmit, contentLayout,
          rvPlatform);
    }
    // id holds the last id tried, which after a break is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

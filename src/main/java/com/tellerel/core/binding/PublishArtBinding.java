/*
 * Resolves and holds the six views of a LinearLayout-rooted layout: three text labels, an edit
 * field, a ShineButton and a TitleView. The inflate overloads build the layout, optionally attach
 * it, and hand the root to bind. bind looks up each view by id in a fixed order and fails on the
 * first one missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.sackcentury.shinebuttonlib.ShineButton;

public final class PublishArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appraiseUser;

  @NonNull
  public final TextView pinglunNumBot;

  @NonNull
  public final EditText publishEt;

  @NonNull
  public final ShineButton shineBtnBot;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView zanNumBot;

  private PublishArtBinding(@NonNull LinearLayout rootView, @NonNull TextView appraiseUser,
      @NonNull TextView pinglunNumBot, @NonNull EditText publishEt,
      @NonNull ShineButton shineBtnBot, @NonNull TitleView titleView, @NonNull TextView zanNumBot) {
    this.rootView = rootView;
    this.appraiseUser = appraiseUser;
    this.pinglunNumBot = pinglunNumBot;
    this.publishEt = publishEt;
    this.shineBtnBot = shineBtnBot;
    this.titleView = titleView;
    this.zanNumBot = zanNumBot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView is called only on request, which keeps the value
    // passed to bind the inflated root in both cases.
    View root = inflater.inflate(R.layout.com_act_publish_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id being looked up. When a lookup fails, the break carries
   * that id to the exception below, so the message names the first missing view in this order.
   */
  @NonNull
  public static PublishArtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.appraiseUser;
      TextView appraiseUser = rootView.findViewById(id);
      if (appraiseUser == null) {
        break missingId;
      }

      id = R.id.pinglunNumBot;
      TextView pinglunNumBot = rootView.findViewById(id);
      if (pinglunNumBot == null) {
        break missingId;
      }

      id = R.id.publish_et;
      EditText publishEt = rootView.findViewById(id);
      if (publishEt == null) {
        break missingId;
      }

      id = R.id.shineBtnBot;
      ShineButton shineBtnBot = rootView.findViewById(id);
      if (shineBtnBot == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zanNumBot;
      TextView zanNumBot = rootView.findViewById(id);
      if (zanNumBot == null) {
        break missingId;
      }

      // Succeeds only when all six lookups found a view. The cast requires the layout's root to be
      // a LinearLayout.
      return new PublishArtBinding((LinearLayout) rootView, appraiseUser, pinglunNumBot, publishEt,
          shineBtnBot, titleView, zanNumBot);
    }
    // The message uses the resource name, not the number, of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

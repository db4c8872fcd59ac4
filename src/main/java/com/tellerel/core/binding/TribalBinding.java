/*
 * Wraps the activity_tribal_tjh layout. inflate builds the tree, and bind finds five required
 * children by id: an AVLoadingIndicatorView, a RelativeLayout, a LinearLayout, an LRecyclerView
 * and a TextView. bind stores them together with the root cast to LinearLayout. Any child not
 * found stops bind with a NullPointerException naming its resource, and a root of another type
 * throws ClassCastException.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.AVLoadingIndicatorView;

public final class TribalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout loadView;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private TribalBinding(@NonNull LinearLayout root, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull RelativeLayout backButton, @NonNull LinearLayout loadView,
      @NonNull LRecyclerView recyclerView, @NonNull TextView titleText) {
    this.root = root;
    this.loadingIndicator = loadingIndicator;
    this.backButton = backButton;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TribalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does so, so an attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tribal_tjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribalBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first missing view in the
    // order avi, back_btn, load_view, recycler, title. When all five are found, the labelled block
    // returns and the throw below is not reached.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.back_btn;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.load_view;
      LinearLayout loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recycler;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new TribalBinding((LinearLayout) rootView, loadingIndicator, backButton, loadView,
          recyclerView, titleText);
    }
    // The resource name, in package:type/entry form, replaces the bare integer id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

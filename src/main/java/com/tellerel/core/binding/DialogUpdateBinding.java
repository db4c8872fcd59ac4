/*
 * Wraps the dialog_update layout. inflate builds the view tree from the layout resource and hands
 * its root to bind, which looks up five required child views by id. bind packs them, with the root
 * cast to ConstraintLayout, into a binding whose fields are fixed once built. When any lookup
 * comes back null, bind throws instead of returning a partial binding.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gushenge.atools.ui.ArcButton;
import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.R;
import com.tellerel.core.uis.AnimDownloadProgressButton;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AutoHeightImage topImage;

  @NonNull
  public final ArcButton cancelButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AnimDownloadProgressButton updateButton;

  private DialogUpdateBinding(@NonNull ConstraintLayout root, @NonNull AutoHeightImage topImage,
      @NonNull ArcButton cancelButton, @NonNull TextView descText, @NonNull TextView titleText,
      @NonNull AnimDownloadProgressButton updateButton) {
    this.root = root;
    this.topImage = topImage;
    this.cancelButton = cancelButton;
    this.descText = descText;
    this.titleText = titleText;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same root either way;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first id that was not found. The order below therefore decides which id is reported when
    // several are absent: ivTop, then tvCancel, tvDesc, tvTitle and tvUpdate.
    missingId: {
      id = R.id.ivTop;
      AutoHeightImage topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ArcButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AnimDownloadProgressButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children have been found.
      return new DialogUpdateBinding((ConstraintLayout) rootView, topImage, cancelButton, descText,
          titleText, updateButton);
    }
    // The id is turned into its full resource name in the package:type/entry form for the
    // exception message, so the report names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

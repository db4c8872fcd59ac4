/*
 * Resolves and holds the four views of a ConstraintLayout-rooted dialog layout: three text views
 * and one plain view. inflate creates the layout unattached, adds it to the parent on request, and
 * calls bind. bind finds each view by id and throws on the first one missing.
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

import com.tellerel.core.R;

public final class TenMinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Typed as plain View, so any widget under this id is accepted, unlike the TextView fields.
   */
  @NonNull
  public final View tv5;

  @NonNull
  public final TextView tvSign;

  private TenMinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull View tv5, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenMinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TenMinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so the root passed to bind is the dialog
    // layout itself in both paths.
    View root = inflater.inflate(R.layout.dialog_ten_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tv2, tv3, tv5 and tvSign in that order. A failure at tv3, for example, leaves id set to
   * tv3's id for the message.
   */
  @NonNull
  public static TenMinDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      // Because this lookup is untyped, it fails only when no view with this id exists; a TextView
      // field would also require the right type.
      View tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four lookups succeeded.
      return new TenMinDialogBinding((ConstraintLayout) rootView, tv2, tv3, tv5, tvSign);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

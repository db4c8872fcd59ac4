/*
 * Wraps the com_fabutiezi layout. It exposes a close ImageView, two EditText inputs, a
 * ConstraintLayout with id titleBar and three TextViews. inflate builds the view tree and passes
 * its root to bind, which finds seven required children by id and stores them, together with the
 * root cast to LinearLayout, in a binding fixed at construction. A lookup that returns null ends
 * bind with an exception naming the missing id.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class PublishPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView draftButton;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TextView titleText;

  private PublishPostBinding(@NonNull LinearLayout root, @NonNull ImageView closeButton,
      @NonNull EditText titleInput, @NonNull EditText contentInput,
      @NonNull ConstraintLayout titleBar, @NonNull TextView draftButton,
      @NonNull TextView publishButton, @NonNull TextView titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.titleBar = titleBar;
    this.draftButton = draftButton;
    this.publishButton = publishButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the result is the same root either way, and an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.com_fabutiezi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPostBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id still holds the id whose lookup failed,
    // because each id is stored before its search. When several views are missing, the earliest in
    // this order is reported: close, etBiaoti, etNeirong, titleBar, tvCaogao, tvFabu, tvTitle.
    missingId: {
      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.etBiaoti;
      EditText titleInput = rootView.findViewById(id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.etNeirong;
      EditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCaogao;
      TextView draftButton = rootView.findViewById(id);
      if (draftButton == null) {
        break missingId;
      }

      id = R.id.tvFabu;
      TextView publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new PublishPostBinding((LinearLayout) rootView, closeButton, titleInput, contentInput,
          titleBar, draftButton, publishButton, titleText);
    }
    // The name in package:type/entry form makes the message readable; getResourceName itself
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

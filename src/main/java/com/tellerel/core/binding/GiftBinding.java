/*
 * Binds the views of the activity_gift_tjh layout into final fields: a back button, a title, a
 * list and several LinearLayout sections. inflate inflates without attaching and hands the view to
 * bind. bind looks up seven ids in order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException that gives the first absent id by resource name.
 * getRoot returns the top-level LinearLayout.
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

public final class GiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final LinearLayout gotoGift;

  /**
   * Typed as LRecyclerView from com.github.jdsjlzx rather than the plain RecyclerView.
   */
  @NonNull
  public final LRecyclerView myRecycler;

  @NonNull
  public final LinearLayout newGames;

  @NonNull
  public final LinearLayout remen;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tuijian;

  private GiftBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull LinearLayout gotoGift, @NonNull LRecyclerView myRecycler,
      @NonNull LinearLayout newGames, @NonNull LinearLayout remen, @NonNull TextView title,
      @NonNull LinearLayout tuijian) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gotoGift = gotoGift;
    this.myRecycler = myRecycler;
    this.newGames = newGames;
    this.remen = remen;
    this.title = title;
    this.tuijian = tuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the inflated root;
    // with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_gift_tjh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order only decides the message. With back_btn present and goto_gift missing, the exception
    // names goto_gift even if later ids are missing too.
    missingId: {
      id = R.id.back_btn;
      RelativeLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.goto_gift;
      LinearLayout gotoGift = rootView.findViewById(id);
      if (gotoGift == null) {
        break missingId;
      }

      id = R.id.myrecycler;
      LRecyclerView myRecycler = rootView.findViewById(id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.new_Games;
      LinearLayout newGames = rootView.findViewById(id);
      if (newGames == null) {
        break missingId;
      }

      id = R.id.remen;
      LinearLayout remen = rootView.findViewById(id);
      if (remen == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tuijian;
      LinearLayout tuijian = rootView.findViewById(id);
      if (tuijian == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout, or this cast throws ClassCastException.
      return new GiftBinding((LinearLayout) rootView, backBtn, gotoGift, myRecycler, newGames,
          remen, title, tuijian);
    }
    // Only reachable by a break, when id holds the id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

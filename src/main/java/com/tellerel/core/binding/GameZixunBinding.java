/*
 * Holds typed references to the two views of a layout: a text label and a recycler list. inflate
 * builds the layout unattached, adds it to the parent if asked, and passes the root to bind. bind
 * finds each view by id and throws if one is missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class GameZixunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameBiaoq;

  @NonNull
  public final RecyclerView vouchRecycler;

  private GameZixunBinding(@NonNull LinearLayout rootView, @NonNull TextView gameBiaoq,
      @NonNull RecyclerView vouchRecycler) {
    this.rootView = rootView;
    this.gameBiaoq = gameBiaoq;
    this.vouchRecycler = vouchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameZixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and added by hand, so bind gets the layout's
   * own root rather than the parent. If attachToParent is true with a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static GameZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, or the cast at the end throws
   * ClassCastException after both lookups succeed.
   */
  @NonNull
  public static GameZixunBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.game_biaoq;
      TextView gameBiaoq = rootView.findViewById(id);
      if (gameBiaoq == null) {
        break missingId;
      }

      id = R.id.vouch_recycler;
      RecyclerView vouchRecycler = rootView.findViewById(id);
      if (vouchRecycler == null) {
        break missingId;
      }

      return new GameZixunBinding((LinearLayout) rootView, gameBiaoq, vouchRecycler);
    }
    // getResourceName turns the numeric id of the failing lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the com_frag_arts_homes layout in typed fields, so callers need no lookups of
 * their own. Both inflate overloads end in bind, which checks five ids in a fixed order. bind
 * either returns an instance holding all five views or throws a NullPointerException naming the
 * first id it could not find. getRoot hands back the top-level RelativeLayout, and the fields
 * never change after construction.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ArtsHomesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView sortRecycler;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TitleView titleView;

  private ArtsHomesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rightRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView sortRecycler, @NonNull View statusBar,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rightRecycler = rightRecycler;
    this.refreshLayout = refreshLayout;
    this.sortRecycler = sortRecycler;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtsHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtsHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies layout params, and the
    // returned view is the new root rather than the parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.com_frag_arts_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtsHomesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if right and root are found but sort_recyclerview is absent, the message names
    // sort_recyclerview.
    missingId: {
      id = R.id.right;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      // The id named root is looked up inside rootView and typed as SmartRefreshLayout; it is held
      // in refreshLayout, separate from the rootView field.
      id = R.id.root;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_recyclerview;
      RecyclerView sortRecycler = rootView.findViewById(id);
      if (sortRecycler == null) {
        break missingId;
      }

      id = R.id.stsbar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ArtsHomesBinding((RelativeLayout) rootView, rightRecycler, refreshLayout,
          sortRecycler, statusBar, titleView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

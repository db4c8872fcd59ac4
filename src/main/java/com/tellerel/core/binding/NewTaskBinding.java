/*
 * Abstract data binding base for the activity_new_task layout. It holds four views and a bindable
 * NewsTaskBean, and leaves setNewsTask to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent(). The
 * final casts depend on the layout being bound to a subclass of this type.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.http.bean.NewsTaskBean;

public abstract class NewTaskBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * Written by the subclass's setNewsTask and returned by getNewsTask; null until first set.
   */
  @Bindable
  protected NewsTaskBean mNewsTask;

  /**
   * Stores the views the subclass passes in; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected NewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, RecyclerView recyclerView, TextView titleText,
      RelativeLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.secondLayout = secondLayout;
  }

  public abstract void setNewsTask(@Nullable NewsTaskBean newsTask);

  @Nullable
  public NewsTaskBean getNewsTask() {
    return mNewsTask;
  }

  @NonNull
  public static NewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is accepted as a plain Object and handed through to inflateInternal unchanged.
    return ViewDataBinding.<NewTaskBinding>inflateInternal(inflater, R.layout.activity_new_task, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewTaskBinding>inflateInternal(inflater, R.layout.activity_new_task, null, false, component);
  }

  @NonNull
  public static NewTaskBinding bind(@NonNull View view) {
    // Uses the default component, so views bound here and views inflated through the short
    // overloads share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast fails if that binding
    // is not a NewTaskBinding.
    return (NewTaskBinding)bind(component, view, R.layout.activity_new_task);
  }
}

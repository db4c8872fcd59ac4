/*
 * Abstract data binding base for the activity_settingsv3 layout. It exposes one Switch and nine
 * nested SettingsItemBinding instances, each giving typed access to an included layout's views. It
 * declares no bindable variable, so a subclass only supplies the views. The inflate overloads
 * converge on ViewDataBinding.inflateInternal and the bind overloads on ViewDataBinding.bind. The
 * shorter forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsItemBinding firstItem;

  @NonNull
  public final Switch settingSwitch;

  @NonNull
  public final SettingsItemBinding secondItem;

  @NonNull
  public final SettingsItemBinding thirdItem;

  @NonNull
  public final SettingsItemBinding fourthItem;

  @NonNull
  public final SettingsItemBinding fifthItem;

  @NonNull
  public final SettingsItemBinding sixthItem;

  @NonNull
  public final SettingsItemBinding seventhItem;

  @NonNull
  public final SettingsItemBinding eighthItem;

  @NonNull
  public final SettingsItemBinding ninthItem;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingsItemBinding firstItem, Switch settingSwitch, SettingsItemBinding secondItem,
      SettingsItemBinding thirdItem, SettingsItemBinding fourthItem, SettingsItemBinding fifthItem,
      SettingsItemBinding sixthItem, SettingsItemBinding seventhItem, SettingsItemBinding eighthItem,
      SettingsItemBinding ninthItem) {
    // _localFieldCount passes through to ViewDataBinding. The ten references are stored in the
    // same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.settingSwitch = settingSwitch;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.eighthItem = eighthItem;
    this.ninthItem = ninthItem;
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's binding for activity_settingsv3 is not a SettingsBinding.
    return (SettingsBinding)bind(component, view, R.layout.activity_settingsv3);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent, attach flag and component go to inflateInternal unchanged.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settingsv3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settingsv3, null, false, component);
  }
}

/*
 * Data binding for a screen built from nine included row bindings and one switch. It declares no
 * variables, so it never rebinds anything itself. The static block describes the layout in two
 * tables. IncludedLayouts maps root slot 0 to nine settings_item includes at binding indexes 1 to
 * 9, and sViewsWithIds puts the switch at index 10. The public constructor has mapBindings fill an
 * 11-slot array from those tables, and the private constructor casts each slot to its field.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.R;

/** Binds activity_settingsv3: nine included settings_item rows and the switch. */
public class SettingsBindingImpl extends SettingsBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    String[] layouts = new String[9];
    int[] indexes = new int[9];
    int[] layoutIds = new int[9];
    for (int i = 0; i < 9; i++) {
      layouts[i] = "settings_item";
      indexes[i] = i + 1;
      layoutIds[i] = R.layout.settings_item;
    }
    // Index i+1 for each include keeps slot 0 for the root, so the includes take slots 1 to 9 and
    // the switch's 10 makes 11 slots in all.
    sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    sViewsWithIds.put(R.id.settingSwitch, 10);
  }

  public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
    super(bindingComponent, root, 0, (SettingsItemBinding) b[1], (Switch) b[10],
        (SettingsItemBinding) b[2], (SettingsItemBinding) b[3], (SettingsItemBinding) b[4],
        (SettingsItemBinding) b[5], (SettingsItemBinding) b[6], (SettingsItemBinding) b[7],
        (SettingsItemBinding) b[8], (SettingsItemBinding) b[9]);
    ((View) b[0]).setTag(null);
    for (int i = 1; i <= 9; i++) {
      setContainedBinding((SettingsItemBinding) b[i]);
    }
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

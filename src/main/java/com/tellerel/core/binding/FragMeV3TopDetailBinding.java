/*
 * Concrete binding for a title/info pair of text views. setTitle and setInfo store the string,
 * mark its bit in mDirtyFlags and request a rebind; executeBindings later takes the flags, clears
 * them and copies only the marked strings into the views. mDirtyFlags is only read or changed
 * while the instance lock is held.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;

/** Binding of frag_me_v3_top_detail, one title/info pair of the "me" header (included four times). */
public class FragMeV3TopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mInfo;

  // 0x1: title, 0x2: info, 0x4: everything
  private long mDirtyFlags = -1L;

  public FragMeV3TopDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of three: slot 0 the root, 1 the title view, 2 the info view,
    // with no includes and no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragMeV3TopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.titleText = (TextView) bindings[1];
    this.infoText = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass fills both views even if no setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed: 0x4 alone passes both checks in executeBindings, so title and info are
      // both rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An unknown id returns false so the caller can tell the variable is not in this layout; a
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else if (BR.info == variableId) {
      setInfo((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public void setInfo(@Nullable String info) {
    this.mInfo = info;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setter that runs during the pass sets
      // fresh bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After only setTitle the flags are 0x1: 0x1 & 0x5 is nonzero, so the title is written, while
    // 0x1 & 0x6 is 0 and the info view is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, mTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.infoText, mInfo);
    }
  }
}

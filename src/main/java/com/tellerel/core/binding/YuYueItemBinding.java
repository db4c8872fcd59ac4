/*
 * Data binding for a row that shows a YuYues bean's icon and name. The bean lives in mData and is
 * reached through setData, setItem, getItem or setVariable. Setting it marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and, when either bit is set, hands the icon url to BindingAdapters.loadImage and the name to the
 * TextView, passing null for both when no bean is set.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.binding2.BindingAdapters;
import com.tellerel.core.http.bean.YuYues;

/**
 * Binding of item_game_soild_new, a row of the user's games: icon and name of the game, its tags in
 * bq. The two screens set the game as "data" and as "item"; both are the same variable.
 */
public class YuYueItemBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only bq needs an id entry here. Icon and name, at indexes 1 and 2, are found through their
    // binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.bq, 3);
  }

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView bq;

  @Bindable
  protected YuYues mData;

  // 0x1: data, 0x2: everything
  private long mDirtyFlags = -1L;

  public YuYueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private YuYueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.icon = (ImageView) bindings[1];
    this.name = (TextView) bindings[2];
    this.bq = (RecyclerView) bindings[3];
    ((View) bindings[0]).setTag(null);
    this.icon.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.data == variableId || BR.item == variableId) {
      setData((YuYues) variable);
      return true;
    }
    return false;
  }

  public void setData(@Nullable YuYues data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The change is always announced under BR.data, even when the bean came in through setItem or
    // BR.item.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public YuYues getItem() {
    return mData;
  }

  public void setItem(@Nullable YuYues item) {
    setData(item);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YuYues data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean gives loadImage a null url, which clears the icon instead of keeping the image
      // a recycled row showed before.
      BindingAdapters.loadImage(this.icon, data == null ? null : data.getIcon());
      TextViewBindingAdapter.setText(this.name, data == null ? null : data.getName());
    }
  }
}

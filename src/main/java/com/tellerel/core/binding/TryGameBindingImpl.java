/*
 * Data binding driven by dirty bits. Setting the bean, through setTryGame or setVariable, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2 to mean every expression.
 * executeBindings takes and clears the flags under the lock and writes the bean's title, or null
 * when no bean is set, whenever either bit is set. The other views are only fetched by the ids in
 * sViewsWithIds and are never written here.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.TryGameBean;
import com.tellerel.core.uis.TitleView;

/** Binds activity_try_game: the trial game's title in tvTitle. */
public class TryGameBindingImpl extends TryGameBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.contentLayout, 6);
  }

  // 0x1: tryGame, 0x2: everything
  private long mDirtyFlags = -1L;

  public TryGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TryGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1],
        (RecyclerView) bindings[5], (TitleView) bindings[2], (AutoHeightImage) bindings[3],
        (RelativeLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // tvTitle sits at index 1 with no sViewsWithIds entry, so mapBindings reaches it through its
    // binding tag, which is cleared here once mapped.
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first rebind set the title even before a bean arrives,
    // leaving it null until one does.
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
    if (BR.tryGame == variableId) {
      setTryGame((TryGameBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTryGame(@Nullable TryGameBean tryGame) {
    this.mTryGame = tryGame;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tryGame);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags under one lock keeps a bit set by a concurrent setter for the
    // next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TryGameBean tryGame = mTryGame;
    // Mask 0x3 covers both bits: after construction the flags are 0x2, and after setTryGame they
    // include 0x1, so either path writes the title.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, tryGame == null ? null : tryGame.getTitle());
    }
  }
}

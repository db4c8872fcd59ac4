/*
 * Concrete binding for a task screen that shows one value, the NewsTaskBean's title, in titleText.
 * setNewsTask stores the bean, marks bit 0x1 and requests a rebind; executeBindings then takes and
 * clears the flags and writes the title when that bit or the full-rebind bit 0x2 is set.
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

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.NewsTaskBean;

/** Binds activity_new_task: the task's title in titleText. */
public class NewTaskBindingImpl extends NewTaskBinding {
  /**
   * Maps view ids to slots of the bindings array: the three views with ids take slots 2 to 4,
   * while slot 0 is the root and slot 1 is titleText, found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.secondLayout, 4);
  }

  // 0x1: newsTask, 0x2: everything
  private long mDirtyFlags = -1L;

  public NewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views the superclass constructor takes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private NewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RecyclerView) bindings[3],
        (TextView) bindings[1], (RelativeLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so titleText is set even if setNewsTask is never called.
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
    // Only the newsTask variable is handled; any other id returns false, and a value that is not a
    // NewsTaskBean throws at the cast.
    if (BR.newsTask == variableId) {
      setNewsTask((NewsTaskBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setNewsTask(@Nullable NewsTaskBean newsTask) {
    this.mNewsTask = newsTask;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.newsTask);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NewsTaskBean newsTask = mNewsTask;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean gives null text instead of an exception, so clearing the task clears the
      // title.
      TextViewBindingAdapter.setText(this.titleText, newsTask == null ? null : newsTask.getTitle());
    }
  }
}

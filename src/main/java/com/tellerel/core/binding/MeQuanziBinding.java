/*
 * Abstract base shared by FragMeBindingBase and FragMeV3BindingBase that keeps the function grid,
 * the circle container and the circle list as public final fields.
 */
package com.tellerel.core.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views both "me" layouts have for the function grid and the circle list. */
public abstract class MeQuanziBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMeFun;

  @NonNull
  public final LinearLayout llQuanzi;

  @NonNull
  public final RecyclerView rvMeQuanzi;

  protected MeQuanziBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView rvMeFun, LinearLayout llQuanzi, RecyclerView rvMeQuanzi) {
    // Subclasses pass these three views through their own super call, so each layout must supply
    // all three.
    super(bindingComponent, root, localFieldCount);
    this.rvMeFun = rvMeFun;
    this.llQuanzi = llQuanzi;
    this.rvMeQuanzi = rvMeQuanzi;
  }
}

/*
 * Binds the activity_mian1 layout, whose root must be a ConstraintLayout; no child views are
 * exposed. Both inflate overloads end in bind, which casts and wraps the root.
 */
package ralrovex.shouyoushequqw.yhsysqtwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ralrovex.shouyoushequqw.yhsysqtwo.R;

public final class ActivityMian1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMian1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMian1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMian1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets addView below attach only on request; with
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_mian1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMian1Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns null into a NullPointerException
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ActivityMian1Binding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the activity_base layout, whose root ConstraintLayout is both rootView and the main field.
 * bind needs no child lookups, so it only rejects a null root and casts.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import kr.co.evvavel.bts35.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout main = (ConstraintLayout) rootView;

    // Both arguments are the same cast root, so getRoot and main always return one object.
    return new ActivityBaseBinding((ConstraintLayout) rootView, main);
  }
}

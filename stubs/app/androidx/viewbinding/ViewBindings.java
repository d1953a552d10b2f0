/*
 * Stand-in for androidx.viewbinding.ViewBindings from androidx.databinding:viewbinding, which no
 * registry here serves. Only what the generated bindings use.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewBindings {

  private ViewBindings() {
  }

  /** Finds the view with the given id among the children of rootView only, not rootView itself. */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    final ViewGroup rootViewGroup = (ViewGroup) rootView;
    final int childCount = rootViewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}

/*
 * Holds the action_view_language layout's root LinearLayout with the drawerLanguageView text and
 * an ImageView. The single-argument inflate delegates with no parent; both inflate overloads feed
 * the inflated root to bind, which callers may also use directly on a view they already hold.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Fields are final and set once in the constructor, so the bound views stay fixed for the
 * binding's lifetime.
 */
public final class ActionViewLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawerLanguageView;

  @NonNull
  public final ImageView imageView2;

  private ActionViewLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerLanguageView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.drawerLanguageView = drawerLanguageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater only takes layout params from parent, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.action_view_language, parent, false);
    if (attachToParent) {
      // parent is nullable, so a caller that passes true must also pass a parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so drawerLanguageView is reported
    // even when both children are absent.
    missingId: {
      id = R.id.drawerLanguageView;
      TextView drawerLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerLanguageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ActionViewLanguageBinding((LinearLayout) rootView, drawerLanguageView, imageView2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. a
    // missing imageView2 is reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the action_view_arrow layout's root LinearLayout with its counter TextView and ImageView,
 * so callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each child and then calls the private constructor.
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

public final class ActionViewArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final ImageView imageView2;

  private ActionViewArrowBinding(@NonNull LinearLayout rootView, @NonNull TextView counterView,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the attaching is done by hand below.
    View root = inflater.inflate(R.layout.action_view_arrow, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the root stays added to parent; a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewArrowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.counterView;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException, not the missing-id message.
      return new ActionViewArrowBinding((LinearLayout) rootView, counterView, imageView2);
    }
    // Reached only through a break: with counterView found but imageView2 absent, id is
    // R.id.imageView2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

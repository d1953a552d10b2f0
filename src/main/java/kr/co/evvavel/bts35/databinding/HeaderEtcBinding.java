/*
 * Inflates the header_etc layout and holds direct references to its root and its subtitle text.
 * inflate always builds the view without attaching it, adds it to the parent only when asked, then
 * passes it to bind, which looks the subtitle up once.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Binds the header_etc layout, which activity_multi_language includes as include_header_etc.
 */
public final class HeaderEtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeaderEtcSubtitle;

  private HeaderEtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeaderEtcSubtitle) {
    this.rootView = rootView;
    this.tvHeaderEtcSubtitle = tvHeaderEtcSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_etc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEtcBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, which names the
    // missing view's ID.
    missingId: {
      id = R.id.tv_header_etc_subtitle;
      TextView tvHeaderEtcSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEtcSubtitle == null) {
        break missingId;
      }

      // The cast requires header_etc's root to be a ConstraintLayout.
      return new HeaderEtcBinding((ConstraintLayout) rootView, tvHeaderEtcSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

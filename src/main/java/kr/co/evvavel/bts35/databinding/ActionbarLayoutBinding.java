/*
 * Binds the actionbar_layout ConstraintLayout to its three image buttons and its fourteen
 * Guideline views. A caller inflates the layout through one of the inflate overloads or passes an
 * existing root to bind. bind looks up each child in turn, leaves the labelled block at the first
 * one it cannot find and turns that id into an exception message, so an instance exists only when
 * every listed view is present. The constructor copies the found views into public final fields
 * that stay fixed afterwards.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

public final class ActionbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three ImageButton fields; the rest between it and iconNaviLogo are guidelines.
   */
  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnMenu;

  /**
   * Every guideline is as required as the buttons: a layout that drops any one of them, such as
   * guideline199, makes bind throw, even if nothing reads the field.
   */
  @NonNull
  public final Guideline guideline114;

  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline118;

  @NonNull
  public final Guideline guideline119;

  @NonNull
  public final Guideline guideline120;

  @NonNull
  public final Guideline guideline121;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final Guideline guideline123;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final ImageButton iconNaviLogo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActionbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnMenu,
      @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline116, @NonNull Guideline guideline117,
      @NonNull Guideline guideline118, @NonNull Guideline guideline119,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline122, @NonNull Guideline guideline123,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline199, @NonNull Guideline guideline200,
      @NonNull ImageButton iconNaviLogo) {
    this.rootView = rootView;
    this.btNoticeBell = btNoticeBell;
    this.btnMenu = btnMenu;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline116 = guideline116;
    this.guideline117 = guideline117;
    this.guideline118 = guideline118;
    this.guideline119 = guideline119;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline122 = guideline122;
    this.guideline123 = guideline123;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.iconNaviLogo = iconNaviLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false takes the path that never touches parent, so this overload
    // cannot fail on addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root params sized for parent without adding
    // it yet.
    View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
    if (attachToParent) {
      // The view is added before bind, so a bind failure still leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path below, and a
    // successful run returns from inside it.
    missingId: {
      // The lookup order here sets which id is reported: if both bt_notice_bell and btn_menu are
      // missing, only bt_notice_bell is named.
      id = R.id.bt_notice_bell;
      ImageButton btNoticeBell = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeBell == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // Guidelines are found with the same helper as the buttons, so a Guideline absent from the
      // layout aborts bind just as a button would.
      id = R.id.guideline114;
      Guideline guideline114 = ViewBindings.findChildViewById(rootView, id);
      if (guideline114 == null) {
        break missingId;
      }

      id = R.id.guideline115;
      Guideline guideline115 = ViewBindings.findChildViewById(rootView, id);
      if (guideline115 == null) {
        break missingId;
      }

      id = R.id.guideline116;
      Guideline guideline116 = ViewBindings.findChildViewById(rootView, id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.guideline117;
      Guideline guideline117 = ViewBindings.findChildViewById(rootView, id);
      if (guideline117 == null) {
        break missingId;
      }

      id = R.id.guideline118;
      Guideline guideline118 = ViewBindings.findChildViewById(rootView, id);
      if (guideline118 == null) {
        break missingId;
      }

      id = R.id.guideline119;
      Guideline guideline119 = ViewBindings.findChildViewById(rootView, id);
      if (guideline119 == null) {
        break missingId;
      }

      id = R.id.guideline120;
      Guideline guideline120 = ViewBindings.findChildViewById(rootView, id);
      if (guideline120 == null) {
        break missingId;
      }

      id = R.id.guideline121;
      Guideline guideline121 = ViewBindings.findChildViewById(rootView, id);
      if (guideline121 == null) {
        break missingId;
      }

      id = R.id.guideline122;
      Guideline guideline122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.guideline123;
      Guideline guideline123 = ViewBindings.findChildViewById(rootView, id);
      if (guideline123 == null) {
        break missingId;
      }

      id = R.id.guideline124;
      Guideline guideline124 = ViewBindings.findChildViewById(rootView, id);
      if (guideline124 == null) {
        break missingId;
      }

      id = R.id.guideline125;
      Guideline guideline125 = ViewBindings.findChildViewById(rootView, id);
      if (guideline125 == null) {
        break missingId;
      }

      id = R.id.guideline199;
      Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
      if (guideline199 == null) {
        break missingId;
      }

      id = R.id.guideline200;
      Guideline guideline200 = ViewBindings.findChildViewById(rootView, id);
      if (guideline200 == null) {
        break missingId;
      }

      id = R.id.icon_navi_logo;
      ImageButton iconNaviLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconNaviLogo == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type passes every lookup and then throws
      // ClassCastException.
      return new ActionbarLayoutBinding((ConstraintLayout) rootView, btNoticeBell, btnMenu,
          guideline114, guideline115, guideline116, guideline117, guideline118, guideline119,
          guideline120, guideline121, guideline122, guideline123, guideline124, guideline125,
          guideline199, guideline200, iconNaviLogo);
    }
    // id still holds the value set just before the failing lookup, e.g. R.id.icon_navi_logo when
    // only the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_input_manual layout to typed final fields, so callers reach each
 * child without doing their own id lookups. Both inflate overloads end in the three-argument form.
 * That form inflates the layout without attaching it, adds the root to the parent only when asked,
 * and hands the root to bind. bind looks up every required child id in a fixed order inside a
 * labeled block. The first id that is not found jumps to a path that throws a NullPointerException
 * naming that resource. When every lookup succeeds, the private constructor stores the root and
 * all the views, and nothing changes them afterwards.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Each instance wraps one view tree. Because the constructor is private, bind is the only way to
 * build one, and bind calls it only after every lookup has returned a non-null view.
 */
public final class ActivityInputManualBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. The field picker holds this same object,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btInputManualSelect;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  @NonNull
  public final View divider8;

  /**
   * This and the other Guideline fields each hold the Guideline with the matching id. bind treats
   * every one of them as required, so removing a guideline from the layout without removing its
   * lookup makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline114;

  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline120;

  @NonNull
  public final Guideline guideline121;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final Guideline guideline172;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline257;

  @NonNull
  public final Guideline guideline258;

  @NonNull
  public final Guideline guideline259;

  @NonNull
  public final Guideline guideline260;

  @NonNull
  public final Guideline guideline261;

  @NonNull
  public final Guideline guideline263;

  @NonNull
  public final Guideline guideline264;

  @NonNull
  public final Guideline guideline265;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivIcStep5;

  @NonNull
  public final ImageView ivTicketwritePoster2;

  @NonNull
  public final LinearLayout layoutPickerbox;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Unlike the other fields, this one is not found by id. bind fills it by casting the root view
   * itself, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout picker;

  @NonNull
  public final TextView tvClIndicatorStep1Text6;

  @NonNull
  public final TextView tvStep5;

  @NonNull
  public final AppCompatTextView tvTicketwriteDate;

  @NonNull
  public final AppCompatTextView tvTicketwriteLocation1;

  @NonNull
  public final AppCompatTextView tvTicketwriteLocation2;

  /**
   * The parameter order must match the argument order at the call in bind. Many parameters share a
   * type, such as the Guidelines, so swapping two of them would still compile and would silently
   * give the fields the wrong views.
   */
  private ActivityInputManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btInputManualSelect, @NonNull ImageButton btNoticeBell,
      @NonNull ImageButton btnToolbarMenu, @NonNull CoordinatorLayout coordinatorLayout4,
      @NonNull View divider8, @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline172, @NonNull Guideline guideline199,
      @NonNull Guideline guideline200, @NonNull Guideline guideline230,
      @NonNull Guideline guideline231, @NonNull Guideline guideline257,
      @NonNull Guideline guideline258, @NonNull Guideline guideline259,
      @NonNull Guideline guideline260, @NonNull Guideline guideline261,
      @NonNull Guideline guideline263, @NonNull Guideline guideline264,
      @NonNull Guideline guideline265, @NonNull Guideline guideline36,
      @NonNull Guideline guideline38, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull Guideline guideline44,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47,
      @NonNull Guideline guideline48, @NonNull Guideline guideline49,
      @NonNull Guideline guideline50, @NonNull Guideline guideline56,
      @NonNull Guideline guideline57, @NonNull Guideline guideline58,
      @NonNull Guideline guideline59, @NonNull Guideline guideline60,
      @NonNull Guideline guideline61, @NonNull Guideline guideline62,
      @NonNull Guideline guideline63, @NonNull Guideline guideline64,
      @NonNull Guideline guideline65, @NonNull ImageView imageView25,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivIcStep5,
      @NonNull ImageView ivTicketwritePoster2, @NonNull LinearLayout layoutPickerbox,
      @NonNull Toolbar mainToolbar, @NonNull ConstraintLayout picker,
      @NonNull TextView tvClIndicatorStep1Text6, @NonNull TextView tvStep5,
      @NonNull AppCompatTextView tvTicketwriteDate,
      @NonNull AppCompatTextView tvTicketwriteLocation1,
      @NonNull AppCompatTextView tvTicketwriteLocation2) {
    // These assignments only copy the arguments. The @NonNull promise on the fields holds because
    // bind never calls this constructor with a null view.
    this.rootView = rootView;
    this.btInputManualSelect = btInputManualSelect;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.divider8 = divider8;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline172 = guideline172;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline257 = guideline257;
    this.guideline258 = guideline258;
    this.guideline259 = guideline259;
    this.guideline260 = guideline260;
    this.guideline261 = guideline261;
    this.guideline263 = guideline263;
    this.guideline264 = guideline264;
    this.guideline265 = guideline265;
    this.guideline36 = guideline36;
    this.guideline38 = guideline38;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline44 = guideline44;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline56 = guideline56;
    this.guideline57 = guideline57;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.guideline65 = guideline65;
    this.imageView25 = imageView25;
    this.ivBackbutton = ivBackbutton;
    this.ivIcStep5 = ivIcStep5;
    this.ivTicketwritePoster2 = ivTicketwritePoster2;
    this.layoutPickerbox = layoutPickerbox;
    this.mainToolbar = mainToolbar;
    this.picker = picker;
    this.tvClIndicatorStep1Text6 = tvClIndicatorStep1Text6;
    this.tvStep5 = tvStep5;
    this.tvTicketwriteDate = tvTicketwriteDate;
    this.tvTicketwriteLocation1 = tvTicketwriteLocation1;
    this.tvTicketwriteLocation2 = tvTicketwriteLocation2;
  }

  /**
   * Implements ViewBinding. It returns the exact view that bind received, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The returned root is therefore unattached and has no layout
   * params taken from a parent, so the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityInputManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. If it is true and parent is null,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityInputManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build layout
    // params for the root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_input_manual, parent, false);
    // The root is added to the parent before bind runs. If bind then throws for a missing view,
    // the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated root. Its result is returned whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and it must be a ConstraintLayout for the casts at
   * the end. The children are checked in source order, so when several are missing, only the first
   * one in that order is reported.
   */
  @NonNull
  public static ActivityInputManualBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then uses.
    int id;
    // The block ends in only two ways: the return that builds the binding, or a break to the error
    // path below it.
    missingId: {
      id = R.id.bt_input_manual_select;
      // findChildViewById returns null when no descendant of rootView has this id. The result is
      // cast to the declared type at assignment, so a view with this id but a different class
      // would throw ClassCastException here rather than the missing-view error.
      Button btInputManualSelect = ViewBindings.findChildViewById(rootView, id);
      if (btInputManualSelect == null) {
        break missingId;
      }

      id = R.id.bt_notice_bell;
      ImageButton btNoticeBell = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeBell == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_menu;
      ImageButton btnToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarMenu == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout4;
      CoordinatorLayout coordinatorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout4 == null) {
        break missingId;
      }

      // Typed only as View, so any kind of view with this id is accepted without a cast failure.
      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      // Guideline lookups run in the same order as the constructor parameters. For example, if
      // guideline120 is absent, id equals R.id.guideline120 when the break happens, and the
      // message names that resource.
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

      id = R.id.guideline172;
      Guideline guideline172 = ViewBindings.findChildViewById(rootView, id);
      if (guideline172 == null) {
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

      id = R.id.guideline230;
      Guideline guideline230 = ViewBindings.findChildViewById(rootView, id);
      if (guideline230 == null) {
        break missingId;
      }

      id = R.id.guideline231;
      Guideline guideline231 = ViewBindings.findChildViewById(rootView, id);
      if (guideline231 == null) {
        break missingId;
      }

      id = R.id.guideline257;
      Guideline guideline257 = ViewBindings.findChildViewById(rootView, id);
      if (guideline257 == null) {
        break missingId;
      }

      id = R.id.guideline258;
      Guideline guideline258 = ViewBindings.findChildViewById(rootView, id);
      if (guideline258 == null) {
        break missingId;
      }

      id = R.id.guideline259;
      Guideline guideline259 = ViewBindings.findChildViewById(rootView, id);
      if (guideline259 == null) {
        break missingId;
      }

      id = R.id.guideline260;
      Guideline guideline260 = ViewBindings.findChildViewById(rootView, id);
      if (guideline260 == null) {
        break missingId;
      }

      id = R.id.guideline261;
      Guideline guideline261 = ViewBindings.findChildViewById(rootView, id);
      if (guideline261 == null) {
        break missingId;
      }

      id = R.id.guideline263;
      Guideline guideline263 = ViewBindings.findChildViewById(rootView, id);
      if (guideline263 == null) {
        break missingId;
      }

      id = R.id.guideline264;
      Guideline guideline264 = ViewBindings.findChildViewById(rootView, id);
      if (guideline264 == null) {
        break missingId;
      }

      id = R.id.guideline265;
      Guideline guideline265 = ViewBindings.findChildViewById(rootView, id);
      if (guideline265 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = ViewBindings.findChildViewById(rootView, id);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = ViewBindings.findChildViewById(rootView, id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      // The ImageView lookups follow the same pattern, and each one is required.
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_ic_step5;
      ImageView ivIcStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcStep5 == null) {
        break missingId;
      }

      id = R.id.iv_ticketwrite_poster2;
      ImageView ivTicketwritePoster2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketwritePoster2 == null) {
        break missingId;
      }

      // A LinearLayout is expected here. Changing this view's tag in the layout requires changing
      // the type here and in the field.
      id = R.id.layout_pickerbox;
      LinearLayout layoutPickerbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickerbox == null) {
        break missingId;
      }

      // The Toolbar type is the androidx.appcompat one, so the view with this id in the layout
      // must be that class or a subclass of it.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // This cast runs only after all earlier lookups succeed. A root that is not a
      // ConstraintLayout but has all those children therefore fails with ClassCastException here,
      // not with the missing-view exception.
      ConstraintLayout picker = (ConstraintLayout) rootView;

      // The remaining text lookups come after the cast. A missing text view is therefore reported
      // only when the root cast has already succeeded.
      id = R.id.tv_cl_indicator_step1_text6;
      TextView tvClIndicatorStep1Text6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClIndicatorStep1Text6 == null) {
        break missingId;
      }

      id = R.id.tv_step5;
      TextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      // These three are typed AppCompatTextView, not TextView, so the layout must declare a class
      // that is assignable to it for the assignment cast to pass.
      id = R.id.tv_ticketwrite_date;
      AppCompatTextView tvTicketwriteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketwriteDate == null) {
        break missingId;
      }

      id = R.id.tv_ticketwrite_location1;
      AppCompatTextView tvTicketwriteLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketwriteLocation1 == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every field of the binding will be
      // non-null.
      id = R.id.tv_ticketwrite_location2;
      AppCompatTextView tvTicketwriteLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketwriteLocation2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and picker repeats the same object. The
      // argument order mirrors the constructor parameters one for one.
      return new ActivityInputManualBinding((ConstraintLayout) rootView, btInputManualSelect,
          btNoticeBell, btnToolbarMenu, coordinatorLayout4, divider8, guideline114, guideline115,
          guideline120, guideline121, guideline124, guideline125, guideline172, guideline199,
          guideline200, guideline230, guideline231, guideline257, guideline258, guideline259,
          guideline260, guideline261, guideline263, guideline264, guideline265, guideline36,
          guideline38, guideline42, guideline43, guideline44, guideline46, guideline47, guideline48,
          guideline49, guideline50, guideline56, guideline57, guideline58, guideline59, guideline60,
          guideline61, guideline62, guideline63, guideline64, guideline65, imageView25, ivBackbutton,
          ivIcStep5, ivTicketwritePoster2, layoutPickerbox, mainToolbar, picker,
          tvClIndicatorStep1Text6, tvStep5, tvTicketwriteDate, tvTicketwriteLocation1,
          tvTicketwriteLocation2);
    }
    // Reached only through a break. id still holds the failed id, and getResourceName turns it
    // into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partially
    // filled binding. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the multi-language screen layout, so callers do not repeat id
 * lookups. inflate builds the view tree from the layout resource, optionally attaches it to a
 * parent, and hands the root to bind. bind finds each required child by id, wraps the included
 * header in its own binding, and passes everything to the private constructor. If any required
 * view is absent, bind throws instead of returning, so an instance only exists with every field
 * set.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

public final class ActivityMultiLanguageBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; the same object is stored in the language
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  @NonNull
  public final Guideline glHeaderLableBottom;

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
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  /**
   * Holds the nested binding of the included header rather than the header view itself, so its
   * children are reached through this object.
   */
  @NonNull
  public final HeaderEtcBinding includeHeaderEtc;

  @NonNull
  public final ImageView ivBackbutton;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout language;

  @NonNull
  public final ListView lvMultilanguage;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Private, and called only at the end of bind after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityMultiLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnToolbarMenu,
      @NonNull CoordinatorLayout coordinatorLayout4, @NonNull Guideline glHeaderLableBottom,
      @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline199, @NonNull Guideline guideline200,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull HeaderEtcBinding includeHeaderEtc, @NonNull ImageView ivBackbutton,
      @NonNull ConstraintLayout language, @NonNull ListView lvMultilanguage,
      @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.glHeaderLableBottom = glHeaderLableBottom;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.includeHeaderEtc = includeHeaderEtc;
    this.ivBackbutton = ivBackbutton;
    this.language = language;
    this.lvMultilanguage = lvMultilanguage;
    this.mainToolbar = mainToolbar;
  }

  /**
   * Returns the top of the inflated tree, which is also the language field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here;
    // attaching is done by hand below. Passing attachToParent as true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach; the lookups only search below root, so attaching does not change
    // what they find.
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labeled block through a break means a lookup failed, and id still holds the id
    // that was tried last. The only normal exit is the return at its end.
    missingId: {
      id = R.id.bt_notice_bell;
      // Lookups run in field order, so the first absent view in that order is reported. For
      // example, if both btn_toolbar_menu and main_toolbar are missing, the error names
      // btn_toolbar_menu.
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

      id = R.id.gl_header_lable_bottom;
      Guideline glHeaderLableBottom = ViewBindings.findChildViewById(rootView, id);
      if (glHeaderLableBottom == null) {
        break missingId;
      }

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

      id = R.id.include_header_etc;
      // The included layout is found as a plain View, because its own children are resolved by the
      // nested binding, not here.
      View includeHeaderEtc = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderEtc == null) {
        break missingId;
      }
      // Built only after the header view is known to be non-null. Any check of the header's inner
      // views happens inside HeaderEtcBinding.bind.
      HeaderEtcBinding binding_includeHeaderEtc = HeaderEtcBinding.bind(includeHeaderEtc);

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a ConstraintLayout, this throws
      // ClassCastException rather than reporting a missing id.
      ConstraintLayout language = (ConstraintLayout) rootView;

      id = R.id.lv_multilanguage;
      ListView lvMultilanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvMultilanguage == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both rootView and language refer to one
      // object.
      return new ActivityMultiLanguageBinding((ConstraintLayout) rootView, btNoticeBell,
          btnToolbarMenu, coordinatorLayout4, glHeaderLableBottom, guideline114, guideline115,
          guideline120, guideline121, guideline124, guideline125, guideline199, guideline200,
          guideline230, guideline231, binding_includeHeaderEtc, ivBackbutton, language,
          lvMultilanguage, mainToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps callers from ever holding a binding with
    // some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

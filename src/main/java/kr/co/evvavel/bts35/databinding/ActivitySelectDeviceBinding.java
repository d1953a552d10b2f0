/*
 * Binds the views of the select-device screen's layout to typed, non-null fields so that screen
 * code can reach them without its own lookups. Callers get an instance in one of two ways: inflate
 * the layout through either inflate overload, or pass an existing root view to bind; both inflate
 * paths end in bind. bind walks a fixed list of child IDs under the root and builds the object
 * only when every one resolves, otherwise it throws naming the first absent ID. Once built, an
 * instance just holds references, and getRoot returns the top ConstraintLayout that the caller
 * places on screen.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Holds one final reference per view, and every reference is set exactly once in the private
 * constructor. Because that constructor is reached only from bind, and bind reaches it only after
 * every lookup has returned non-null, no field of a returned instance is ever null.
 */
public final class ActivitySelectDeviceBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns. It is the same object as
   * selectDevice, so either can be used wherever the screen's top layout is needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are read-only handles, so screen code can change what the views show or
   * listen to clicks but can't point a field at another view. Each field matches one ID that bind
   * looks up.
   */
  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  /**
   * Typed as plain View rather than a subclass, so only View-level operations are available
   * through it without a cast.
   */
  @NonNull
  public final View divider8;

  /**
   * Guideline fields are kept with the rest even though screen code usually only reads or
   * repositions them. Each one is still required by bind, so removing its ID from the layout makes
   * bind throw.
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
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline226;

  @NonNull
  public final Guideline guideline227;

  @NonNull
  public final Guideline guideline228;

  @NonNull
  public final Guideline guideline229;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline246;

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
  public final Guideline guideline88;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guideline91;

  @NonNull
  public final Guideline guideline92;

  @NonNull
  public final Guideline guideline93;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivConnectstickSe;

  @NonNull
  public final ImageView ivConnectstickV3;

  @NonNull
  public final ImageView ivIcStep5;

  /**
   * The androidx.appcompat Toolbar type, not the framework one. Code that hands it to an
   * activity's action-bar setup must use the AppCompat API.
   */
  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Not found by ID like the other fields. bind fills it by casting the root itself, so it always
   * refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout selectDevice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvClIndicatorStep1Text6;

  @NonNull
  public final TextView tvStep5;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so two
   * Guideline or ImageView arguments swapped at the call site would still compile but bind the
   * wrong views. The argument order in bind must follow this parameter list exactly.
   */
  private ActivitySelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnToolbarMenu,
      @NonNull ConstraintLayout clIndicator, @NonNull CoordinatorLayout coordinatorLayout4,
      @NonNull View divider8, @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline199, @NonNull Guideline guideline200,
      @NonNull Guideline guideline226, @NonNull Guideline guideline227,
      @NonNull Guideline guideline228, @NonNull Guideline guideline229,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull Guideline guideline246, @NonNull Guideline guideline257,
      @NonNull Guideline guideline258, @NonNull Guideline guideline259,
      @NonNull Guideline guideline260, @NonNull Guideline guideline261,
      @NonNull Guideline guideline263, @NonNull Guideline guideline264,
      @NonNull Guideline guideline265, @NonNull Guideline guideline88,
      @NonNull Guideline guideline90, @NonNull Guideline guideline91,
      @NonNull Guideline guideline92, @NonNull Guideline guideline93,
      @NonNull Guideline guideline95, @NonNull ImageView imageView25, @NonNull ImageView imageView5,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivConnectstickSe,
      @NonNull ImageView ivConnectstickV3, @NonNull ImageView ivIcStep5,
      @NonNull Toolbar mainToolbar, @NonNull ConstraintLayout selectDevice,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvClIndicatorStep1Text6, @NonNull TextView tvStep5) {
    // rootView is stored apart from selectDevice even though both receive the same object, which
    // keeps getRoot independent of the public field list.
    this.rootView = rootView;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.clIndicator = clIndicator;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.divider8 = divider8;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline226 = guideline226;
    this.guideline227 = guideline227;
    this.guideline228 = guideline228;
    this.guideline229 = guideline229;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline246 = guideline246;
    this.guideline257 = guideline257;
    this.guideline258 = guideline258;
    this.guideline259 = guideline259;
    this.guideline260 = guideline260;
    this.guideline261 = guideline261;
    this.guideline263 = guideline263;
    this.guideline264 = guideline264;
    this.guideline265 = guideline265;
    this.guideline88 = guideline88;
    this.guideline90 = guideline90;
    this.guideline91 = guideline91;
    this.guideline92 = guideline92;
    this.guideline93 = guideline93;
    this.guideline95 = guideline95;
    this.imageView25 = imageView25;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivBackbutton = ivBackbutton;
    this.ivConnectstickSe = ivConnectstickSe;
    this.ivConnectstickV3 = ivConnectstickV3;
    this.ivIcStep5 = ivIcStep5;
    this.mainToolbar = mainToolbar;
    this.selectDevice = selectDevice;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvClIndicatorStep1Text6 = tvClIndicatorStep1Text6;
    this.tvStep5 = tvStep5;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * type without a cast. It returns the stored reference and does no lookup or inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand, as when an activity sets the result as its
   * whole content view. With a null parent, the inflater can't derive layout params for the root
   * from a parent.
   */
  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the three-argument form's attach step from touching a parent;
    // with true here, parent.addView would throw on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. If any required view is missing from the
   * inflated tree, the exception from bind passes straight out to the caller.
   */
  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent is passed only so the inflater
    // can build layout params for the root that suit that parent. Attaching, if wanted, happens in
    // the next step, so the root reaches the parent only after inflation has finished.
    View root = inflater.inflate(R.layout.activity_select_device, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent the addView call
    // throws NullPointerException. With false, the caller owns adding the root to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already a child of the
    // parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, for example one produced by another inflater call. The root
   * must be a ConstraintLayout, because it is cast both for selectDevice and for the constructor's
   * first argument; any other root type fails with ClassCastException. That happens only if every
   * lookup before the cast has succeeded.
   */
  @NonNull
  public static ActivitySelectDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing aborts with its ID.
    int id;
    // Labeled block: success returns from inside it, so control reaches the code after the block
    // only through a break, and id then holds the ID that failed.
    missingId: {
      // id is updated before each lookup rather than after it. That way, whichever lookup returns
      // null, the shared variable already names that view when the break fires.
      id = R.id.bt_notice_bell;
      // findChildViewById searches the descendants of rootView for the ID, so a match on the root
      // view itself is not counted.
      ImageButton btNoticeBell = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeBell == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_menu;
      ImageButton btnToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarMenu == null) {
        break missingId;
      }

      id = R.id.cl_indicator;
      ConstraintLayout clIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clIndicator == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout4;
      CoordinatorLayout coordinatorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout4 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both divider8 and imageView5
      // were missing, the exception would name divider8, and fixing it would then show the next
      // one on the following run.
      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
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

      id = R.id.guideline226;
      Guideline guideline226 = ViewBindings.findChildViewById(rootView, id);
      if (guideline226 == null) {
        break missingId;
      }

      id = R.id.guideline227;
      Guideline guideline227 = ViewBindings.findChildViewById(rootView, id);
      if (guideline227 == null) {
        break missingId;
      }

      id = R.id.guideline228;
      Guideline guideline228 = ViewBindings.findChildViewById(rootView, id);
      if (guideline228 == null) {
        break missingId;
      }

      id = R.id.guideline229;
      Guideline guideline229 = ViewBindings.findChildViewById(rootView, id);
      if (guideline229 == null) {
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

      id = R.id.guideline246;
      Guideline guideline246 = ViewBindings.findChildViewById(rootView, id);
      if (guideline246 == null) {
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

      id = R.id.guideline88;
      Guideline guideline88 = ViewBindings.findChildViewById(rootView, id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.guideline91;
      Guideline guideline91 = ViewBindings.findChildViewById(rootView, id);
      if (guideline91 == null) {
        break missingId;
      }

      id = R.id.guideline92;
      Guideline guideline92 = ViewBindings.findChildViewById(rootView, id);
      if (guideline92 == null) {
        break missingId;
      }

      id = R.id.guideline93;
      Guideline guideline93 = ViewBindings.findChildViewById(rootView, id);
      if (guideline93 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_connectstick_se;
      ImageView ivConnectstickSe = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectstickSe == null) {
        break missingId;
      }

      id = R.id.iv_connectstick_v3;
      ImageView ivConnectstickV3 = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectstickV3 == null) {
        break missingId;
      }

      id = R.id.iv_ic_step5;
      ImageView ivIcStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcStep5 == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // No lookup or null check is done here because the root itself is the view; id keeps the
      // main_toolbar value, which already resolved. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast rather than the missing-view exception.
      ConstraintLayout selectDevice = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment, and each still resets id first, so a failure
      // past this point reports the right ID.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_cl_indicator_step1_text6;
      TextView tvClIndicatorStep1Text6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClIndicatorStep1Text6 == null) {
        break missingId;
      }

      // Last required view. Only when it resolves does control fall through to construction, so
      // every local passed below is known non-null.
      id = R.id.tv_step5;
      TextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      // The root is cast again for the first parameter. The result is that rootView and
      // selectDevice receive the same object, since the earlier cast did not throw. The argument
      // order mirrors the constructor's parameter list one for one.
      return new ActivitySelectDeviceBinding((ConstraintLayout) rootView, btNoticeBell,
          btnToolbarMenu, clIndicator, coordinatorLayout4, divider8, guideline114, guideline115,
          guideline120, guideline121, guideline124, guideline125, guideline199, guideline200,
          guideline226, guideline227, guideline228, guideline229, guideline230, guideline231,
          guideline246, guideline257, guideline258, guideline259, guideline260, guideline261,
          guideline263, guideline264, guideline265, guideline88, guideline90, guideline91,
          guideline92, guideline93, guideline95, imageView25, imageView5, imageView7, imageView8,
          imageView9, ivBackbutton, ivConnectstickSe, ivConnectstickV3, ivIcStep5, mainToolbar,
          selectDevice, textView, textView2, tvClIndicatorStep1Text6, tvStep5);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/tv_step5 for the
    // last lookup, so the message says which view the layout lacks rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never receive a partly filled instance. Catching it leaves no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_barcode_scanner layout: a root ConstraintLayout, two Buttons, two
 * ImageButtons, an ImageView, a Toolbar, a CoordinatorLayout, sixteen Guideline views and a
 * DecoratedBarcodeView from the ZXing embedded library. bind first takes the root itself as the
 * barcode field, then looks up each child in a fixed order. At the first lookup that returns null
 * it leaves the labelled block and throws with that view's resource name; otherwise it passes
 * everything to the private constructor. The inflate overloads only create the view tree and, if
 * asked, attach it to a parent before calling bind.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kr.co.evvavel.bts35.R;

public final class ActivityBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout barcode;

  /**
   * Like the other public fields, final and non-null once bind returns.
   */
  @NonNull
  public final Button btInputmanual;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  /**
   * The sixteen guidelines are each required; removing any one from the layout makes bind fail,
   * whether or not code reads the field.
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
  public final Guideline guideline187;

  @NonNull
  public final Guideline guideline188;

  @NonNull
  public final Guideline guideline189;

  @NonNull
  public final Guideline guideline190;

  @NonNull
  public final Guideline guideline192;

  @NonNull
  public final Guideline guideline193;

  @NonNull
  public final Guideline guideline194;

  @NonNull
  public final Guideline guideline195;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final Button switchFlashlight;

  /**
   * Looked up last, so it is reported only when every earlier view exists.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as barcode.
   */
  private ActivityBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcode, @NonNull Button btInputmanual,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnToolbarMenu,
      @NonNull CoordinatorLayout coordinatorLayout2, @NonNull Guideline guideline114,
      @NonNull Guideline guideline115, @NonNull Guideline guideline120,
      @NonNull Guideline guideline121, @NonNull Guideline guideline124,
      @NonNull Guideline guideline125, @NonNull Guideline guideline187,
      @NonNull Guideline guideline188, @NonNull Guideline guideline189,
      @NonNull Guideline guideline190, @NonNull Guideline guideline192,
      @NonNull Guideline guideline193, @NonNull Guideline guideline194,
      @NonNull Guideline guideline195, @NonNull Guideline guideline199,
      @NonNull Guideline guideline200, @NonNull Guideline guideline230,
      @NonNull Guideline guideline231, @NonNull ImageView ivBackbutton,
      @NonNull Toolbar mainToolbar, @NonNull Button switchFlashlight,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.btInputmanual = btInputmanual;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline187 = guideline187;
    this.guideline188 = guideline188;
    this.guideline189 = guideline189;
    this.guideline190 = guideline190;
    this.guideline192 = guideline192;
    this.guideline193 = guideline193;
    this.guideline194 = guideline194;
    this.guideline195 = guideline195;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.ivBackbutton = ivBackbutton;
    this.mainToolbar = mainToolbar;
    this.switchFlashlight = switchFlashlight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attach stays false so attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the root already added; with a null parent and
      // attachToParent true this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      // The root is the barcode view itself, so it is taken by cast rather than searched for among
      // the children; this cast also throws ClassCastException at once for a root of another type.
      ConstraintLayout barcode = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup so that a break leaves the failing id in
      // place for the message.
      id = R.id.bt_inputmanual;
      Button btInputmanual = ViewBindings.findChildViewById(rootView, id);
      if (btInputmanual == null) {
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

      // The CoordinatorLayout is found by id like any child; views nested inside it can only be
      // reached by a caller through this field.
      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      // Guideline lookups follow the buttons and coordinator, so a missing guideline is reported
      // only when every view checked earlier is present.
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

      id = R.id.guideline187;
      Guideline guideline187 = ViewBindings.findChildViewById(rootView, id);
      if (guideline187 == null) {
        break missingId;
      }

      id = R.id.guideline188;
      Guideline guideline188 = ViewBindings.findChildViewById(rootView, id);
      if (guideline188 == null) {
        break missingId;
      }

      id = R.id.guideline189;
      Guideline guideline189 = ViewBindings.findChildViewById(rootView, id);
      if (guideline189 == null) {
        break missingId;
      }

      id = R.id.guideline190;
      Guideline guideline190 = ViewBindings.findChildViewById(rootView, id);
      if (guideline190 == null) {
        break missingId;
      }

      id = R.id.guideline192;
      Guideline guideline192 = ViewBindings.findChildViewById(rootView, id);
      if (guideline192 == null) {
        break missingId;
      }

      id = R.id.guideline193;
      Guideline guideline193 = ViewBindings.findChildViewById(rootView, id);
      if (guideline193 == null) {
        break missingId;
      }

      id = R.id.guideline194;
      Guideline guideline194 = ViewBindings.findChildViewById(rootView, id);
      if (guideline194 == null) {
        break missingId;
      }

      id = R.id.guideline195;
      Guideline guideline195 = ViewBindings.findChildViewById(rootView, id);
      if (guideline195 == null) {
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

      // With every guideline found, the remaining lookups cover the back image, toolbar,
      // flashlight button and scanner view in that order.
      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      // The type is the AppCompat Toolbar, so a layout using the platform Toolbar under this id
      // would fail the assignment with ClassCastException.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.switch_flashlight;
      Button switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      // The scanner view comes from the journeyapps library; a layout that replaces it with
      // another view type would fail the assignment with ClassCastException.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; a layout change that adds or
      // removes a view must update the fields, the constructor and this call together.
      return new ActivityBarcodeScannerBinding((ConstraintLayout) rootView, barcode, btInputmanual,
          btNoticeBell, btnToolbarMenu, coordinatorLayout2, guideline114, guideline115, guideline120,
          guideline121, guideline124, guideline125, guideline187, guideline188, guideline189,
          guideline190, guideline192, guideline193, guideline194, guideline195, guideline199,
          guideline200, guideline230, guideline231, ivBackbutton, mainToolbar, switchFlashlight,
          zxingBarcodeScanner);
    }
    // Example: if every view but switch_flashlight is found, id is R.id.switch_flashlight and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

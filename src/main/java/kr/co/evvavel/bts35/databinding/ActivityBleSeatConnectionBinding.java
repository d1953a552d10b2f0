/*
 * Ties the views of the seat connection layout to typed final fields, so callers can reach them
 * without looking each one up again. Control enters through either inflate overload, which
 * inflates the layout resource, may attach it to a parent, and then passes the root to bind; bind
 * can also be called directly on a root that is already inflated. bind looks up each id beneath
 * the root in a fixed order and throws on the first one that is absent, so any instance it builds
 * holds every looked-up view as non-null. The root itself is cast to ConstraintLayout and serves
 * as both getRoot's result and the connect field.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Implements ViewBinding with a private constructor, so instances come only from the static bind
 * and inflate methods, and every field is final and set once.
 */
public final class ActivityBleSeatConnectionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind passes the same object as connect,
   * so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btBleConnectionContinue;

  @NonNull
  public final Button btBleConnectionStop;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final ConstraintLayout clIndicator;

  /**
   * Not looked up by id like the other fields: bind takes it from the root by a cast, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout connect;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  /**
   * Declared as a plain View, so only View members are available on it without a further cast.
   */
  @NonNull
  public final View divider8;

  /**
   * The Guideline fields are fetched and null-checked exactly like the visible widgets, so if an
   * id is dropped from the layout while its field stays here, bind throws for that id.
   */
  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline103;

  @NonNull
  public final Guideline guideline109;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline113;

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
  public final Guideline guideline126;

  @NonNull
  public final Guideline guideline178;

  @NonNull
  public final Guideline guideline179;

  @NonNull
  public final Guideline guideline180;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline236;

  @NonNull
  public final Guideline guideline237;

  @NonNull
  public final Guideline guideline238;

  @NonNull
  public final Guideline guideline248;

  @NonNull
  public final Guideline guideline249;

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
  public final Guideline guideline68;

  @NonNull
  public final Guideline guideline69;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivBleConnectionDeviceImage;

  @NonNull
  public final ImageView ivBleSeatConnectionIndicator;

  @NonNull
  public final ImageView ivIcStep5;

  @NonNull
  public final ImageView ivStickSwitch;

  /**
   * This is the appcompat Toolbar; the generic lookup's result is implicitly cast to this type, so
   * a layout element of another class would raise ClassCastException in bind instead of the
   * missing-view exception.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView tvBleConnectionDeviceInfo;

  @NonNull
  public final TextView tvClIndicatorStepTextConnect;

  @NonNull
  public final TextView tvStepBleConnectIndicator;

  /**
   * Only bind calls this, passing arguments in declaration order; most parameters share the type
   * Guideline, so a swapped argument would still compile but would bind a field to the wrong view.
   */
  private ActivityBleSeatConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBleConnectionContinue, @NonNull Button btBleConnectionStop,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnToolbarMenu,
      @NonNull ConstraintLayout clIndicator, @NonNull ConstraintLayout connect,
      @NonNull CoordinatorLayout coordinatorLayout4, @NonNull View divider8,
      @NonNull Guideline guideline101, @NonNull Guideline guideline103, @NonNull Guideline guideline109,
      @NonNull Guideline guideline110, @NonNull Guideline guideline113, @NonNull Guideline guideline114,
      @NonNull Guideline guideline115, @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125, @NonNull Guideline guideline126,
      @NonNull Guideline guideline178, @NonNull Guideline guideline179, @NonNull Guideline guideline180,
      @NonNull Guideline guideline199, @NonNull Guideline guideline200, @NonNull Guideline guideline230,
      @NonNull Guideline guideline231, @NonNull Guideline guideline236, @NonNull Guideline guideline237,
      @NonNull Guideline guideline238, @NonNull Guideline guideline248, @NonNull Guideline guideline249,
      @NonNull Guideline guideline257, @NonNull Guideline guideline258, @NonNull Guideline guideline259,
      @NonNull Guideline guideline260, @NonNull Guideline guideline261, @NonNull Guideline guideline263,
      @NonNull Guideline guideline264, @NonNull Guideline guideline265, @NonNull Guideline guideline68,
      @NonNull Guideline guideline69, @NonNull Guideline guideline87, @NonNull Guideline guideline99,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivBleConnectionDeviceImage,
      @NonNull ImageView ivBleSeatConnectionIndicator, @NonNull ImageView ivIcStep5,
      @NonNull ImageView ivStickSwitch, @NonNull Toolbar mainToolbar,
      @NonNull TextView tvBleConnectionDeviceInfo, @NonNull TextView tvClIndicatorStepTextConnect,
      @NonNull TextView tvStepBleConnectIndicator) {
    // Each assignment stores the reference it was given, so the binding and the view hierarchy
    // share the same view objects, and changes made through a field show on screen.
    this.rootView = rootView;
    this.btBleConnectionContinue = btBleConnectionContinue;
    this.btBleConnectionStop = btBleConnectionStop;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.clIndicator = clIndicator;
    this.connect = connect;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.divider8 = divider8;
    this.guideline101 = guideline101;
    this.guideline103 = guideline103;
    this.guideline109 = guideline109;
    this.guideline110 = guideline110;
    this.guideline113 = guideline113;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline126 = guideline126;
    this.guideline178 = guideline178;
    this.guideline179 = guideline179;
    this.guideline180 = guideline180;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline236 = guideline236;
    this.guideline237 = guideline237;
    this.guideline238 = guideline238;
    this.guideline248 = guideline248;
    this.guideline249 = guideline249;
    this.guideline257 = guideline257;
    this.guideline258 = guideline258;
    this.guideline259 = guideline259;
    this.guideline260 = guideline260;
    this.guideline261 = guideline261;
    this.guideline263 = guideline263;
    this.guideline264 = guideline264;
    this.guideline265 = guideline265;
    this.guideline68 = guideline68;
    this.guideline69 = guideline69;
    this.guideline87 = guideline87;
    this.guideline99 = guideline99;
    this.ivBackbutton = ivBackbutton;
    this.ivBleConnectionDeviceImage = ivBleConnectionDeviceImage;
    this.ivBleSeatConnectionIndicator = ivBleSeatConnectionIndicator;
    this.ivIcStep5 = ivIcStep5;
    this.ivStickSwitch = ivStickSwitch;
    this.mainToolbar = mainToolbar;
    this.tvBleConnectionDeviceInfo = tvBleConnectionDeviceInfo;
    this.tvClIndicatorStepTextConnect = tvClIndicatorStepTextConnect;
    this.tvStepBleConnectIndicator = tvStepBleConnectIndicator;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance held in connect, because bind passes the root as both arguments.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no parent supplies layout params and
   * the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityBleSeatConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the call to addView on it would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityBleSeatConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the layout's own root and
    // not the parent; passing true would return the parent, and bind would then cast and search
    // the wrong view. Passing parent still lets the inflater build layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_ble_seat_connection, parent, false);
    // Attaching is done here, apart from inflation, so that root keeps pointing at the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching; lookups search only beneath root, so the result is the same
    // whether or not it was added to parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. A root of another type fails at the
   * cast to ConstraintLayout with ClassCastException, and only if the first five lookups succeed;
   * a root missing a required id fails with the NullPointerException thrown at the end.
   */
  @NonNull
  public static ActivityBleSeatConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // A break skips the return at the end of the block, so control reaches the code after the
    // block only when a lookup came back null. When several views are missing, the lookup order
    // decides which one is reported. For example, if both bt_notice_bell and iv_backbutton are
    // absent, bt_notice_bell is tried third and is the id named in the exception.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that just failed,
      // for the message after the block.
      id = R.id.bt_ble_connection_continue;
      Button btBleConnectionContinue = ViewBindings.findChildViewById(rootView, id);
      if (btBleConnectionContinue == null) {
        break missingId;
      }

      id = R.id.bt_ble_connection_stop;
      Button btBleConnectionStop = ViewBindings.findChildViewById(rootView, id);
      if (btBleConnectionStop == null) {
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

      id = R.id.cl_indicator;
      ConstraintLayout clIndicator = ViewBindings.findChildViewById(rootView, id);
      if (clIndicator == null) {
        break missingId;
      }

      // The root is not searched for by id; it is cast directly and reused as connect. The cast
      // sits after the first five lookups, so a wrong root type only shows up once those views are
      // found.
      ConstraintLayout connect = (ConstraintLayout) rootView;

      id = R.id.coordinatorLayout4;
      CoordinatorLayout coordinatorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout4 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      // From here through guideline99 the Guideline lookups follow the field order. Each one costs
      // a search beneath the root but needs no cast beyond the implicit one to Guideline.
      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline103;
      Guideline guideline103 = ViewBindings.findChildViewById(rootView, id);
      if (guideline103 == null) {
        break missingId;
      }

      id = R.id.guideline109;
      Guideline guideline109 = ViewBindings.findChildViewById(rootView, id);
      if (guideline109 == null) {
        break missingId;
      }

      id = R.id.guideline110;
      Guideline guideline110 = ViewBindings.findChildViewById(rootView, id);
      if (guideline110 == null) {
        break missingId;
      }

      id = R.id.guideline113;
      Guideline guideline113 = ViewBindings.findChildViewById(rootView, id);
      if (guideline113 == null) {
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

      id = R.id.guideline126;
      Guideline guideline126 = ViewBindings.findChildViewById(rootView, id);
      if (guideline126 == null) {
        break missingId;
      }

      id = R.id.guideline178;
      Guideline guideline178 = ViewBindings.findChildViewById(rootView, id);
      if (guideline178 == null) {
        break missingId;
      }

      id = R.id.guideline179;
      Guideline guideline179 = ViewBindings.findChildViewById(rootView, id);
      if (guideline179 == null) {
        break missingId;
      }

      id = R.id.guideline180;
      Guideline guideline180 = ViewBindings.findChildViewById(rootView, id);
      if (guideline180 == null) {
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

      id = R.id.guideline236;
      Guideline guideline236 = ViewBindings.findChildViewById(rootView, id);
      if (guideline236 == null) {
        break missingId;
      }

      id = R.id.guideline237;
      Guideline guideline237 = ViewBindings.findChildViewById(rootView, id);
      if (guideline237 == null) {
        break missingId;
      }

      id = R.id.guideline238;
      Guideline guideline238 = ViewBindings.findChildViewById(rootView, id);
      if (guideline238 == null) {
        break missingId;
      }

      id = R.id.guideline248;
      Guideline guideline248 = ViewBindings.findChildViewById(rootView, id);
      if (guideline248 == null) {
        break missingId;
      }

      id = R.id.guideline249;
      Guideline guideline249 = ViewBindings.findChildViewById(rootView, id);
      if (guideline249 == null) {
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

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.guideline69;
      Guideline guideline69 = ViewBindings.findChildViewById(rootView, id);
      if (guideline69 == null) {
        break missingId;
      }

      id = R.id.guideline87;
      Guideline guideline87 = ViewBindings.findChildViewById(rootView, id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      // The ImageView lookups start here. Each result is implicitly cast to ImageView, so a view
      // with one of these ids but another class fails with ClassCastException.
      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_ble_connection_device_image;
      ImageView ivBleConnectionDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBleConnectionDeviceImage == null) {
        break missingId;
      }

      id = R.id.iv_ble_seat_connection_indicator;
      ImageView ivBleSeatConnectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBleSeatConnectionIndicator == null) {
        break missingId;
      }

      id = R.id.iv_ic_step5;
      ImageView ivIcStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcStep5 == null) {
        break missingId;
      }

      id = R.id.iv_stick_switch;
      ImageView ivStickSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivStickSwitch == null) {
        break missingId;
      }

      // Looked up as the appcompat Toolbar; an element of a different Toolbar class would fail the
      // implicit cast here.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tv_ble_connection_device_info;
      TextView tvBleConnectionDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBleConnectionDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_cl_indicator_step_text_connect;
      TextView tvClIndicatorStepTextConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvClIndicatorStepTextConnect == null) {
        break missingId;
      }

      // This is the last lookup; getting past its null check means every required view was found
      // and the constructor can be called.
      id = R.id.tv_step_ble_connect_indicator;
      TextView tvStepBleConnectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBleConnectIndicator == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and also passed, already cast, as connect,
      // so the binding ends up with one root object in two fields.
      return new ActivityBleSeatConnectionBinding((ConstraintLayout) rootView,
          btBleConnectionContinue, btBleConnectionStop, btNoticeBell, btnToolbarMenu, clIndicator,
          connect, coordinatorLayout4, divider8, guideline101, guideline103, guideline109,
          guideline110, guideline113, guideline114, guideline115, guideline120, guideline121,
          guideline124, guideline125, guideline126, guideline178, guideline179, guideline180,
          guideline199, guideline200, guideline230, guideline231, guideline236, guideline237,
          guideline238, guideline248, guideline249, guideline257, guideline258, guideline259,
          guideline260, guideline261, guideline263, guideline264, guideline265, guideline68,
          guideline69, guideline87, guideline99, ivBackbutton, ivBleConnectionDeviceImage,
          ivBleSeatConnectionIndicator, ivIcStep5, ivStickSwitch, mainToolbar,
          tvBleConnectionDeviceInfo, tvClIndicatorStepTextConnect, tvStepBleConnectIndicator);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the int id into its full resource name for a readable message; if the id is not defined in
    // the resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind or inflate time, naming the id, instead of as a null stored in
    // a @NonNull field that would fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

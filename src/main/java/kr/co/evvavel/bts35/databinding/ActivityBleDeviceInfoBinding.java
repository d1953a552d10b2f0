/*
 * Binds the views of the activity_ble_device_info layout to typed fields, so callers can reach
 * each one without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind looks up every required child by id in a fixed order. It builds an instance only when all
 * of them are found, and otherwise throws with the resource name of the first one missing. The
 * instance holds nothing but final references, so one binding stays tied to the single view tree
 * it was built from.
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
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor. A caller can therefore rely on each reference being non-null for the life of
 * the object. The root stays private and is exposed through getRoot to meet the ViewBinding
 * contract.
 */
public final class ActivityBleDeviceInfoBinding implements ViewBinding {
  /**
   * Top of the bound view tree. bind casts the same object to fill the public field info as well,
   * so the two are one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is a child that bind found by id under the root. A field exists
   * only because the layout declares that id, and renaming the id in the layout changes which
   * lookup bind performs.
   */
  @NonNull
  public final Button btBatteryStatus;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Guidelines only position other views inside the ConstraintLayout, yet bind treats them as
   * required. Removing one from the layout makes bind throw even if no code ever reads the field.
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
  public final Guideline guideline138;

  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final Guideline guideline140;

  @NonNull
  public final Guideline guideline141;

  @NonNull
  public final Guideline guideline142;

  @NonNull
  public final Guideline guideline143;

  @NonNull
  public final Guideline guideline146;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline213;

  @NonNull
  public final Guideline guideline214;

  @NonNull
  public final Guideline guideline215;

  @NonNull
  public final Guideline guideline216;

  @NonNull
  public final Guideline guideline217;

  @NonNull
  public final Guideline guideline218;

  @NonNull
  public final Guideline guideline219;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline220;

  @NonNull
  public final Guideline guideline221;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline240;

  @NonNull
  public final Guideline guideline241;

  @NonNull
  public final Guideline guideline242;

  @NonNull
  public final Guideline guideline243;

  @NonNull
  public final Guideline guideline244;

  @NonNull
  public final ImageView imageView11;

  /**
   * This is not a child lookup: bind assigns the root view itself here. As a result, info and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivBatteryStatus;

  @NonNull
  public final ImageView ivBatteryStatusIcon;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBleDeviceName;

  @NonNull
  public final TextView tvDeviceinfoDevicename;

  @NonNull
  public final TextView tvDeviceinfoModelname;

  @NonNull
  public final TextView tvDeviceinfoVersion;

  @NonNull
  public final TextView tvDiText1;

  @NonNull
  public final TextView tvDiText2;

  @NonNull
  public final TextView tvDiText3;

  /**
   * Only stores references, with no lookups or checks, so it depends on bind having already proven
   * every argument non-null. The argument order must match the call in bind exactly. Many
   * parameters share the Guideline type, so a swap would still compile and silently bind the wrong
   * view.
   */
  private ActivityBleDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBatteryStatus, @NonNull ImageButton btNoticeBell,
      @NonNull ImageButton btnToolbarMenu, @NonNull CoordinatorLayout coordinatorLayout4,
      @NonNull View divider4, @NonNull View divider5, @NonNull Guideline guideline114,
      @NonNull Guideline guideline115, @NonNull Guideline guideline120,
      @NonNull Guideline guideline121, @NonNull Guideline guideline124,
      @NonNull Guideline guideline125, @NonNull Guideline guideline138,
      @NonNull Guideline guideline139, @NonNull Guideline guideline140,
      @NonNull Guideline guideline141, @NonNull Guideline guideline142,
      @NonNull Guideline guideline143, @NonNull Guideline guideline146,
      @NonNull Guideline guideline199, @NonNull Guideline guideline200,
      @NonNull Guideline guideline213, @NonNull Guideline guideline214,
      @NonNull Guideline guideline215, @NonNull Guideline guideline216,
      @NonNull Guideline guideline217, @NonNull Guideline guideline218,
      @NonNull Guideline guideline219, @NonNull Guideline guideline22,
      @NonNull Guideline guideline220, @NonNull Guideline guideline221,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull Guideline guideline240, @NonNull Guideline guideline241,
      @NonNull Guideline guideline242, @NonNull Guideline guideline243,
      @NonNull Guideline guideline244, @NonNull ImageView imageView11,
      @NonNull ConstraintLayout info, @NonNull ImageView ivBackbutton,
      @NonNull ImageView ivBatteryStatus, @NonNull ImageView ivBatteryStatusIcon,
      @NonNull Toolbar mainToolbar, @NonNull TextView textView4,
      @NonNull TextView tvBatteryPercent, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvBleDeviceName, @NonNull TextView tvDeviceinfoDevicename,
      @NonNull TextView tvDeviceinfoModelname, @NonNull TextView tvDeviceinfoVersion,
      @NonNull TextView tvDiText1, @NonNull TextView tvDiText2, @NonNull TextView tvDiText3) {
    this.rootView = rootView;
    this.btBatteryStatus = btBatteryStatus;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline138 = guideline138;
    this.guideline139 = guideline139;
    this.guideline140 = guideline140;
    this.guideline141 = guideline141;
    this.guideline142 = guideline142;
    this.guideline143 = guideline143;
    this.guideline146 = guideline146;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline213 = guideline213;
    this.guideline214 = guideline214;
    this.guideline215 = guideline215;
    this.guideline216 = guideline216;
    this.guideline217 = guideline217;
    this.guideline218 = guideline218;
    this.guideline219 = guideline219;
    this.guideline22 = guideline22;
    this.guideline220 = guideline220;
    this.guideline221 = guideline221;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline240 = guideline240;
    this.guideline241 = guideline241;
    this.guideline242 = guideline242;
    this.guideline243 = guideline243;
    this.guideline244 = guideline244;
    this.imageView11 = imageView11;
    this.info = info;
    this.ivBackbutton = ivBackbutton;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivBatteryStatusIcon = ivBatteryStatusIcon;
    this.mainToolbar = mainToolbar;
    this.textView4 = textView4;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBleDeviceName = tvBleDeviceName;
    this.tvDeviceinfoDevicename = tvDeviceinfoDevicename;
    this.tvDeviceinfoModelname = tvDeviceinfoModelname;
    this.tvDeviceinfoVersion = tvDeviceinfoVersion;
    this.tvDiText1 = tvDiText1;
    this.tvDiText2 = tvDiText2;
    this.tvDiText3 = tvDiText3;
  }

  /**
   * Satisfies ViewBinding by handing back the stored root, the same view that was inflated or
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. Because no parent is given, the inflater cannot turn
   * the root element's layout_ attributes into LayoutParams, and the caller must attach getRoot()
   * somewhere itself.
   */
  @NonNull
  public static ActivityBleDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. With false, a null parent is accepted and the root is returned detached.
   */
  @NonNull
  public static ActivityBleDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false and attaches by hand afterwards. Inflating with true
    // would make the inflater return the parent instead of the layout root, and bind needs the
    // root. parent is still passed so the root receives LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_ble_device_info, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps the inflated root as the value handed to bind.
      // Attaching first does not affect the lookups, since they only search beneath this root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a full binding or throws; it never returns a partial one. It throws
   * NullPointerException when a required child is absent, and ClassCastException when the root or
   * a found view has a different type than its field.
   */
  @NonNull
  public static ActivityBleDeviceInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every lookup one shared exit. On success the return inside the block
    // ends the method. Any break skips that return and falls through to the error code, with id
    // still holding the id last tried.
    missingId: {
      // Each step assigns id before searching, so a failed search leaves the exact id of the view
      // that was not found. For example, if this button is found but divider5 is not, id ends as
      // R.id.divider5.
      id = R.id.bt_battery_status;
      // findChildViewById searches the descendants of rootView, not rootView itself. The typed
      // assignment casts whatever view it finds to the declared class.
      Button btBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (btBatteryStatus == null) {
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // The guideline lookups each use the same find-or-break pattern. Each one is checked even
      // though guidelines are invisible at run time.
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

      id = R.id.guideline138;
      Guideline guideline138 = ViewBindings.findChildViewById(rootView, id);
      if (guideline138 == null) {
        break missingId;
      }

      id = R.id.guideline139;
      Guideline guideline139 = ViewBindings.findChildViewById(rootView, id);
      if (guideline139 == null) {
        break missingId;
      }

      id = R.id.guideline140;
      Guideline guideline140 = ViewBindings.findChildViewById(rootView, id);
      if (guideline140 == null) {
        break missingId;
      }

      id = R.id.guideline141;
      Guideline guideline141 = ViewBindings.findChildViewById(rootView, id);
      if (guideline141 == null) {
        break missingId;
      }

      id = R.id.guideline142;
      Guideline guideline142 = ViewBindings.findChildViewById(rootView, id);
      if (guideline142 == null) {
        break missingId;
      }

      id = R.id.guideline143;
      Guideline guideline143 = ViewBindings.findChildViewById(rootView, id);
      if (guideline143 == null) {
        break missingId;
      }

      id = R.id.guideline146;
      Guideline guideline146 = ViewBindings.findChildViewById(rootView, id);
      if (guideline146 == null) {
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

      id = R.id.guideline213;
      Guideline guideline213 = ViewBindings.findChildViewById(rootView, id);
      if (guideline213 == null) {
        break missingId;
      }

      id = R.id.guideline214;
      Guideline guideline214 = ViewBindings.findChildViewById(rootView, id);
      if (guideline214 == null) {
        break missingId;
      }

      id = R.id.guideline215;
      Guideline guideline215 = ViewBindings.findChildViewById(rootView, id);
      if (guideline215 == null) {
        break missingId;
      }

      id = R.id.guideline216;
      Guideline guideline216 = ViewBindings.findChildViewById(rootView, id);
      if (guideline216 == null) {
        break missingId;
      }

      id = R.id.guideline217;
      Guideline guideline217 = ViewBindings.findChildViewById(rootView, id);
      if (guideline217 == null) {
        break missingId;
      }

      id = R.id.guideline218;
      Guideline guideline218 = ViewBindings.findChildViewById(rootView, id);
      if (guideline218 == null) {
        break missingId;
      }

      id = R.id.guideline219;
      Guideline guideline219 = ViewBindings.findChildViewById(rootView, id);
      if (guideline219 == null) {
        break missingId;
      }

      // Lookups run in the order written here, so guideline22 is checked after guideline219. When
      // several views are missing, only the first in this order is reported.
      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline220;
      Guideline guideline220 = ViewBindings.findChildViewById(rootView, id);
      if (guideline220 == null) {
        break missingId;
      }

      id = R.id.guideline221;
      Guideline guideline221 = ViewBindings.findChildViewById(rootView, id);
      if (guideline221 == null) {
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

      id = R.id.guideline240;
      Guideline guideline240 = ViewBindings.findChildViewById(rootView, id);
      if (guideline240 == null) {
        break missingId;
      }

      id = R.id.guideline241;
      Guideline guideline241 = ViewBindings.findChildViewById(rootView, id);
      if (guideline241 == null) {
        break missingId;
      }

      id = R.id.guideline242;
      Guideline guideline242 = ViewBindings.findChildViewById(rootView, id);
      if (guideline242 == null) {
        break missingId;
      }

      id = R.id.guideline243;
      Guideline guideline243 = ViewBindings.findChildViewById(rootView, id);
      if (guideline243 == null) {
        break missingId;
      }

      id = R.id.guideline244;
      Guideline guideline244 = ViewBindings.findChildViewById(rootView, id);
      if (guideline244 == null) {
        break missingId;
      }

      // If this lookup succeeds, every child before the root cast below has been confirmed
      // present.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never returns the
      // root itself. If rootView is another type, this throws ClassCastException after the earlier
      // lookups have already run. That exception bypasses the missing-id message entirely.
      ConstraintLayout info = (ConstraintLayout) rootView;

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_battery_status;
      ImageView ivBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryStatus == null) {
        break missingId;
      }

      id = R.id.iv_battery_status_icon;
      ImageView ivBatteryStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryStatusIcon == null) {
        break missingId;
      }

      // Assigning to the appcompat Toolbar type casts the found view. If the layout declared a
      // different Toolbar class under this id, this line would throw ClassCastException instead of
      // breaking to the missing-id path.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The battery, device-name and info text views follow the same pattern. A null from any of
      // them reports that view's own id, because id is reassigned just before each search.
      id = R.id.tv_battery_percent;
      TextView tvBatteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercent == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_ble_device_name;
      TextView tvBleDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_deviceinfo_devicename;
      TextView tvDeviceinfoDevicename = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceinfoDevicename == null) {
        break missingId;
      }

      id = R.id.tv_deviceinfo_modelname;
      TextView tvDeviceinfoModelname = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceinfoModelname == null) {
        break missingId;
      }

      id = R.id.tv_deviceinfo_version;
      TextView tvDeviceinfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceinfoVersion == null) {
        break missingId;
      }

      id = R.id.tv_di_text1;
      TextView tvDiText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiText1 == null) {
        break missingId;
      }

      id = R.id.tv_di_text2;
      TextView tvDiText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiText2 == null) {
        break missingId;
      }

      // Last required lookup. Passing it means all children have been found and the constructor
      // call below cannot receive a null.
      id = R.id.tv_di_text3;
      TextView tvDiText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiText3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here to fill the private
      // root, which is the same object already stored as info.
      return new ActivityBleDeviceInfoBinding((ConstraintLayout) rootView, btBatteryStatus,
          btNoticeBell, btnToolbarMenu, coordinatorLayout4, divider4, divider5, guideline114,
          guideline115, guideline120, guideline121, guideline124, guideline125, guideline138,
          guideline139, guideline140, guideline141, guideline142, guideline143, guideline146,
          guideline199, guideline200, guideline213, guideline214, guideline215, guideline216,
          guideline217, guideline218, guideline219, guideline22, guideline220, guideline221,
          guideline230, guideline231, guideline240, guideline241, guideline242, guideline243,
          guideline244, imageView11, info, ivBackbutton, ivBatteryStatus, ivBatteryStatusIcon,
          mainToolbar, textView4, tvBatteryPercent, tvBatteryStatus, tvBleDeviceName,
          tvDeviceinfoDevicename, tvDeviceinfoModelname, tvDeviceinfoVersion, tvDiText1,
          tvDiText2, tvDiText3);
    }
    // Turns the int id into its full resource name, in package:type/entry form, so the message
    // names the view instead of a raw number. For example, if tv_di_text2 were the first view
    // absent, id holds R.id.tv_di_text2 and the message ends with that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. NullPointerException signals
    // that a view declared as required was null, and the caller gets no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

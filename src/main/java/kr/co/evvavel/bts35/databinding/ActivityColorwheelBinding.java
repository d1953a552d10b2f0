/*
 * Gives typed access to the views of the activity_colorwheel layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up every required child by resource ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that ID. When every lookup succeeds, bind
 * passes all the references to the private constructor, and getRoot hands back the root for the
 * caller to display. Once built, the fields are final and no method here reassigns them.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;

import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.utils.BrightnessSlideBar2;

/**
 * The constructor is private, so bind is the only way to get an instance. Because bind rejects any
 * missing view before construction, every field of an instance that exists holds a view.
 */
public final class ActivityColorwheelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that is stored in the public
   * field self.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.brightnessSlide. Its type is BrightnessSlideBar2 from the project's utils
   * package, so the matching view in the layout must be that class or a subclass.
   */
  @NonNull
  public final BrightnessSlideBar2 brightnessSlide;

  @NonNull
  public final Button btBleDeviceInfo;

  @NonNull
  public final Button btColorPush;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  /**
   * A ColorPickerView from the com.skydoves.colorpickerview library, found under
   * R.id.colorPickerView.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  @NonNull
  public final View divider;

  /**
   * All 31 Guideline fields are required. bind throws if any one of them is absent from the
   * inflated layout, even though no method here reads them.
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
  public final Guideline guideline144;

  @NonNull
  public final Guideline guideline145;

  @NonNull
  public final Guideline guideline147;

  @NonNull
  public final Guideline guideline148;

  @NonNull
  public final Guideline guideline149;

  @NonNull
  public final Guideline guideline185;

  @NonNull
  public final Guideline guideline186;

  @NonNull
  public final Guideline guideline191;

  @NonNull
  public final Guideline guideline196;

  @NonNull
  public final Guideline guideline197;

  @NonNull
  public final Guideline guideline198;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline201;

  @NonNull
  public final Guideline guideline202;

  @NonNull
  public final Guideline guideline203;

  @NonNull
  public final Guideline guideline204;

  @NonNull
  public final Guideline guideline205;

  @NonNull
  public final Guideline guideline206;

  /**
   * The fields are ordered by comparing their names as text, not as numbers. For example,
   * "guideline206" sorts before "guideline21" because the fourth-from-last characters '0' and '1'
   * are compared first.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline222;

  @NonNull
  public final Guideline guideline223;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline239;

  /**
   * The same text ordering places imageView12 before imageView4, because '1' sorts before '4'.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivColorPick1;

  @NonNull
  public final ImageView ivColorPick2;

  @NonNull
  public final ImageView ivColorPick3;

  @NonNull
  public final LinearLayout layoutColorPicket;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout lyColorPick1;

  @NonNull
  public final RelativeLayout lyColorPick2;

  @NonNull
  public final RelativeLayout lyColorPick3;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * The same view object as rootView, taken by a cast in bind rather than by an ID lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout self;

  @NonNull
  public final TextView tvColorwheelDimPers;

  @NonNull
  public final TextView tvColorwheelLabel;

  @NonNull
  public final TextView tvTap1;

  @NonNull
  public final TextView tvTap2;

  @NonNull
  public final TextView tvTap3;

  /**
   * Parameters are positional and many share the type Guideline. If bind's argument order drifted
   * from this list, the code would still compile but two fields would silently hold each other's
   * views.
   */
  private ActivityColorwheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar2 brightnessSlide, @NonNull Button btBleDeviceInfo,
      @NonNull Button btColorPush, @NonNull ImageButton btNoticeBell,
      @NonNull ImageButton btnToolbarMenu, @NonNull ColorPickerView colorPickerView,
      @NonNull CoordinatorLayout coordinatorLayout4, @NonNull View divider,
      @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline144, @NonNull Guideline guideline145,
      @NonNull Guideline guideline147, @NonNull Guideline guideline148,
      @NonNull Guideline guideline149, @NonNull Guideline guideline185,
      @NonNull Guideline guideline186, @NonNull Guideline guideline191,
      @NonNull Guideline guideline196, @NonNull Guideline guideline197,
      @NonNull Guideline guideline198, @NonNull Guideline guideline199,
      @NonNull Guideline guideline200, @NonNull Guideline guideline201,
      @NonNull Guideline guideline202, @NonNull Guideline guideline203,
      @NonNull Guideline guideline204, @NonNull Guideline guideline205,
      @NonNull Guideline guideline206, @NonNull Guideline guideline21,
      @NonNull Guideline guideline222, @NonNull Guideline guideline223,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull Guideline guideline239, @NonNull ImageView imageView12, @NonNull ImageView imageView4,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivColorPick1,
      @NonNull ImageView ivColorPick2, @NonNull ImageView ivColorPick3,
      @NonNull LinearLayout layoutColorPicket, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout lyColorPick1, @NonNull RelativeLayout lyColorPick2,
      @NonNull RelativeLayout lyColorPick3, @NonNull Toolbar mainToolbar,
      @NonNull ConstraintLayout self, @NonNull TextView tvColorwheelDimPers,
      @NonNull TextView tvColorwheelLabel, @NonNull TextView tvTap1, @NonNull TextView tvTap2,
      @NonNull TextView tvTap3) {
    // Plain reference assignments with no checks. Validation happens in bind before this runs.
    this.rootView = rootView;
    this.brightnessSlide = brightnessSlide;
    this.btBleDeviceInfo = btBleDeviceInfo;
    this.btColorPush = btColorPush;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.colorPickerView = colorPickerView;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.divider = divider;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline144 = guideline144;
    this.guideline145 = guideline145;
    this.guideline147 = guideline147;
    this.guideline148 = guideline148;
    this.guideline149 = guideline149;
    this.guideline185 = guideline185;
    this.guideline186 = guideline186;
    this.guideline191 = guideline191;
    this.guideline196 = guideline196;
    this.guideline197 = guideline197;
    this.guideline198 = guideline198;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline201 = guideline201;
    this.guideline202 = guideline202;
    this.guideline203 = guideline203;
    this.guideline204 = guideline204;
    this.guideline205 = guideline205;
    this.guideline206 = guideline206;
    this.guideline21 = guideline21;
    this.guideline222 = guideline222;
    this.guideline223 = guideline223;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline239 = guideline239;
    this.imageView12 = imageView12;
    this.imageView4 = imageView4;
    this.ivBackbutton = ivBackbutton;
    this.ivColorPick1 = ivColorPick1;
    this.ivColorPick2 = ivColorPick2;
    this.ivColorPick3 = ivColorPick3;
    this.layoutColorPicket = layoutColorPicket;
    this.linearLayout = linearLayout;
    this.lyColorPick1 = lyColorPick1;
    this.lyColorPick2 = lyColorPick2;
    this.lyColorPick3 = lyColorPick3;
    this.mainToolbar = mainToolbar;
    this.self = self;
    this.tvColorwheelDimPers = tvColorwheelDimPers;
    this.tvColorwheelLabel = tvColorwheelLabel;
    this.tvTap1 = tvTap1;
    this.tvTap2 = tvTap2;
    this.tvTap3 = tvTap3;
  }

  /**
   * Returns the layout's root ConstraintLayout, the same object as self.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Under LayoutInflater's rules, this means the root's
   * layout_ attributes are not turned into LayoutParams until some later parent assigns them.
   */
  @NonNull
  public static ActivityColorwheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When parent is supplied, the inflater uses it to build the
   * root's LayoutParams, whether or not the root is attached.
   */
  @NonNull
  public static ActivityColorwheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually below. This guarantees the
    // returned View is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_colorwheel, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the view is already in the parent when bind runs its
    // lookups.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_colorwheel, or any view that contains all the listed IDs
   * and is itself a ConstraintLayout. The casts below fail with ClassCastException otherwise, but
   * only after every earlier lookup has succeeded.
   */
  @NonNull
  public static ActivityColorwheelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below the block still
    // knows which ID was being sought.
    int id;
    // A labeled block used as a jump target. Any break missingId skips the return at the end and
    // lands on the exception code after the block.
    missingId: {
      // Each lookup sets id first and then searches inside rootView. Because of this, id always
      // names the view that failed.
      id = R.id.brightnessSlide;
      // findChildViewById is generic in its return type, so a view found under this ID but of an
      // unrelated class fails with ClassCastException here, not with the missing-view exception.
      BrightnessSlideBar2 brightnessSlide = ViewBindings.findChildViewById(rootView, id);
      // Each null check exits at once. As a worked case, if bt_color_push were absent, id would
      // still hold R.id.bt_color_push when the break runs, and the later lookups would never
      // execute.
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.bt_ble_device_info;
      Button btBleDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btBleDeviceInfo == null) {
        break missingId;
      }

      id = R.id.bt_color_push;
      Button btColorPush = ViewBindings.findChildViewById(rootView, id);
      if (btColorPush == null) {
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

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout4;
      CoordinatorLayout coordinatorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout4 == null) {
        break missingId;
      }

      // divider is typed as plain View, so any view class under R.id.divider satisfies it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The guideline lookups follow the same pattern as the views above. Their order matches the
      // field order, which is also the constructor's parameter order.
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

      id = R.id.guideline144;
      Guideline guideline144 = ViewBindings.findChildViewById(rootView, id);
      if (guideline144 == null) {
        break missingId;
      }

      id = R.id.guideline145;
      Guideline guideline145 = ViewBindings.findChildViewById(rootView, id);
      if (guideline145 == null) {
        break missingId;
      }

      id = R.id.guideline147;
      Guideline guideline147 = ViewBindings.findChildViewById(rootView, id);
      if (guideline147 == null) {
        break missingId;
      }

      id = R.id.guideline148;
      Guideline guideline148 = ViewBindings.findChildViewById(rootView, id);
      if (guideline148 == null) {
        break missingId;
      }

      id = R.id.guideline149;
      Guideline guideline149 = ViewBindings.findChildViewById(rootView, id);
      if (guideline149 == null) {
        break missingId;
      }

      id = R.id.guideline185;
      Guideline guideline185 = ViewBindings.findChildViewById(rootView, id);
      if (guideline185 == null) {
        break missingId;
      }

      id = R.id.guideline186;
      Guideline guideline186 = ViewBindings.findChildViewById(rootView, id);
      if (guideline186 == null) {
        break missingId;
      }

      id = R.id.guideline191;
      Guideline guideline191 = ViewBindings.findChildViewById(rootView, id);
      if (guideline191 == null) {
        break missingId;
      }

      id = R.id.guideline196;
      Guideline guideline196 = ViewBindings.findChildViewById(rootView, id);
      if (guideline196 == null) {
        break missingId;
      }

      id = R.id.guideline197;
      Guideline guideline197 = ViewBindings.findChildViewById(rootView, id);
      if (guideline197 == null) {
        break missingId;
      }

      id = R.id.guideline198;
      Guideline guideline198 = ViewBindings.findChildViewById(rootView, id);
      if (guideline198 == null) {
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

      id = R.id.guideline201;
      Guideline guideline201 = ViewBindings.findChildViewById(rootView, id);
      if (guideline201 == null) {
        break missingId;
      }

      id = R.id.guideline202;
      Guideline guideline202 = ViewBindings.findChildViewById(rootView, id);
      if (guideline202 == null) {
        break missingId;
      }

      id = R.id.guideline203;
      Guideline guideline203 = ViewBindings.findChildViewById(rootView, id);
      if (guideline203 == null) {
        break missingId;
      }

      id = R.id.guideline204;
      Guideline guideline204 = ViewBindings.findChildViewById(rootView, id);
      if (guideline204 == null) {
        break missingId;
      }

      id = R.id.guideline205;
      Guideline guideline205 = ViewBindings.findChildViewById(rootView, id);
      if (guideline205 == null) {
        break missingId;
      }

      id = R.id.guideline206;
      Guideline guideline206 = ViewBindings.findChildViewById(rootView, id);
      if (guideline206 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline222;
      Guideline guideline222 = ViewBindings.findChildViewById(rootView, id);
      if (guideline222 == null) {
        break missingId;
      }

      id = R.id.guideline223;
      Guideline guideline223 = ViewBindings.findChildViewById(rootView, id);
      if (guideline223 == null) {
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

      id = R.id.guideline239;
      Guideline guideline239 = ViewBindings.findChildViewById(rootView, id);
      if (guideline239 == null) {
        break missingId;
      }

      // From here the lookups use snake_case resource IDs mapped to camelCase fields, for example
      // R.id.iv_color_pick_1 to ivColorPick1.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_color_pick_1;
      ImageView ivColorPick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPick1 == null) {
        break missingId;
      }

      id = R.id.iv_color_pick_2;
      ImageView ivColorPick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPick2 == null) {
        break missingId;
      }

      id = R.id.iv_color_pick_3;
      ImageView ivColorPick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPick3 == null) {
        break missingId;
      }

      // The resource ID and the field keep the spelling "picket" exactly as written, and any
      // rename must change both together.
      id = R.id.layout_color_picket;
      LinearLayout layoutColorPicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorPicket == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The three RelativeLayout lookups are independent of each other. Each one alone can end
      // binding.
      id = R.id.ly_color_pick_1;
      RelativeLayout lyColorPick1 = ViewBindings.findChildViewById(rootView, id);
      if (lyColorPick1 == null) {
        break missingId;
      }

      id = R.id.ly_color_pick_2;
      RelativeLayout lyColorPick2 = ViewBindings.findChildViewById(rootView, id);
      if (lyColorPick2 == null) {
        break missingId;
      }

      id = R.id.ly_color_pick_3;
      RelativeLayout lyColorPick3 = ViewBindings.findChildViewById(rootView, id);
      if (lyColorPick3 == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat widget, so a platform android.widget.Toolbar under
      // this ID would fail the cast.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // Placed between main_toolbar and tv_colorwheel_dim_pers to keep the name ordering. It needs
      // no lookup or null check because it is the root itself.
      ConstraintLayout self = (ConstraintLayout) rootView;

      // The remaining TextView lookups follow the same rule. Any absent one throws, naming that
      // ID.
      id = R.id.tv_colorwheel_dim_pers;
      TextView tvColorwheelDimPers = ViewBindings.findChildViewById(rootView, id);
      if (tvColorwheelDimPers == null) {
        break missingId;
      }

      id = R.id.tv_colorwheel_label;
      TextView tvColorwheelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorwheelLabel == null) {
        break missingId;
      }

      id = R.id.tv_tap1;
      TextView tvTap1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTap1 == null) {
        break missingId;
      }

      id = R.id.tv_tap2;
      TextView tvTap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTap2 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 56 child lookups
      // succeeded.
      id = R.id.tv_tap3;
      TextView tvTap3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTap3 == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the private root and once as self.
      // Both fields therefore refer to one object.
      return new ActivityColorwheelBinding((ConstraintLayout) rootView, brightnessSlide,
          btBleDeviceInfo, btColorPush, btNoticeBell, btnToolbarMenu, colorPickerView,
          coordinatorLayout4, divider, guideline114, guideline115, guideline120, guideline121,
          guideline124, guideline125, guideline144, guideline145, guideline147, guideline148,
          guideline149, guideline185, guideline186, guideline191, guideline196, guideline197,
          guideline198, guideline199, guideline200, guideline201, guideline202, guideline203,
          guideline204, guideline205, guideline206, guideline21, guideline222, guideline223,
          guideline230, guideline231, guideline239, imageView12, imageView4, ivBackbutton,
          ivColorPick1, ivColorPick2, ivColorPick3, layoutColorPicket, linearLayout, lyColorPick1,
          lyColorPick2, lyColorPick3, mainToolbar, self, tvColorwheelDimPers, tvColorwheelLabel,
          tvTap1, tvTap2, tvTap3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so the message identifies the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with a descriptive message, thrown before any
    // instance exists. A caller therefore never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

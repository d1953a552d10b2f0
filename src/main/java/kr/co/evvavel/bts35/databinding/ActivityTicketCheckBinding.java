/*
 * Turns the activity_ticket_check layout into a typed set of view references for a ticket-check
 * screen. Callers use one of the two inflate methods, or call bind directly on a view that is
 * already inflated. bind looks up every required child by its resource id and passes them all to
 * the private constructor. If any child is missing, bind throws before any binding object exists.
 * The resulting object only stores references; it shares the live view tree with whoever holds the
 * root, so changes made through a field appear on screen.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Immutable holder: every field is final and set once in the constructor, and instances come into
 * being only through bind, which both inflate methods call.
 */
public final class ActivityTicketCheckBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are each non-null once bind succeeds, because bind rejects a layout missing
   * any of these ids; callers can use them without null checks.
   */
  @NonNull
  public final Button btCheckticket;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final Button btTicketcheckretry;

  @NonNull
  public final ImageButton btnToolbarMenu;

  /**
   * Looked up by id like the other children, so it may be nested anywhere under the root, not only
   * a direct child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a narrowing cast.
   */
  @NonNull
  public final View divider8;

  /**
   * The Guideline fields from here through guideline261 each hold the Guideline with the matching
   * id; bind looks them up in this same order, and removing any of them from the layout makes bind
   * throw.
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
  public final Guideline guideline152;

  @NonNull
  public final Guideline guideline153;

  @NonNull
  public final Guideline guideline154;

  @NonNull
  public final Guideline guideline155;

  @NonNull
  public final Guideline guideline156;

  @NonNull
  public final Guideline guideline157;

  @NonNull
  public final Guideline guideline158;

  @NonNull
  public final Guideline guideline159;

  @NonNull
  public final Guideline guideline160;

  @NonNull
  public final Guideline guideline161;

  @NonNull
  public final Guideline guideline162;

  @NonNull
  public final Guideline guideline163;

  @NonNull
  public final Guideline guideline164;

  @NonNull
  public final Guideline guideline165;

  @NonNull
  public final Guideline guideline166;

  @NonNull
  public final Guideline guideline167;

  @NonNull
  public final Guideline guideline168;

  @NonNull
  public final Guideline guideline169;

  @NonNull
  public final Guideline guideline170;

  @NonNull
  public final Guideline guideline171;

  @NonNull
  public final Guideline guideline174;

  @NonNull
  public final Guideline guideline176;

  @NonNull
  public final Guideline guideline177;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline258;

  @NonNull
  public final Guideline guideline259;

  @NonNull
  public final Guideline guideline260;

  @NonNull
  public final Guideline guideline261;

  /**
   * From here on the remaining children follow, with ticket as the one exception: it is not looked
   * up by id.
   */
  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivTicketcheckPoster;

  @NonNull
  public final LinearLayout layoutTicketcheckSeatinfo;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Same object as rootView: bind assigns it by casting the root itself, so ticket and getRoot()
   * always return the identical view.
   */
  @NonNull
  public final ConstraintLayout ticket;

  @NonNull
  public final TextView tvClIndicatorStep1Text6;

  @NonNull
  public final TextView tvTicketcheckDate;

  /**
   * tvTicketcheckLoaction2 and tvTicketcheckLocation1 map to two separate ids
   * (tv_ticketcheck_loaction2 and tv_ticketcheck_location1); the field name must keep the spelling
   * of its id for the lookup in bind to match.
   */
  @NonNull
  public final TextView tvTicketcheckLoaction2;

  @NonNull
  public final TextView tvTicketcheckLocation1;

  /**
   * Private so a binding can only be built from views that bind has already found; the parameter
   * order must match the argument order at the call in bind, since many parameters share a type
   * and a swap would still compile.
   */
  private ActivityTicketCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCheckticket,
      @NonNull ImageButton btNoticeBell, @NonNull Button btTicketcheckretry,
      @NonNull ImageButton btnToolbarMenu, @NonNull CoordinatorLayout coordinatorLayout4,
      @NonNull View divider8, @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline152, @NonNull Guideline guideline153,
      @NonNull Guideline guideline154, @NonNull Guideline guideline155,
      @NonNull Guideline guideline156, @NonNull Guideline guideline157,
      @NonNull Guideline guideline158, @NonNull Guideline guideline159,
      @NonNull Guideline guideline160, @NonNull Guideline guideline161,
      @NonNull Guideline guideline162, @NonNull Guideline guideline163,
      @NonNull Guideline guideline164, @NonNull Guideline guideline165,
      @NonNull Guideline guideline166, @NonNull Guideline guideline167,
      @NonNull Guideline guideline168, @NonNull Guideline guideline169,
      @NonNull Guideline guideline170, @NonNull Guideline guideline171,
      @NonNull Guideline guideline174, @NonNull Guideline guideline176,
      @NonNull Guideline guideline177, @NonNull Guideline guideline199,
      @NonNull Guideline guideline200, @NonNull Guideline guideline230,
      @NonNull Guideline guideline231, @NonNull Guideline guideline258,
      @NonNull Guideline guideline259, @NonNull Guideline guideline260,
      @NonNull Guideline guideline261, @NonNull ImageView ivBackbutton,
      @NonNull ImageView ivTicketcheckPoster, @NonNull LinearLayout layoutTicketcheckSeatinfo,
      @NonNull Toolbar mainToolbar, @NonNull ConstraintLayout ticket,
      @NonNull TextView tvClIndicatorStep1Text6, @NonNull TextView tvTicketcheckDate,
      @NonNull TextView tvTicketcheckLoaction2, @NonNull TextView tvTicketcheckLocation1) {
    // Plain reference copies; no view is inflated, reparented or changed here.
    this.rootView = rootView;
    this.btCheckticket = btCheckticket;
    this.btNoticeBell = btNoticeBell;
    this.btTicketcheckretry = btTicketcheckretry;
    this.btnToolbarMenu = btnToolbarMenu;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.divider8 = divider8;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline152 = guideline152;
    this.guideline153 = guideline153;
    this.guideline154 = guideline154;
    this.guideline155 = guideline155;
    this.guideline156 = guideline156;
    this.guideline157 = guideline157;
    this.guideline158 = guideline158;
    this.guideline159 = guideline159;
    this.guideline160 = guideline160;
    this.guideline161 = guideline161;
    this.guideline162 = guideline162;
    this.guideline163 = guideline163;
    this.guideline164 = guideline164;
    this.guideline165 = guideline165;
    this.guideline166 = guideline166;
    this.guideline167 = guideline167;
    this.guideline168 = guideline168;
    this.guideline169 = guideline169;
    this.guideline170 = guideline170;
    this.guideline171 = guideline171;
    this.guideline174 = guideline174;
    this.guideline176 = guideline176;
    this.guideline177 = guideline177;
    this.guideline199 = guideline199;
    this.guideline200 = guideline200;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline258 = guideline258;
    this.guideline259 = guideline259;
    this.guideline260 = guideline260;
    this.guideline261 = guideline261;
    this.ivBackbutton = ivBackbutton;
    this.ivTicketcheckPoster = ivTicketcheckPoster;
    this.layoutTicketcheckSeatinfo = layoutTicketcheckSeatinfo;
    this.mainToolbar = mainToolbar;
    this.ticket = ticket;
    this.tvClIndicatorStep1Text6 = tvClIndicatorStep1Text6;
    this.tvTicketcheckDate = tvTicketcheckDate;
    this.tvTicketcheckLoaction2 = tvTicketcheckLoaction2;
    this.tvTicketcheckLocation1 = tvTicketcheckLocation1;
  }

  /**
   * Satisfies ViewBinding; an activity would typically pass this view to setContentView after
   * inflating.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received, not a copy.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known, such as building an activity's whole content
   * view.
   */
  @NonNull
  public static ActivityTicketCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's layout_ attributes are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; if attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityTicketCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested; the inflater then
    // returns the layout's own root rather than parent, which is the view bind needs. Parent, when
    // present, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ticket_check, parent, false);
    // Attaching is done by hand after inflation so the value returned by inflate stays the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a missing view throws with the root already inside parent; the
    // caller would need to remove it if it recovers from the exception.
    return bind(root);
  }

  /**
   * Finds every required child under rootView and builds the binding, or throws
   * NullPointerException naming the first id that is missing in lookup order. rootView must be the
   * root of this layout, or at least a ConstraintLayout containing all these ids.
   */
  @NonNull
  public static ActivityTicketCheckBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for use in the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; falling out of
    // the block only happens on failure, so the code after it is purely the error path.
    missingId: {
      // Each step sets id before the lookup, not after; that order is what lets the error message
      // name the exact view that was missing.
      id = R.id.bt_checkticket;
      // The generic return type is inferred from the variable, so if the layout holds a different
      // view class under this id, a ClassCastException is thrown here instead of the
      // NullPointerException below.
      Button btCheckticket = ViewBindings.findChildViewById(rootView, id);
      if (btCheckticket == null) {
        // Example: if bt_checkticket exists but bt_notice_bell is absent, the break leaves id
        // equal to R.id.bt_notice_bell and no later lookups run.
        break missingId;
      }

      id = R.id.bt_notice_bell;
      ImageButton btNoticeBell = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeBell == null) {
        break missingId;
      }

      id = R.id.bt_ticketcheckretry;
      Button btTicketcheckretry = ViewBindings.findChildViewById(rootView, id);
      if (btTicketcheckretry == null) {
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

      id = R.id.guideline152;
      Guideline guideline152 = ViewBindings.findChildViewById(rootView, id);
      if (guideline152 == null) {
        break missingId;
      }

      id = R.id.guideline153;
      Guideline guideline153 = ViewBindings.findChildViewById(rootView, id);
      if (guideline153 == null) {
        break missingId;
      }

      id = R.id.guideline154;
      Guideline guideline154 = ViewBindings.findChildViewById(rootView, id);
      if (guideline154 == null) {
        break missingId;
      }

      id = R.id.guideline155;
      Guideline guideline155 = ViewBindings.findChildViewById(rootView, id);
      if (guideline155 == null) {
        break missingId;
      }

      id = R.id.guideline156;
      Guideline guideline156 = ViewBindings.findChildViewById(rootView, id);
      if (guideline156 == null) {
        break missingId;
      }

      id = R.id.guideline157;
      Guideline guideline157 = ViewBindings.findChildViewById(rootView, id);
      if (guideline157 == null) {
        break missingId;
      }

      id = R.id.guideline158;
      Guideline guideline158 = ViewBindings.findChildViewById(rootView, id);
      if (guideline158 == null) {
        break missingId;
      }

      id = R.id.guideline159;
      Guideline guideline159 = ViewBindings.findChildViewById(rootView, id);
      if (guideline159 == null) {
        break missingId;
      }

      id = R.id.guideline160;
      Guideline guideline160 = ViewBindings.findChildViewById(rootView, id);
      if (guideline160 == null) {
        break missingId;
      }

      id = R.id.guideline161;
      Guideline guideline161 = ViewBindings.findChildViewById(rootView, id);
      if (guideline161 == null) {
        break missingId;
      }

      id = R.id.guideline162;
      Guideline guideline162 = ViewBindings.findChildViewById(rootView, id);
      if (guideline162 == null) {
        break missingId;
      }

      id = R.id.guideline163;
      Guideline guideline163 = ViewBindings.findChildViewById(rootView, id);
      if (guideline163 == null) {
        break missingId;
      }

      id = R.id.guideline164;
      Guideline guideline164 = ViewBindings.findChildViewById(rootView, id);
      if (guideline164 == null) {
        break missingId;
      }

      id = R.id.guideline165;
      Guideline guideline165 = ViewBindings.findChildViewById(rootView, id);
      if (guideline165 == null) {
        break missingId;
      }

      id = R.id.guideline166;
      Guideline guideline166 = ViewBindings.findChildViewById(rootView, id);
      if (guideline166 == null) {
        break missingId;
      }

      id = R.id.guideline167;
      Guideline guideline167 = ViewBindings.findChildViewById(rootView, id);
      if (guideline167 == null) {
        break missingId;
      }

      id = R.id.guideline168;
      Guideline guideline168 = ViewBindings.findChildViewById(rootView, id);
      if (guideline168 == null) {
        break missingId;
      }

      id = R.id.guideline169;
      Guideline guideline169 = ViewBindings.findChildViewById(rootView, id);
      if (guideline169 == null) {
        break missingId;
      }

      id = R.id.guideline170;
      Guideline guideline170 = ViewBindings.findChildViewById(rootView, id);
      if (guideline170 == null) {
        break missingId;
      }

      id = R.id.guideline171;
      Guideline guideline171 = ViewBindings.findChildViewById(rootView, id);
      if (guideline171 == null) {
        break missingId;
      }

      id = R.id.guideline174;
      Guideline guideline174 = ViewBindings.findChildViewById(rootView, id);
      if (guideline174 == null) {
        break missingId;
      }

      id = R.id.guideline176;
      Guideline guideline176 = ViewBindings.findChildViewById(rootView, id);
      if (guideline176 == null) {
        break missingId;
      }

      id = R.id.guideline177;
      Guideline guideline177 = ViewBindings.findChildViewById(rootView, id);
      if (guideline177 == null) {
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

      // Lookups continue in the same pattern; the order here only decides which id is reported
      // when several are missing at once, since all of them must be present to succeed.
      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_ticketcheck_poster;
      ImageView ivTicketcheckPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketcheckPoster == null) {
        break missingId;
      }

      id = R.id.layout_ticketcheck_seatinfo;
      LinearLayout layoutTicketcheckSeatinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketcheckSeatinfo == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The root needs no id lookup: it is cast directly, and if rootView is not a
      // ConstraintLayout this throws ClassCastException instead of the missing-id exception.
      ConstraintLayout ticket = (ConstraintLayout) rootView;

      // These lookups run after the root cast, so a wrong root type is reported before any of the
      // remaining text views are checked.
      id = R.id.tv_cl_indicator_step1_text6;
      TextView tvClIndicatorStep1Text6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClIndicatorStep1Text6 == null) {
        break missingId;
      }

      id = R.id.tv_ticketcheck_date;
      TextView tvTicketcheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketcheckDate == null) {
        break missingId;
      }

      id = R.id.tv_ticketcheck_loaction2;
      TextView tvTicketcheckLoaction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketcheckLoaction2 == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local holds a non-null view of the expected
      // type.
      id = R.id.tv_ticketcheck_location1;
      TextView tvTicketcheckLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketcheckLocation1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast a second time here for the
      // rootView parameter, while the earlier cast supplies ticket, so both refer to one object.
      return new ActivityTicketCheckBinding((ConstraintLayout) rootView, btCheckticket,
          btNoticeBell, btTicketcheckretry, btnToolbarMenu, coordinatorLayout4, divider8,
          guideline114, guideline115, guideline120, guideline121, guideline124, guideline125,
          guideline152, guideline153, guideline154, guideline155, guideline156, guideline157,
          guideline158, guideline159, guideline160, guideline161, guideline162, guideline163,
          guideline164, guideline165, guideline166, guideline167, guideline168, guideline169,
          guideline170, guideline171, guideline174, guideline176, guideline177, guideline199,
          guideline200, guideline230, guideline231, guideline258, guideline259, guideline260,
          guideline261, ivBackbutton, ivTicketcheckPoster, layoutTicketcheckSeatinfo, mainToolbar,
          ticket, tvClIndicatorStep1Text6, tvTicketcheckDate, tvTicketcheckLoaction2,
          tvTicketcheckLocation1);
    }
    // getResourceName converts the numeric id into its full resource name, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with a message rather than returning null, so callers never
    // receive a partly filled binding; the message is this text followed by the resource name of
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree inflated from R.layout.activity_concert_result and exposes its named
 * descendants as typed, final fields so callers can use them without their own lookups. Control
 * runs from inflate, which builds the tree, to bind, which finds each required view by ID and then
 * passes them all to the private constructor. If any required view is absent, bind stops at that
 * view and throws instead of returning a partly filled binding. All fields point into the one view
 * tree whose root is rootView, so the binding lives exactly as long as that tree is in use.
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

public final class ActivityConcertResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to ConstraintLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and set once by the constructor, and bind only reaches
   * the constructor after each lookup has returned non-null, so callers never need to null-check
   * these references.
   */
  @NonNull
  public final Button btConcertResultContinue;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  /**
   * Typed as CoordinatorLayout because the assignment in bind casts the found view to the field
   * type; a view with this ID of another class would throw ClassCastException during bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  @NonNull
  public final View divider8;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself;
   * each one below is still looked up and held, so removing any of these IDs from the layout makes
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
  public final Guideline guideline173;

  @NonNull
  public final Guideline guideline175;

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
  public final Guideline guideline66;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final Guideline guideline82;

  @NonNull
  public final Guideline guideline83;

  @NonNull
  public final Guideline guideline84;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline86;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivIcStep5;

  @NonNull
  public final ImageView ivTicketwriteCheckPoster2;

  /**
   * Held as a LinearLayout, so a container with this ID that is not a LinearLayout (or subclass)
   * fails the cast in bind.
   */
  @NonNull
  public final LinearLayout layoutConcertresultcheckSeatinfo;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Refers to the same object as rootView: bind fills it from the root view itself, not from a
   * child lookup, so changes made through result and getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final TextView tvClIndicatorStep1Text6;

  @NonNull
  public final TextView tvStep5;

  /**
   * These three are typed as AppCompatTextView rather than TextView, so the layout must declare
   * views of that class or a subclass for these IDs.
   */
  @NonNull
  public final AppCompatTextView tvTicketwriteCheckDate;

  @NonNull
  public final AppCompatTextView tvTicketwriteCheckLocation1;

  @NonNull
  public final AppCompatTextView tvTicketwriteCheckLocation2;

  /**
   * Private so bind is the only way to build an instance, which keeps the rule that every field
   * holds a found, non-null view.
   */
  private ActivityConcertResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConcertResultContinue, @NonNull ImageButton btNoticeBell,
      @NonNull ImageButton btnToolbarMenu, @NonNull CoordinatorLayout coordinatorLayout4,
      @NonNull View divider8, @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline173, @NonNull Guideline guideline175,
      @NonNull Guideline guideline199, @NonNull Guideline guideline200,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull Guideline guideline257, @NonNull Guideline guideline258,
      @NonNull Guideline guideline259, @NonNull Guideline guideline260,
      @NonNull Guideline guideline261, @NonNull Guideline guideline263,
      @NonNull Guideline guideline264, @NonNull Guideline guideline265, @NonNull Guideline guideline66,
      @NonNull Guideline guideline67, @NonNull Guideline guideline70, @NonNull Guideline guideline71,
      @NonNull Guideline guideline72, @NonNull Guideline guideline73, @NonNull Guideline guideline74,
      @NonNull Guideline guideline75, @NonNull Guideline guideline76, @NonNull Guideline guideline77,
      @NonNull Guideline guideline78, @NonNull Guideline guideline79, @NonNull Guideline guideline80,
      @NonNull Guideline guideline81, @NonNull Guideline guideline82, @NonNull Guideline guideline83,
      @NonNull Guideline guideline84, @NonNull Guideline guideline85, @NonNull Guideline guideline86,
      @NonNull ImageView imageView25, @NonNull ImageView ivBackbutton, @NonNull ImageView ivIcStep5,
      @NonNull ImageView ivTicketwriteCheckPoster2,
      @NonNull LinearLayout layoutConcertresultcheckSeatinfo, @NonNull Toolbar mainToolbar,
      @NonNull ConstraintLayout result, @NonNull TextView tvClIndicatorStep1Text6,
      @NonNull TextView tvStep5, @NonNull AppCompatTextView tvTicketwriteCheckDate,
      @NonNull AppCompatTextView tvTicketwriteCheckLocation1,
      @NonNull AppCompatTextView tvTicketwriteCheckLocation2) {
    // Plain one-to-one assignments; the parameter order must match the argument order in bind's
    // constructor call, since many parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.btConcertResultContinue = btConcertResultContinue;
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
    this.guideline173 = guideline173;
    this.guideline175 = guideline175;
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
    this.guideline66 = guideline66;
    this.guideline67 = guideline67;
    this.guideline70 = guideline70;
    this.guideline71 = guideline71;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.guideline75 = guideline75;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.guideline78 = guideline78;
    this.guideline79 = guideline79;
    this.guideline80 = guideline80;
    this.guideline81 = guideline81;
    this.guideline82 = guideline82;
    this.guideline83 = guideline83;
    this.guideline84 = guideline84;
    this.guideline85 = guideline85;
    this.guideline86 = guideline86;
    this.imageView25 = imageView25;
    this.ivBackbutton = ivBackbutton;
    this.ivIcStep5 = ivIcStep5;
    this.ivTicketwriteCheckPoster2 = ivTicketwriteCheckPoster2;
    this.layoutConcertresultcheckSeatinfo = layoutConcertresultcheckSeatinfo;
    this.mainToolbar = mainToolbar;
    this.result = result;
    this.tvClIndicatorStep1Text6 = tvClIndicatorStep1Text6;
    this.tvStep5 = tvStep5;
    this.tvTicketwriteCheckDate = tvTicketwriteCheckDate;
    this.tvTicketwriteCheckLocation1 = tvTicketwriteCheckLocation1;
    this.tvTicketwriteCheckLocation2 = tvTicketwriteCheckLocation2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The whole inflated tree; this is the view a caller attaches to a window or parent, and every
    // other field is a descendant of it except result, which is the root itself.
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent: inflates detached and without parent layout
   * params, then binds.
   */
  @NonNull
  public static ActivityConcertResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false means the root gets no LayoutParams from a parent, so
    // whoever later adds it must supply them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true the code
   * calls parent.addView, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityConcertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; supplying parent still lets the inflater build LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_concert_result, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the last child of parent,
    // before bind looks up any IDs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only beneath root, so they work the same whether or not root was
    // just added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout
   * containing every required ID beneath it.
   */
  @NonNull
  public static ActivityConcertResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which is how the exception message after the block is built.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out, skipping the
    // return, and control falls through to the throw below.
    missingId: {
      // Each step sets id first and then searches, so if the search returns null the id used for
      // the message is this one, not the previous one.
      id = R.id.bt_concert_result_continue;
      // findChildViewById searches rootView's descendants and returns null when none has the ID;
      // its generic result is cast to the declared type here.
      Button btConcertResultContinue = ViewBindings.findChildViewById(rootView, id);
      if (btConcertResultContinue == null) {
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

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only the first absent view is
      // reported; for example, if guideline114 and tv_step5 were both missing, the message would
      // name guideline114 and tv_step5 would never be searched.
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

      id = R.id.guideline173;
      Guideline guideline173 = ViewBindings.findChildViewById(rootView, id);
      if (guideline173 == null) {
        break missingId;
      }

      id = R.id.guideline175;
      Guideline guideline175 = ViewBindings.findChildViewById(rootView, id);
      if (guideline175 == null) {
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

      // The guideline IDs are checked in string order of their names, so guideline66 through
      // guideline86 come after guideline265; this order only decides which missing view is named
      // first.
      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      id = R.id.guideline67;
      Guideline guideline67 = ViewBindings.findChildViewById(rootView, id);
      if (guideline67 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.guideline71;
      Guideline guideline71 = ViewBindings.findChildViewById(rootView, id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = ViewBindings.findChildViewById(rootView, id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = ViewBindings.findChildViewById(rootView, id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.guideline74;
      Guideline guideline74 = ViewBindings.findChildViewById(rootView, id);
      if (guideline74 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = ViewBindings.findChildViewById(rootView, id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = ViewBindings.findChildViewById(rootView, id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = ViewBindings.findChildViewById(rootView, id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = ViewBindings.findChildViewById(rootView, id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = ViewBindings.findChildViewById(rootView, id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = ViewBindings.findChildViewById(rootView, id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.guideline83;
      Guideline guideline83 = ViewBindings.findChildViewById(rootView, id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.guideline84;
      Guideline guideline84 = ViewBindings.findChildViewById(rootView, id);
      if (guideline84 == null) {
        break missingId;
      }

      id = R.id.guideline85;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = ViewBindings.findChildViewById(rootView, id);
      if (guideline86 == null) {
        break missingId;
      }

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

      id = R.id.iv_ticketwrite_check_poster2;
      ImageView ivTicketwriteCheckPoster2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketwriteCheckPoster2 == null) {
        break missingId;
      }

      id = R.id.layout_concertresultcheck_seatinfo;
      LinearLayout layoutConcertresultcheckSeatinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConcertresultcheckSeatinfo == null) {
        break missingId;
      }

      // Declared as the AppCompat Toolbar type, so the layout's toolbar must be of that class for
      // the cast to succeed.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The only step that does not search for an ID: the root itself is reused, so it cannot be
      // missing and needs no null check, but a root of another type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout result = (ConstraintLayout) rootView;

      // Lookups resume after the root is taken; these later views are only searched once every
      // earlier one was found.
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

      id = R.id.tv_ticketwrite_check_date;
      AppCompatTextView tvTicketwriteCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketwriteCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_ticketwrite_check_location1;
      AppCompatTextView tvTicketwriteCheckLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketwriteCheckLocation1 == null) {
        break missingId;
      }

      // Last required view; once this is found, every local passed to the constructor is non-null.
      id = R.id.tv_ticketwrite_check_location2;
      AppCompatTextView tvTicketwriteCheckLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketwriteCheckLocation2 == null) {
        break missingId;
      }

      // Reached only when no break occurred; rootView is cast again for the rootView parameter and
      // result is the same object passed in its own slot.
      return new ActivityConcertResultBinding((ConstraintLayout) rootView, btConcertResultContinue,
          btNoticeBell, btnToolbarMenu, coordinatorLayout4, divider8, guideline114, guideline115,
          guideline120, guideline121, guideline124, guideline125, guideline173, guideline175,
          guideline199, guideline200, guideline230, guideline231, guideline257, guideline258,
          guideline259, guideline260, guideline261, guideline263, guideline264, guideline265,
          guideline66, guideline67, guideline70, guideline71, guideline72, guideline73, guideline74,
          guideline75, guideline76, guideline77, guideline78, guideline79, guideline80, guideline81,
          guideline82, guideline83, guideline84, guideline85, guideline86, imageView25, ivBackbutton,
          ivIcStep5, ivTicketwriteCheckPoster2, layoutConcertresultcheckSeatinfo, mainToolbar,
          result, tvClIndicatorStep1Text6, tvStep5, tvTicketwriteCheckDate,
          tvTicketwriteCheckLocation1, tvTicketwriteCheckLocation2);
    }
    // Only reached via a break; getResourceName turns the numeric ID into its full resource name
    // (package, type and entry) so the message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind and inflate
    // always get a fully populated binding or an exception naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_concert_item_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and hands them all to the
 * private constructor. If any lookup returns null, bind stops at that ID and throws a
 * NullPointerException naming the ID's resource entry. After construction the object only holds
 * the references it was given and does nothing more to the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field refers to a
 * view that was found in the tree at bind time; the fields are final and never reassigned.
 */
public final class ActivityConcertItemListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is the same instance as the list field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider2;

  /**
   * Each guideline is required like any other view: if one is absent from the layout, bind fails
   * on it just as it would on a missing button or text view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline111;

  @NonNull
  public final Guideline guideline112;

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
  public final Guideline guideline150;

  @NonNull
  public final Guideline guideline151;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline224;

  @NonNull
  public final Guideline guideline225;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivIcStep1;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so list and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvConcertList;

  @NonNull
  public final TextView tvClIndicatorStep1Text;

  @NonNull
  public final TextView tvStep1;

  /**
   * Called only by bind, after every lookup has succeeded; it stores each argument as given and
   * adds no null checks, relying on bind to have checked them.
   */
  private ActivityConcertItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnToolbarMenu,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider2,
      @NonNull Guideline guideline, @NonNull Guideline guideline11, @NonNull Guideline guideline111,
      @NonNull Guideline guideline112, @NonNull Guideline guideline114,
      @NonNull Guideline guideline115, @NonNull Guideline guideline120,
      @NonNull Guideline guideline121, @NonNull Guideline guideline124,
      @NonNull Guideline guideline125, @NonNull Guideline guideline150,
      @NonNull Guideline guideline151, @NonNull Guideline guideline18,
      @NonNull Guideline guideline199, @NonNull Guideline guideline20,
      @NonNull Guideline guideline200, @NonNull Guideline guideline224,
      @NonNull Guideline guideline225, @NonNull Guideline guideline23,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull ImageView imageView3, @NonNull ImageView ivBackbutton,
      @NonNull ImageView ivIcStep1, @NonNull ConstraintLayout list, @NonNull Toolbar mainToolbar,
      @NonNull RecyclerView rvConcertList, @NonNull TextView tvClIndicatorStep1Text,
      @NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.coordinatorLayout = coordinatorLayout;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.guideline11 = guideline11;
    this.guideline111 = guideline111;
    this.guideline112 = guideline112;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline150 = guideline150;
    this.guideline151 = guideline151;
    this.guideline18 = guideline18;
    this.guideline199 = guideline199;
    this.guideline20 = guideline20;
    this.guideline200 = guideline200;
    this.guideline224 = guideline224;
    this.guideline225 = guideline225;
    this.guideline23 = guideline23;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.imageView3 = imageView3;
    this.ivBackbutton = ivBackbutton;
    this.ivIcStep1 = ivIcStep1;
    this.list = list;
    this.mainToolbar = mainToolbar;
    this.rvConcertList = rvConcertList;
    this.tvClIndicatorStep1Text = tvClIndicatorStep1Text;
    this.tvStep1 = tvStep1;
  }

  /**
   * Returns the root handed to bind; when built through inflate, that is the inflated layout root,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityConcertItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityConcertItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false lets LayoutInflater build layout params for the
    // root from the parent without attaching it. This keeps the returned view the layout root;
    // inflating with true would return the parent instead, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_concert_item_list, parent, false);
    // Attaching happens here, after inflation, so the same root can still go to bind whichever way
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. The root must be
   * a ConstraintLayout, and each ID below must be found under it. Otherwise the method throws
   * instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityConcertItemListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the error message uses.
    int id;
    // Each failed lookup breaks out of this block; the success path returns from inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported. For example, if both
      // bt_notice_bell and tv_step1 are absent, the exception names bt_notice_bell and tv_step1 is
      // never checked.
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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Typed only as View, so any kind of view carrying this ID is accepted here.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline111;
      Guideline guideline111 = ViewBindings.findChildViewById(rootView, id);
      if (guideline111 == null) {
        break missingId;
      }

      id = R.id.guideline112;
      Guideline guideline112 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112 == null) {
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

      id = R.id.guideline150;
      Guideline guideline150 = ViewBindings.findChildViewById(rootView, id);
      if (guideline150 == null) {
        break missingId;
      }

      id = R.id.guideline151;
      Guideline guideline151 = ViewBindings.findChildViewById(rootView, id);
      if (guideline151 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline199;
      Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
      if (guideline199 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline200;
      Guideline guideline200 = ViewBindings.findChildViewById(rootView, id);
      if (guideline200 == null) {
        break missingId;
      }

      id = R.id.guideline224;
      Guideline guideline224 = ViewBindings.findChildViewById(rootView, id);
      if (guideline224 == null) {
        break missingId;
      }

      id = R.id.guideline225;
      Guideline guideline225 = ViewBindings.findChildViewById(rootView, id);
      if (guideline225 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.iv_ic_step1;
      ImageView ivIcStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcStep1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This cast runs only after the lookups above
      // have succeeded, and it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout list = (ConstraintLayout) rootView;

      // Checks resume after the cast, so a missing toolbar is reported only when the root already
      // has the expected type.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rv_concert_list;
      RecyclerView rvConcertList = ViewBindings.findChildViewById(rootView, id);
      if (rvConcertList == null) {
        break missingId;
      }

      id = R.id.tv_cl_indicator_step1_text;
      TextView tvClIndicatorStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvClIndicatorStep1Text == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as list, so both fields refer to the
      // same layout.
      return new ActivityConcertItemListBinding((ConstraintLayout) rootView, btNoticeBell,
          btnToolbarMenu, coordinatorLayout, divider2, guideline, guideline11, guideline111,
          guideline112, guideline114, guideline115, guideline120, guideline121, guideline124,
          guideline125, guideline150, guideline151, guideline18, guideline199, guideline20,
          guideline200, guideline224, guideline225, guideline23, guideline230, guideline231,
          imageView3, ivBackbutton, ivIcStep1, list, mainToolbar, rvConcertList,
          tvClIndicatorStep1Text, tvStep1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, for example kr.co.evvavel.bts35:id/tv_step1, so the message names
    // the view in the layout rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up as a NullPointerException carrying the resource name, not as a null
    // field found later by callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

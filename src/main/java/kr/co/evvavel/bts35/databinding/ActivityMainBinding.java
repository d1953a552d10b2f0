/*
 * Holds typed references to the views of the activity_main layout so callers can reach them
 * without their own ID lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or calls bind directly on a root that is already
 * inflated. bind searches for each required ID in a fixed order, stops at the first one that is
 * not found and throws, and otherwise passes every view to the private constructor, which stores
 * them in final fields. The root must be a DrawerLayout; it is kept both as the private root that
 * getRoot returns and as the public main field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import kr.co.evvavel.bts35.R;

/**
 * Instances do not change after construction: every field is final and is set once by the
 * constructor, so a binding describes one inflated view tree and has to be rebuilt with bind or
 * inflate if that tree is replaced.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind fills it with the same object it casts into main, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final MaterialCardView cvSelectconcertmode;

  @NonNull
  public final MaterialCardView cvSelectselfmode;

  @NonNull
  public final Guideline glCardConcertButtom;

  @NonNull
  public final Guideline glCardConcertTop;

  @NonNull
  public final Guideline glCardLeft;

  @NonNull
  public final Guideline glCardPopUPBottom;

  @NonNull
  public final Guideline glCardPopUPTop;

  @NonNull
  public final Guideline glCardRight;

  @NonNull
  public final Guideline glCardSelfButtom;

  @NonNull
  public final Guideline glCardSelfTop;

  /**
   * The guidelineNN fields are declared in string order of their names (guideline10 before
   * guideline2), and bind searches them in that same order, which decides which missing ID is
   * reported first.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline102;

  @NonNull
  public final Guideline guideline104;

  @NonNull
  public final Guideline guideline105;

  @NonNull
  public final Guideline guideline106;

  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline108;

  @NonNull
  public final Guideline guideline114;

  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline120;

  @NonNull
  public final Guideline guideline121;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline199;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline200;

  @NonNull
  public final Guideline guideline207;

  @NonNull
  public final Guideline guideline208;

  @NonNull
  public final Guideline guideline209;

  @NonNull
  public final Guideline guideline210;

  @NonNull
  public final Guideline guideline230;

  @NonNull
  public final Guideline guideline231;

  @NonNull
  public final Guideline guideline235;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ConstraintLayout layoutCvBgConcert;

  @NonNull
  public final ConstraintLayout layoutCvBgSelf;

  /**
   * Not found by ID: bind takes it from the root itself, so it is the same DrawerLayout instance
   * that getRoot returns.
   */
  @NonNull
  public final DrawerLayout main;

  /**
   * mainToolbar and navigationView are looked up after the root has been cast to main, so their
   * absence is reported only when the root is already a DrawerLayout.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvChoosemode;

  @NonNull
  public final TextView tvScmCardConcert;

  @NonNull
  public final TextView tvScmCardMode;

  @NonNull
  public final TextView tvScmCardSubConcert;

  @NonNull
  public final TextView tvSsfCardMode;

  @NonNull
  public final TextView tvSsfCardSelf;

  @NonNull
  public final TextView tvSsfCardSubSelf;

  /**
   * Private, so only bind can create a binding; that is how the class makes sure each argument was
   * already checked for null, since the constructor only assigns. The parameters follow field
   * declaration order, so adding a view means changing the field list, this signature, the
   * assignments and the call in bind together.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageButton btNoticeBell,
      @NonNull ImageButton btnToolbarMenu, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintMain, @NonNull MaterialCardView cvSelectconcertmode,
      @NonNull MaterialCardView cvSelectselfmode, @NonNull Guideline glCardConcertButtom,
      @NonNull Guideline glCardConcertTop, @NonNull Guideline glCardLeft,
      @NonNull Guideline glCardPopUPBottom, @NonNull Guideline glCardPopUPTop,
      @NonNull Guideline glCardRight, @NonNull Guideline glCardSelfButtom,
      @NonNull Guideline glCardSelfTop, @NonNull Guideline guideline10, @NonNull Guideline guideline102,
      @NonNull Guideline guideline104, @NonNull Guideline guideline105, @NonNull Guideline guideline106,
      @NonNull Guideline guideline107, @NonNull Guideline guideline108,
      @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline12, @NonNull Guideline guideline120,
      @NonNull Guideline guideline121, @NonNull Guideline guideline124,
      @NonNull Guideline guideline125, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull Guideline guideline19, @NonNull Guideline guideline199,
      @NonNull Guideline guideline2, @NonNull Guideline guideline200,
      @NonNull Guideline guideline207, @NonNull Guideline guideline208,
      @NonNull Guideline guideline209, @NonNull Guideline guideline210,
      @NonNull Guideline guideline230, @NonNull Guideline guideline231,
      @NonNull Guideline guideline235, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imageView, @NonNull ImageView imageView13,
      @NonNull ImageView imageView16, @NonNull ImageView imageView2, @NonNull ImageView imageView6,
      @NonNull ImageView ivBackbutton, @NonNull ConstraintLayout layoutCvBgConcert,
      @NonNull ConstraintLayout layoutCvBgSelf, @NonNull DrawerLayout main,
      @NonNull Toolbar mainToolbar, @NonNull NavigationView navigationView,
      @NonNull TextView tvChoosemode, @NonNull TextView tvScmCardConcert,
      @NonNull TextView tvScmCardMode, @NonNull TextView tvScmCardSubConcert,
      @NonNull TextView tvSsfCardMode, @NonNull TextView tvSsfCardSelf,
      @NonNull TextView tvSsfCardSubSelf) {
    // Plain assignments with no validation; any checking has to happen in bind before this point.
    this.rootView = rootView;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.constraintLayout = constraintLayout;
    this.constraintMain = constraintMain;
    this.cvSelectconcertmode = cvSelectconcertmode;
    this.cvSelectselfmode = cvSelectselfmode;
    this.glCardConcertButtom = glCardConcertButtom;
    this.glCardConcertTop = glCardConcertTop;
    this.glCardLeft = glCardLeft;
    this.glCardPopUPBottom = glCardPopUPBottom;
    this.glCardPopUPTop = glCardPopUPTop;
    this.glCardRight = glCardRight;
    this.glCardSelfButtom = glCardSelfButtom;
    this.glCardSelfTop = glCardSelfTop;
    this.guideline10 = guideline10;
    this.guideline102 = guideline102;
    this.guideline104 = guideline104;
    this.guideline105 = guideline105;
    this.guideline106 = guideline106;
    this.guideline107 = guideline107;
    this.guideline108 = guideline108;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline12 = guideline12;
    this.guideline120 = guideline120;
    this.guideline121 = guideline121;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline19 = guideline19;
    this.guideline199 = guideline199;
    this.guideline2 = guideline2;
    this.guideline200 = guideline200;
    this.guideline207 = guideline207;
    this.guideline208 = guideline208;
    this.guideline209 = guideline209;
    this.guideline210 = guideline210;
    this.guideline230 = guideline230;
    this.guideline231 = guideline231;
    this.guideline235 = guideline235;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView = imageView;
    this.imageView13 = imageView13;
    this.imageView16 = imageView16;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.ivBackbutton = ivBackbutton;
    this.layoutCvBgConcert = layoutCvBgConcert;
    this.layoutCvBgSelf = layoutCvBgSelf;
    // Same instance as rootView, because bind passes its cast root for both parameters.
    this.main = main;
    this.mainToolbar = mainToolbar;
    this.navigationView = navigationView;
    this.tvChoosemode = tvChoosemode;
    this.tvScmCardConcert = tvScmCardConcert;
    this.tvScmCardMode = tvScmCardMode;
    this.tvScmCardSubConcert = tvScmCardSubConcert;
    this.tvSsfCardMode = tvSsfCardMode;
    this.tvSsfCardSelf = tvSsfCardSelf;
    this.tvSsfCardSubSelf = tvSsfCardSubSelf;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to DrawerLayout, so callers get the
   * drawer API without a cast; it returns the same object as main.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: with a null parent the inflater has no container to build the root's
   * LayoutParams from, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main and binds it in one step; attachToParent true requires a non-null
   * parent, because the parent is then used directly for addView and a null one throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit the parent without
    // attaching, so attaching happens in exactly one place below and inflate returns the layout's
    // own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind then throws, the parent keeps the new view tree even
      // though no binding is returned.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a DrawerLayout holding every required ID.
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants but not the root itself, and returns null when the root is not a
   * ViewGroup, so such a root fails on the first ID.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its ID.
    int id;
    // Labeled block: every break leaves it and skips the return, falling through to the throw
    // below with id still holding the ID whose lookup failed. Example: if the layout lacks
    // guideline9, the lookups up to guideline8 succeed, id becomes R.id.guideline9, the null check
    // breaks out, and none of the later views are searched.
    missingId: {
      // id is assigned before each lookup, not after, so on a break it names the view that was
      // just found missing; setting it after a lookup would make the error report the wrong view.
      id = R.id.bt_notice_bell;
      // The result type is inferred from the local variable, so a view that has this ID but is of
      // another class fails here with ClassCastException instead of taking the missing-ID path.
      ImageButton btNoticeBell = ViewBindings.findChildViewById(rootView, id);
      if (btNoticeBell == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_menu;
      ImageButton btnToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarMenu == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.cv_selectconcertmode;
      MaterialCardView cvSelectconcertmode = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectconcertmode == null) {
        break missingId;
      }

      id = R.id.cv_selectselfmode;
      MaterialCardView cvSelectselfmode = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectselfmode == null) {
        break missingId;
      }

      // Guidelines are looked up and required exactly like visible widgets, so removing any one of
      // them from the layout makes bind throw.
      id = R.id.gl_card_concert_buttom;
      Guideline glCardConcertButtom = ViewBindings.findChildViewById(rootView, id);
      if (glCardConcertButtom == null) {
        break missingId;
      }

      id = R.id.gl_card_concert_top;
      Guideline glCardConcertTop = ViewBindings.findChildViewById(rootView, id);
      if (glCardConcertTop == null) {
        break missingId;
      }

      id = R.id.gl_card_left;
      Guideline glCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (glCardLeft == null) {
        break missingId;
      }

      id = R.id.gl_card_popUP_bottom;
      Guideline glCardPopUPBottom = ViewBindings.findChildViewById(rootView, id);
      if (glCardPopUPBottom == null) {
        break missingId;
      }

      id = R.id.gl_card_popUP_top;
      Guideline glCardPopUPTop = ViewBindings.findChildViewById(rootView, id);
      if (glCardPopUPTop == null) {
        break missingId;
      }

      id = R.id.gl_card_right;
      Guideline glCardRight = ViewBindings.findChildViewById(rootView, id);
      if (glCardRight == null) {
        break missingId;
      }

      id = R.id.gl_card_self_buttom;
      Guideline glCardSelfButtom = ViewBindings.findChildViewById(rootView, id);
      if (glCardSelfButtom == null) {
        break missingId;
      }

      id = R.id.gl_card_self_top;
      Guideline glCardSelfTop = ViewBindings.findChildViewById(rootView, id);
      if (glCardSelfTop == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline102;
      Guideline guideline102 = ViewBindings.findChildViewById(rootView, id);
      if (guideline102 == null) {
        break missingId;
      }

      id = R.id.guideline104;
      Guideline guideline104 = ViewBindings.findChildViewById(rootView, id);
      if (guideline104 == null) {
        break missingId;
      }

      id = R.id.guideline105;
      Guideline guideline105 = ViewBindings.findChildViewById(rootView, id);
      if (guideline105 == null) {
        break missingId;
      }

      id = R.id.guideline106;
      Guideline guideline106 = ViewBindings.findChildViewById(rootView, id);
      if (guideline106 == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline108;
      Guideline guideline108 = ViewBindings.findChildViewById(rootView, id);
      if (guideline108 == null) {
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

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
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

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline199;
      Guideline guideline199 = ViewBindings.findChildViewById(rootView, id);
      if (guideline199 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline200;
      Guideline guideline200 = ViewBindings.findChildViewById(rootView, id);
      if (guideline200 == null) {
        break missingId;
      }

      id = R.id.guideline207;
      Guideline guideline207 = ViewBindings.findChildViewById(rootView, id);
      if (guideline207 == null) {
        break missingId;
      }

      id = R.id.guideline208;
      Guideline guideline208 = ViewBindings.findChildViewById(rootView, id);
      if (guideline208 == null) {
        break missingId;
      }

      id = R.id.guideline209;
      Guideline guideline209 = ViewBindings.findChildViewById(rootView, id);
      if (guideline209 == null) {
        break missingId;
      }

      id = R.id.guideline210;
      Guideline guideline210 = ViewBindings.findChildViewById(rootView, id);
      if (guideline210 == null) {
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

      id = R.id.guideline235;
      Guideline guideline235 = ViewBindings.findChildViewById(rootView, id);
      if (guideline235 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // The ImageView lookups exit through the same label on null, so the error has the same form
      // for every view type.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_backbutton;
      ImageView ivBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbutton == null) {
        break missingId;
      }

      id = R.id.layout_cv_bg_concert;
      ConstraintLayout layoutCvBgConcert = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvBgConcert == null) {
        break missingId;
      }

      id = R.id.layout_cv_bg_self;
      ConstraintLayout layoutCvBgSelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvBgSelf == null) {
        break missingId;
      }

      // main is taken from the root rather than searched, because findChildViewById does not look
      // at the root. If the root is not a DrawerLayout this cast throws ClassCastException, but
      // only after the 59 earlier lookups have all succeeded, so a tree that lacks one of those
      // IDs reports the missing ID instead.
      DrawerLayout main = (DrawerLayout) rootView;

      // The remaining lookups run after the cast; when the root is not a DrawerLayout they are
      // never reached.
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_choosemode;
      TextView tvChoosemode = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosemode == null) {
        break missingId;
      }

      id = R.id.tv_scm_card_concert;
      TextView tvScmCardConcert = ViewBindings.findChildViewById(rootView, id);
      if (tvScmCardConcert == null) {
        break missingId;
      }

      id = R.id.tv_scm_card_mode;
      TextView tvScmCardMode = ViewBindings.findChildViewById(rootView, id);
      if (tvScmCardMode == null) {
        break missingId;
      }

      id = R.id.tv_scm_card_sub_concert;
      TextView tvScmCardSubConcert = ViewBindings.findChildViewById(rootView, id);
      if (tvScmCardSubConcert == null) {
        break missingId;
      }

      id = R.id.tv_ssf_card_mode;
      TextView tvSsfCardMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSsfCardMode == null) {
        break missingId;
      }

      id = R.id.tv_ssf_card_self;
      TextView tvSsfCardSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSsfCardSelf == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 68 ID lookups found a view.
      id = R.id.tv_ssf_card_sub_self;
      TextView tvSsfCardSubSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSsfCardSubSelf == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and main, so getRoot and main give one
      // object. Argument order must match the constructor's parameter order, and because many
      // parameters share a type, two swapped arguments would still compile.
      return new ActivityMainBinding((DrawerLayout) rootView, btNoticeBell, btnToolbarMenu,
          constraintLayout, constraintMain, cvSelectconcertmode, cvSelectselfmode,
          glCardConcertButtom, glCardConcertTop, glCardLeft, glCardPopUPBottom, glCardPopUPTop,
          glCardRight, glCardSelfButtom, glCardSelfTop, guideline10, guideline102, guideline104,
          guideline105, guideline106, guideline107, guideline108, guideline114, guideline115,
          guideline12, guideline120, guideline121, guideline124, guideline125, guideline13,
          guideline14, guideline15, guideline16, guideline17, guideline19, guideline199, guideline2,
          guideline200, guideline207, guideline208, guideline209, guideline210, guideline230,
          guideline231, guideline235, guideline3, guideline4, guideline5, guideline6, guideline7,
          guideline8, guideline9, imageView, imageView13, imageView16, imageView2, imageView6,
          ivBackbutton, layoutCvBgConcert, layoutCvBgSelf, main, mainToolbar, navigationView,
          tvChoosemode, tvScmCardConcert, tvScmCardMode, tvScmCardSubConcert, tvSsfCardMode,
          tvSsfCardSelf, tvSsfCardSubSelf);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:id/entry, so the message names the view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException that carries that name; for a layout without
    // tv_choosemode, the message is the fixed prefix followed by a name ending in
    // id/tv_choosemode. Neither inflate overload catches it, so their callers see the same
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

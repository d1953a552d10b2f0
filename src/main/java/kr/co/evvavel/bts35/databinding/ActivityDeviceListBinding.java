/*
 * Binds the views of the activity_device_list layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either uses one of the inflate methods, which builds the view
 * tree and hands it to bind, or passes an already-inflated tree straight to bind. bind looks up
 * each required child by resource ID in a fixed order and builds the holder only once every lookup
 * has found a view. The first ID with no matching view stops the process with a
 * NullPointerException that names that ID. getRoot returns the top ConstraintLayout, which the
 * device field also references.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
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
 * Holds one final reference per bound view. Every field is assigned once, in the private
 * constructor, and that constructor is reached only from bind. So an instance exists only when all
 * lookups succeeded, and its references never change afterwards.
 */
public final class ActivityDeviceListBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout. Returned by getRoot and never
   * replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDevicelistContinue;

  @NonNull
  public final Button btDevicelistStop;

  @NonNull
  public final ImageButton btNoticeBell;

  @NonNull
  public final ImageButton btnToolbarMenu;

  /**
   * A nested container found by ID lookup like the plain widgets, so the layout must keep a
   * ConstraintLayout with this ID below the root.
   */
  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout4;

  /**
   * Points to the same object as rootView: bind fills it by casting the root rather than by a
   * child lookup. For that reason it can never be reported as a missing ID.
   */
  @NonNull
  public final ConstraintLayout device;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final TextView empty;

  /**
   * Each guideline field is required like every other view. Deleting one from the layout makes
   * bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline100;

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
  public final Guideline guideline181;

  @NonNull
  public final Guideline guideline182;

  @NonNull
  public final Guideline guideline183;

  @NonNull
  public final Guideline guideline184;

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
  public final Guideline guideline89;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline98;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivBackbutton;

  @NonNull
  public final ImageView ivDevicelistDeviceImage;

  @NonNull
  public final ImageView ivIcStep5;

  @NonNull
  public final ImageView ivStickBlescan;

  /**
   * Typed as the androidx appcompat Toolbar, so the view with this ID must be that class or a
   * subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ListView newDevices;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvClIndicatorStep1Text6;

  @NonNull
  public final TextView tvDevicelistInfo;

  @NonNull
  public final TextView tvStep5;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each argument already
   * meets its NonNull mark. The body stores the references and does no checks of its own.
   */
  private ActivityDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDevicelistContinue, @NonNull Button btDevicelistStop,
      @NonNull ImageButton btNoticeBell, @NonNull ImageButton btnToolbarMenu,
      @NonNull ConstraintLayout clIndicator, @NonNull CoordinatorLayout coordinatorLayout4,
      @NonNull ConstraintLayout device, @NonNull View divider8, @NonNull TextView empty,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline103, @NonNull Guideline guideline109,
      @NonNull Guideline guideline110, @NonNull Guideline guideline113,
      @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline120, @NonNull Guideline guideline121,
      @NonNull Guideline guideline124, @NonNull Guideline guideline125,
      @NonNull Guideline guideline126, @NonNull Guideline guideline181,
      @NonNull Guideline guideline182, @NonNull Guideline guideline183,
      @NonNull Guideline guideline184, @NonNull Guideline guideline199,
      @NonNull Guideline guideline200, @NonNull Guideline guideline230,
      @NonNull Guideline guideline231, @NonNull Guideline guideline257,
      @NonNull Guideline guideline258, @NonNull Guideline guideline259,
      @NonNull Guideline guideline260, @NonNull Guideline guideline261,
      @NonNull Guideline guideline263, @NonNull Guideline guideline264,
      @NonNull Guideline guideline265, @NonNull Guideline guideline89,
      @NonNull Guideline guideline94, @NonNull Guideline guideline97,
      @NonNull Guideline guideline98, @NonNull ImageView imageView25,
      @NonNull ImageView ivBackbutton, @NonNull ImageView ivDevicelistDeviceImage,
      @NonNull ImageView ivIcStep5, @NonNull ImageView ivStickBlescan, @NonNull Toolbar mainToolbar,
      @NonNull ListView newDevices, @NonNull ProgressBar progressBar2,
      @NonNull TextView tvClIndicatorStep1Text6, @NonNull TextView tvDevicelistInfo,
      @NonNull TextView tvStep5) {
    this.rootView = rootView;
    this.btDevicelistContinue = btDevicelistContinue;
    this.btDevicelistStop = btDevicelistStop;
    this.btNoticeBell = btNoticeBell;
    this.btnToolbarMenu = btnToolbarMenu;
    this.clIndicator = clIndicator;
    this.coordinatorLayout4 = coordinatorLayout4;
    this.device = device;
    this.divider8 = divider8;
    this.empty = empty;
    this.guideline100 = guideline100;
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
    this.guideline181 = guideline181;
    this.guideline182 = guideline182;
    this.guideline183 = guideline183;
    this.guideline184 = guideline184;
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
    this.guideline89 = guideline89;
    this.guideline94 = guideline94;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.imageView25 = imageView25;
    this.ivBackbutton = ivBackbutton;
    this.ivDevicelistDeviceImage = ivDevicelistDeviceImage;
    this.ivIcStep5 = ivIcStep5;
    this.ivStickBlescan = ivStickBlescan;
    this.mainToolbar = mainToolbar;
    this.newDevices = newDevices;
    this.progressBar2 = progressBar2;
    this.tvClIndicatorStep1Text6 = tvClIndicatorStep1Text6;
    this.tvDevicelistInfo = tvDevicelistInfo;
    this.tvStep5 = tvStep5;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that was given to bind. This is the view to
   * install as content or attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout parameters are therefore
   * not resolved against any container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // With true it would return the parent, and bind would then search and cast the wrong view.
    // The parent, when given, is still used to build suitable layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    // Attaching is done by hand here. Passing true for attachToParent therefore requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any tree passed to bind directly.
    // A layout file missing an ID fails here, on first inflation.
    return bind(root);
  }

  /**
   * Builds nothing and inflates nothing; it only searches the tree under rootView. The tree must
   * already contain every ID listed below, and its root must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Records the ID being tried at each step. After a break it still holds the ID that failed,
    // which the error message below relies on.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at the end. Control reaches
    // the return inside the block only when every lookup found a view.
    missingId: {
      id = R.id.bt_devicelist_continue;
      // The lookup searches the children of rootView and returns null when none carries the ID.
      // Its result is cast to the declared variable type, so a view of the wrong class under this
      // ID raises ClassCastException instead of a missing-ID error.
      Button btDevicelistContinue = ViewBindings.findChildViewById(rootView, id);
      if (btDevicelistContinue == null) {
        break missingId;
      }

      id = R.id.bt_devicelist_stop;
      Button btDevicelistStop = ViewBindings.findChildViewById(rootView, id);
      if (btDevicelistStop == null) {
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

      id = R.id.coordinatorLayout4;
      CoordinatorLayout coordinatorLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout4 == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a ConstraintLayout,
      // ClassCastException is raised here, before the remaining lookups run.
      ConstraintLayout device = (ConstraintLayout) rootView;

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Lookups run in the order written, and the first miss decides the message. For example, if
      // both bt_devicelist_continue and empty were absent, only bt_devicelist_continue would be
      // named.
      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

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

      id = R.id.guideline181;
      Guideline guideline181 = ViewBindings.findChildViewById(rootView, id);
      if (guideline181 == null) {
        break missingId;
      }

      id = R.id.guideline182;
      Guideline guideline182 = ViewBindings.findChildViewById(rootView, id);
      if (guideline182 == null) {
        break missingId;
      }

      id = R.id.guideline183;
      Guideline guideline183 = ViewBindings.findChildViewById(rootView, id);
      if (guideline183 == null) {
        break missingId;
      }

      id = R.id.guideline184;
      Guideline guideline184 = ViewBindings.findChildViewById(rootView, id);
      if (guideline184 == null) {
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

      // The guidelines are checked in name order as strings, so guideline89 comes after
      // guideline265. If guideline89 and guideline94 were both absent, the error would name
      // guideline89, because it is tried first.
      id = R.id.guideline89;
      Guideline guideline89 = ViewBindings.findChildViewById(rootView, id);
      if (guideline89 == null) {
        break missingId;
      }

      id = R.id.guideline94;
      Guideline guideline94 = ViewBindings.findChildViewById(rootView, id);
      if (guideline94 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
      if (guideline98 == null) {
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

      id = R.id.iv_devicelist_device_image;
      ImageView ivDevicelistDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicelistDeviceImage == null) {
        break missingId;
      }

      id = R.id.iv_ic_step5;
      ImageView ivIcStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcStep5 == null) {
        break missingId;
      }

      id = R.id.iv_stick_blescan;
      ImageView ivStickBlescan = ViewBindings.findChildViewById(rootView, id);
      if (ivStickBlescan == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The list view is required like the rest. A layout variant without new_devices cannot be
      // bound even though the other views exist.
      id = R.id.new_devices;
      ListView newDevices = ViewBindings.findChildViewById(rootView, id);
      if (newDevices == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_cl_indicator_step1_text6;
      TextView tvClIndicatorStep1Text6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClIndicatorStep1Text6 == null) {
        break missingId;
      }

      id = R.id.tv_devicelist_info;
      TextView tvDevicelistInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicelistInfo == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all required views are present, and the block
      // falls through to building the holder.
      id = R.id.tv_step5;
      TextView tvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep5 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. Because device was cast from the same
      // view, the two constructor arguments are one object.
      return new ActivityDeviceListBinding((ConstraintLayout) rootView, btDevicelistContinue,
          btDevicelistStop, btNoticeBell, btnToolbarMenu, clIndicator, coordinatorLayout4, device,
          divider8, empty, guideline100, guideline101, guideline103, guideline109, guideline110,
          guideline113, guideline114, guideline115, guideline120, guideline121, guideline124,
          guideline125, guideline126, guideline181, guideline182, guideline183, guideline184,
          guideline199, guideline200, guideline230, guideline231, guideline257, guideline258,
          guideline259, guideline260, guideline261, guideline263, guideline264, guideline265,
          guideline89, guideline94, guideline97, guideline98, imageView25, ivBackbutton,
          ivDevicelistDeviceImage, ivIcStep5, ivStickBlescan, mainToolbar, newDevices, progressBar2,
          tvClIndicatorStep1Text6, tvDevicelistInfo, tvStep5);
    }
    // Turns the numeric ID left in id into its full resource name in package:type/entry form. For
    // example, a missing tv_step5 yields kr.co.evvavel.bts35:id/tv_step5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message names the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

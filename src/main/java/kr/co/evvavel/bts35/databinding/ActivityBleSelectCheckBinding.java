/*
 * Connects the views of the activity_ble_select_check layout to typed, final fields so callers can
 * use them without their own id lookups. The inflate overloads build the view tree and pass its
 * root to bind, which looks up each required child by id in a fixed order. The private constructor
 * then stores the results. If any child is absent, bind throws a NullPointerException naming the
 * first missing id, so a returned binding always has every field filled. The root must be a
 * DrawerLayout; it backs both getRoot and the drawerLayout field.
 */
package kr.co.evvavel.bts35.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

public final class ActivityBleSelectCheckBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind passes the cast root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  /**
   * Unlike the other fields, this one is not found by id; it is the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final Guideline guideline128;

  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline130;

  @NonNull
  public final Guideline guideline131;

  @NonNull
  public final Guideline guideline132;

  @NonNull
  public final Guideline guideline133;

  @NonNull
  public final Guideline guideline134;

  @NonNull
  public final Guideline guideline135;

  @NonNull
  public final Guideline guideline136;

  @NonNull
  public final Guideline guideline137;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Only bind calls this constructor, so each argument has already passed its null check and no
   * field here can be null.
   */
  private ActivityBleSelectCheckBinding(@NonNull DrawerLayout rootView, @NonNull Button button3,
      @NonNull Button button4, @NonNull DrawerLayout drawerLayout, @NonNull Guideline guideline127,
      @NonNull Guideline guideline128, @NonNull Guideline guideline129,
      @NonNull Guideline guideline130, @NonNull Guideline guideline131,
      @NonNull Guideline guideline132, @NonNull Guideline guideline133,
      @NonNull Guideline guideline134, @NonNull Guideline guideline135,
      @NonNull Guideline guideline136, @NonNull Guideline guideline137,
      @NonNull Guideline guideline96, @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull TextView textView13, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.button3 = button3;
    this.button4 = button4;
    this.drawerLayout = drawerLayout;
    this.guideline127 = guideline127;
    this.guideline128 = guideline128;
    this.guideline129 = guideline129;
    this.guideline130 = guideline130;
    this.guideline131 = guideline131;
    this.guideline132 = guideline132;
    this.guideline133 = guideline133;
    this.guideline134 = guideline134;
    this.guideline135 = guideline135;
    this.guideline136 = guideline136;
    this.guideline137 = guideline137;
    this.guideline96 = guideline96;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the view given to bind. A caller that inflated without attaching must add this view
    // to a window or parent itself, for example through setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityBleSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleSelectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; attaching is done by the
    // explicit addView below. Because of that call, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ble_select_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleSelectCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful pass returns from inside this labeled block. Any failed lookup breaks out with
    // id still set to the view that was missing, so the code after the block runs only on failure.
    missingId: {
      id = R.id.button3;
      // The search covers the views beneath rootView, and a view with the wrong type for its id
      // fails at this assignment with a ClassCastException rather than a null.
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout fails here with a ClassCastException before any later
      // lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The checks run in a fixed order, so only the first absent id is reported. If guideline127
      // and textView14 are both missing, the message names guideline127.
      id = R.id.guideline127;
      Guideline guideline127 = ViewBindings.findChildViewById(rootView, id);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.guideline128;
      Guideline guideline128 = ViewBindings.findChildViewById(rootView, id);
      if (guideline128 == null) {
        break missingId;
      }

      id = R.id.guideline129;
      Guideline guideline129 = ViewBindings.findChildViewById(rootView, id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline130;
      Guideline guideline130 = ViewBindings.findChildViewById(rootView, id);
      if (guideline130 == null) {
        break missingId;
      }

      id = R.id.guideline131;
      Guideline guideline131 = ViewBindings.findChildViewById(rootView, id);
      if (guideline131 == null) {
        break missingId;
      }

      id = R.id.guideline132;
      Guideline guideline132 = ViewBindings.findChildViewById(rootView, id);
      if (guideline132 == null) {
        break missingId;
      }

      id = R.id.guideline133;
      Guideline guideline133 = ViewBindings.findChildViewById(rootView, id);
      if (guideline133 == null) {
        break missingId;
      }

      id = R.id.guideline134;
      Guideline guideline134 = ViewBindings.findChildViewById(rootView, id);
      if (guideline134 == null) {
        break missingId;
      }

      id = R.id.guideline135;
      Guideline guideline135 = ViewBindings.findChildViewById(rootView, id);
      if (guideline135 == null) {
        break missingId;
      }

      id = R.id.guideline136;
      Guideline guideline136 = ViewBindings.findChildViewById(rootView, id);
      if (guideline136 == null) {
        break missingId;
      }

      id = R.id.guideline137;
      Guideline guideline137 = ViewBindings.findChildViewById(rootView, id);
      if (guideline137 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // At this point all eighteen lookups have returned non-null views.
      return new ActivityBleSelectCheckBinding((DrawerLayout) rootView, button3, button4,
          drawerLayout, guideline127, guideline128, guideline129, guideline130, guideline131,
          guideline132, guideline133, guideline134, guideline135, guideline136, guideline137,
          guideline96, imageView14, imageView15, textView13, textView14);
    }
    // The name comes from the resources of the view being bound, in the full package:type/entry
    // form, so the message identifies which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

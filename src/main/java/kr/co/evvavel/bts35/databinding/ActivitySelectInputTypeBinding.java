/*
 * Holds direct references to the views of the activity_select_input_type layout: two buttons, two
 * images, five text views, many guidelines and the root ConstraintLayout. Callers get an instance
 * from one of the inflate overloads, which build the view tree, or from bind, which wraps a tree
 * that already exists. Both paths end in bind. It resolves every child by ID, throws on the first
 * one that is absent, and hands the results to the private constructor. The root is exposed
 * through getRoot and also through the select field, and both point to the same object.
 */
package kr.co.evvavel.bts35.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Binding class for layout: activity_select_input_type
 */
public final class ActivitySelectInputTypeBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes this same object as select, so the two can be used
     * interchangeably.
     */
    private final ConstraintLayout rootView;

    /** 루트 컨테이너 */
    public final ConstraintLayout select;

    /** 수동 입력 진입 버튼 */
    public final Button btSelectInputTypeManual;

    /** QR 입력 진입 버튼 */
    public final Button btSelectInputTypeQr;

    /** 정렬용 가이드라인 */
    public final Guideline guideline36;
    /**
     * Like guideline36, each guideline field comes from the ID of the same name in bind. Once
     * construction succeeds, each one is non-null.
     */
    public final Guideline guideline37;
    public final Guideline guideline38;
    public final Guideline guideline39;
    public final Guideline guideline40;
    public final Guideline guideline41;
    public final Guideline guideline42;
    public final Guideline guideline43;
    public final Guideline guideline44;
    public final Guideline guideline46;
    public final Guideline guideline47;
    public final Guideline guideline48;
    public final Guideline guideline49;
    public final Guideline guideline50;
    public final Guideline guideline51;
    public final Guideline guideline52;
    public final Guideline guideline56;
    public final Guideline guideline57;
    public final Guideline guideline58;
    public final Guideline guideline59;

    /**
     * The image and text fields below are resolved in bind in the same way as the buttons. A
     * binding that was built successfully holds a non-null reference for each of them.
     */
    public final ImageView ivConcertlistPoster1;
    public final ImageView ivSelectinputtypeIndicator1;
    public final TextView tvConcertlistDate;
    public final TextView tvConcertlistLocation1;
    public final TextView tvConcertlistLocation2;
    public final TextView tvSelectinputtypeDday;
    public final TextView tvSelectinputtypeIndicatorLabel;

    /**
     * Only bind calls this private constructor. The parameter order differs from the field
     * declaration order: select comes after the indicator image instead of first. Many parameters
     * also share the type Guideline. A call that swaps two of them still compiles but wires the
     * wrong views, so bind's argument list must match this list position by position.
     */
    private ActivitySelectInputTypeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button btSelectInputTypeManual,
            @NonNull Button btSelectInputTypeQr,
            @NonNull Guideline guideline36,
            @NonNull Guideline guideline37,
            @NonNull Guideline guideline38,
            @NonNull Guideline guideline39,
            @NonNull Guideline guideline40,
            @NonNull Guideline guideline41,
            @NonNull Guideline guideline42,
            @NonNull Guideline guideline43,
            @NonNull Guideline guideline44,
            @NonNull Guideline guideline46,
            @NonNull Guideline guideline47,
            @NonNull Guideline guideline48,
            @NonNull Guideline guideline49,
            @NonNull Guideline guideline50,
            @NonNull Guideline guideline51,
            @NonNull Guideline guideline52,
            @NonNull Guideline guideline56,
            @NonNull Guideline guideline57,
            @NonNull Guideline guideline58,
            @NonNull Guideline guideline59,
            @NonNull ImageView ivConcertlistPoster1,
            @NonNull ImageView ivSelectinputtypeIndicator1,
            @NonNull ConstraintLayout select,
            @NonNull TextView tvConcertlistDate,
            @NonNull TextView tvConcertlistLocation1,
            @NonNull TextView tvConcertlistLocation2,
            @NonNull TextView tvSelectinputtypeDday,
            @NonNull TextView tvSelectinputtypeIndicatorLabel) {
        // These are plain assignments with no null checks; bind has already rejected any absent
        // view before getting here.
        this.rootView = rootView;
        this.btSelectInputTypeManual = btSelectInputTypeManual;
        this.btSelectInputTypeQr = btSelectInputTypeQr;
        this.guideline36 = guideline36;
        this.guideline37 = guideline37;
        this.guideline38 = guideline38;
        this.guideline39 = guideline39;
        this.guideline40 = guideline40;
        this.guideline41 = guideline41;
        this.guideline42 = guideline42;
        this.guideline43 = guideline43;
        this.guideline44 = guideline44;
        this.guideline46 = guideline46;
        this.guideline47 = guideline47;
        this.guideline48 = guideline48;
        this.guideline49 = guideline49;
        this.guideline50 = guideline50;
        this.guideline51 = guideline51;
        this.guideline52 = guideline52;
        this.guideline56 = guideline56;
        this.guideline57 = guideline57;
        this.guideline58 = guideline58;
        this.guideline59 = guideline59;
        this.ivConcertlistPoster1 = ivConcertlistPoster1;
        this.ivSelectinputtypeIndicator1 = ivSelectinputtypeIndicator1;
        // When called from bind, select receives the same ConstraintLayout that was stored as
        // rootView just above.
        this.select = select;
        this.tvConcertlistDate = tvConcertlistDate;
        this.tvConcertlistLocation1 = tvConcertlistLocation1;
        this.tvConcertlistLocation2 = tvConcertlistLocation2;
        this.tvSelectinputtypeDday = tvSelectinputtypeDday;
        this.tvSelectinputtypeIndicatorLabel = tvSelectinputtypeIndicatorLabel;
    }

    /**
     * Satisfies ViewBinding, so code that holds only the interface can still reach the root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Because the root is null, the inflater does not
     * turn the layout root's layout_ attributes into LayoutParams, and the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static ActivitySelectInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and, if asked, adds the root to parent afterwards.
     * With attachToRoot true, LayoutInflater would return parent instead of the inflated root,
     * which bind needs. Passing parent still lets the inflater build LayoutParams for the root.
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @SuppressLint("InflateParams")
    @NonNull
    public static ActivitySelectInputTypeBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_input_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order: buttons, guidelines, images, then text views.
     * It throws from missing on the first lookup that returns null, so the message names only that
     * first absent view even if several are missing. rootView must itself be a ConstraintLayout.
     * It is cast without a check after the image lookups, so any other root type ends in
     * ClassCastException before the text views are looked up.
     */
    @NonNull
    public static ActivitySelectInputTypeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each failing check passes it straight to
        // missing.
        int id;

        id = R.id.bt_select_input_type_manual;
        Button btSelectInputTypeManual = ViewBindings.findChildViewById(rootView, id);
        if (btSelectInputTypeManual == null) {
            throw missing(rootView, id);
        }

        id = R.id.bt_select_input_type_qr;
        Button btSelectInputTypeQr = ViewBindings.findChildViewById(rootView, id);
        if (btSelectInputTypeQr == null) {
            throw missing(rootView, id);
        }

        // Guidelines are required just like the buttons and text views. A layout that lacks any
        // one of these IDs cannot be bound at all.
        id = R.id.guideline36;
        Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
        if (guideline36 == null) throw missing(rootView, id);

        id = R.id.guideline37;
        Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
        if (guideline37 == null) throw missing(rootView, id);

        id = R.id.guideline38;
        Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
        if (guideline38 == null) throw missing(rootView, id);

        id = R.id.guideline39;
        Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
        if (guideline39 == null) throw missing(rootView, id);

        id = R.id.guideline40;
        Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
        if (guideline40 == null) throw missing(rootView, id);

        id = R.id.guideline41;
        Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
        if (guideline41 == null) throw missing(rootView, id);

        id = R.id.guideline42;
        Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
        if (guideline42 == null) throw missing(rootView, id);

        id = R.id.guideline43;
        Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
        if (guideline43 == null) throw missing(rootView, id);

        id = R.id.guideline44;
        Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
        if (guideline44 == null) throw missing(rootView, id);

        id = R.id.guideline46;
        Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
        if (guideline46 == null) throw missing(rootView, id);

        id = R.id.guideline47;
        Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
        if (guideline47 == null) throw missing(rootView, id);

        id = R.id.guideline48;
        Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
        if (guideline48 == null) throw missing(rootView, id);

        id = R.id.guideline49;
        Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
        if (guideline49 == null) throw missing(rootView, id);

        id = R.id.guideline50;
        Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
        if (guideline50 == null) throw missing(rootView, id);

        id = R.id.guideline51;
        Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
        if (guideline51 == null) throw missing(rootView, id);

        id = R.id.guideline52;
        Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
        if (guideline52 == null) throw missing(rootView, id);

        id = R.id.guideline56;
        Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
        if (guideline56 == null) throw missing(rootView, id);

        id = R.id.guideline57;
        Guideline guideline57 = ViewBindings.findChildViewById(rootView, id);
        if (guideline57 == null) throw missing(rootView, id);

        id = R.id.guideline58;
        Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
        if (guideline58 == null) throw missing(rootView, id);

        id = R.id.guideline59;
        Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
        if (guideline59 == null) throw missing(rootView, id);

        id = R.id.iv_concertlist_poster1;
        ImageView ivConcertlistPoster1 = ViewBindings.findChildViewById(rootView, id);
        if (ivConcertlistPoster1 == null) throw missing(rootView, id);

        id = R.id.iv_selectinputtype_indicator1;
        ImageView ivSelectinputtypeIndicator1 = ViewBindings.findChildViewById(rootView, id);
        if (ivSelectinputtypeIndicator1 == null) throw missing(rootView, id);

        // select 뷰는 루트 뷰 자체
        ConstraintLayout selectRoot = (ConstraintLayout) rootView;

        // The text views come last, after the root cast. A wrong root type therefore fails before
        // these lookups run.
        id = R.id.tv_concertlist_date;
        TextView tvConcertlistDate = ViewBindings.findChildViewById(rootView, id);
        if (tvConcertlistDate == null) throw missing(rootView, id);

        id = R.id.tv_concertlist_location1;
        TextView tvConcertlistLocation1 = ViewBindings.findChildViewById(rootView, id);
        if (tvConcertlistLocation1 == null) throw missing(rootView, id);

        id = R.id.tv_concertlist_location2;
        TextView tvConcertlistLocation2 = ViewBindings.findChildViewById(rootView, id);
        if (tvConcertlistLocation2 == null) throw missing(rootView, id);

        id = R.id.tv_selectinputtype_dday;
        TextView tvSelectinputtypeDday = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectinputtypeDday == null) throw missing(rootView, id);

        id = R.id.tv_selectinputtype_indicator_label;
        TextView tvSelectinputtypeIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectinputtypeIndicatorLabel == null) throw missing(rootView, id);

        // The arguments follow the constructor's parameter order, not the field order. selectRoot
        // appears twice: first as the root, then again in the select slot between the indicator
        // image and the date text.
        return new ActivitySelectInputTypeBinding(
                selectRoot,
                btSelectInputTypeManual,
                btSelectInputTypeQr,
                guideline36,
                guideline37,
                guideline38,
                guideline39,
                guideline40,
                guideline41,
                guideline42,
                guideline43,
                guideline44,
                guideline46,
                guideline47,
                guideline48,
                guideline49,
                guideline50,
                guideline51,
                guideline52,
                guideline56,
                guideline57,
                guideline58,
                guideline59,
                ivConcertlistPoster1,
                ivSelectinputtypeIndicator1,
                selectRoot,
                tvConcertlistDate,
                tvConcertlistLocation1,
                tvConcertlistLocation2,
                tvSelectinputtypeDday,
                tvSelectinputtypeIndicatorLabel
        );
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads throw missing(...) and
     * the compiler treats that branch as ending there. getResourceName turns the numeric ID into
     * its package:type/entry name, which makes the message readable without looking the number up.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        final String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}

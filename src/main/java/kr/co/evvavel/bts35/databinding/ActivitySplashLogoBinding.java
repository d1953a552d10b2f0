/*
 * Holds references to the views of the activity_splash_logo layout: six guidelines, four images,
 * and the root ConstraintLayout, which is exposed through getRoot and also through the splash
 * field. The inflate overloads build the view tree and pass it to bind; bind can also wrap an
 * existing tree directly. bind looks up each child by ID inside a labeled block. On the first null
 * it leaves the block and throws a NullPointerException that names that ID.
 */
package kr.co.evvavel.bts35.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.evvavel.bts35.R;

/**
 * Suppresses the ResourceType lint check for the whole class; runtime behavior does not change.
 */
@SuppressLint("ResourceType")
public final class ActivitySplashLogoBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as splash.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline glSplashEvvavelBottom;

    @NonNull
    public final Guideline glSplashEvvavelTop;

    @NonNull
    public final Guideline glSplashLetteringBottom;

    @NonNull
    public final Guideline glSplashLetteringTop;

    @NonNull
    public final Guideline glSplashLogoBottom;

    @NonNull
    public final Guideline glSplashLogoTop;

    @NonNull
    public final ImageView imgSplashEvvavel;

    @NonNull
    public final ImageView imgSplashLettering;

    @NonNull
    public final ImageView imgSplashLogo;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final ConstraintLayout splash;

    /**
     * Called only from bind, which has already rejected nulls, so the arguments are stored without
     * further checks.
     */
    private ActivitySplashLogoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glSplashEvvavelBottom, @NonNull Guideline glSplashEvvavelTop,
            @NonNull Guideline glSplashLetteringBottom, @NonNull Guideline glSplashLetteringTop,
            @NonNull Guideline glSplashLogoBottom, @NonNull Guideline glSplashLogoTop,
            @NonNull ImageView imgSplashEvvavel, @NonNull ImageView imgSplashLettering,
            @NonNull ImageView imgSplashLogo, @NonNull ImageView ivSplash,
            @NonNull ConstraintLayout splash) {
        this.rootView = rootView;
        this.glSplashEvvavelBottom = glSplashEvvavelBottom;
        this.glSplashEvvavelTop = glSplashEvvavelTop;
        this.glSplashLetteringBottom = glSplashLetteringBottom;
        this.glSplashLetteringTop = glSplashLetteringTop;
        this.glSplashLogoBottom = glSplashLogoBottom;
        this.glSplashLogoTop = glSplashLogoTop;
        this.imgSplashEvvavel = imgSplashEvvavel;
        this.imgSplashLettering = imgSplashLettering;
        this.imgSplashLogo = imgSplashLogo;
        this.ivSplash = ivSplash;
        this.splash = splash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout root's layout_ attributes are not applied and the
     * caller must attach the root itself.
     */
    @NonNull
    public static ActivitySplashLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets LayoutParams, but never lets the inflater attach.
     * LayoutInflater returns the parent rather than the new root when it attaches, so addView is
     * done here instead. That requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ActivitySplashLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashLogoBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup just attempted, so after a break it still names the
        // view that was absent.
        int id;
        // Every lookup sits inside this labeled block. Any null ends the block with break, which
        // skips the return. Success returns from inside the block, so the code after it runs only
        // on failure.
        missingId: {
            id = R.id.gl_splash_evvavel_bottom;
            Guideline glSplashEvvavelBottom = ViewBindings.findChildViewById(rootView, id);
            if (glSplashEvvavelBottom == null) {
                break missingId;
            }

            id = R.id.gl_splash_evvavel_top;
            Guideline glSplashEvvavelTop = ViewBindings.findChildViewById(rootView, id);
            if (glSplashEvvavelTop == null) {
                break missingId;
            }

            id = R.id.gl_splash_lettering_bottom;
            Guideline glSplashLetteringBottom = ViewBindings.findChildViewById(rootView, id);
            if (glSplashLetteringBottom == null) {
                break missingId;
            }

            id = R.id.gl_splash_lettering_top;
            Guideline glSplashLetteringTop = ViewBindings.findChildViewById(rootView, id);
            if (glSplashLetteringTop == null) {
                break missingId;
            }

            id = R.id.gl_splash_logo_bottom;
            Guideline glSplashLogoBottom = ViewBindings.findChildViewById(rootView, id);
            if (glSplashLogoBottom == null) {
                break missingId;
            }

            id = R.id.gl_splash_logo_top;
            Guideline glSplashLogoTop = ViewBindings.findChildViewById(rootView, id);
            if (glSplashLogoTop == null) {
                break missingId;
            }

            id = R.id.img_splash_evvavel;
            ImageView imgSplashEvvavel = ViewBindings.findChildViewById(rootView, id);
            if (imgSplashEvvavel == null) {
                break missingId;
            }

            id = R.id.img_splash_lettering;
            ImageView imgSplashLettering = ViewBindings.findChildViewById(rootView, id);
            if (imgSplashLettering == null) {
                break missingId;
            }

            id = R.id.img_splash_logo;
            ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgSplashLogo == null) {
                break missingId;
            }

            id = R.id.iv_splash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            // rootView is cast without a check. A root that is not a ConstraintLayout throws
            // ClassCastException here, not the missing-view error.
            ConstraintLayout splash = (ConstraintLayout) rootView;

            // The same ConstraintLayout fills both the root slot and the splash slot.
            return new ActivitySplashLogoBinding((ConstraintLayout) rootView,
                    glSplashEvvavelBottom, glSplashEvvavelTop, glSplashLetteringBottom,
                    glSplashLetteringTop, glSplashLogoBottom, glSplashLogoTop, imgSplashEvvavel,
                    imgSplashLettering, imgSplashLogo, ivSplash, splash);
        }
        // Reached only through a break. The local string shares the label's name, but Java keeps
        // labels and variables in separate namespaces, so they do not clash. getResourceName gives
        // the package:type/entry form of the absent ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Keeps the views of a layout driven by a MotionLayout as final fields that subclasses fill
 * through the constructor. These are a back button, two images, two DpadRecyclerView lists, five
 * text views and five plain views. Nothing here maps views or binds data: the constructor passes
 * the root to ViewDataBinding with no component and no observed fields, then stores each argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    public final RoBackButton buttonBack;

    public final ImageView imageBackdropCast;

    public final ShapeableImageView imageCast;

    public final MotionLayout motionLayout;

    public final DpadRecyclerView recyclerCast;

    public final DpadRecyclerView recyclerMovie;

    public final View viewSelectMovie;

    public final View viewBackground;

    public final View viewSelectCast;

    public final View view;

    public final View viewGradient;

    public final TextView textInvolveCast;

    public final TextView textInfo;

    public final TextView textTitleMovies;

    public final TextView textBiography;

    public final TextView textName;

    /**
     * Parameters are in alphabetical order by field name, unlike the declarations above, so a
     * subclass must follow this order. Passing two TextViews in swapped order would still compile
     * but store each view in the other's field.
     */
    public MainBinding(View rootView, RoBackButton buttonBack, ImageView imageBackdropCast, ShapeableImageView imageCast, MotionLayout motionLayout, DpadRecyclerView recyclerCast, DpadRecyclerView recyclerMovie, TextView textBiography, TextView textInfo, TextView textInvolveCast, TextView textName, TextView textTitleMovies, View view, View viewBackground, View viewGradient, View viewSelectCast, View viewSelectMovie) {
        super(null, rootView, 0);
        this.buttonBack = buttonBack;
        this.imageBackdropCast = imageBackdropCast;
        this.imageCast = imageCast;
        this.motionLayout = motionLayout;
        this.recyclerCast = recyclerCast;
        this.recyclerMovie = recyclerMovie;
        this.textBiography = textBiography;
        this.textInfo = textInfo;
        this.textInvolveCast = textInvolveCast;
        this.textName = textName;
        this.textTitleMovies = textTitleMovies;
        this.view = view;
        this.viewBackground = viewBackground;
        this.viewGradient = viewGradient;
        this.viewSelectCast = viewSelectCast;
        this.viewSelectMovie = viewSelectMovie;
    }

}

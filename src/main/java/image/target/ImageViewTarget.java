/*
 * Shows images in an ImageView and ties any animated drawable to a lifecycle. onStart and onStop
 * flip started, and updateAnimation then starts or stops the view's current drawable to match.
 * setDrawable stops the outgoing animation before swapping drawables and then applies the flag to
 * the new one, so an image set while stopped stays still. Equality and hash code rest only on the
 * wrapped view, so two targets on the same view compare equal.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coil3.Image;
import coil3.Image_androidKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewTarget implements DefaultLifecycleObserver {
    public final ImageView view;
    /**
     * False until onStart runs, so a target that was never started leaves new animations stopped.
     */
    public boolean started;

    public ImageViewTarget(ImageView imageView) {
        this.view = imageView;
    }

    public final void updateAnimation() {
        Drawable drawable = this.view.getDrawable();
        Animatable animatable;
        // Drawables that are not Animatable are left alone; only the view's current drawable is
        // touched, so this must run after the drawable changes.
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        if (animatable == null) {
            return;
        }
        if (this.started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void setDrawable(Image imageSource) {
        Animatable animatable;
        Drawable newDrawable;
        ImageView imageView = this.view;
        if (imageSource != null) {
            // A null image clears the view, since setImageDrawable then receives null.
            newDrawable = Image_androidKt.asDrawable(imageSource, imageView.getResources());
        } else {
            newDrawable = null;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        // Stopping the old drawable first keeps it from animating on after it has left the view.
        if (animatable != null) {
            animatable.stop();
        }
        imageView.setImageDrawable(newDrawable);
        // Reapplies started to the newly set drawable.
        updateAnimation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewTarget)) {
            return false;
        }
        ImageViewTarget imageViewTarget = (ImageViewTarget) obj;
        if (!Intrinsics.areEqual(this.view, imageViewTarget.view)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // This callback stops the animation, and onStart starts it again.
        this.started = false;
        updateAnimation();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.started = true;
        updateAnimation();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final String toString() {
        return "ImageViewTarget(view=" + this.view + ")";
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}

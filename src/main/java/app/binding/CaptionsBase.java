/*
 * Holds final references to the views of a layout that combines a media3 aspect-ratio frame and
 * subtitle view with a captions view, a control view, an intro button, a circular progress
 * indicator, a text view and two images. CaptionsBinding fills every field once through the
 * constructor, and the references never change afterwards.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoControlView;
import com.lanvibex.android.tv.view.ro.RoDualCaptionsView;
import com.lanvibex.android.tv.view.ro.RoIntroButton;

public abstract class CaptionsBase extends ViewDataBinding {

    public final AspectRatioFrameLayout aspectFrame;
    public final CircularProgressIndicator loadingIndicator;
    public final RoIntroButton introButton;
    public final RoDualCaptionsView captionsView;
    public final RoControlView controlView;
    public final TextView subtitleText;
    public final SubtitleView subtitleView;
    public final ImageView thumbnailImage;
    public final ImageView logoImage;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must match
     * its arguments to this signature, not to the field list.
     */
    public CaptionsBase(View view, RoIntroButton introButton, RoDualCaptionsView captionsView, CircularProgressIndicator loadingIndicator, AspectRatioFrameLayout aspectFrame, RoControlView controlView, TextView subtitleText, SubtitleView subtitleView, ImageView thumbnailImage, ImageView logoImage) {
        // Null and 0 give the binding no binding component and no observable fields, so nothing
        // here reacts to data changes.
        super(null, view, 0);
        this.introButton = introButton;
        this.captionsView = captionsView;
        this.loadingIndicator = loadingIndicator;
        this.aspectFrame = aspectFrame;
        this.controlView = controlView;
        this.subtitleText = subtitleText;
        this.subtitleView = subtitleView;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
    }

    public static final int BINDING_INDEX = 0;
}

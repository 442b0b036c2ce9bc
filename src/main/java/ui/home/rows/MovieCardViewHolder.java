/*
 * Binds a ranked movie card. The poster loads through Coil, the 1-based rank from the layout
 * position is drawn as gradient text, and the name and original name follow it. highlight and
 * unhighlight switch the rank highlight and text colors, and swap the container background between
 * a fading TransitionDrawable and a fixed resource. Both the padding and the drawable come from
 * HolderValueSupplier through lazies, so each is computed at most once per holder, on first use.
 */
package ui.home.rows;

import kotlin.Lazy;
import kotlin.LazyKt;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import app.binding.ShapeImageItemBindingBase;
import app.tv.home.MovieCardHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class MovieCardViewHolder extends MovieCardHolder {
    public final ShapeImageItemBindingBase binding;

    public MovieCardViewHolder(ShapeImageItemBindingBase binding, HomeFragment listener) {
        super(binding, listener);
        this.binding = binding;
    }

    /**
     * Read only for ranks of 10 and above, so a holder that only shows single-digit ranks never
     * reads the dimension.
     */
    public final Lazy paddingValue = LazyKt.lazy(new HolderValueSupplier(this, 0));
    /**
     * The one instance kept per holder is reused across focus changes, so highlight and
     * unhighlight act on the same drawable.
     */
    public final Lazy transitionDrawable = LazyKt.lazy(new HolderValueSupplier(this, 1));

    @Override
    public final void highlight() {
        binding.gradientText.setHighlighted(true);
        binding.gradientText.invalidate();
        binding.title.setTextColor(Color.BLACK);
        binding.subtitle.setTextColor(Color.BLACK);
        // The fade starts only after the drawable becomes the background. A null value clears the
        // background and skips the fade.
        binding.container.setBackground((TransitionDrawable) transitionDrawable.getValue());
        TransitionDrawable transition = (TransitionDrawable) transitionDrawable.getValue();
        if (transition != null) {
            transition.startTransition(350);
        }
    }

    @Override
    public final void unhighlight() {
        binding.gradientText.setHighlighted(false);
        binding.gradientText.invalidate();
        binding.title.setTextColor(Color.WHITE);
        binding.subtitle.setTextColor(Color.WHITE);
        TransitionDrawable transition = (TransitionDrawable) transitionDrawable.getValue();
        if (transition != null) {
            // Reset before the static background is swapped in, so the next highlight starts the
            // fade from its first layer.
            transition.resetTransition();
        }
        binding.container.setBackgroundResource(2131230875);
    }

    @Override
    public final void bind(Object o) {
        Movie movie = (Movie) o;
        item = movie;
        // The rank is one more than the layout position: position 0 shows 1, and position 9 shows
        // 10 and gets the padding.
        int pos = getLayoutPosition() + 1;
        ShapeableImageView imagePoster = binding.image;
        TextView title = binding.title;
        TextView subtitle = binding.subtitle;
        Context context = imagePoster.getContext();
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        int imageWidth = imagePoster.getResources().getDimensionPixelSize(2131165604);
        // The height uses a different dimension from the tagged poster holders, so the request
        // size and fallback choice can differ from theirs.
        int imageHeight = imagePoster.getResources().getDimensionPixelSize(2131165460);
        int defaultResId = imageWidth == imageHeight
                ? 2131231126
                : imageWidth < imageHeight
                ? 2131231125
                : 2131231124;

        ImageRequest.Builder builder = new ImageRequest.Builder(imagePoster.getContext());
        // quality holds MovieMapper's posterUrl (Movie's properties are filled by position).
        builder.data(movie.getQuality());
        ImageRequests_androidKt.target(builder, imagePoster);
        builder.size(imageWidth, imageHeight);
        builder.scale(Scale.FILL);
        ImageRequests_androidKt.placeholder(builder, defaultResId);
        ImageRequests_androidKt.error(builder, defaultResId);
        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
        binding.gradientText.setText(String.valueOf(pos));
        // two-digit ranks push the texts further right
        title.setPadding(pos > 9 ? (int)paddingValue.getValue() :0,0,0,0);
        subtitle.setPadding(pos > 9 ? (int)paddingValue.getValue() :0,0,0,0);
        title.setText(movie.getName());
        subtitle.setText(movie.getOriginalName());
    }
}

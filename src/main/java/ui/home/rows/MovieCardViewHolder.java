package ui.home.rows;

import H2.m_2;

import app.binding.ShapeImageItemBindingBase;
import app.tv.home.MovieCardHolder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import Q6.l_2;

import t2.u_2;
import t2.x_2;

public final class MovieCardViewHolder extends MovieCardHolder {
    public final ShapeImageItemBindingBase binding;

    public MovieCardViewHolder(ShapeImageItemBindingBase binding, HomeFragment listener) {
        super(binding, listener);
        this.binding = binding;
    }

    /**
     * One value per holder, built by HolderValueSupplier from this holder's own views.
     */
    public final l_2 paddingValue = new l_2(new HolderValueSupplier(this, 0));
    public final l_2 transitionDrawable = new l_2(new HolderValueSupplier(this, 1));

    @Override
    public final void highlight() {
        binding.gradientText.highlighted = true;
        binding.gradientText.invalidate();
        binding.title.setTextColor(Color.BLACK);
        binding.subtitle.setTextColor(Color.BLACK);
        // If the drawable is null, the container is left with no background and no transition
        // runs.
        binding.container.setBackground((TransitionDrawable) transitionDrawable.getValue());
        TransitionDrawable transition = (TransitionDrawable) transitionDrawable.getValue();
        if (transition != null) {
            transition.startTransition(350);
        }
    }

    @Override
    public final void unhighlight() {
        binding.gradientText.highlighted = false;
        binding.gradientText.invalidate();
        binding.title.setTextColor(Color.WHITE);
        binding.subtitle.setTextColor(Color.WHITE);
        // The transition is reset before the background is replaced, so the next highlight starts
        // from the first layer.
        TransitionDrawable transition = (TransitionDrawable) transitionDrawable.getValue();
        if (transition != null) {
            transition.resetTransition();
        }
        binding.container.setBackgroundResource(2131230875);
    }

    @Override
    public final void bind(Object o) {
        Movie movie = (Movie) o;
        item = movie;
        // The rank is one more than g(). For example, a g() of 9 gives rank 10, which gets the
        // wider padding.
        int pos = g() + 1;
        ShapeableImageView imagePoster = binding.image;
        TextView title = binding.title;
        TextView subtitle = binding.subtitle;
        Context context = imagePoster.getContext();
        t2.l_2 imageLoader = x_2.a(context);
        int imageWidth = imagePoster.getResources().getDimensionPixelSize(2131165604);
        // This height dimension differs from the other poster holders, so the placeholder shape
        // may differ too.
        int imageHeight = imagePoster.getResources().getDimensionPixelSize(2131165460);
        int defaultResId = imageWidth == imageHeight
                ? 2131231126
                : imageWidth < imageHeight
                ? 2131231125
                : 2131231124;

        H2.e_2 builder = new H2.e_2(imagePoster.getContext());
        builder.c = movie.quality;
        m_2.e(builder, imagePoster);
        builder.c(imageWidth, imageHeight);
        builder.n = I2.g.FILL;
        m_2.d(builder, defaultResId);
        m_2.a(builder, defaultResId);
        H2.i_2 request = builder.a();
        ((u_2) imageLoader).a(request);
        binding.gradientText.setText(String.valueOf(pos));
        // two-digit ranks push the texts further right
        title.setPadding(pos > 9 ? (int)paddingValue.getValue() :0,0,0,0);
        // All other sides are forced to 0, replacing any padding from the layout.
        subtitle.setPadding(pos > 9 ? (int)paddingValue.getValue() :0,0,0,0);
        title.setText(movie.name);
        subtitle.setText(movie.originalName);
    }
}

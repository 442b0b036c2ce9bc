package callback;

import android.view.View;

import app.binding.MainScreenBaseBinding;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * The title image's request listener, by kind; kind 20 is home's focused movie: a title image that
 * can't be loaded gives way to the text title again. Written from its caller (app.home.MovieDetailsBinder),
 * which shows the image and hides the text before the load.
 */
public final class ImageLoadCallback implements ImageRequest.Listener {
    public final int kind;
    public final Object target;

    public ImageLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        if (kind == 20) {
            MainScreenBaseBinding binding = (MainScreenBaseBinding) ((HomeFragment) target).getBinding();
            binding.logoImage.setVisibility(View.GONE);
            binding.seasonText.setVisibility(View.VISIBLE);
        }
    }
}

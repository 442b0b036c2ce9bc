package app.movie.detail;

import android.os.Bundle;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/** Type 0 navigates away from the fragment; any other type returns the fragment's arguments. */
public final class ArgumentsProvider implements f7.a_2 {
    /**
     * 0 builds the login dialog's confirm action, which navigates to playlist_tv_screen; any other
     * value reads the fragment's arguments.
     */
    public final int type;
    public final MovieDetailFragment fragment;

    public ArgumentsProvider(MovieDetailFragment movieDetailFragment, int type) {
        this.type = type;
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Object e() {
        switch (this.type) {
            case 0:
                MovieDetailFragment movieDetailFragment = this.fragment;
                e4.b_2.n(movieDetailFragment).a(new B1.a_2(R.id.playlist_tv_screen));
                return Q6.o_2.a;
            default:
                Bundle bundle = this.fragment.D_2;
                if (bundle != null) {
                    return bundle;
                }
                // Reading arguments that were never set throws instead of returning null, so
                // callers never see a missing bundle.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}

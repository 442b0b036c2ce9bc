package app.movie.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/** Type 0 navigates away from the fragment; any other type returns the fragment's arguments. */
public final class ArgumentsProvider implements Function0 {
    /**
     * 0 builds the login dialog's confirm action, which navigates to the login screen; any other
     * value reads the fragment's arguments.
     */
    public final int type;
    public final MovieDetailFragment fragment;

    public ArgumentsProvider(MovieDetailFragment movieDetailFragment, int type) {
        this.type = type;
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MovieDetailFragment movieDetailFragment = this.fragment;
                NavHostFragment.findNavController(movieDetailFragment).navigate(new ActionOnlyNavDirections(R.id.GoToLogin));
                return Unit.INSTANCE;
            default:
                Bundle bundle = this.fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Reading arguments that were never set throws instead of returning null, so
                // callers never see a missing bundle.
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}

package app.movie.detail;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

/**
 * Shows each ToastMessage it receives through the fragment's showMessage.
 */
public final class ScreenStateCollector extends W6.i_2 implements f7.c_2 {

    public Object message;
    public final MovieDetailFragment fragment;

    public ScreenStateCollector(U6.c_2 continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object obj) {
        // A new instance per message keeps each captured message separate.
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(continuation, this.fragment);
        screenStateCollector.message = obj;
        return screenStateCollector;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ToastMessage toastMessage = (ToastMessage) obj;
        // The message is bound to a new instance, run straight away with Unit, and Unit is
        // returned.
        ScreenStateCollector screenStateCollector = (ScreenStateCollector) l((U6.c_2) obj2, toastMessage);
        Q6.o_2 unit = Q6.o_2.a;
        screenStateCollector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        ToastMessage toastMessage = (ToastMessage) this.message;
        Q8.l_2.Q(obj);
        this.fragment.showMessage(toastMessage);
        return Q6.o_2.a;
    }
}

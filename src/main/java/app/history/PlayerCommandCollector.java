package app.history;

import app.ui.base.ToastMessage;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

/**
 * Passes each collected ToastMessage to the activity's showToast, one per run; l() stores the
 * value in a fresh copy before p() reads it.
 */
public final class PlayerCommandCollector extends W6.i_2 implements f7.c_2 {

    public /* synthetic */ Object pendingCommand;
    public final PlayerActivity activity;

    public PlayerCommandCollector(PlayerActivity activity, U6.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((PlayerCommandCollector) l((U6.c_2) completion, (ToastMessage) value)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object value) {
        PlayerCommandCollector playerCommandCollector = new PlayerCommandCollector(this.activity, continuation);
        playerCommandCollector.pendingCommand = value;
        return playerCommandCollector;
    }

    @Override
    public final Object p(Object result) {
        ToastMessage toastMessage = (ToastMessage) this.pendingCommand;
        Q8.l_2.Q(result);
        PlayerActivity playerActivity = this.activity;
        // The message is passed on as received, with no filtering or merging.
        playerActivity.showToast(toastMessage);
        return Q6.o_2.a;
    }
}

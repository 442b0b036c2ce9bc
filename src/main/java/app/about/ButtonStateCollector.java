package app.about;

import android.view.View;

import app.binding.VersionBinding;
import app.ui.base.BindingFragment;

public final class ButtonStateCollector extends W6.i_2 implements f7.c_2 {
    public boolean checking;
    public final AboutFragment fragment;

    public ButtonStateCollector(AboutFragment fragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object state, Object continuation) {
        Boolean isChecking = (Boolean) state;
        ButtonStateCollector collector = (ButtonStateCollector) l((U6.c_2) continuation, isChecking);
        Q6.o_2 unit = Q6.o_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object state) {
        ButtonStateCollector collector = new ButtonStateCollector(fragment, continuation);
        // Unboxing throws if a null Boolean is ever emitted.
        collector.checking = (Boolean) state;
        return collector;
    }

    @Override
    public final Object p(Object result) {
        boolean isChecking = checking;
        Q8.l_2.Q(result);
        BindingFragment host = fragment;
        // While checking, the check button is disabled and the update button hidden. Afterwards
        // only the check button is restored; buttonUpdateNow keeps whatever visibility was last
        // set.
        if (isChecking) {
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setText(2131951791);
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setClickable(false);
            View buttonUpdateNow = ((VersionBinding) host.getBinding()).buttonUpdateNow;
            // 4 hides the view but keeps its space.
            buttonUpdateNow.setVisibility(4);
        } else {
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setText(2131951790);
            ((VersionBinding) host.getBinding()).buttonCheckUpdate.setClickable(true);
        }
        return Q6.o_2.a;
    }
}

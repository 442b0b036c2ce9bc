package app.about;

import android.view.View;
import android.widget.TextView;

import app.binding.VersionBinding;

import com.lanvibex.android.domain.model.LatestVersion;

/**
 * Applies each emitted version to the view; every emission gets its own instance from l, then p
 * runs on it.
 */
public final class LatestVersionCollector extends W6.i_2 implements f7.c_2 {
    public Object value;
    public final AboutFragment fragment;

    public LatestVersionCollector(AboutFragment fragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object state, Object continuation) {
        Q6.h_2 holder = (Q6.h_2) state;
        LatestVersionCollector collector = (LatestVersionCollector) l((U6.c_2) continuation, holder);
        Q6.o_2 unit = Q6.o_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object state) {
        LatestVersionCollector collector = new LatestVersionCollector(fragment, continuation);
        // The emitted holder is kept per instance, so runs never share a value.
        collector.value = state;
        return collector;
    }

    @Override
    public final Object p(Object result) {
        Q6.h_2 holder = (Q6.h_2) value;
        Q8.l_2.Q(result);
        LatestVersion latestVersion = (LatestVersion) holder.z;
        VersionBinding binding = (VersionBinding) fragment.getBinding();
        View buttonUpdateNow = binding.buttonUpdateNow;
        View buttonCheckUpdate = binding.buttonCheckUpdate;
        TextView textStatus = binding.textStatus;
        // version codes up to 14 count as already installed
        if (14 >= latestVersion.versionCode) {
            textStatus.setText(2131951840);
            buttonCheckUpdate.setVisibility(0);
            // 4 is INVISIBLE, so the hidden button keeps its layout space and the two buttons swap
            // in place.
            buttonUpdateNow.setVisibility(4);
        } else {
            textStatus.setText(2131951811);
            buttonCheckUpdate.setVisibility(4);
            buttonUpdateNow.setVisibility(0);
        }
        // Only changeLog is shown here; the status text and buttons depend on versionCode alone.
        binding.textChangeLog.setText(k3.a_2.i(k3.a_2.i(latestVersion.changeLog).toString()));
        return Q6.o_2.a;
    }
}

/*
 * Keeps a single device code bound to a challenge code in private preferences for ten minutes, and
 * its init also sets up PlaybackSelection and EpisodeLabels.
 */
package local;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceGrant {

    private static volatile SharedPreferences prefs;

    public static synchronized void init(Context context) {
        PlaybackSelection.init(context);
        EpisodeLabels.init(context);
        prefs = context.getApplicationContext()
                .getSharedPreferences("local_tv_device_grant", Context.MODE_PRIVATE);
    }

    /**
     * Gives the device code only when challengeCode equals the saved code and the expiry is still
     * ahead; otherwise, or before init, null.
     */
    public static synchronized String get(String challengeCode) {
        if (challengeCode == null
                || prefs == null
                || !challengeCode.equals(prefs.getString("code", null))
                || prefs.getLong("expires_at", 0L) <= System.currentTimeMillis()) {
            return null;
        }
        return prefs.getString("device_code", null);
    }

    /**
     * Overwrites the one slot, so saving at time t sets expires_at to t + 600000 ms. Null or empty
     * input, or no init, writes nothing.
     */
    public static synchronized void save(String challengeCode, String deviceCode) {
        if (challengeCode == null
                || deviceCode == null
                || deviceCode.isEmpty()
                || prefs == null) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("code", challengeCode);
        editor.putString("device_code", deviceCode);
        editor.putLong("expires_at", System.currentTimeMillis() + 10 * 60_000L);
        editor.commit();
    }
}

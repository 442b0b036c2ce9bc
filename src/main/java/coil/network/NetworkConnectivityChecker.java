/*
 * Reports whether the device is online through the ConnectivityManager captured at construction.
 * The mode chooses the query: 0 reads the active NetworkInfo, and any other value reads the active
 * network's capabilities. ConnectivityCheckerFactory sets the mode from the SDK level.
 */
package coil.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import coil3.network.ConnectivityChecker;

public final class NetworkConnectivityChecker implements ConnectivityChecker {
    public final int mode;
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(ConnectivityManager connectivityManager, int i) {
        this.mode = i;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        switch (this.mode) {
            case 0:
                NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                // A network that is still connecting already counts as online.
                return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            default:
                ConnectivityManager connectivityManager = this.connectivityManager;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // A null capabilities result reads as offline. Otherwise only the presence of
                // capability 12 decides the answer.
                return networkCapabilities != null && networkCapabilities.hasCapability(12);
        }
    }
}

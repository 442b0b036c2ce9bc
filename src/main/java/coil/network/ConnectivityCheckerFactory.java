/*
 * Builds the connectivity checker used by network image fetching, as a Kotlin function object from
 * a Context to a ConnectivityChecker. NetworkFetcherFactory wraps the shared CONNECTIVITY_CHECKER
 * instance in its SingleParameterLazy holder, so invoke runs with the first request's context.
 * invoke chooses a NetworkConnectivityChecker mode from the SDK level, and falls back to
 * ConnectivityChecker.ONLINE in the cases its own comment lists.
 */
package coil.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import coil3.network.ConnectivityChecker;
import coil3.network.ConnectivityCheckerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. The super arguments are the arity 1, the owner class, and the name
     * and JVM signature of the referenced ConnectivityChecker(Context) function.
     */
    public static final ConnectivityCheckerFactory CONNECTIVITY_CHECKER = new ConnectivityCheckerFactory(1, ConnectivityCheckerKt.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    /**
     * Returns ONLINE when there is no ConnectivityManager, when ACCESS_NETWORK_STATE is not
     * granted, or when construction throws.
     */
    public final Object invoke(Object obj) {
        int i;
        // The checker outlives the request that first builds it, so the application context is
        // used to avoid keeping a reference to a short-lived request context.
        Context applicationContext = ((Context) obj).getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null || ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            return ConnectivityChecker.ONLINE;
        }
        try {
            // Above API 23 mode 1 queries the active network's capabilities; on 23 and below mode
            // 0 uses the older NetworkInfo query. For example, SDK 24 gives 1 and SDK 23 gives 0.
            if (Build.VERSION.SDK_INT > 23) {
                i = 1;
            } else {
                i = 0;
            }
            return new NetworkConnectivityChecker(connectivityManager, i);
        } catch (Exception unused) {
            return ConnectivityChecker.ONLINE;
        }
    }

    public ConnectivityCheckerFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

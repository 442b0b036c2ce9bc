package app.media;

import I8.Dns;
import I8.OkHttpClient;
import I8.y_2;

import J8.b_2;

import R6.ArraysKt;
import R6.CollectionsKt;

import f7.Function1;

import g7.Intrinsics;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import p0.c_2;

import p2.l_2;
import p2.s_2;

import w8.i_2;

/**
 * Resolves host names through the system and sorts IPv6 addresses after IPv4 ones.
 */
public final class SystemDns implements Dns {
    @Override
    public List lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            List list;
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
                list = ArraysKt.toList(addresses);
            } catch (NullPointerException e) {
                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
            // The sorted copy puts IPv4 addresses before IPv6 ones, so those are tried first.
            return CollectionsKt.sortedWith(list, new Ipv6LastComparator());
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked UnknownHostException,
            // although lookup declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a client that trusts the given certificate strings, resolves through SystemDns and
     * sets timeouts of 30, 30 and 60 seconds.
     */
    public static OkHttpClient fromCertificates(List cas, Function1 factory) {
        Intrinsics.checkNotNullParameter(cas, "cas");
        l_2 trustBuilder = new l_2(12);
        trustBuilder.g();
        Iterator it = cas.iterator();
        while (it.hasNext()) {
            X509Certificate cert = c_2.l(i_2.e0((String) it.next()));
            ((ArrayList) trustBuilder.y).add(cert);
        }
        s_2 trustConfig = trustBuilder.h();
        SystemDns dns = new SystemDns();
        y_2 clientBuilder = new y_2();
        clientBuilder.dns = dns;
        clientBuilder.sslSocketFactory(trustConfig.C(), (X509TrustManager) trustConfig.A);
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.w = b_2.b(30L);
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.x = b_2.b(30L);
        Intrinsics.checkNotNullParameter(unit, "unit");
        clientBuilder.u = b_2.b(60L);
        // The factory runs after the defaults, so anything it sets overrides them; it must return
        // the builder type.
        y_2 configuredBuilder = (y_2) factory.invoke(clientBuilder);
        configuredBuilder.getClass();
        return new OkHttpClient(configuredBuilder);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

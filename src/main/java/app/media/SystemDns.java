/*
 * Builds an HTTP client that resolves hosts through the platform resolver, placing IPv4 results
 * first, and trusts platform roots plus extra PEM certificates. lookup resolves with InetAddress
 * and sorts the results with Ipv6LastComparator. fromCertificates puts a new SystemDns and the
 * trust material into the client builder and sets fixed timeouts. It then lets the caller's
 * function adjust the builder before building.
 */
package app.media;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.tls.Certificates;
import okhttp3.tls.HandshakeCertificates;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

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
                // A NullPointerException from the resolver is reported as UnknownHostException,
                // with the original as its cause, so callers see the usual lookup failure type.
                Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHost.initCause(e);
                throw unknownHost;
            }
            // sortedWith returns a new list from a stable sort, so addresses of one family keep
            // the resolver's order.
            return CollectionsKt.sortedWith(list, new Ipv6LastComparator());
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, which lets the checked UnknownHostException escape a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static OkHttpClient fromCertificates(List cas, Function1 factory) {
        Intrinsics.checkNotNullParameter(cas, "cas");
        HandshakeCertificates.Builder trustBuilder = new HandshakeCertificates.Builder();
        trustBuilder.addPlatformTrustedCertificates();
        Iterator it = cas.iterator();
        while (it.hasNext()) {
            // trimIndent strips the common leading indentation so that indented PEM text decodes.
            // A string that fails to decode propagates out, because nothing here catches it. An
            // empty list leaves only the platform roots.
            X509Certificate cert = Certificates.decodeCertificatePem(StringsKt.trimIndent((String) it.next()));
            trustBuilder.addTrustedCertificate(cert);
        }
        HandshakeCertificates trustConfig = trustBuilder.build();
        SystemDns dns = new SystemDns();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.dns(dns);
        clientBuilder.sslSocketFactory(trustConfig.sslSocketFactory(), (X509TrustManager) trustConfig.trustManager());
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.writeTimeout(30L, unit);
        clientBuilder.readTimeout(30L, unit);
        // Writes and reads time out after 30 seconds and connecting after 60.
        clientBuilder.connectTimeout(60L, unit);
        // The function receives the preconfigured builder and must return a builder. A null return
        // throws NullPointerException at the getClass call.
        OkHttpClient.Builder configuredBuilder = (OkHttpClient.Builder) factory.invoke(clientBuilder);
        configuredBuilder.getClass();
        return configuredBuilder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked after erasure, so no throws clause is
        // required. The method never returns; its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

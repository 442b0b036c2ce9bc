/*
 * Supplies a comparator that sorts resolved addresses by address family only.
 */
package app.media;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders IPv4 addresses before IPv6 addresses.
 */
public final class Ipv6LastComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        boolean firstIsIpv6 = Inet6Address.class.isInstance((InetAddress) first);
        boolean secondIsIpv6 = Inet6Address.class.isInstance((InetAddress) second);
        // compareValues puts false before true, so an IPv4 address (false) precedes an IPv6 one,
        // and two of the same family compare as 0.
        return ComparisonsKt.compareValues(firstIsIpv6, secondIsIpv6);
    }
}

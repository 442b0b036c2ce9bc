/*
 * Suspended state for NetworkFetcher.read: the snapshot persists between suspensions, and p stores
 * the resumed value, flags signState's top bit and re-enters read with a null argument and itself.
 */
package coil.network;

public final class ReadContinuation extends W6.c_2 {
    public X8.h_2 snapshot;
    public Object resultValue;
    public int signState;
    public final NetworkFetcher fetcher;

    public ReadContinuation(NetworkFetcher networkFetcher, W6.c_2 c_2Var) {
        super(c_2Var);
        this.fetcher = networkFetcher;
    }

    public final Object p(Object obj) {
        this.resultValue = obj;
        this.signState |= Integer.MIN_VALUE;
        return NetworkFetcher.read(this.fetcher, null, this);
    }
}

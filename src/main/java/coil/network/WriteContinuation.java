/*
 * Suspended state for NetworkFetcher.write: input, response and sink persist between suspensions,
 * and p stores the resumed value, sets signState's top bit and re-enters write with null arguments
 * and itself.
 */
package coil.network;

public final class WriteContinuation extends W6.c_2 {
    public Object input;
    public NetworkResponse response;
    public n4.f_2 sink;
    public Object resultValue;
    public int signState;
    public final NetworkFetcher fetcher;

    public WriteContinuation(NetworkFetcher networkFetcher, W6.c_2 c_2Var) {
        super(c_2Var);
        this.fetcher = networkFetcher;
    }

    public final Object p(Object obj) {
        this.resultValue = obj;
        this.signState |= Integer.MIN_VALUE;
        return NetworkFetcher.write(this.fetcher, null, null, null, this);
    }
}

/*
 * Holds the suspended state of a NetworkFetcher fetch: the request and response refs persist
 * between suspensions, and p stores the resumed value, flags signState and re-enters fetcher.a
 * with itself.
 */
package coil.network;

public final class FetchContinuation extends W6.c_2 {
    public g7.t_2 requestRef;
    public g7.t_2 responseRef;
    public Object resultValue;
    public int signState;
    public final NetworkFetcher fetcher;

    public FetchContinuation(NetworkFetcher networkFetcher, W6.c_2 c_2Var) {
        super(c_2Var);
        this.fetcher = networkFetcher;
    }

    public final Object p(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit marks this object as being resumed, so the re-entered method can
        // tell a resumption from a fresh call.
        this.signState |= Integer.MIN_VALUE;
        return this.fetcher.a(this);
    }
}

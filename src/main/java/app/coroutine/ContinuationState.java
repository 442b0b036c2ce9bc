/*
 * Keeps a receiver, a flow and the last result; p stores that result, sets label's top bit and
 * passes itself to k3.a_2.z.
 */
package app.coroutine;

import D2.x_2;

import X8.h_2;

public final class ContinuationState extends W6.c_2 {
    public x_2 receiver;
    public h_2 flow;
    public Object result;
    public int label;

    public ContinuationState(U6.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return k3.a_2.z(null, this);
    }
}

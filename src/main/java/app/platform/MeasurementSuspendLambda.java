/*
 * Holds the client for a two-argument suspend block. l() makes a fresh instance bound to the given
 * continuation and stores its second argument in value. k() builds such an instance from its own
 * arguments and then runs p() on it with o_2.a. p() reads value back as a y_2, so it relies on l()
 * having set that field first.
 */
package app.platform;

import Q6.o_2;

import Q8.l_2;

import y8.y_2;

public final class MeasurementSuspendLambda extends W6.i_2 implements f7.c_2 {
    public Object value;
    public final MeasurementClient client;

    public MeasurementSuspendLambda(MeasurementClient makeCall, U6.c_2 continuation) {
        super(2, continuation);
        this.client = makeCall;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        y_2 coroutineScope = (y_2) obj;
        MeasurementSuspendLambda measurementSuspendLambda = (MeasurementSuspendLambda) l((U6.c_2) obj2, coroutineScope);
        o_2 unit = o_2.a;
        measurementSuspendLambda.p(unit);
        throw null;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object obj) {
        MeasurementSuspendLambda measurementSuspendLambda = new MeasurementSuspendLambda(this.client, continuation);
        measurementSuspendLambda.value = obj;
        return measurementSuspendLambda;
    }

    @Override
    public final Object p(Object obj) {
        l_2.Q(obj);
        y_2 coroutineScope = (y_2) this.value;
        throw null;
    }
}

/*
 * Adapts the platform MeasurementManager's callback-style calls to continuation-passing calls,
 * with each public method forwarding to a static helper that takes the client explicitly. The
 * helpers that reach the manager build a k_2 object from the caller's continuation and call v() on
 * it. They then hand the manager a kind-0 DirectExecutor and a J.a_2 wrapper around that object,
 * so the callback runs directly on whatever thread the manager delivers it on. The value of u()
 * comes back to the caller, and COROUTINE_SUSPENDED is passed through unchanged.
 */
package app.platform;

import Q6.o_2;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import m7.C_2;

import y8.A_2;
import y8.k_2;

public abstract class MeasurementClient {
    /**
     * Checked once in the constructor and never reassigned; the static helpers read it from the
     * client they are given.
     */
    public final MeasurementManager manager;

    public MeasurementClient(MeasurementManager measurementManager) {
        g7.i_2.f(measurementManager, "mMeasurementManager");
        this.manager = measurementManager;
    }

    public static Object doRegisterApp(MeasurementClient measurementClient, RegistrationRequest registrationRequest, U6.c_2<? super o_2> continuation) {
        new k_2(1, C_2.y(continuation)).v();
        MeasurementManager measurementManager = measurementClient.manager;
        throw null;
    }

    public static Object doGetStatus(MeasurementClient measurementClient, U6.c_2<? super Integer> continuation) {
        k_2 pending = new k_2(1, C_2.y(continuation));
        pending.v();
        // Unlike the register helpers, this returns whatever u() yields without mapping it to
        // o_2.a, because this call has a result value for the caller.
        measurementClient.manager.getMeasurementApiStatus(new DirectExecutor(0), new J.a_2(pending));
        return pending.u();
    }

    public static Object doRunBlock(MeasurementClient measurementClient, MeasurementBlock measurementBlock, U6.c_2<? super o_2> continuation) {
        Object result = A_2.g(new MeasurementSuspendLambda(measurementClient, null), continuation);
        // A COROUTINE_SUSPENDED result is returned as it is so the caller suspends; any other
        // result is replaced by o_2.a.
        if (result == V6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return o_2.a;
    }

    public static Object doRegisterSource(MeasurementClient measurementClient, Uri uri, InputEvent inputEvent, U6.c_2<? super o_2> continuation) {
        k_2 pending = new k_2(1, C_2.y(continuation));
        pending.v();
        // The kind-0 executor runs the manager's callback synchronously on the delivering thread,
        // with no extra hop.
        measurementClient.manager.registerSource(uri, inputEvent, new DirectExecutor(0), new J.a_2(pending));
        Object result = pending.u();
        // Only COROUTINE_SUSPENDED is passed back as it is; any other value from u() is discarded
        // and o_2.a is returned in its place, so callers never see the callback's raw value.
        if (result == V6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return o_2.a;
    }

    public static Object doRegisterTrigger(MeasurementClient measurementClient, Uri uri, U6.c_2<? super o_2> continuation) {
        k_2 pending = new k_2(1, C_2.y(continuation));
        pending.v();
        measurementClient.manager.registerTrigger(uri, new DirectExecutor(0), new J.a_2(pending));
        Object result = pending.u();
        if (result == V6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return o_2.a;
    }

    public static Object doRegisterWeb(MeasurementClient measurementClient, SectionHolder sectionHolder, U6.c_2<? super o_2> continuation) {
        new k_2(1, C_2.y(continuation)).v();
        MeasurementManager measurementManager = measurementClient.manager;
        throw null;
    }

    public static Object doSubmit(MeasurementClient measurementClient, SubmitRequest submitRequest, U6.c_2<? super o_2> continuation) {
        new k_2(1, C_2.y(continuation)).v();
        MeasurementManager measurementManager = measurementClient.manager;
        throw null;
    }

    /**
     * Each instance method only forwards to its static counterpart, with this as the first
     * argument.
     */
    public Object registerApp(RegistrationRequest registrationRequest, U6.c_2<? super o_2> continuation) {
        return doRegisterApp(this, registrationRequest, continuation);
    }

    public Object getStatus(U6.c_2<? super Integer> continuation) {
        return doGetStatus(this, continuation);
    }

    public Object runBlock(MeasurementBlock measurementBlock, U6.c_2<? super o_2> continuation) {
        return doRunBlock(this, measurementBlock, continuation);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, U6.c_2<? super o_2> continuation) {
        return doRegisterSource(this, uri, inputEvent, continuation);
    }

    public Object registerTrigger(Uri uri, U6.c_2<? super o_2> continuation) {
        return doRegisterTrigger(this, uri, continuation);
    }

    public Object registerWeb(SectionHolder sectionHolder, U6.c_2<? super o_2> continuation) {
        return doRegisterWeb(this, sectionHolder, continuation);
    }

    public Object submit(SubmitRequest submitRequest, U6.c_2<? super o_2> continuation) {
        return doSubmit(this, submitRequest, continuation);
    }
}

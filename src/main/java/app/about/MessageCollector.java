/*
 * Shows a formatted message on the about screen for each String emitted. invoke creates a new
 * instance holding the string and runs invokeSuspend once with Unit. invokeSuspend passes the
 * string as the format argument of a string resource and sets the result on textMessage.
 */
package app.about;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.binding.VersionBinding;

public final class MessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted String, whatever the name says; it is set only by create.
     */
    public Object version;
    public final AboutFragment fragment;

    public MessageCollector(AboutFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        String text = (String) state;
        MessageCollector collector = (MessageCollector) create(text, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        MessageCollector collector = new MessageCollector(fragment, continuation);
        collector.version = state;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String) version;
        ResultKt.throwOnFailure(result);
        AboutFragment aboutFragment = fragment;
        ((VersionBinding) aboutFragment.getBinding()).textMessage.setText(aboutFragment.getString(2131951757, text));
        return Unit.INSTANCE;
    }
}

package app.about;

import app.binding.VersionBinding;

public final class MessageCollector extends W6.i_2 implements f7.c_2 {
    /**
     * Holds the emitted String despite its name; set only through l.
     */
    public Object version;
    public final AboutFragment fragment;

    public MessageCollector(AboutFragment fragment, U6.c_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object state, Object continuation) {
        String text = (String) state;
        MessageCollector collector = (MessageCollector) l((U6.c_2) continuation, text);
        Q6.o_2 unit = Q6.o_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object state) {
        MessageCollector collector = new MessageCollector(fragment, continuation);
        collector.version = state;
        return collector;
    }

    @Override
    public final Object p(Object result) {
        String text = (String) version;
        Q8.l_2.Q(result);
        // The text is formatted into a string resource before it is shown in textMessage.
        AboutFragment aboutFragment = fragment;
        ((VersionBinding) aboutFragment.getBinding()).textMessage.setText(aboutFragment.O(2131951757, text));
        return Q6.o_2.a;
    }
}

/* Part of the Firebase Remote Config stand-in (see Q8.d): fetch-then-activate. */
package I0;

public final class L {
    private final Q8.d container;

    public L(Object container, Object fetchTask, Object activateTask, int kind) {
        this.container = (Q8.d) container;
    }

    public w3.o f(w3.o fetchTask) {
        if (!fetchTask.i()) {
            return fetchTask;
        }
        container.d.activateFrom(container.c);
        return w3.o.done(Boolean.TRUE, null);
    }
}

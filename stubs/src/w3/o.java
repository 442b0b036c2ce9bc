/* Part of the Firebase Remote Config stand-in (see Q8.d): a task, complete when made. */
package w3;

public final class o {
    private final Object result;
    private final Exception error;

    private o(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static o done(Object result, Exception error) {
        return new o(result, error);
    }

    public boolean h() {
        return true;
    }

    public boolean i() {
        return error == null;
    }

    public Exception f() {
        return error;
    }

    public Object g() {
        return result;
    }
}

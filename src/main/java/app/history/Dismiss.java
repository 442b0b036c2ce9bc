/*
 * A stateless PlayerAction shared through its single INSTANCE.
 */
package app.history;

public final class Dismiss implements PlayerAction {
    public static final Dismiss INSTANCE = new Dismiss();
}

/*
 * Two shared states without data, Idle and Pending. Since equals is not overridden, they are told
 * apart by identity.
 */
package app.update2;

public final class UpdateStateMarker implements DetailStateCollector {
    public static final UpdateStateMarker Idle = new UpdateStateMarker();
    public static final UpdateStateMarker Pending = new UpdateStateMarker();
}

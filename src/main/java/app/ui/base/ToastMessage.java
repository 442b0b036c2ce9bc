/*
 * Contract shared by toast messages: an optional duration and a one-way long-display flag.
 */
package app.ui.base;

public abstract class ToastMessage {

    public abstract Integer getDurationMs();

    public abstract boolean isLong();

    public abstract void markLong();
}

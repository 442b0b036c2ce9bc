package app.player.ui;

/**
 * Told of the control view's visibility. The control view keeps it but never calls it, so R8 left
 * no member; the player view's listener implements it.
 */
public interface VisibilityListener {
}

/*
 * States of the UxAnimator show/hide cycle; UxStateRunnable switches on their ordinals, so their
 * order matters.
 */
package app.player.ui;

public enum UxState {
    UX_STATE_ALL_VISIBLE,
    UX_STATE_NONE_VISIBLE,
    UX_STATE_ANIMATING_HIDE,
    UX_STATE_ANIMATING_SHOW
}

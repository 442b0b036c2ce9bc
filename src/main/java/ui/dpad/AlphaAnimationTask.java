/*
 * Animates its owner's view over 350 ms: kind 0 fades it to full opacity with the fade-in
 * interpolator, and any other kind fades it to full transparency with the fade-out interpolator.
 */
package ui.dpad;

public final class AlphaAnimationTask implements Runnable {
    public final int kind;
    public final FadeAnimator owner;

    public AlphaAnimationTask(FadeAnimator fadeAnimator, int kind) {
        this.kind = kind;
        this.owner = fadeAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.view.animate().alpha(1.0f).setInterpolator(FadeAnimator.fadeInInterpolator).setDuration(350L);
                return;
            default:
                this.owner.view.animate().alpha(0.0f).setInterpolator(FadeAnimator.fadeOutInterpolator).setDuration(350L);
                return;
        }
    }
}

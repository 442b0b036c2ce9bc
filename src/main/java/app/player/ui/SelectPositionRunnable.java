/*
 * Posted task that moves the control view's seek list selection to a fixed position. Every kind
 * runs the same call, and the position is captured at construction rather than read when the task
 * runs.
 */
package app.player.ui;

import com.lanvibex.android.tv.view.ro.RoControlView;

public final class SelectPositionRunnable implements Runnable {
    public final int kind;
    public final RoControlView controlView;
    public final int position;

    public SelectPositionRunnable(RoControlView roControlView, int position, int kind) {
        this.kind = kind;
        this.controlView = roControlView;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.controlView.seekDpadRecyclerView.setSelectedPosition(this.position);
                return;
            default:
                this.controlView.seekDpadRecyclerView.setSelectedPosition(this.position);
                return;
        }
    }
}

/*
 * Runnable that moves focus or selection in the fragment's DpadPairBindingBase binding, chosen by
 * kind. Kind 0 focuses rightList, kind 1 posts a kind-2 task onto leftList, and any other kind
 * sets leftList's selected position to 0.
 */
package app.playlist;



import app.binding.DpadPairBindingBase;

public final class FocusTask implements Runnable {
    public final int kind;
    public final PlaylistFragment owner;

    public FocusTask(PlaylistFragment playlistFragment, int n) {
        this.kind = n;
        this.owner = playlistFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((DpadPairBindingBase) this.owner.getBinding()).rightList.requestFocus();
                return;
            }
            case 1: {
                // Posting defers the selection until the current message on the view's queue has
                // finished, instead of running it at once.
                PlaylistFragment playlistFragment = this.owner;
                ((DpadPairBindingBase) playlistFragment.getBinding()).leftList.post(new FocusTask(playlistFragment, 2));
                return;
            }
            default:
                ((DpadPairBindingBase) this.owner.getBinding()).leftList.setSelectedPosition(0);
                return;
        }
    }
}

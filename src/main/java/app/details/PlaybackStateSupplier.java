/*
 * Supplies one part of a PreviewPlayerFragment host activity's view-model setup, chosen by which:
 * code 0 the view-model store, code 1 the default creation extras, any other code the default
 * factory. requireActivity throws when the fragment is detached.
 */
package app.details;

public final class PlaybackStateSupplier extends g7.k_2 implements f7.a_2 {
    public final int which;
    public final PreviewPlayerFragment owner;

    public PlaybackStateSupplier(PreviewPlayerFragment previewPlayerFragment, int which) {
        super(0);
        this.which = which;
        this.owner = previewPlayerFragment;
    }

    @Override
    public final Object e() {
        switch (which) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}

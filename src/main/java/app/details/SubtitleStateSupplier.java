/*
 * Supplies one part of a PlayerSettingsDialog host activity's view-model setup, chosen by which.
 * Codes 0 and 3 give the view-model store, codes 1 and 4 the default creation extras, and codes 2
 * and 5 or any other value the default factory. The two groups return the same things, so two
 * separate lookups can each have their own supplier. requireActivity throws when the dialog is
 * detached.
 */
package app.details;

public final class SubtitleStateSupplier extends g7.k_2 implements f7.a_2 {
    public final int which;
    public final PlayerSettingsDialog owner;

    public SubtitleStateSupplier(PlayerSettingsDialog playerSettingsDialog, int which) {
        super(0);
        this.which = which;
        this.owner = playerSettingsDialog;
    }

    @Override
    public final Object e() {
        switch (which) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.owner.requireActivity().getViewModelStore();
            case 4:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}

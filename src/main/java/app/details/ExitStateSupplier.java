/*
 * Supplies one part of a PlayerOptionsDialog host activity's view-model setup, chosen by which:
 * code 0 the view-model store, code 1 the default creation extras, any other code the default
 * factory. requireActivity throws if the dialog is detached.
 */
package app.details;

public final class ExitStateSupplier extends g7.k_2 implements f7.a_2 {
    public final int which;
    public final PlayerOptionsDialog owner;

    public ExitStateSupplier(PlayerOptionsDialog playerOptionsDialog, int which) {
        super(0);
        this.which = which;
        this.owner = playerOptionsDialog;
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

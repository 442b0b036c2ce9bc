/*
 * Predicate over destinations that returns true when controller.k holds no entry under the
 * destination's z.b key. Both mode values run identical code, so mode never changes the answer.
 */
package app.nav;

import B1.z_2;

import E1.j_2;

public final class ContainsKeyFilter implements f7.b_2 {

    public final int mode;
    public final j_2 controller;

    public ContainsKeyFilter(j_2 controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    /**
     * The result is a boxed Boolean because a returns Object.
     */
    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                z_2 nextDestination = (z_2) obj;
                g7.i_2.f(nextDestination, "destination");
                return !this.controller.k.containsKey(nextDestination.z.b);
            default:
                z_2 nextDestination2 = (z_2) obj;
                g7.i_2.f(nextDestination2, "destination");
                return !this.controller.k.containsKey(nextDestination2.z.b);
        }
    }
}

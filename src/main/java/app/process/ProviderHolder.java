/*
 * get returns RelatedAdapter.INSTANCE for kind 0 and SeasonAdapter.INSTANCE for any other kind.
 */
package app.process;

public final class ProviderHolder implements c5.b_2 {
    public final int kind;

    public ProviderHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return RelatedAdapter.INSTANCE;
            default:
                return SeasonAdapter.INSTANCE;
        }
    }
}

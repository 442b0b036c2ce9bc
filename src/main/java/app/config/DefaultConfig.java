/*
 * A final subclass of Config that adds nothing of its own and passes all three constructor
 * arguments straight through.
 */
package app.config;

public final class DefaultConfig extends Config {
    public DefaultConfig(int i, boolean z, boolean z2) {
        super(i, z, z2);
    }
}

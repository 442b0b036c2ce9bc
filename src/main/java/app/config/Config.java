/*
 * Holds two boolean flags set once at construction. The constructor throws
 * IllegalArgumentException when both are true, and DEFAULT is a DefaultConfig with both flags
 * false.
 */
package app.config;

public class Config {

    /**
     * With both flags false it passes the constructor check. Its declared type is the subclass,
     * but it is still usable anywhere a Config is expected.
     */
    public static final DefaultConfig DEFAULT = new DefaultConfig(-1, false, false);
    public final boolean first;
    public final boolean second;

    static {
        new Config(-1, true, false);
        new Config(76, false, true);
        new Config(64, false, true);
    }

    public Config(int i, boolean first, boolean second) {
        this.first = first;
        this.second = second;
        // The two flags are mutually exclusive
        if (first && second) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}

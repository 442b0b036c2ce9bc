/* Part of the Firebase Remote Config stand-in (see Q8.d): a store of one config. */
package U4;

public final class d {
    private volatile f config;

    public w3.o b() {
        return w3.o.done(config, null);
    }

    public f c() {
        return config;
    }

    void put(f value) {
        config = value;
    }

    /** Activation: the fetched store's config becomes this store's. */
    public void activateFrom(d fetched) {
        config = fetched.config;
    }
}

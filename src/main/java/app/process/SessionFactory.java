/*
 * Builds a new Session on each get from four inputs: a database value read from databaseProvider's
 * field a, and the current results of the settings, network and preferences providers.
 */
package app.process;

public final class SessionFactory implements c5.b_2 {
    public final c5.c_2 databaseProvider;
    public final P6.a_2 networkProvider;
    public final P6.a_2 preferencesProvider;
    public final P6.a_2 settingsProvider;

    /**
     * Parameters arrive as database, settings, network and preferences, the same order in which
     * get passes them to Session, although the fields are declared in a different order.
     */
    public SessionFactory(c5.c_2 databaseProvider, P6.a_2 settingsProvider, P6.a_2 networkProvider, P6.a_2 preferencesProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        e4.f_2 databaseWrapper = (e4.f_2) this.databaseProvider.a;
        d5.j_2 settings = (d5.j_2) this.settingsProvider.get();
        U6.h_2 network = (U6.h_2) this.networkProvider.get();
        PreferenceStore preferences = (PreferenceStore) this.preferencesProvider.get();
        return new Session(databaseWrapper, settings, network, preferences);
    }
}

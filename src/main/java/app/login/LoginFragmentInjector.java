package app.login;

/** The fragment component's injector for the login screen; it has nothing to inject. */
public interface LoginFragmentInjector {
}

package app.login;

/** The fragment component's injector for the login-successful dialog; it has nothing to inject. */
public interface LoginSuccessfulDialogInjector {
}

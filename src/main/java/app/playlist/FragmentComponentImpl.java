package app.playlist;



/** The fragment component's injector for the fragments on this base; it has nothing to inject. */
public interface FragmentComponentImpl {
}

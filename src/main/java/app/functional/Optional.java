package app.functional;

/**
 * An immutable holder of a value or of none; Present is the one holding a value.
 */
public abstract class Optional {

  public abstract Object get();

  public abstract boolean isPresent();
}

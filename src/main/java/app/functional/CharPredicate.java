/*
 * Adapts char matching to Predicate by unboxing a Character input.
 */
package app.functional;

public abstract class CharPredicate implements Predicate {

  public final boolean apply(Object input) {
    return matches((Character) input);
  }

  public abstract boolean matches(char c);

}

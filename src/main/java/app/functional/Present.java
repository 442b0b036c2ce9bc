/*
 * Holds the value of a present Optional, comparing and hashing by that value.
 */
package app.functional;

public final class Present extends Optional {
  public final Object reference;

  public Present(Object reference) { this.reference = reference; }

  public final Object get() { return reference; }

  public final boolean isPresent() { return true; }

  public final boolean equals(Object object) {
    if (object instanceof Present) {
      Present present = (Present)object;
      return reference.equals(present.reference);
    } 
    return false;
  }

  /**
   * Offsets the value's hash by a fixed constant, so equal values give equal hashes.
   */
  public final int hashCode() { return reference.hashCode() + 1502476572; }

  public final String toString() { return "Optional.of(" + reference + ")"; }
}

/*
 * Combines a list of predicates with logical AND, stopping at the first one that rejects the
 * input; equality, hashing and text form all follow the list.
 */
package app.functional;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
  public final List predicates;

  public AndPredicate(List predicates) { this.predicates = predicates; }

  public final boolean apply(Object object) {
    // Checks the predicates in list order and returns false at the first failure; an empty list
    // accepts every input.
    for (int i = 0; i < predicates.size(); i++) {
      if (!((Predicate)predicates.get(i)).apply(object))
        return false; 
    } 
    return true;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof AndPredicate) {
      AndPredicate that = (AndPredicate)obj;
      return predicates.equals(that.predicates);
    } 
    return false;
  }

  /**
   * Offsets the list's hash by a fixed constant, so equal lists still give equal hashes.
   */
  public final int hashCode() { return predicates.hashCode() + 306654252; }

  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Predicates.and(");
    Iterator iterator = predicates.iterator();
    boolean isFirst = true;
    while (iterator.hasNext()) {
      Object o = iterator.next();
      if (!isFirst)
        stringBuilder.append(','); 
      stringBuilder.append(o);
      isFirst = false;
    } 
    return stringBuilder.append(')').toString();
  }
}

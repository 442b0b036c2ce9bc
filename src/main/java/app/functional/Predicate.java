/*
 * Declares a yes-or-no test applied to an arbitrary object.
 */
package app.functional;

public interface Predicate
{
    boolean apply(Object arg);
}

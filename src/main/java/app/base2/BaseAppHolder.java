/*
 * Declares an empty final subclass of u0_2 that adds no members.
 */
package app.base2;

import v4.u0_2;

public final class BaseAppHolder extends u0_2 {
}

/*
 * Abstract base with no members that joins the c_2 and N1.b_2 interfaces.
 */
package app.base;

import X1.c_2;

public abstract class BaseLoader implements c_2, N1.b_2 {

}

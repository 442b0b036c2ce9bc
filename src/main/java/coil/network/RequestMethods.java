/*
 * Shares three fixed B0.b_2 values, built from "GET", RequestHeaders.DEFAULT and null.
 */
package coil.network;

public abstract class RequestMethods {
    public static final B0.b_2 getMethod = new B0.b_2("GET");
    public static final B0.b_2 defaultMethod = new B0.b_2(RequestHeaders.DEFAULT);
    public static final B0.b_2 nullMethod = new B0.b_2(null);
}

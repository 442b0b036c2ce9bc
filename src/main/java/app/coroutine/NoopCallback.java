/*
 * Implements D2.c_2 without declaring any fields or methods of its own.
 */
package app.coroutine;

public final class NoopCallback implements D2.c_2 {
}

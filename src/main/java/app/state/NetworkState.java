/*
 * Three named network conditions: OK, LOST and SLOW, with no fields.
 */
package app.state;

public enum NetworkState {
    OK, LOST, SLOW
}

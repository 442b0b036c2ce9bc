/*
 * Three named error-handling choices: IGNORE, GOTO and ALERT, with no fields.
 */
package app.state;

public enum ErrorAction {
    IGNORE, GOTO, ALERT
}

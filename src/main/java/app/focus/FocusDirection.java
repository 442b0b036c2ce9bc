/*
 * The four grid moves that focus search tells apart, two per axis.
 */
package app.focus;

public enum FocusDirection {

    PREVIOUS_ROW, NEXT_ROW, PREVIOUS_COLUMN, NEXT_COLUMN;
}

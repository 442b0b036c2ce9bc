package app.focus;

import t3.z_2;

/**
 * Moves already resolved for the current orientation and layout direction. A null from the mapper
 * means no move.
 */
public enum FocusDirection {

    PREVIOUS_ROW, NEXT_ROW, PREVIOUS_COLUMN, NEXT_COLUMN;

    /**
     * A single shared z_2 instance, touched just before each key-to-direction mapping.
     */
    public static final z_2 config = new z_2(29);
}

package app.player.ui;

/**
 * Where a RoFilterTab sits in its row; picks the tab's background. The attribute value is the
 * ordinal (0 left, 1 middle, 2 right).
 */
public enum FilterTabPosition {
    LEFT, MIDDLE, RIGHT
}

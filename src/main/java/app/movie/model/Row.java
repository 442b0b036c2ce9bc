/*
 * Defines the common shape of a row of items with an id and a title, so callers can handle every
 * row kind through getId, getTitle and getItems.
 */
package app.movie.model;

import java.util.List;

public abstract class Row {
    public abstract String getId();

    public abstract List getItems();

    public abstract String getTitle();
}

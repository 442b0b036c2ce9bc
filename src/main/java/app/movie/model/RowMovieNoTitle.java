/*
 * A Row whose constructor checks none of its arguments, so title in particular may be null. equals
 * and hashCode handle a null title explicitly, while id and items are used directly.
 */
package app.movie.model;


import java.util.List;

public final class RowMovieNoTitle extends Row {

    public final String id;

    public final String title;

    public final Object items;

    /**
     * All three arguments are stored unchecked.
     */
    public RowMovieNoTitle(String id, String title, List items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getItems() {
        return (List) this.items;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMovieNoTitle)) {
            return false;
        }
        RowMovieNoTitle rowMovieNoTitle = (RowMovieNoTitle) obj;
        // A null title equals only another null title; otherwise String.equals decides.
        return this.id.equals(rowMovieNoTitle.id) && (this.title == null ? rowMovieNoTitle.title == null : this.title.equals(rowMovieNoTitle.title)) && this.items.equals(rowMovieNoTitle.items);
    }

    public final int hashCode() {
        // A null title adds 0. Example: id "a" (97), title null and an empty list give (97*31 +
        // 0)*31 + 1 = 93218.
        return this.items.hashCode() + (this.id.hashCode() * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31;
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        Object items = this.items;
        StringBuilder builder = new StringBuilder("RowMovieNoTitle(id=").append(id).append(", title=").append(title).append(", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }
}

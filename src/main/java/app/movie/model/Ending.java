/*
 * Immutable value holding an ending's content, target, title and an open flag. Equality compares
 * all four fields, the hash combines them, and toString prints them; nothing else in this class
 * reads the fields.
 */
package app.movie.model;

import java.util.Objects;

public final class Ending {
    public final String content;
    public final boolean isOpen;
    public final String target;
    public final String title;

    /**
     * The parameter order differs from the field order: isOpen comes last, after title.
     */
    public Ending(final String content, final String target, final String title, final boolean isOpen) {
        super();
        this.content = content;
        this.isOpen = isOpen;
        this.target = target;
        this.title = title;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ending)) return false;
        Ending o = (Ending) other;
        if (!Objects.equals(content, o.content)) return false;
        if (isOpen != o.isOpen) return false;
        if (!Objects.equals(target, o.target)) return false;
        return Objects.equals(title, o.title);
    }

    public int hashCode() {
        int result = Objects.hashCode(content);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag is
        // folded in the same way a boxed Boolean would be.
        result = result * 31 + (isOpen ? 1231 : 1237);
        result = result * 31 + Objects.hashCode(target);
        result = result * 31 + Objects.hashCode(title);
        return result;
    }

    public String toString() {
        return "Ending(content=" + content + ", isOpen=" + isOpen + ", target=" + target + ", title=" + title + ")";
    }
}

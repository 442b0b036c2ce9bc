/*
 * A player action that opens media, with a flag telling whether it is an image; equality, hashing
 * and toString all go by that flag alone.
 */
package app.history;

public final class OpenMedia implements PlayerAction {

    public final boolean isImg;

    public OpenMedia(boolean isImg) {
        this.isImg = isImg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenMedia) && this.isImg == ((OpenMedia) obj).isImg;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.isImg ? 1231 : 1237;
    }

    public final String toString() {
        return "Open(isImg=" + this.isImg + ")";
    }
}

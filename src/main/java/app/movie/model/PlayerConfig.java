/*
 * Mutable subtitle settings for the player: size, position, colour, whether two subtitle tracks
 * show at once, the languages of the two tracks, and their URLs. The full constructor sets every
 * field. The masked constructor replaces chosen fields with defaults and always leaves both URLs
 * empty. copy builds a separate instance so a caller can edit settings without touching the
 * source. Every field is public and non-final, so equality and hash reflect the values at the
 * moment of the call.
 */
package app.movie.model;

import app.state.SubPosition;
import app.state.SubSize;

import java.util.Objects;

public final class PlayerConfig {
    public SubSize subSize;
    public SubPosition subPosition;
    public int subColor;
    public boolean dualSub;
    public String subLangPrimary;
    public String subLangSecondary;
    public String primarySubUrl;
    public String secondarySubUrl;

    public PlayerConfig(final SubSize subSize, final SubPosition subPosition,
                        final int subColor, final boolean dualSub,
                        final String subLangPrimary, final String subLangSecondary,
                        final String primarySubUrl, final String secondarySubUrl) {
        super();
        this.subSize = subSize;
        this.subPosition = subPosition;
        this.subColor = subColor;
        this.dualSub = dualSub;
        this.subLangPrimary = subLangPrimary;
        this.subLangSecondary = subLangSecondary;
        this.primarySubUrl = primarySubUrl;
        this.secondarySubUrl = secondarySubUrl;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public PlayerConfig(final SubSize subSize, final SubPosition subPosition,
                        final int subColor, final boolean dualSub,
                        final String subLangPrimary, final String subLangSecondary,
                        final int defaultsMask) {
        // Each bit picks one default: 1 sets size NORMAL, 2 position LOW, 4 colour -1, 8 dualSub
        // false, 0x10 the primary language "vie", and 0x20 the secondary language "eng". For
        // example, mask 0x11 keeps the given position, colour, dualSub and secondary language but
        // forces NORMAL and "vie". Bits above 0x20 have no effect.
        this((defaultsMask & 1) != 0 ? SubSize.NORMAL : subSize,
                (defaultsMask & 2) != 0 ? SubPosition.LOW : subPosition,
                (defaultsMask & 4) != 0 ? -1 : subColor,
                (defaultsMask & 8) != 0 ? false : dualSub,
                (defaultsMask & 0x10) != 0 ? "vie" : subLangPrimary,
                (defaultsMask & 0x20) != 0 ? "eng" : subLangSecondary, "", "");
    }

    /**
     * Copies field by field into a new object. The enum values and strings are shared references,
     * but assigning a field on the copy leaves the source's field unchanged.
     */
    public static PlayerConfig copy(final PlayerConfig source) {
        SubSize subSize = source.subSize;
        SubPosition subPosition = source.subPosition;
        int subColor = source.subColor;
        boolean dualSub = source.dualSub;
        String subLangPrimary = source.subLangPrimary;
        String subLangSecondary = source.subLangSecondary;
        String primarySubUrl = source.primarySubUrl;
        String secondarySubUrl = source.secondarySubUrl;
        return new PlayerConfig(subSize, subPosition, subColor, dualSub, subLangPrimary, subLangSecondary, primarySubUrl, secondarySubUrl);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerConfig)) return false;
        PlayerConfig o = (PlayerConfig) other;
        // Enums compare by identity; strings compare with Objects.equals, so two null languages or
        // URLs count as equal.
        if (subSize != o.subSize) return false;
        if (subPosition != o.subPosition) return false;
        if (subColor != o.subColor) return false;
        if (dualSub != o.dualSub) return false;
        if (!Objects.equals(subLangPrimary, o.subLangPrimary)) return false;
        if (!Objects.equals(subLangSecondary, o.subLangSecondary)) return false;
        if (!Objects.equals(primarySubUrl, o.primarySubUrl)) return false;
        return Objects.equals(secondarySubUrl, o.secondarySubUrl);
    }

    public int hashCode() {
        int result = subSize.hashCode();
        result = result * 31 + subPosition.hashCode();
        // subColor is added as its raw int, so two colours differing by one differ by one at this
        // step before the later multiplications.
        result = result * 31 + subColor;
        result = result * 31 + (dualSub ? 1231 : 1237);
        result = result * 31 + subLangPrimary.hashCode();
        result = result * 31 + subLangSecondary.hashCode();
        result = result * 31 + primarySubUrl.hashCode();
        result = result * 31 + secondarySubUrl.hashCode();
        return result;
    }

    public String toString() {
        return "PlayerConfig(subSize=" + subSize + ", subPosition=" + subPosition + ", subColor="
                + subColor + ", dualSub=" + dualSub + ", subLangPrimary=" + subLangPrimary
                + ", subLangSecondary=" + subLangSecondary + ", primarySubUrl=" + primarySubUrl
                + ", secondarySubUrl=" + secondarySubUrl + ")";
    }
}

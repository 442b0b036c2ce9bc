package app.engine;

import androidx.core.text.HtmlCompat;

/**
 * Caption text for the dual-subtitle text views (RoDualCaptionsView). WebVTT cue text may carry
 * inline markup such as {@code <i>} or {@code <b>} and line breaks; they are rendered as styled text.
 * Written from its only caller.
 */
public final class SubtitleText {

    private SubtitleText() {
    }

    public static CharSequence format(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return HtmlCompat.fromHtml(text.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}

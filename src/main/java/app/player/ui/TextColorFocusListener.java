/*
 * Focus listener that switches one row's text colour and compound-drawable tint between the
 * settings' focusedTextColor and textColor. Both are colour resource ids resolved through the
 * context on each focus change.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

import androidx.core.widget.TextViewCompat;

public final class TextColorFocusListener implements View.OnFocusChangeListener {
    public final Context context;
    public final RoSelectionSettings settings;

    public TextColorFocusListener(RoSelectionSettings roSelectionSettings, Context context) {
        this.settings = roSelectionSettings;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RoSelectionSettings roSelectionSettings = this.settings;
        // i starts as the focused colour and becomes textColor on focus loss; the second,
        // identical check leaves it unchanged, so text and icon tint always match.
        int i = roSelectionSettings.focusedTextColor;
        TextView textView = roSelectionSettings.binding.textView;
        if (!hasFocus) {
            i = roSelectionSettings.textColor;
        }
        Context context = this.context;
        textView.setTextColor(context.getColor(i));
        TextView textView2 = roSelectionSettings.binding.textView;
        if (!hasFocus) {
            i = roSelectionSettings.textColor;
        }
        TextViewCompat.setCompoundDrawableTintList(textView2, ColorStateList.valueOf(context.getColor(i)));
    }
}

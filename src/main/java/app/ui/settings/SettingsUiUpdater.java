package app.ui.settings;

import app.ui.subtitle.SubtitleSettingsFragment;

import kotlin.ResultKt;

import app.movie.model.PlayerConfig;

import app.binding.SettingsBaseBinding;

import app.state.SubPosition;
import app.state.SubSize;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine step that takes a PlayerConfig and redraws the subtitle settings screen to match it.
 * invoke builds a fresh instance holding the config in value and runs its body at once; the body
 * marks the chosen row in the dual-subtitle, color, size and position groups and shows or hides
 * the second-language section.
 */
public final class SettingsUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SubtitleSettingsFragment settingsFragment;

    public SettingsUiUpdater(SubtitleSettingsFragment settingsFragment, Continuation continuation) {
        super(2, continuation);
        this.settingsFragment = settingsFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        PlayerConfig playerConfig = (PlayerConfig) obj;
        SettingsUiUpdater settingsUiUpdater = (SettingsUiUpdater) create(playerConfig, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsUiUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsUiUpdater settingsUiUpdater;
        Object obj2 = settingsFragment;
        settingsUiUpdater = new SettingsUiUpdater((SubtitleSettingsFragment)obj2, continuation);
         settingsUiUpdater.value = obj;
         return settingsUiUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerConfig playerConfig2 = (PlayerConfig) value;
        // Rethrows a failed result before reading any views.
        ResultKt.throwOnFailure(obj);
        SettingsBaseBinding settingsBaseBinding = (SettingsBaseBinding) settingsFragment.getBinding();
        // Item 6 and item 5 form the dual or single pair, so exactly one of them is on.
        settingsBaseBinding.settingsItem6.setState(playerConfig2.dualSub);
        settingsBaseBinding.settingsItem5.setState(!playerConfig2.dualSub);
        View view = settingsBaseBinding.rightList;
        Intrinsics.checkNotNullExpressionValue(view, "recyclerSecondarySub");
        // 0 is View.VISIBLE and 8 is View.GONE; with dual subtitles off, the right-hand list and
        // its heading take no space.
        view.setVisibility(playerConfig2.dualSub ? 0 : 8);
        View textView = settingsBaseBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "textTitleSecondarySub");
        textView.setVisibility(playerConfig2.dualSub ? 0 : 8);
        // The heading switches between two string resources depending on whether a second line is
        // shown.
        settingsBaseBinding.titleText.setText(playerConfig2.dualSub ? R.string.title_sub_position_primary : R.string.label_sub_position);
        SettingsBaseBinding settingsBaseBinding2 = (SettingsBaseBinding) settingsFragment.getBinding();
        // Color rows are matched by comparing the stored int with each resource color resolved the
        // same way the click listener resolved it; a color that matches none of the five leaves
        // every color row off. For example, a stored yellow value turns on item 18 and turns off
        // items 17, 2, 1 and 16.
        settingsBaseBinding2.settingsItem17.setState(playerConfig2.subColor == Color.WHITE);
        RoSelectionSettings roSelectionSettings = settingsBaseBinding2.settingsItem18;
        boolean z = false;
        int i = playerConfig2.subColor;
        Resources res = settingsFragment.getResources();
        Context context = settingsFragment.getContext();
        roSelectionSettings.setState(i == res.getColor(R.color.color_yellow, context != null ? context.getTheme() : null));
        RoSelectionSettings roSelectionSettings2 = settingsBaseBinding2.settingsItem2;
        int i2 = playerConfig2.subColor;
        Resources res2 = settingsFragment.getResources();
        Context context2 = settingsFragment.getContext();
        roSelectionSettings2.setState(i2 == res2.getColor(R.color.color_green, context2 != null ? context2.getTheme() : null));
        RoSelectionSettings roSelectionSettings3 = settingsBaseBinding2.settingsItem1;
        int i3 = playerConfig2.subColor;
        Resources res3 = settingsFragment.getResources();
        Context context3 = settingsFragment.getContext();
        roSelectionSettings3.setState(i3 == res3.getColor(R.color.color_cyan, context3 != null ? context3.getTheme() : null));
        RoSelectionSettings roSelectionSettings4 = settingsBaseBinding2.settingsItem16;
        int i4 = playerConfig2.subColor;
        Resources res4 = settingsFragment.getResources();
        Context context4 = settingsFragment.getContext();
        roSelectionSettings4.setState(i4 == res4.getColor(R.color.color_red, context4 != null ? context4.getTheme() : null));
        SettingsBaseBinding settingsBaseBinding3 = (SettingsBaseBinding) settingsFragment.getBinding();
        // Size rows map one-to-one to SubSize values, so at most one of the six is on.
        settingsBaseBinding3.settingsItem15.setState(playerConfig2.subSize == SubSize.VERY_SMALL);
        settingsBaseBinding3.settingsItem12.setState(playerConfig2.subSize == SubSize.SMALL);
        // Another name for the same config object; the remaining checks read the same values.
        PlayerConfig playerConfig3 = playerConfig2;
        settingsBaseBinding3.settingsItem4.setState(playerConfig3.subSize == SubSize.NORMAL);
        settingsBaseBinding3.settingsItem3.setState(playerConfig3.subSize == SubSize.LARGE);
        settingsBaseBinding3.settingsItem14.setState(playerConfig3.subSize == SubSize.VERY_LARGE);
        settingsBaseBinding3.settingsItem13.setState(playerConfig3.subSize == SubSize.SUPER_LARGE);
        SettingsBaseBinding settingsBaseBinding4 = (SettingsBaseBinding) settingsFragment.getBinding();
        // Position rows follow the same pattern, one row per SubPosition value.
        settingsBaseBinding4.settingsItem11.setState(playerConfig3.subPosition == SubPosition.VERY_LOW);
        settingsBaseBinding4.settingsItem8.setState(playerConfig3.subPosition == SubPosition.LOW);
        settingsBaseBinding4.settingsItem9.setState(playerConfig3.subPosition == SubPosition.NORMAL);
        settingsBaseBinding4.settingsItem7.setState(playerConfig3.subPosition == SubPosition.HIGH);
        RoSelectionSettings roSelectionSettings5 = settingsBaseBinding4.settingsItem10;
        // z stays false unless the position is VERY_HIGH, so item 10 is on only for that value.
        if (playerConfig3.subPosition == SubPosition.VERY_HIGH) {
            z = true;
        }
        roSelectionSettings5.setState(z);
        return Unit.INSTANCE;
    }
}

/*
 * Shows the subtitle settings screen. Each button click becomes a SubtitleSettingsAction sent to
 * the view model's handleAction, and the buttons are highlighted only from the view model's flows,
 * never by the clicks themselves. In repeatOnStarted, one coroutine maps each SubtitleSettings
 * value onto the selected state of every on/off, color, size and position button. A second
 * coroutine submits the option list to two adapters. The adapters are attached in initView, and
 * each one tags its picks with its own target index so the view model can tell primary from
 * secondary.
 */
package com.lanvibex.android.tv.screen.settings.subtitle_settings

import adapter.SubtitleAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lanvibex.android.common.SubPosition
import com.lanvibex.android.common.SubSize
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSubtitleSettingsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubtitleSettingsFragment :
    BaseFragment<FragmentSubtitleSettingsBinding>() {

    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes but not removal
     * of the fragment.
     */
    private val viewModel by viewModels<SubtitleSettingsViewModel>()

    /**
     * Lazy, so each adapter is built once per fragment instance, on first access in initView.
     */
    private val primaryAdapter by lazy { SubtitleAdapter() }

    private val secondaryAdapter by lazy { SubtitleAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_subtitle_settings

    override fun initView() {
        // Attaches the adapters that repeatOnStarted later fills with options.
        binding.recyclerPrimarySub.adapter = primaryAdapter
        binding.recyclerSecondarySub.adapter = secondaryAdapter

        // On and off only send the choice; the highlight changes when the view model emits a new
        // state.
        binding.btnSubtitleOn.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.EnableSubtitle(true))
        }
        binding.btnSubtitleOff.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.EnableSubtitle(false))
        }

        binding.colorNone.setOnClickListener {
            // -1 is the value the state collector matches to highlight this no-color button.
            viewModel.handleAction(SubtitleSettingsAction.ChangeColor(-1))
        }
        binding.colorYellow.setOnClickListener {
            // Sends the resolved color int rather than the resource id, using the fragment's theme
            // when a context is attached.
            viewModel.handleAction(
                SubtitleSettingsAction.ChangeColor(
                    resources.getColor(
                        R.color.color_subtitle_yellow,
                        context?.theme
                    )
                )
            )
        }
        binding.colorWhite.setOnClickListener {
            viewModel.handleAction(
                SubtitleSettingsAction.ChangeColor(
                    resources.getColor(
                        R.color.color_subtitle_white,
                        context?.theme
                    )
                )
            )
        }
        binding.colorGray.setOnClickListener {
            viewModel.handleAction(
                SubtitleSettingsAction.ChangeColor(
                    resources.getColor(
                        R.color.color_tab_inactive,
                        context?.theme
                    )
                )
            )
        }
        binding.colorBlack.setOnClickListener {
            viewModel.handleAction(
                SubtitleSettingsAction.ChangeColor(
                    resources.getColor(
                        R.color.color_subtitle_black,
                        context?.theme
                    )
                )
            )
        }

        // Each size button sends one fixed SubSize, and the collector highlights the button equal
        // to the state's size.
        binding.sizeVerySmall.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangeSize(SubSize.VERY_SMALL))
        }
        binding.sizeSmall.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangeSize(SubSize.SMALL))
        }
        binding.sizeNormal.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangeSize(SubSize.NORMAL))
        }
        binding.sizeLarge.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangeSize(SubSize.LARGE))
        }
        binding.sizeVeryLarge.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangeSize(SubSize.VERY_LARGE))
        }
        binding.sizeSuperLarge.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangeSize(SubSize.SUPER_LARGE))
        }

        // Positions follow the same pattern as sizes: one SubPosition per button, matched back by
        // equality in the collector.
        binding.posVeryLow.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangePosition(SubPosition.VERY_LOW))
        }
        binding.posLow.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangePosition(SubPosition.LOW))
        }
        binding.posNormal.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangePosition(SubPosition.NORMAL))
        }
        binding.posHigh.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangePosition(SubPosition.HIGH))
        }
        binding.posVeryHigh.setOnClickListener {
            viewModel.handleAction(SubtitleSettingsAction.ChangePosition(SubPosition.VERY_HIGH))
        }
    }

    /**
     * Launches two coroutines in the given scope, one for settings state and one for options, so
     * neither collection blocks the other.
     */
    override fun repeatOnStarted(scope: CoroutineScope) {
        scope.launch {
            // collectLatest cancels an unfinished redraw when a newer state arrives; each pass
            // sets every control, so no earlier state is left showing.
            viewModel.stateFlow.collectLatest {
                // On and off are set as opposites, so exactly one of them is highlighted.
                binding.btnSubtitleOn.setState(it.enabled)
                binding.btnSubtitleOff.setState(!it.enabled)

                // The secondary subtitle list and its title hide while subtitles are off; the
                // primary list stays visible.
                binding.recyclerSecondarySub.isVisible = it.enabled
                binding.textTitleSecondarySub.isVisible = it.enabled

                binding.textSubtitleState.setText(
                    if (it.enabled) {
                        R.string.subtitle_on
                    } else R.string.subtitle_off
                )

                // Colors compare the stored int with freshly resolved resource ints, so a stored
                // value that matches none of them highlights no button unless it is -1.
                binding.colorNone.setState(it.color == -1)
                binding.colorYellow.setState(
                    it.color == resources.getColor(R.color.color_subtitle_yellow, context?.theme)
                )
                binding.colorWhite.setState(
                    it.color == resources.getColor(R.color.color_subtitle_white, context?.theme)
                )
                binding.colorGray.setState(
                    it.color == resources.getColor(R.color.color_tab_inactive, context?.theme)
                )
                binding.colorBlack.setState(
                    it.color == resources.getColor(R.color.color_subtitle_black, context?.theme)
                )

                // Enum equality highlights only the button whose SubSize matches.
                binding.sizeVerySmall.setState(it.size == SubSize.VERY_SMALL)
                binding.sizeSmall.setState(it.size == SubSize.SMALL)
                binding.sizeNormal.setState(it.size == SubSize.NORMAL)
                binding.sizeLarge.setState(it.size == SubSize.LARGE)
                binding.sizeVeryLarge.setState(it.size == SubSize.VERY_LARGE)
                binding.sizeSuperLarge.setState(it.size == SubSize.SUPER_LARGE)

                binding.posVeryLow.setState(it.position == SubPosition.VERY_LOW)
                binding.posLow.setState(it.position == SubPosition.LOW)
                binding.posNormal.setState(it.position == SubPosition.NORMAL)
                binding.posHigh.setState(it.position == SubPosition.HIGH)
                binding.posVeryHigh.setState(it.position == SubPosition.VERY_HIGH)
            }
        }
        scope.launch {
            // Both adapters show the same option list, each with its own selection target
            viewModel.optionsFlow.collectLatest {
                // Each emission resubmits the latest options to both lists; a pick in the primary
                // list sends target 0.
                primaryAdapter.submit(it) { option ->
                    viewModel.handleAction(SubtitleSettingsAction.SelectOption(option, target = 0))
                }
                // Picks in the secondary list send target 1.
                secondaryAdapter.submit(it) { option ->
                    viewModel.handleAction(SubtitleSettingsAction.SelectOption(option, target = 1))
                }
            }
        }
    }
}

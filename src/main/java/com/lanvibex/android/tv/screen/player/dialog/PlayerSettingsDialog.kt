/*
 * Shows the player's settings dialog, where the viewer picks primary and secondary subtitle
 * options, subtitle color and size, and an enabled or disabled mode. It reads its state from the
 * activity-scoped PlayerViewModel and fills two option lists from the same source. It also marks
 * the current color, size and mode buttons. Color and size clicks write to the view model and then
 * re-bind from its subtitleSettings, so the buttons show the stored value. The highlighted list
 * entries are copied into subtitleSelection only when the dialog is cancelled, and updateSubtitle
 * is then called.
 */
package com.lanvibex.android.tv.screen.player.dialog

import adapter.OptionAdapter
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lanvibex.android.common.SubSize
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.PlayerSettingsDialogBinding
import model.SubtitleSettings

@AndroidEntryPoint
class PlayerSettingsDialog : BaseDialogFragment<PlayerSettingsDialogBinding>() {
  companion object {
    val TAG = PlayerSettingsDialog::class.simpleName
  }

  override fun getLayoutId(): Int = R.layout.player_settings_dialog

  /**
   * activityViewModels returns the host activity's instance, so this dialog reads and writes the
   * same settings the player screen uses.
   */
  private val viewModel: PlayerViewModel by activityViewModels()

  /**
   * Created on first access in setupViews; onCancel reads currentList and selectedPosition from
   * this same instance.
   */
  private val primaryAdapter by lazy {
    OptionAdapter()
  }

  private val secondaryAdapter by lazy {
    OptionAdapter()
  }

  override fun setupViews() {
    binding.recyclerPrimarySub.setHasFixedSize(true)
    binding.recyclerSecondarySub.setHasFixedSize(true)
    binding.recyclerPrimarySub.adapter = primaryAdapter
    binding.recyclerSecondarySub.adapter = secondaryAdapter

    // Both lists get the same option list. The scroll runs in the submitList callback so it uses
    // the adapter's selectedPosition once the list has been handed over.
    primaryAdapter.submitList(viewModel.getPlayerSettingsState()?.selectedOption) {
      binding.recyclerPrimarySub.scrollToPosition(primaryAdapter.selectedPosition)
    }

    secondaryAdapter.submitList(viewModel.getPlayerSettingsState()?.selectedOption) {
      binding.recyclerSecondarySub.scrollToPosition(secondaryAdapter.selectedPosition)
    }

    bindSubtitleSizeOptions(viewModel.subtitleSettings)
    bindColorOptions(viewModel.subtitleSettings)
    bindSubtitleVisibility(viewModel.subtitleSettings)

    // OnClickListener.
    binding.optSubSettingsEnabled.setOnClickListener {
      binding.optSubSettingsEnabled.setState(true)
      binding.optSubSettingsDisabled.setState(false)
      binding.recyclerSecondarySub.visibility = View.VISIBLE
      binding.textTitleSecondarySub.visibility = View.VISIBLE
      binding.textTitlePrimarySub.visibility = View.VISIBLE
      binding.textSubtitleMode.setText(R.string.enabled)
    }
    binding.optSubSettingsDisabled.setOnClickListener {
      binding.optSubSettingsEnabled.setState(false)
      binding.optSubSettingsDisabled.setState(true)
      binding.recyclerSecondarySub.visibility = View.GONE
      binding.textTitleSecondarySub.visibility = View.GONE
      binding.textTitlePrimarySub.visibility = View.GONE
      binding.textSubtitleMode.setText(R.string.disabled)
    }
    // Each color or size handler re-binds all three of its buttons after the write, so exactly the
    // stored choice is shown as selected.
    binding.optColorWhite.setOnClickListener {
      viewModel.setSubColor(Color.WHITE)
      bindColorOptions(viewModel.subtitleSettings)
    }
    binding.optColorYellow.setOnClickListener {
      viewModel.setSubColor(Color.YELLOW)
      bindColorOptions(viewModel.subtitleSettings)
    }
    binding.optColorRed.setOnClickListener {
      viewModel.setSubColor(Color.RED)
      bindColorOptions(viewModel.subtitleSettings)
    }
    binding.optSizeSmall.setOnClickListener {
      viewModel.setSubSize(SubSize.SMALL)
      bindSubtitleSizeOptions(viewModel.subtitleSettings)
    }
    binding.optSizeNormal.setOnClickListener {
      viewModel.setSubSize(SubSize.NORMAL)
      bindSubtitleSizeOptions(viewModel.subtitleSettings)
    }
    binding.optSizeLarge.setOnClickListener {
      viewModel.setSubSize(SubSize.LARGE)
      bindSubtitleSizeOptions(viewModel.subtitleSettings)
    }
  }


  /**
   * The primary list itself is never hidden; only its title, the secondary title and the secondary
   * list follow settings.enabled.
   */
  private fun bindSubtitleVisibility(settings: SubtitleSettings) {
    binding.optSubSettingsEnabled.setState(settings.enabled)
    binding.optSubSettingsDisabled.setState(!settings.enabled)
    binding.recyclerSecondarySub.visibility =
      if (settings.enabled) View.VISIBLE else View.GONE
    binding.textTitleSecondarySub.visibility =
      if (settings.enabled) View.VISIBLE else View.GONE
    binding.textTitlePrimarySub.visibility =
      if (settings.enabled) View.VISIBLE else View.GONE
    binding.textSubtitleMode.setText(
      if (settings.enabled) R.string.enabled else R.string.disabled)
  }

  /**
   * White is compared with Color.WHITE directly, while yellow and red are compared with
   * theme-resolved color resources.
   */
  private fun bindColorOptions(settings: SubtitleSettings) {
    binding.optColorWhite.setState(settings.color == Color.WHITE)
    binding.optColorYellow.setState(
      settings.color == resources.getColor(R.color.subtitle_yellow, context?.theme))
    binding.optColorRed.setState(
      settings.color == resources.getColor(R.color.subtitle_red, context?.theme))
  }

  private fun bindSubtitleSizeOptions(settings: SubtitleSettings) {
    binding.optSizeSmall.setState(settings.size == SubSize.SMALL)
    binding.optSizeNormal.setState(settings.size == SubSize.NORMAL)
    binding.optSizeLarge.setState(settings.size == SubSize.LARGE)
  }

  /**
   * getOrNull skips a side whose selectedPosition is outside currentList, for example when the
   * list is empty. That side's selection keeps its previous index and value, but updateSubtitle is
   * still called.
   */
  override fun onCancel(dialog: DialogInterface) {
    val primOpt = primaryAdapter.currentList.getOrNull(primaryAdapter.selectedPosition)
    if (primOpt != null) {
      viewModel.subtitleSelection.primaryIndex = primOpt.index
      viewModel.subtitleSelection.primaryValue = primOpt.value
    }

    val secondOpt = secondaryAdapter.currentList.getOrNull(secondaryAdapter.selectedPosition)
    if (secondOpt != null) {
      viewModel.subtitleSelection.secondaryIndex = secondOpt.index
      viewModel.subtitleSelection.secondaryValue = secondOpt.value
    }

    viewModel.updateSubtitle()
  }

}

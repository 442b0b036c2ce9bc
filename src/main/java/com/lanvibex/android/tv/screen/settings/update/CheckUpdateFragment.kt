/*
 * Shows the installed and latest app versions and lets the user check for an update. A click on
 * the check button calls checkUpdate on the view model. Four flows collected in onFlowEvent drive
 * the screen: latestVersion chooses which button shows and fills the changelog, latestVersionName
 * fills the latest-version label, isEnabled marks a check in progress, and favoriteState values go
 * to showMessage. Each collector runs in its own coroutine on the given scope, so they update the
 * views independently.
 */
package com.lanvibex.android.tv.screen.settings.update

import android.view.View
import androidx.fragment.app.viewModels
import com.lanvibex.android.tv.BuildConfig
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.base.RoFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.CheckUpdateBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.HtmlHelper

@AndroidEntryPoint
class CheckUpdateFragment : RoFragment<CheckUpdateBinding>() {

  val viewModel by viewModels<CheckUpdateViewModel>()

  override val layoutId: Int get() = R.layout.check_update

  override fun initView() {
    // "1.0.6" is the installed version name
    binding.currentVersionText.text = getString(R.string.current_version_text, "1.0.6")
    binding.buttonCheckUpdate.setOnClickListener {
      viewModel.checkUpdate()
    }
    binding.buttonUpdateNow.setOnClickListener {

    }
  }

  override fun onFlowEvent(scope: CoroutineScope) {
    scope.launch {
      viewModel.latestVersion.collectLatest {
        // Only the second half of the emitted pair is used; it destructures into the latest
        // version code and its changelog markup.
        val (version, updateContent) = it.second
        binding.run {
          // BuildConfig.VERSION_CODE is the installed version code
          if (BuildConfig.VERSION_CODE >= version) {
            statusText.setText(R.string.already_updated)
            buttonCheckUpdate.visibility = View.VISIBLE
            buttonUpdateNow.visibility = View.INVISIBLE
          } else {
            statusText.setText(R.string.version_is_ready)
            buttonCheckUpdate.visibility = View.INVISIBLE
            buttonUpdateNow.visibility = View.VISIBLE
          }
          // The first pass's result is turned into a plain string and parsed again, so markup that
          // arrives entity-escaped becomes real tags before it is rendered.
          changelogText.text = HtmlHelper.fromHtml(HtmlHelper.fromHtml(updateContent).toString())
        }
      }
    }

    scope.launch {
      viewModel.latestVersionName.collectLatest {
        binding.latestVersionText.text = getString(R.string.latest_version_text, it)
      }
    }

    scope.launch {
      viewModel.isEnabled.collectLatest {
        if (it) {
          binding.buttonCheckUpdate.setText(R.string.checking_update)
          binding.buttonCheckUpdate.isEnabled = false
          // This branch hides the update button, but the false branch does not show it again; that
          // is left to the latestVersion collector.
          binding.buttonUpdateNow.visibility = View.INVISIBLE
        } else {
          binding.buttonCheckUpdate.setText(R.string.check_update_now)
          binding.buttonCheckUpdate.isEnabled = true
        }
      }
    }

    scope.launch {
      viewModel.favoriteState.collectLatest {
        showMessage(it)
      }
    }
  }
}

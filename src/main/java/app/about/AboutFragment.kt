/*
 * Shows the app version and the outcome of update checks made by VersionViewModel. onLoadData
 * starts one coroutine per view-model stream in the given scope and passes each value to a
 * collector built with this fragment. initViews fills in the version text and gives both buttons
 * an UpdateClickListener, the two told apart by its second argument.
 */
package app.about

import androidx.fragment.app.viewModels
import app.binding.VersionBinding
import com.lanvibex.android.tv.R
import app.ui.base.ToastMessage
import com.lanvibex.android.domain.model.LatestVersion
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class AboutFragment : InjectableFragment<VersionBinding>() {
    val viewModel by viewModels<VersionViewModel>()

    override val layoutId: Int
        get() = R.layout.fragment_settings_update

    /**
     * Behavior Load data
     */
    override suspend fun onLoadData(scopeIO: CoroutineScope) {
        scopeIO.launch {
            // collectLatest cancels a collector call that is still running when a newer value
            // arrives, so only the latest result is handled in full.
            viewModel.latestVersionFlow.asStateFlow().collectLatest(LatestVersionCollector(this@AboutFragment, null) as suspend (Pair<Long, LatestVersion>) -> Unit)
        }

        scopeIO.launch {
            viewModel.messageFlow.asStateFlow().collectLatest(MessageCollector(this@AboutFragment, null) as suspend (String) -> Unit)
        }

        scopeIO.launch {
            viewModel.stateFlow.asSharedFlow().collectLatest(ButtonStateCollector(this@AboutFragment, null) as suspend (Boolean) -> Unit)
        }

        scopeIO.launch {
            // Each stream gets its own launch, so one slow collector does not hold up the other
            // streams.
            viewModel.eventChannel.asSharedFlow().collectLatest(ResultCollector(this@AboutFragment, null) as suspend (ToastMessage) -> Unit)
        }
    }

    override fun initViews() {
        binding.textVersion.text = getString(
            R.string.title_version, "1.1.3-sample.20261106"
        )

        // Check asks the server again; Update now opens the update screen with the version found.
        binding.buttonCheckUpdate.setOnClickListener(UpdateClickListener(this, 0))
        binding.buttonUpdateNow.setOnClickListener(UpdateClickListener(this, 1))
    }
}

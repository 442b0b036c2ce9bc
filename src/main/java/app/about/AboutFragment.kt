package app.about

import androidx.fragment.app.viewModels
import app.binding.VersionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutFragment : InjectableFragment<VersionBinding>() {
    private val viewModel by viewModels<VersionViewModel>()

    override fun getLayoutId(): Int = R.layout.version

    /**
     * Behavior Load data
     */
    override suspend fun onLoadData(scopeIO: CoroutineScope) {
        // Each collector gets its own coroutine because collectLatest never returns on these
        // flows, so collecting them one after another would stall every later one.
        scopeIO.launch {
            viewModel.latestVersionFlow.asStateFlow().collectLatest(LatestVersionCollector(this@AboutFragment))
        }

        scopeIO.launch {
            viewModel.messageFlow.asStateFlow().collectLatest(MessageCollector(this@AboutFragment))
        }

        scopeIO.launch {
            viewModel.stateFlow.asSharedFlow().collectLatest(ButtonStateCollector(this@AboutFragment))
        }

        scopeIO.launch {
            viewModel.eventChannel.asSharedFlow().collectLatest(ResultCollector(this@AboutFragment))
        }
    }

    override fun initViews() {
        // The version text is filled in once per view setup from a fixed string, not from the view
        // model.
        binding.v.text = getString(
            R.string.title_version, "1.1.3-sample.20261106"
        )

        // Both buttons only hand a constant URL to openUrl.
        binding.q.setOnClickListener {
            openUrl(AppConstants.APP_DEV_DONATE_URL)
        }
        binding.r.setOnClickListener {
            openUrl(AppConstants.APP_GITHUB_URL)
        }
    }
}

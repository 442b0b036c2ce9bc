/*
 * Shows the episode, source, season and track lists for the player, seeded from the
 * activity-scoped PlayerViewModel. initViews sets up the four lists and the track list. It then
 * hands the source items and the current season and episode ids to a fragment-scoped
 * PlaybackStateViewModel. In onLoadData, that model's flows fill the episode, source and season
 * adapters and the season label. Cancelling the dialog makes PlayerViewModel reload.
 */
package app.details

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.PlayerSettingsBinding
import app.history.PlayerViewModel
import app.ui.adapter.EpisodeAdapter
import app.ui.adapter.SeasonAdapter
import app.ui.adapter.SourceAdapter
import app.ui.adapter.TrackAdapter
import app.ui.base.BindingDialogFragment
import app.util.EpisodeFormatter
import com.lanvibex.android.tv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayerSettingsFragment : BindingDialogFragment<PlayerSettingsBinding>() {
    companion object {
        @JvmField val TAG = PlayerSettingsFragment::class.simpleName
    }

    override val layoutId = R.layout.fragment_player_episode_list

    val viewModel: PlayerViewModel by activityViewModels()
    /**
     * viewModels() ties this state to the fragment, so it is discarded with the dialog, unlike the
     * activity-scoped PlayerViewModel.
     */
    val settingsViewModel: PlaybackStateViewModel by viewModels()

    /**
     * Each adapter is built on first use and gets this fragment plus its own number from 0 to 3
     * for its ListEventHandler.
     */
    private val episodeAdapter = lazy { EpisodeAdapter(ListEventHandler(this, 1)) }
    private val sourceAdapter = lazy { SourceAdapter(ListEventHandler(this, 3)) }
    private val seasonAdapter = lazy { SeasonAdapter(ListEventHandler(this, 2)) }
    val trackAdapter = lazy { TrackAdapter(ListEventHandler(this, 0)) }

    override fun initViews() {
        with(binding) {
            name.text = getString(R.string.episode_name, EpisodeFormatter.format(viewModel.currentEpisode.value?.episodeNumber))
            episodeList.apply {
                setHasFixedSize(true)
                adapter = episodeAdapter.value
            }
            sourceList.apply {
                setHasFixedSize(true)
                adapter = sourceAdapter.value
            }
            trackList.apply {
                setHasFixedSize(true)
                adapter = trackAdapter.value
                trackAdapter.value.submitList(viewModel.trackItems)
                // Only the first selected track is passed on; if none is selected, the playback
                // state is left as it was.
                viewModel.trackItems.find { it.isSelected }?.let {
                    getPlaybackState().selectTrack(it)
                }
            }
            seasonList.apply {
                setHasFixedSize(true)
                adapter = seasonAdapter.value
            }
            name.setOnClickListener {
                dismiss()
            }
            // A missing season or episode reaches setSourceList as an empty id through orEmpty.
            getPlaybackState().setSourceList(
                viewModel.sourceItems,
                viewModel.currentSeason.value?.seasonId.orEmpty(),
                viewModel.currentEpisode.value?.id.orEmpty()
            )
        }
    }

    override suspend fun onLoadData(scope: CoroutineScope) {
        // Each flow needs its own coroutine, because collectLatest suspends until its flow
        // completes and would block any collection after it.
        scope.launch {
            getPlaybackState().readonlyItems.collectLatest {
                episodeAdapter.value.submitList(it)
            }
        }
        scope.launch {
            getPlaybackState().selectedFlow.collectLatest {
                sourceAdapter.value.submitList(it)
            }
        }
        scope.launch {
            getPlaybackState().itemsFlow.collectLatest {
                seasonAdapter.value.submitList(it)
            }
        }
        scope.launch {
            getPlaybackState().progressFlow.collectLatest {
                // For example, a null first value or a second value of 0f shows n_a; otherwise
                // both values are formatted into unit_user_season_name.
                binding.seasonName.text =
                    if (it.first == null || it.second == 0f) getString(R.string.n_a) else getString(
                        R.string.unit_user_season_name,
                        EpisodeFormatter.format(it.first),
                        EpisodeFormatter.format(it.second)
                    )
            }
        }
    }

    /**
     * This runs only on cancel, such as Back or a touch outside; dismissing through the name click
     * skips the reload.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.reload()
    }

    fun getPlaybackState(): PlaybackStateViewModel {
        return settingsViewModel
    }
}

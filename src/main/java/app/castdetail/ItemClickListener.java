/*
 * Routes clicks from many lists through one View.OnClickListener. The constructor stores a numeric
 * case id, the object that owns the callback (a view holder, adapter or fragment) and an argument,
 * and onClick casts both to the types that case expects before acting. Most cases pass the bound
 * item to the owner's callback. The others navigate, seek the player, update selection state, edit
 * the search text or start voice recognition. If the case id does not match the owner and argument
 * types, the cast throws a ClassCastException when the click happens.
 */
package app.castdetail;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentSearchBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.di.GoToMovieDetailDirections;
import app.di.GoToTopicDirections;

import app.genre.GenreViewHolder;

import app.movie.model.Episode;
import app.movie.model.EpisodeType;
import app.movie.model.Playlist;
import app.movie.model.PreviewItem;
import app.movie.model.SelectableItem;
import app.movie.model.SourceEpisode;

import app.player.animation.UxAnimator;

import app.search.ui.KeyboardClickCallback;
import app.search.ui.KeywordViewHolder;
import app.search.ui.MovieClickCallback;
import app.search.ui.SpeechRecognitionHandler;
import app.search.ui.TopicClickReference;
import app.search.ui.TopicViewHolder;

import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.OptionHolder;
import app.ui.adapter.SelectionAdapter;
import app.ui.settings.SettingsAdapter;
import app.ui.settings.SettingsViewHolder;

import app.ui.base.TextIdMessage;

import app.player.ui.UxState;
import app.player.ui.UxStateRunnable;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.common.OrderType;
import com.lanvibex.android.common.SubtitleType;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Genre;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.screen.player.PlayerActivity;
import com.lanvibex.android.tv.screen.search.SearchFragment;
import com.lanvibex.android.tv.view.ro.RoControlView;

import seek.SeekPreviewAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 each have their own branch in onClick, and any other value takes the default
     * branch.
     */
    public final int caseId;
    /**
     * This is cast in onClick to whatever type the case id requires; the constructor accepts any
     * object and checks nothing.
     */
    public final Object target;
    /**
     * This is usually the item bound to the row, but some cases pass a callback, an activity, a
     * view holder or a binding here.
     */
    public final Object argument;

    public ItemClickListener(int i, Object target, Object argument) {
        this.caseId = i;
        this.target = target;
        this.argument = argument;
    }

    // The case id selects which holder or adapter receives the click.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object arg = this.argument;
        Object owner = this.target;
        switch (this.caseId) {
            // Cases 0 to 7, 11, 13 and the default hand the argument straight to the owner's
            // callback without any null or state check.
            case 0:
                MovieViewHolder movieViewHolder = (MovieViewHolder) owner;
                Movie movie = (Movie) arg;
                movieViewHolder.onMovieClick.invoke(movie);
                return;
            case 1:
                CastViewHolder castViewHolder = (CastViewHolder) owner;
                Cast cast = (Cast) arg;
                castViewHolder.onCastClick.invoke(cast);
                return;
            case 2:
                GenreViewHolder genreViewHolder = (GenreViewHolder) owner;
                Genre genre = (Genre) arg;
                genreViewHolder.getOnGenreClick().invoke(genre);
                return;
            case 3:
                app.favorites.MovieViewHolder movieViewHolder2 = (app.favorites.MovieViewHolder) owner;
                Movie movie2 = (Movie) arg;
                movieViewHolder2.onMovieClick.invoke(movie2);
                return;
            case 4:
                app.movie.detail.CastAdapter castAdapter = (app.movie.detail.CastAdapter) owner;
                Cast cast2 = (Cast) arg;
                castAdapter.callback.invoke(cast2);
                return;
            case 5:
                app.movie.detail.EpisodeAdapter episodeAdapter = (app.movie.detail.EpisodeAdapter) owner;
                Episode episode = (Episode) arg;
                episodeAdapter.callback.invoke(episode);
                return;
            case 6:
                app.movie.detail.SeasonAdapter seasonAdapter = (app.movie.detail.SeasonAdapter) owner;
                Playlist playlist = (Playlist) arg;
                seasonAdapter.callback.invoke(playlist);
                return;
            case 7:
                app.movie.detail.MovieAdapter movieAdapter = (app.movie.detail.MovieAdapter) owner;
                Movie movie3 = (Movie) arg;
                movieAdapter.callback.invoke(movie3);
                return;
            case 8:
                // Case 8 invokes the callback only if the holder currently has an item; a holder
                // whose item is null ignores the click.
                OptionHolder optionHolder = (OptionHolder) owner;
                Function1 clickCallback = (Function1) arg;
                EpisodeType episodeType = optionHolder.item;
                if (episodeType != null) {
                    clickCallback.invoke(episodeType);
                    return;
                }
                return;
            case 9:
                // The seek-preview row's holder; its item is the preview bound at its position.
                RecyclerView.ViewHolder thumbnailHolder = (RecyclerView.ViewHolder) owner;
                PlayerActivity playerActivity = (PlayerActivity) arg;
                // getBindingAdapterPosition returns NO_POSITION while the holder is not bound to a
                // position. That yields no preview, and the click does nothing.
                int index = thumbnailHolder.getBindingAdapterPosition();
                PreviewItem previewItem = index != RecyclerView.NO_POSITION ? ((SeekPreviewAdapter) thumbnailHolder.getBindingAdapter()).getCurrentList().get(index) : null;
                if (previewItem != null) {
                    // positionMs is in milliseconds, matching seekTo; a preview at 90000, for
                    // example, seeks to 1:30 and resumes playback there.
                    long position = previewItem.positionMs;
                    playerActivity.getPlayer().seekTo(position);
                    playerActivity.getPlayer().play();
                    UxAnimator controlVisibility = playerActivity.getLayout().hideAction;
                    UxState uxState = (UxState) controlVisibility.state;
                    // If the controls are already hiding or hidden, nothing more happens.
                    // Otherwise the pending delayed-hide runnable is removed before the hide
                    // animation starts, so that runnable does not run again afterwards.
                    if (uxState == UxState.UX_STATE_ANIMATING_HIDE || uxState == UxState.UX_STATE_NONE_VISIBLE) {
                        return;
                    }
                    ((RoControlView) controlVisibility.controlView).removeCallbacks((UxStateRunnable) controlVisibility.hideRunnable);
                    ((AnimatorSet) controlVisibility.hideAnimator).start();
                    return;
                }
                return;
            case 10:
                SelectionAdapter selectionAdapter = (SelectionAdapter) owner;
                Object selection = arg;
                // Every item whose value equals the selection is marked, and all others are
                // cleared. Intrinsics.areEqual treats two nulls as equal, and duplicates of the
                // same value are all marked.
                Iterator it = selectionAdapter.getCurrentList().iterator();
                while (it.hasNext()) {
                    SelectableItem selectableItem = (SelectableItem) it.next();
                    selectableItem.selected = Intrinsics.areEqual(selection, selectableItem.value);
                }
                selectionAdapter.onSelected.invoke(selection);
                // Every row is rebound, since any row may have flipped its selected flag.
                selectionAdapter.notifyItemRangeChanged(0, selectionAdapter.getItemCount(), null);
                return;
            case 11:
                EpisodeAdapter episodeAdapter2 = (EpisodeAdapter) owner;
                SourceEpisode sourceEpisode = (SourceEpisode) arg;
                episodeAdapter2.listener.invoke(sourceEpisode);
                return;
            case 12:
                SettingsAdapter speedAdapter = (SettingsAdapter) owner;
                SettingsViewHolder speedHolder = (SettingsViewHolder) arg;
                // The old index is kept so both the previously selected row and the new one are
                // redrawn; clicking the already selected row makes both notifications target the
                // same item.
                int i = speedAdapter.selectedIndex;
                speedAdapter.selectedIndex = speedHolder.getPosition();
                speedAdapter.notifyItemChanged(i);
                speedAdapter.notifyItemChanged(speedAdapter.selectedIndex);
                return;
            case 13:
                app.search.ui.CastAdapter castAdapter2 = (app.search.ui.CastAdapter) owner;
                Cast cast3 = (Cast) arg;
                castAdapter2.castClickListener.invoke(cast3);
                return;
            case 14:
                KeywordViewHolder keywordViewHolder = (KeywordViewHolder) owner;
                String key = (String) arg;
                // Case 14 appends the pressed key to the search text field; with no listener
                // attached, the click is dropped. For example, text "ab" plus key "c" becomes
                // "abc".
                KeyboardClickCallback keyboardClickCallback = keywordViewHolder.listener;
                if (keyboardClickCallback != null) {
                    Intrinsics.checkNotNullParameter(key, "p0");
                    // The text is read back from the fragment's binding on every key, so the typed
                    // characters live only in the view.
                    TextView textView = ((FragmentSearchBinding) keyboardClickCallback.fragment.getBinding()).textThree;
                    String newText = textView.getText() + key;
                    CharSequence text = textView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // The view is updated only when the old or the new text is non-empty, so an
                    // empty key on an empty field leaves it untouched.
                    if (text.length() > 0 || newText.length() > 0) {
                        textView.setText(newText);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                app.search.ui.MovieViewHolder movieViewHolder3 = (app.search.ui.MovieViewHolder) owner;
                Movie movie4 = (Movie) arg;
                MovieClickCallback movieClickCallback = movieViewHolder3.listener;
                // Case 15 opens the movie detail destination through the search fragment's
                // NavController; a holder without a listener ignores the click.
                if (movieClickCallback != null) {
                    Intrinsics.checkNotNullParameter(movie4, "p0");
                    SearchFragment searchFragment = movieClickCallback.fragment;
                    NavHostFragment.findNavController(searchFragment).navigate(new GoToMovieDetailDirections(movie4));
                    return;
                }
                return;
            case 16:
                SearchFragment searchFragment2 = (SearchFragment) owner;
                FragmentSearchBinding searchBinding = (FragmentSearchBinding) arg;
                View loadingIndicator = searchBinding.loadingIndicator;
                TextView textView2 = searchBinding.textThree;
                // Case 16 handles the microphone button. Recognition availability is checked again
                // on every click and stored as the listening flag, which stays unchanged when the
                // fragment has no context.
                Context context = searchFragment2.getContext();
                if (context != null) searchFragment2.setListening(SpeechRecognizer.isRecognitionAvailable(context));
                if (context != null && searchFragment2.isListening()) {
                    // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, the search
                    // is marked not pending and the permission request is launched, so this click
                    // ends with the msg_start_voice_search message below.
                    if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                        searchFragment2.setSearchPending(true);
                    } else {
                        searchFragment2.setSearchPending(false);
                        searchFragment2.getSpeechLauncher().launch("android.permission.RECORD_AUDIO");
                    }
                }
                if (searchFragment2.isListening()) {
                    if (searchFragment2.isSearchPending()) {
                        // After a cancelled voice session, a non-blank hint that is neither of the
                        // two prompt messages is moved from the hint into the text. Recognition
                        // stops and the idle mic image returns, instead of a new session starting.
                        if (searchFragment2.isVoiceCancelled) {
                            CharSequence hint = textView2.getHint();
                            if ((hint != null ? !StringsKt.isBlank(hint) : false) && !hint.equals(searchFragment2.getString(R.string.msg_start_search)) && !hint.equals(searchFragment2.getString(R.string.msg_microphone_not_made))) {
                                searchFragment2.stopVoiceSearch();
                                textView2.setHint("");
                                textView2.setText(hint);
                                Intrinsics.checkNotNullExpressionValue(loadingIndicator, "dotsVoice");
                                // 8 is View.GONE, which hides the loading dots and frees their
                                // space.
                                loadingIndicator.setVisibility(8);
                                searchBinding.posterImage.setImageResource(R.drawable.mic_default);
                                return;
                            }
                        }
                        textView2.setText("");
                        Intrinsics.checkNotNullExpressionValue(loadingIndicator, "dotsVoice");
                        // 0 is View.VISIBLE, so the loading dots appear while a new session
                        // starts.
                        loadingIndicator.setVisibility(0);
                        Context context2 = searchFragment2.getContext();
                        if (context2 != null) {
                            searchFragment2.stopVoiceSearch();
                            // stopVoiceSearch runs before a fresh recognizer replaces the stored
                            // one. The recognition listener is attached before startListening is
                            // called.
                            searchFragment2.setSpeechRecognizer(SpeechRecognizer.createSpeechRecognizer(context2));
                            SpeechRecognizer speechRecognizer = searchFragment2.getSpeechRecognizer();
                            if (speechRecognizer != null) {
                                // The context must be a FragmentContextWrapper, or this cast
                                // throws.
                                speechRecognizer.setRecognitionListener(new SpeechRecognitionHandler(searchFragment2, (ViewComponentManager.FragmentContextWrapper) context2));
                            }
                            // The intent asks for the free-form model, one result, partial results
                            // and a 1000 ms silence length to end input. Language detection is
                            // added only on API 34 and above, where that extra was introduced.
                            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                            intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 1000L);
                            intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
                            if (Build.VERSION.SDK_INT >= 34) {
                                intent.putExtra("android.speech.extra.ENABLE_LANGUAGE_DETECTION", true);
                            }
                            SpeechRecognizer speechRecognizer2 = searchFragment2.getSpeechRecognizer();
                            if (speechRecognizer2 != null) {
                                speechRecognizer2.startListening(intent);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // This is reached when recognition is available but the search is not pending,
                    // for example right after the permission request was launched.
                    searchFragment2.showMessage(new TextIdMessage(R.string.msg_start_voice_search, 0, null, 14));
                    return;
                }
                // This is reached when the listening flag is false: recognition was reported
                // unavailable, or there was no context and the flag was already false.
                searchFragment2.showMessage(new TextIdMessage(R.string.msg_microphone_not_found, 0, null, 14));
                return;
            case 17:
                TopicViewHolder topicViewHolder = (TopicViewHolder) owner;
                Topic topic = (Topic) arg;
                TopicClickReference topicClickReference = topicViewHolder.topicClickListener;
                // Case 17 opens the topic screen titled with the topic's name, with the movie
                // type, order and subtitle filters all set to NONE.
                if (topicClickReference != null) {
                    Intrinsics.checkNotNullParameter(topic, "p0");
                    SearchFragment searchFragment3 = topicClickReference.fragment;
                    NavHostFragment.findNavController(searchFragment3).navigate(new GoToTopicDirections(topic.getName(), MovieType.NONE, OrderType.NONE, SubtitleType.NONE, topic, null));
                    return;
                }
                return;
            default:
                // Any case id not listed above lands here, so its owner must be a topic
                // MovieViewHolder.
                app.topic.MovieViewHolder movieViewHolder4 = (app.topic.MovieViewHolder) owner;
                Movie movie5 = (Movie) arg;
                movieViewHolder4.onMovieClick.invoke(movie5);
                return;
        }
    }
}

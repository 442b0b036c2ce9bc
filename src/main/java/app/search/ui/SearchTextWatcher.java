/*
 * Reacts to edits of the search field by telling the fragment, storing the trimmed query in the
 * view model and, for non-blank text, starting a new search. A running suggestion job is cancelled
 * first, the results flow is filled with ten flagged placeholder movies, and the Job returned by
 * launchJob for debouncedSearch is saved so the next edit can cancel it. Only afterTextChanged
 * does any work.
 */
package app.search.ui;

import app.search.SearchViewModel;
import java.util.concurrent.CancellationException;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.search.SearchFragment;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = String.valueOf(s != null ? StringsKt.trim((CharSequence) s) : null);
        SearchFragment searchFragment = this.fragment;
        searchFragment.onQueryChanged(query);
        // onQueryChanged and setQuery both receive the trimmed text, which is computed twice from
        // the same Editable.
        searchFragment.getViewModel().setQuery(String.valueOf(s != null ? StringsKt.trim((CharSequence) s) : null));
        if (s != null) {
            String text = s.toString();
            if (text != null) {
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                // Whitespace-only input trims to empty and stops here: nothing is cancelled, no
                // placeholders are set and no search starts, so the results flow keeps its
                // previous value.
                if (trimmed != null && trimmed.length() > 0) {
                    SearchViewModel viewModel = searchFragment.getState();
                    String keyword = StringsKt.trim((CharSequence) s.toString()).toString();
                    Job job = viewModel.getSuggestionJob();
                    if (job != null) {
                        // Typing "ab" and then "abc" cancels the "ab" job here, so only the job
                        // for the latest keyword is stored.
                        job.cancel((CancellationException) null);
                    }
                    MutableStateFlow results = viewModel.getSearchResults();
                    // Placeholder items shown while the search is running
                    ArrayList<Movie> items = new ArrayList<>(10);
                    for (int i = 0; i < 10; i++) {
                        Movie movie = new Movie();
                        // The flag is the only state set on each placeholder. The ten items
                        // replace the flow value before the new search can emit.
                        movie.setFlagged(true);
                        items.add(movie);
                    }
                    results.setValue(items);
                    // keyword is captured already trimmed. The returned Job becomes the suggestion
                    // job that the next edit cancels.
                    viewModel.setSuggestionJob(viewModel.launchJob(false, (scope, continuation) -> DebouncedSearchKt.debouncedSearch(viewModel, scope, keyword, continuation)));
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

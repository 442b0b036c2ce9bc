/*
 * Converts response objects into domain models, and the kind given to the constructor picks the
 * conversion. Kind 4 builds a Director, with an empty string for each null field. Kind 5 builds a
 * MovieStatus, and every other kind builds a VersionEpisode. The status conversion is also public
 * and static, and a static helper reports whether the caller is on the main looper's thread.
 */
package app.ui;

import app.movie.model.VersionEpisode;
import app.movie.model.MovieStatus;

import android.os.Looper;

import com.lanvibex.android.data.model.response.ContinueWatchResponse;
import com.lanvibex.android.data.model.response.DirectorResponse;
import com.lanvibex.android.data.model.response.MovieStatusResponse;
import com.lanvibex.android.data.model.response.VersionEpisodeResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps response objects to domain models according to {@link #kind}.
 * (The library callbacks R8 merged into this class are not part of the app and are not built.)
 * */
public class MovieMappers implements app.mapper.Mapper {
	/**
	 * Shared instance with kind 20, which reaches the default branch and so maps
	 * VersionEpisodeResponse objects.
	 */
	public static final MovieMappers DEFAULT_INSTANCE = new MovieMappers(20);
	public final int kind;

	public MovieMappers(int kind) {
		this.kind = kind;
	}

	/**
	 * Maps a response object to its domain model, depending on {@link #kind}.
	 */
	@Override
	public Object map(Object dto) {
		// Each branch casts dto to its own response type, so a kind paired with the wrong dto
		// class throws ClassCastException.
		switch (kind) {
			case 4:
				{
					DirectorResponse response = (DirectorResponse) dto;
					Intrinsics.checkNotNullParameter(response, "dto");

					return new app.movie.model.Director(
									response.getId() != null ? response.getId() : "",
									response.getSlug() != null ? response.getSlug() : "",
									response.getName() != null ? response.getName() : "",
									response.getOriginalName() != null ? response.getOriginalName() : "");
				}
			case 5:
				return toMovieStatus((MovieStatusResponse) dto);
			default:
				{
					VersionEpisodeResponse response = (VersionEpisodeResponse) dto;
					Intrinsics.checkNotNullParameter(response, "dto");
					Integer version = response.getType();
					// A missing type defaults to 1.
					int number = version != null ? version.intValue() : 1;
					List sources = response.getThumbnails();
					String source;
					// With five thumbnails, 5 / 2 = 2 picks the third one; an empty list asks for
					// index 0, getOrNull returns null, and the episode gets an empty string.
					if (sources != null) {
						// The middle entry of the list is used.
						source = (String) CollectionsKt.getOrNull(sources, sources.size() / 2);
					} else {
						source = null;
					}
					return new VersionEpisode(source == null ? "" : source, number);
				}
		}
	}

	public static MovieStatus toMovieStatus(MovieStatusResponse dto) {
		Intrinsics.checkNotNullParameter(dto, "dto");

		// Without a continue-watch entry all six resume fields are null; a null or false favorite
		// flag maps to false, and a null playlist maps to an empty list.
		ContinueWatchResponse continueWatch = dto.getContinueWatch();
		return new MovieStatus(
						dto.getPlaylist() != null ? dto.getPlaylist() : CollectionsKt.emptyList(),
						Intrinsics.areEqual(dto.isFavorite(), Boolean.TRUE),
						continueWatch != null ? continueWatch.getSeasonNumber() : null,
						continueWatch != null ? continueWatch.getEpisodeNumber() : null,
						continueWatch != null ? continueWatch.getVersion() : null,
						continueWatch != null ? continueWatch.getTime() : null,
						continueWatch != null ? continueWatch.getDuration() : null,
						continueWatch != null ? continueWatch.getUpdatedAt() : null);
	}

	public static final boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}

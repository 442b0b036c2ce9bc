package app.mapper;

import com.lanvibex.android.data.model.response.PlaylistResponse;

import app.movie.model.Playlist;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a user's playlist: a missing count is 0, a missing id or name is "". (The user mapper,
 * AppHelper kind 20, maps each of the user's playlists with it.)
 */
public final class PlaylistMapper implements Mapper {

    @Override
    public Object map(Object obj) {
        PlaylistResponse dto = (PlaylistResponse) obj;
        Intrinsics.checkNotNullParameter(dto, "dto");
        Integer totalMovie = dto.getTotalMovie();
        return new Playlist(totalMovie != null ? totalMovie.intValue() : 0, dto.getId() != null ? dto.getId() : "", dto.getName() != null ? dto.getName() : "");
    }
}

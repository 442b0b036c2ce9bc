/*
 * Maps an EpisodeResponse into one of two models chosen once by mode: mode 0 builds an Episode
 * inline, any other mode a SourceEpisode through toSourceEpisode. Both paths replace missing text
 * with empty strings and convert the versions list element by element with the injected
 * movieMappers, so the version mapping is shared while the kept fields differ. Episode also
 * carries the air date and image path; SourceEpisode carries neither and receives the fixed 4032
 * argument.
 */
package app.mapper;

import com.lanvibex.android.data.model.response.EpisodeResponse;

import app.movie.model.Episode;
import app.movie.model.SourceEpisode;

import app.util.CollectionMapper;

import java.util.List;

public final class EpisodeMapper implements Mapper {

    public final int mode;
    public final Mapper movieMappers;

    public EpisodeMapper(Mapper movieMappers, int mode) {
        this.mode = mode;
        this.movieMappers = movieMappers;
    }

    public SourceEpisode toSourceEpisode(EpisodeResponse dto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "dto");
        String id = dto.getId();
        String episodeId = id == null ? "" : id;
        String movieId = dto.getMovieId();
        String movieIdValue = movieId == null ? "" : movieId;
        String seasonId = dto.getSeasonId();
        String seasonIdValue = seasonId == null ? "" : seasonId;
        Float episodeNumber = dto.getEpisodeNumber();
        // A missing episode number defaults to 1.0 here but to 0.0 in the mode 0 branch, so the
        // same null input yields a SourceEpisode numbered 1.0 and an Episode numbered 0.0.
        float number = episodeNumber != null ? episodeNumber.floatValue() : 1.0f;
        String name = dto.getName();
        String nameValue = name == null ? "" : name;
        // The element type of versions depends on which Mapper was passed in as movieMappers.
        List versions = CollectionMapper.mapList(this.movieMappers, dto.getVersions());
        return new SourceEpisode(number, 4032, episodeId, movieIdValue, seasonIdValue, nameValue, versions);
    }

    @Override
    public final Object map(Object obj) {
        switch (this.mode) {
            case 0:
                EpisodeResponse dto = (EpisodeResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "dto");
                String id = dto.getId();
                if (id == null) {
                    id = "";
                }
                String movieId = dto.getMovieId();
                if (movieId == null) {
                    movieId = "";
                }
                String seasonId = dto.getSeasonId();
                if (seasonId == null) {
                    seasonId = "";
                }
                Float episodeNumber = dto.getEpisodeNumber();
                float number = episodeNumber != null ? episodeNumber.floatValue() : 0.0f;
                String name = dto.getName();
                if (name == null) {
                    name = "";
                }
                String airDate = dto.getAirDate();
                if (airDate == null) {
                    airDate = "";
                }
                String imagePath = dto.getImagePath();
                if (imagePath == null) {
                    imagePath = "";
                }
                return new Episode(id, movieId, seasonId, number, name, airDate, imagePath, CollectionMapper.mapList(this.movieMappers, dto.getVersions()));
            default:
                return toSourceEpisode((EpisodeResponse) obj);
        }
    }
}

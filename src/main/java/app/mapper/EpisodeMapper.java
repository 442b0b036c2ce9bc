package app.mapper;

import com.lanvibex.android.data.model.response.EpisodeResponse;

import app.movie.model.Episode;
import app.movie.model.SourceEpisode;
import app.ui.MovieMappers;
import app.util.CollectionMapper;

import java.util.List;

/**
 * Mode 0 builds an Episode. Any other mode builds a SourceEpisode through toSourceEpisode.
 */
public final class EpisodeMapper implements Mapper {

    public final int mode;
    public final MovieMappers movieMappers;

    public EpisodeMapper(MovieMappers movieMappers, int mode) {
        this.mode = mode;
        this.movieMappers = movieMappers;
    }

    public SourceEpisode toSourceEpisode(EpisodeResponse dto) {
        g7.i_2.f(dto, "dto");
        String id = dto.id;
        String episodeId = id == null ? "" : id;
        String movieId = dto.movieId;
        String movieIdValue = movieId == null ? "" : movieId;
        String seasonId = dto.seasonId;
        String seasonIdValue = seasonId == null ? "" : seasonId;
        Float episodeNumber = dto.episodeNumber;
        // A missing episode number defaults to 1 here but to 0 in map's mode 0.
        float number = episodeNumber != null ? episodeNumber.floatValue() : 1.0f;
        String name = dto.name;
        String nameValue = name == null ? "" : name;
        List versions = CollectionMapper.mapList(this.movieMappers, dto.versions);
        // Unlike Episode, airDate and imagePath are not carried over.
        return new SourceEpisode(number, 4032, episodeId, movieIdValue, seasonIdValue, nameValue, versions);
    }

    @Override
    public final Object map(Object obj) {
        switch (this.mode) {
            case 0:
                EpisodeResponse dto = (EpisodeResponse) obj;
                g7.i_2.f(dto, "dto");
                String id = dto.id;
                if (id == null) {
                    id = "";
                }
                String movieId = dto.movieId;
                if (movieId == null) {
                    movieId = "";
                }
                String seasonId = dto.seasonId;
                if (seasonId == null) {
                    seasonId = "";
                }
                Float episodeNumber = dto.episodeNumber;
                // This default of 0 differs from the 1 used for SourceEpisode.
                float number = episodeNumber != null ? episodeNumber.floatValue() : 0.0f;
                String name = dto.name;
                if (name == null) {
                    name = "";
                }
                String airDate = dto.airDate;
                if (airDate == null) {
                    airDate = "";
                }
                String imagePath = dto.imagePath;
                if (imagePath == null) {
                    imagePath = "";
                }
                return new Episode(id, movieId, seasonId, number, name, airDate, imagePath, CollectionMapper.mapList(this.movieMappers, dto.versions));
            default:
                return toSourceEpisode((EpisodeResponse) obj);
        }
    }
}

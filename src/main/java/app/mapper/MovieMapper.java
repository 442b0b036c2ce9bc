package app.mapper;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.data.model.response.MovieResponse;
import com.lanvibex.android.data.model.response.VideosResponse;
import com.lanvibex.android.domain.model.Movie;

import app.tag.TagMapper;
import app.ui.MovieMappers;
import app.util.CollectionMapper;

import java.util.List;

public final class MovieMapper implements Mapper {

    public final TagMapper tagConverter;
    public final CastMapper castMapper;
    public final MovieMappers episodeConverter;
    public final TagMapper imageGroupConverter;

    public MovieMapper(TagMapper tagConverter, CastMapper castMapper, MovieMappers episodeConverter, TagMapper imageGroupConverter) {
        this.tagConverter = tagConverter;
        this.castMapper = castMapper;
        this.episodeConverter = episodeConverter;
        this.imageGroupConverter = imageGroupConverter;
    }

    /**
     * Missing strings become "", but id, the labels, subtitle and the image URLs pass through and
     * may be null.
     */
    public final Movie toDomain(MovieResponse dto) {
        g7.i_2.f(dto, "dto");
        String id = dto.id;
        String title = dto.title;
        if (title == null) {
            title = "";
        }
        String originalTitle = dto.originalTitle;
        if (originalTitle == null) {
            originalTitle = "";
        }
        String englishTitle = dto.englishTitle;
        if (englishTitle == null) {
            englishTitle = "";
        }
        String otherTitles = dto.otherTitles;
        if (otherTitles == null) {
            otherTitles = "";
        }
        String originalLanguage = dto.originalLanguage;
        if (originalLanguage == null) {
            originalLanguage = "";
        }
        String slug = dto.slug;
        if (slug == null) {
            slug = "";
        }
        String status = dto.status;
        if (status == null) {
            status = "";
        }
        String quality = dto.quality;
        if (quality == null) {
            quality = "";
        }
        String overview = dto.overview;
        if (overview == null) {
            overview = "";
        }
        Integer type = dto.type;
        // Only a type of exactly 1 gives MOVIE. A null type or any other value gives TV_SERIES.
        MovieType movieType = type == null || type.intValue() != 1 ? MovieType.TV_SERIES : MovieType.MOVIE;
        List attributeIds = dto.attributeIds;
        String thumbnailUrl = dto.getThumbnailUrl();
        String bannerUrl = dto.getBannerUrl();
        String posterUrl = dto.getPosterUrl();
        String backdropUrl = dto.getBackdropUrl();
        List videos = dto.videos;
        VideosResponse firstVideo;
        String videoUrl;
        // videoUrl is null when videos is null or R6.m_2.j0 returns null for it.
        if (videos != null && (firstVideo = (VideosResponse) R6.m_2.j0(videos)) != null) {
            videoUrl = firstVideo.url;
        } else {
            videoUrl = null;
        }
        List genreIds = dto.genreIds;
        List relatedItems = dto.relatedItems;
        List episodeTypes = CollectionMapper.mapList(this.imageGroupConverter, dto.episodeTypes);
        String primaryLabel = dto.primaryLabel;
        String secondaryLabel = dto.secondaryLabel;
        String tertiaryLabel = dto.tertiaryLabel;
        String subtitle = dto.subtitle;
        Integer runtimeValue = dto.runtime;
        // A missing runtime or rating becomes 0, so 0 cannot be told apart from absent.
        int runtime = runtimeValue != null ? runtimeValue.intValue() : 0;
        Float imdbRatingValue = dto.imdbRating;
        float imdbRating = imdbRatingValue != null ? imdbRatingValue.floatValue() : 0.0f;
        List networks = CollectionMapper.mapList(this.tagConverter, dto.networks);
        List directors = CollectionMapper.mapList(this.episodeConverter, dto.directors);
        // Related movies go through this same mapper, so nesting depth follows the response.
        List relateMovies = CollectionMapper.mapList(this, dto.relateMovies);
        List castsRelated = CollectionMapper.mapList(this.castMapper, dto.castsRelated);
        Float continueProgress = dto.continueProgress;
        // Progress and duration stay nullable, while remaining and position default to 0.
        Float continueDuration = dto.continueDuration;
        Float remainingValue = dto.continueRemaining;
        float continueRemaining = remainingValue != null ? remainingValue.floatValue() : 0.0f;
        Float positionValue = dto.continuePosition;
        float continuePosition = positionValue != null ? positionValue.floatValue() : 0.0f;
        return new Movie(id, title, originalTitle, englishTitle, otherTitles, originalLanguage, slug, status, quality, overview, movieType, attributeIds, thumbnailUrl, bannerUrl, posterUrl, backdropUrl, videoUrl, genreIds, relatedItems, episodeTypes, primaryLabel, secondaryLabel, tertiaryLabel, subtitle, directors, networks, castsRelated, relateMovies, continueProgress, continueDuration, continuePosition, continueRemaining, runtime, imdbRating, 67108864, 2);
    }

    @Override
    public final Object map(Object obj) {
        return toDomain((MovieResponse) obj);
    }
}

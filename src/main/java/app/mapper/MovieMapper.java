/*
 * Builds a domain Movie from a MovieResponse and hands nested lists to the injected converters,
 * using itself for related movies. Text fields are normalised to empty strings and some numbers
 * get zero defaults, while URLs, id lists, labels, continue progress and continue duration stay
 * nullable. The Movie constructor is positional, so the argument order in the final call must
 * match it exactly.
 */
package app.mapper;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.data.model.response.MovieResponse;
import com.lanvibex.android.data.model.response.VideosResponse;
import com.lanvibex.android.domain.model.Movie;

import app.tag.TagMapper;

import app.util.CollectionMapper;

import java.util.List;

public final class MovieMapper implements Mapper {

    public final TagMapper tagConverter;
    public final CastMapper castMapper;
    public final Mapper episodeConverter;
    public final TagMapper imageGroupConverter;

    public MovieMapper(TagMapper tagConverter, CastMapper castMapper, Mapper episodeConverter, TagMapper imageGroupConverter) {
        this.tagConverter = tagConverter;
        this.castMapper = castMapper;
        this.episodeConverter = episodeConverter;
        this.imageGroupConverter = imageGroupConverter;
    }

    /**
     * Requires a non-null dto; checkNotNullParameter throws NullPointerException otherwise.
     */
    public final Movie toDomain(MovieResponse dto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "dto");
        // Unlike the text fields below, id is not defaulted, so a null id reaches Movie as null.
        String id = dto.getId();
        String title = dto.getTitle();
        if (title == null) {
            title = "";
        }
        String originalTitle = dto.getOriginalTitle();
        if (originalTitle == null) {
            originalTitle = "";
        }
        String englishTitle = dto.getEnglishTitle();
        if (englishTitle == null) {
            englishTitle = "";
        }
        String otherTitles = dto.getOtherTitles();
        if (otherTitles == null) {
            otherTitles = "";
        }
        String originalLanguage = dto.getOriginalLanguage();
        if (originalLanguage == null) {
            originalLanguage = "";
        }
        String slug = dto.getSlug();
        if (slug == null) {
            slug = "";
        }
        String status = dto.getStatus();
        if (status == null) {
            status = "";
        }
        String quality = dto.getQuality();
        if (quality == null) {
            quality = "";
        }
        String overview = dto.getOverview();
        if (overview == null) {
            overview = "";
        }
        Integer type = dto.getType();
        // Only a type of exactly 1 becomes MOVIE; null, 0, 2 or any other value becomes TV_SERIES.
        MovieType movieType = type == null || type.intValue() != 1 ? MovieType.TV_SERIES : MovieType.MOVIE;
        List attributeIds = dto.getAttributeIds();
        // These four URLs are passed through as received, nulls included.
        String thumbnailUrl = dto.getThumbnailUrl();
        String bannerUrl = dto.getBannerUrl();
        String posterUrl = dto.getPosterUrl();
        String backdropUrl = dto.getBackdropUrl();
        List videos = dto.getVideos();
        VideosResponse firstVideo;
        String videoUrl;
        // videoUrl is null when videos is null or its first entry is null.
        if (videos != null && (firstVideo = (VideosResponse) kotlin.collections.CollectionsKt.firstOrNull(videos)) != null) {
            videoUrl = firstVideo.getUrl();
        } else {
            videoUrl = null;
        }
        List genreIds = dto.getGenreIds();
        List relatedItems = dto.getRelatedItems();
        // Each nested list goes to CollectionMapper.mapList with its own converter: episode types
        // use imageGroupConverter, networks tagConverter, directors episodeConverter.
        List episodeTypes = CollectionMapper.mapList(this.imageGroupConverter, dto.getEpisodeTypes());
        String primaryLabel = dto.getPrimaryLabel();
        String secondaryLabel = dto.getSecondaryLabel();
        String tertiaryLabel = dto.getTertiaryLabel();
        String subtitle = dto.getSubtitle();
        Integer runtimeValue = dto.getRuntime();
        // A missing runtime becomes 0 and a missing IMDb rating 0.0.
        int runtime = runtimeValue != null ? runtimeValue.intValue() : 0;
        Float imdbRatingValue = dto.getImdbRating();
        float imdbRating = imdbRatingValue != null ? imdbRatingValue.floatValue() : 0.0f;
        List networks = CollectionMapper.mapList(this.tagConverter, dto.getNetworks());
        List directors = CollectionMapper.mapList(this.episodeConverter, dto.getDirectors());
        // Related movies are mapped recursively with this mapper, so nested related lists are
        // converted as deep as the response nests them.
        List relateMovies = CollectionMapper.mapList(this, dto.getRelateMovies());
        List castsRelated = CollectionMapper.mapList(this.castMapper, dto.getCastsRelated());
        // Progress and duration stay nullable, while remaining and position fall back to 0.0
        // below.
        Float continueProgress = dto.getContinueProgress();
        Float continueDuration = dto.getContinueDuration();
        Float remainingValue = dto.getContinueRemaining();
        float continueRemaining = remainingValue != null ? remainingValue.floatValue() : 0.0f;
        Float positionValue = dto.getContinuePosition();
        float continuePosition = positionValue != null ? positionValue.floatValue() : 0.0f;
        // totalEpisodes (0) and isFavorite (false) take Movie's defaults.
        return new Movie(id, title, originalTitle, englishTitle, otherTitles, originalLanguage, slug, status, quality, overview, movieType, attributeIds, thumbnailUrl, bannerUrl, posterUrl, backdropUrl, videoUrl, genreIds, relatedItems, episodeTypes, primaryLabel, secondaryLabel, tertiaryLabel, subtitle, directors, networks, 0, castsRelated, relateMovies, continueProgress, continueDuration, continuePosition, continueRemaining, false, runtime, imdbRating);
    }

    @Override
    public final Object map(Object obj) {
        return toDomain((MovieResponse) obj);
    }
}

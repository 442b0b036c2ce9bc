/*
 * Carries a 29-field record of titles, artwork paths, genre and episode strings, ratings and
 * resume values, in which only id and listId must be non-null. equals, hashCode and toString each
 * walk all fields in constructor order, and each must gain any new field to keep equal objects
 * hashing alike. Four string fields stay mutable, so an instance's equality and hash can change
 * after construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;



public final class MovieEntity {

    /**
     * Required key: it is checked in the constructor and hashed first without a null guard.
     */
    public final String id;

    public final String title;

    public final String originalTitle;

    public final String englishTitle;

    public final String otherTitles;

    public final String originalLanguage;

    public final String slug;

    public final String status;

    public final String quality;

    public final String overview;

    /**
     * Boxed Integer, nullable, and compared by value rather than by reference.
     */
    public final Integer type;

    public final String backdropPath;

    public final String trailerUrl;

    public final String backdropWithTitlePath;

    public final String posterPath;

    public final String imageTitle;

    /**
     * Second required field; the constructor rejects null before any assignment.
     */
    public final String listId;

    /**
     * Not final, unlike most fields. Reassigning it changes equals and hashCode, so an instance
     * must not be changed while it is a HashMap key or HashSet member, or lookups will miss it.
     */
    public String genreIds;

    /**
     * Mutable as well, so the same rule about hashed collections applies.
     */
    public String genreTitles;

    /**
     * Also mutable, and part of equals and hashCode.
     */
    public String episodeTypes;

    /**
     * Float boxes compare through Float.equals, which uses the bit pattern: two NaN values count
     * as equal, while 0.0f and -0.0f do not.
     */
    public final Float imdbRating;

    public final String pd;

    public final String lt;

    public final String tm;

    /**
     * Mutable string that is also included in equality and hashing, so the hashed-collection rule
     * given for genreIds holds here too.
     */
    public String rating;

    /**
     * Nullable Float like the other three continue fields; all four follow the Float.equals
     * bit-pattern rule and add their Float.hashCode to the fold.
     */
    public final Float continueSeasonNumber;

    public final Float continueEpisodeNumber;

    /**
     * continueTime and continueDuration are independent nullable values; nothing here ties one to
     * the other or enforces a range.
     */
    public final Float continueTime;

    public final Float continueDuration;

    /**
     * Argument order matches field order exactly. With many adjacent String parameters, swapping
     * two still compiles, so callers must pass them positionally with care. Only id and listId are
     * checked, and a null in either throws before any field is assigned.
     */
    public MovieEntity(String id, String title, String originalTitle, String englishTitle, String otherTitles, String originalLanguage, String slug, String status, String quality, String overview, Integer type, String backdropPath, String trailerUrl, String backdropWithTitlePath, String posterPath, String imageTitle, String listId, String genreIds, String genreTitles, String episodeTypes, Float imdbRating, String pd, String lt, String tm, String rating, Float continueSeasonNumber, Float continueEpisodeNumber, Float continueTime, Float continueDuration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listId, "listId");
        this.id = id;
        this.title = title;
        this.originalTitle = originalTitle;
        this.englishTitle = englishTitle;
        this.otherTitles = otherTitles;
        this.originalLanguage = originalLanguage;
        this.slug = slug;
        this.status = status;
        this.quality = quality;
        this.overview = overview;
        this.type = type;
        this.backdropPath = backdropPath;
        this.trailerUrl = trailerUrl;
        this.backdropWithTitlePath = backdropWithTitlePath;
        this.posterPath = posterPath;
        this.imageTitle = imageTitle;
        this.listId = listId;
        this.genreIds = genreIds;
        this.genreTitles = genreTitles;
        this.episodeTypes = episodeTypes;
        this.imdbRating = imdbRating;
        this.pd = pd;
        this.lt = lt;
        this.tm = tm;
        this.rating = rating;
        this.continueSeasonNumber = continueSeasonNumber;
        this.continueEpisodeNumber = continueEpisodeNumber;
        this.continueTime = continueTime;
        this.continueDuration = continueDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieEntity)) {
            return false;
        }
        MovieEntity movieEntity = (MovieEntity) obj;
        // Fields are compared pairwise with Intrinsics.areEqual, where null matches only null. The
        // && chain returns false at the first field that differs, starting from id.
        return Intrinsics.areEqual(this.id, movieEntity.id) && Intrinsics.areEqual(this.title, movieEntity.title) && Intrinsics.areEqual(this.originalTitle, movieEntity.originalTitle) && Intrinsics.areEqual(this.englishTitle, movieEntity.englishTitle) && Intrinsics.areEqual(this.otherTitles, movieEntity.otherTitles) && Intrinsics.areEqual(this.originalLanguage, movieEntity.originalLanguage) && Intrinsics.areEqual(this.slug, movieEntity.slug) && Intrinsics.areEqual(this.status, movieEntity.status) && Intrinsics.areEqual(this.quality, movieEntity.quality) && Intrinsics.areEqual(this.overview, movieEntity.overview) && Intrinsics.areEqual(this.type, movieEntity.type) && Intrinsics.areEqual(this.backdropPath, movieEntity.backdropPath) && Intrinsics.areEqual(this.trailerUrl, movieEntity.trailerUrl) && Intrinsics.areEqual(this.backdropWithTitlePath, movieEntity.backdropWithTitlePath) && Intrinsics.areEqual(this.posterPath, movieEntity.posterPath) && Intrinsics.areEqual(this.imageTitle, movieEntity.imageTitle) && Intrinsics.areEqual(this.listId, movieEntity.listId) && Intrinsics.areEqual(this.genreIds, movieEntity.genreIds) && Intrinsics.areEqual(this.genreTitles, movieEntity.genreTitles) && Intrinsics.areEqual(this.episodeTypes, movieEntity.episodeTypes) && Intrinsics.areEqual(this.imdbRating, movieEntity.imdbRating) && Intrinsics.areEqual(this.pd, movieEntity.pd) && Intrinsics.areEqual(this.lt, movieEntity.lt) && Intrinsics.areEqual(this.tm, movieEntity.tm) && Intrinsics.areEqual(this.rating, movieEntity.rating) && Intrinsics.areEqual(this.continueSeasonNumber, movieEntity.continueSeasonNumber) && Intrinsics.areEqual(this.continueEpisodeNumber, movieEntity.continueEpisodeNumber) && Intrinsics.areEqual(this.continueTime, movieEntity.continueTime) && Intrinsics.areEqual(this.continueDuration, movieEntity.continueDuration);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with nulls
        // adding 0. With 29 fields the int may overflow and wrap, which hashing tolerates.
        int withId = this.id.hashCode() * 31;
        String title = this.title;
        int withTitle = (withId + (title == null ? 0 : title.hashCode())) * 31;
        String originalTitle = this.originalTitle;
        int withOriginalTitle = (withTitle + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        String englishTitle = this.englishTitle;
        int withEnglishTitle = (withOriginalTitle + (englishTitle == null ? 0 : englishTitle.hashCode())) * 31;
        String otherTitles = this.otherTitles;
        int withOtherTitles = (withEnglishTitle + (otherTitles == null ? 0 : otherTitles.hashCode())) * 31;
        String originalLanguage = this.originalLanguage;
        int withOriginalLanguage = (withOtherTitles + (originalLanguage == null ? 0 : originalLanguage.hashCode())) * 31;
        String slug = this.slug;
        int withSlug = (withOriginalLanguage + (slug == null ? 0 : slug.hashCode())) * 31;
        String status = this.status;
        int withStatus = (withSlug + (status == null ? 0 : status.hashCode())) * 31;
        String quality = this.quality;
        int withQuality = (withStatus + (quality == null ? 0 : quality.hashCode())) * 31;
        String overview = this.overview;
        int withOverview = (withQuality + (overview == null ? 0 : overview.hashCode())) * 31;
        Integer type = this.type;
        int withType = (withOverview + (type == null ? 0 : type.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        int withBackdropPath = (withType + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String trailerUrl = this.trailerUrl;
        int withTrailerUrl = (withBackdropPath + (trailerUrl == null ? 0 : trailerUrl.hashCode())) * 31;
        String backdropWithTitlePath = this.backdropWithTitlePath;
        int withBackdropWithTitlePath = (withTrailerUrl + (backdropWithTitlePath == null ? 0 : backdropWithTitlePath.hashCode())) * 31;
        String posterPath = this.posterPath;
        int withPosterPath = (withBackdropWithTitlePath + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String imageTitle = this.imageTitle;
        // listId is never null, so it is folded in without a null check
        int withListId = ((withPosterPath + (imageTitle == null ? 0 : imageTitle.hashCode())) * 31 + this.listId.hashCode()) * 31;
        String genreIds = this.genreIds;
        int withGenreIds = (withListId + (genreIds == null ? 0 : genreIds.hashCode())) * 31;
        String genreTitles = this.genreTitles;
        int withGenreTitles = (withGenreIds + (genreTitles == null ? 0 : genreTitles.hashCode())) * 31;
        String episodeTypes = this.episodeTypes;
        int withEpisodeTypes = (withGenreTitles + (episodeTypes == null ? 0 : episodeTypes.hashCode())) * 31;
        Float imdbRating = this.imdbRating;
        // Float.hashCode comes from the float's bit pattern, which keeps the hash consistent with
        // Float.equals in equals.
        int withImdbRating = (withEpisodeTypes + (imdbRating == null ? 0 : imdbRating.hashCode())) * 31;
        String pd = this.pd;
        int withPd = (withImdbRating + (pd == null ? 0 : pd.hashCode())) * 31;
        String lt = this.lt;
        int withLt = (withPd + (lt == null ? 0 : lt.hashCode())) * 31;
        String tm = this.tm;
        int withTm = (withLt + (tm == null ? 0 : tm.hashCode())) * 31;
        String rating = this.rating;
        int withRating = (withTm + (rating == null ? 0 : rating.hashCode())) * 31;
        Float continueSeasonNumber = this.continueSeasonNumber;
        int withContinueSeasonNumber = (withRating + (continueSeasonNumber == null ? 0 : continueSeasonNumber.hashCode())) * 31;
        Float continueEpisodeNumber = this.continueEpisodeNumber;
        int withContinueEpisodeNumber = (withContinueSeasonNumber + (continueEpisodeNumber == null ? 0 : continueEpisodeNumber.hashCode())) * 31;
        Float continueTime = this.continueTime;
        int withContinueTime = (withContinueEpisodeNumber + (continueTime == null ? 0 : continueTime.hashCode())) * 31;
        Float continueDuration = this.continueDuration;
        // The last field is added without a final multiply, so id ends up weighted by 31 to the
        // 28th power, modulo 2^32.
        return withContinueTime + (continueDuration != null ? continueDuration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The four mutable fields are read once into locals before building, while the final
        // fields are appended straight from this.
        String genreIds = this.genreIds;
        String genreTitles = this.genreTitles;
        String episodeTypes = this.episodeTypes;
        String rating = this.rating;
        // Fields print in constructor order as name=value pairs, with nulls as the text null and
        // Float values in Float.toString form, for example 7.5 for an imdbRating of 7.5f.
        StringBuilder builder = new StringBuilder("MovieEntity(id=").append(this.id).append(", title=").append(this.title).append(", originalTitle=");
        builder.append(this.originalTitle).append(", englishTitle=").append(this.englishTitle).append(", otherTitles=");
        builder.append(this.otherTitles).append(", originalLanguage=").append(this.originalLanguage).append(", slug=");
        builder.append(this.slug).append(", status=").append(this.status).append(", quality=");
        builder.append(this.quality).append(", overview=").append(this.overview).append(", type=");
        builder.append(this.type);
        builder.append(", backdropPath=");
        builder.append(this.backdropPath);
        builder.append(", trailerUrl=");
        builder.append(this.trailerUrl).append(", backdropWithTitlePath=").append(this.backdropWithTitlePath).append(", posterPath=");
        builder.append(this.posterPath).append(", imageTitle=").append(this.imageTitle).append(", listId=");
        builder.append(this.listId).append(", genreIds=").append(genreIds).append(", genreTitles=");
        builder.append(genreTitles).append(", episodeTypes=").append(episodeTypes).append(", imdbRating=");
        builder.append(this.imdbRating);
        builder.append(", pd=");
        builder.append(this.pd);
        builder.append(", lt=");
        builder.append(this.lt).append(", tm=").append(this.tm).append(", rating=");
        return builder.append(rating).append(", continueSeasonNumber=").append(this.continueSeasonNumber).append(", continueEpisodeNumber=").append(this.continueEpisodeNumber).append(", continueTime=").append(this.continueTime).append(", continueDuration=").append(this.continueDuration).append(")").toString();
    }
}

/*
 * Holds the navigation arguments for the topic screen and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. It requires a non-null title, uses NONE for an absent movie type, order
 * or subtitle type, and leaves topic and genre null when they are absent. The result then behaves
 * as a plain value: it is compared, hashed and printed over all six fields.
 */
package app.topic;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.common.OrderType;
import com.lanvibex.android.common.SubtitleType;
import com.lanvibex.android.domain.model.Genre;
import com.lanvibex.android.domain.model.Topic;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TopicFragmentArgs implements NavArgs {
    /**
     * Required; fromBundle rejects a value that is missing or null.
     */
    public final String title;
    public final MovieType movieType;
    public final OrderType order;
    public final SubtitleType subtitleType;
    public final Topic topic;
    public final Genre genre;

    public TopicFragmentArgs(String title, MovieType movieType, OrderType order, SubtitleType subtitleType,
            Topic topic, Genre genre) {
        this.title = title;
        this.movieType = movieType;
        this.order = order;
        this.subtitleType = subtitleType;
        this.topic = topic;
        this.genre = genre;
    }

    public static final TopicFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so that Parcelable or Serializable argument values of the
        // app's own classes can be read back.
        bundle.setClassLoader(TopicFragmentArgs.class.getClassLoader());
        // A missing title and a title that is present but null are both rejected, each with its
        // own message.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        MovieType movieType;
        if (bundle.containsKey("movieType")) {
            // Guards the typed read below. Enum types are Serializable, so an enum passes this
            // check.
            if (!Parcelable.class.isAssignableFrom(MovieType.class)
                    && !Serializable.class.isAssignableFrom(MovieType.class)) {
                throw new UnsupportedOperationException(MovieType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            movieType = (MovieType) bundle.get("movieType");
            // A key that is present but holds null is an error, not a fallback to NONE. Only a
            // missing key gets the default.
            if (movieType == null) {
                throw new IllegalArgumentException("Argument \"movieType\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Example: a bundle holding only a title yields NONE for movieType, order and
            // subtitleType, and null for topic and genre.
            movieType = MovieType.NONE;
        }
        OrderType order;
        if (bundle.containsKey("order")) {
            if (!Parcelable.class.isAssignableFrom(OrderType.class)
                    && !Serializable.class.isAssignableFrom(OrderType.class)) {
                throw new UnsupportedOperationException(OrderType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            order = (OrderType) bundle.get("order");
            if (order == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
        } else {
            order = OrderType.NONE;
        }
        SubtitleType subtitleType;
        if (bundle.containsKey("subtitleType")) {
            if (!Parcelable.class.isAssignableFrom(SubtitleType.class)
                    && !Serializable.class.isAssignableFrom(SubtitleType.class)) {
                throw new UnsupportedOperationException(SubtitleType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            subtitleType = (SubtitleType) bundle.get("subtitleType");
            if (subtitleType == null) {
                throw new IllegalArgumentException("Argument \"subtitleType\" is marked as non-null but was passed a null value.");
            }
        } else {
            subtitleType = SubtitleType.NONE;
        }
        boolean containsTopic = bundle.containsKey("topic");
        Genre genre = null;
        Topic topic;
        if (containsTopic) {
            if (!Parcelable.class.isAssignableFrom(Topic.class) && !Serializable.class.isAssignableFrom(Topic.class)) {
                throw new UnsupportedOperationException(Topic.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // Unlike the three enum-typed arguments, a topic or genre key that is present may hold
            // null, and that null is kept.
            topic = (Topic) bundle.get("topic");
        } else {
            topic = null;
        }
        if (bundle.containsKey("genre")) {
            if (!Parcelable.class.isAssignableFrom(Genre.class) && !Serializable.class.isAssignableFrom(Genre.class)) {
                throw new UnsupportedOperationException(Genre.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            genre = (Genre) bundle.get("genre");
        }
        // No check spans fields, so topic and genre may both be set or both be null.
        return new TopicFragmentArgs(title, movieType, order, subtitleType, topic, genre);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicFragmentArgs)) {
            return false;
        }
        TopicFragmentArgs args = (TopicFragmentArgs) other;
        if (!Intrinsics.areEqual(title, args.title)) {
            return false;
        }
        // Enum-typed fields are compared by identity, which gives the same answer as equals for
        // enums.
        if (movieType != args.movieType) {
            return false;
        }
        if (order != args.order) {
            return false;
        }
        if (subtitleType != args.subtitleType) {
            return false;
        }
        if (!Intrinsics.areEqual(topic, args.topic)) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, args.genre)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as h = h * 31 + field in declaration order, counting a null topic or
        // genre as 0. It assumes title is non-null, which fromBundle ensures for the arguments it
        // builds.
        int result = title.hashCode() * 31;
        result = (movieType.hashCode() + result) * 31;
        result = (order.hashCode() + result) * 31;
        result = (subtitleType.hashCode() + result) * 31;
        Topic topic = this.topic;
        result = (result + (topic == null ? 0 : topic.hashCode())) * 31;
        Genre genre = this.genre;
        // Enum hash codes come from object identity, so the result can differ from one run to the
        // next.
        return result + (genre != null ? genre.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TopicFragmentArgs(title=" + title + ", movieType=" + movieType + ", order=" + order + ", subtitleType="
                + subtitleType + ", topic=" + topic + ", genre=" + genre + ")";
    }
}

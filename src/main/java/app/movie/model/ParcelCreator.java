/*
 * One Parcelable.Creator implementation serves many types, chosen by the kind number fixed at
 * construction: createFromParcel and newArray each switch on it to build the matching object or
 * array. Kinds 0 to 8 rebuild model objects by reading fields in a fixed order that must match
 * each type's writer, and the listed higher kinds hand the parcel to a library type's own CREATOR.
 * Nested values are read inline from the same parcel through other creators, so one misplaced read
 * shifts every value after it. Any kind without a case throws IllegalArgumentException from both
 * methods.
 */
package app.movie.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Genre;
import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
   /**
    * Set once per instance and never changed; it decides which type both createFromParcel and
    * newArray produce, for example 1 for Director.
    */
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final T createFromParcel(Parcel parcel) {
      // The cast to T is unchecked and erased at run time, so a creator whose kind does not match
      // T may only fail with ClassCastException where the caller uses the result.
      return (T) create(parcel);
   }

   private Object create(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            // Reads ten values in Cast's order; gender is an optional Integer stored behind a
            // presence int, where 0 means null and any other value means an int follows.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            String originalName = parcel.readString();
            String knownForDepartment = parcel.readString();
            String profilePath = parcel.readString();
            Integer gender;
            if (parcel.readInt() == 0) {
               gender = null;
            } else {
               gender = parcel.readInt();
            }

            String biography = parcel.readString();
            String birthday = parcel.readString();
            String deathday = parcel.readString();
            return new Cast(id, name, slug, originalName, knownForDepartment, profilePath, gender, biography, birthday, deathday);
         }
         case 1: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String slug = parcel.readString();
            String name = parcel.readString();
            String originalName = parcel.readString();
            return new Director(id, slug, name, originalName);
         }
         case 2: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int episodes = parcel.readInt();
            float progress = parcel.readFloat();
            // Booleans travel as ints and any nonzero value reads as true; the episode count and
            // progress keep their int and float widths.
            boolean justPlayed = parcel.readInt() != 0;
            return new EpisodeType(id, name, episodes, progress, justPlayed);
         }
         case 3: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            boolean isAttribute = parcel.readInt() != 0;
            return new Genre(id, name, slug, isAttribute);
         }
         case 4: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String version = parcel.readString();
            int versionCode = parcel.readInt();
            String changeLog = parcel.readString();
            String link = parcel.readString();
            // Both upgrade flags are ints read in order, should-upgrade first; swapping them on
            // the writing side would silently swap their meaning.
            boolean shouldUpgrade = parcel.readInt() != 0;
            boolean forceUpgrade = parcel.readInt() != 0;
            return new LatestVersion(version, versionCode, changeLog, link, shouldUpgrade, forceUpgrade);
         }
         case 5: {
            // Movie has the largest layout here, thirty-six constructor arguments mixing plain
            // strings, string lists, optional values behind presence ints and lists of nested
            // Parcelables; the order below is the contract with Movie's writer.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            String originalName = parcel.readString();
            String description = parcel.readString();
            String poster = parcel.readString();
            String thumbnail = parcel.readString();
            String backdrop = parcel.readString();
            String trailer = parcel.readString();
            String releaseDate = parcel.readString();
            MovieType type;
            if (parcel.readInt() == 0) {
               type = null;
            } else {
               // The type is stored by enum name after a presence int; MovieType.valueOf throws
               // IllegalArgumentException if the name is not one of its constants.
               type = MovieType.valueOf(parcel.readString());
            }

            // createStringArrayList reads a length-prefixed list of strings and yields null when
            // the writer stored a null list.
            ArrayList categories = parcel.createStringArrayList();
            String duration = parcel.readString();
            String quality = parcel.readString();
            String director = parcel.readString();
            String casts = parcel.readString();
            String updatedAt = parcel.readString();
            ArrayList countries = parcel.createStringArrayList();
            ArrayList tags = parcel.createStringArrayList();
            // This list has no presence int: a count is read directly and exactly that many
            // EpisodeType records follow; a negative count makes the ArrayList constructor throw.
            int size = parcel.readInt();
            ArrayList episodeTypes = new ArrayList(size);

            for(int i = 0; i != size; ++i) {
               episodeTypes.add(EpisodeType.CREATOR.createFromParcel(parcel));
            }

            String ageRating = parcel.readString();
            String viewCount = parcel.readString();
            String likeCount = parcel.readString();
            String publishedAt = parcel.readString();
            ArrayList directors;
            // Optional lists put two ints before the items, a presence int and then the count.
            // Example: no directors is a single 0; two directors are 1, 2 and then two Director
            // records of four strings each.
            if (parcel.readInt() == 0) {
               directors = null;
            } else {
               int size7 = parcel.readInt();
               directors = new ArrayList(size7);

               for(int i = 0; i != size7; ++i) {
                  directors.add(Director.CREATOR.createFromParcel(parcel));
               }
            }

            ArrayList newworks;
            if (parcel.readInt() == 0) {
               newworks = null;
            } else {
               int size6 = parcel.readInt();
               newworks = new ArrayList(size6);

               for(int i = 0; i != size6; ++i) {
                  // Network records are read through Network.CREATOR from the same parcel, so
                  // their layout is part of this Movie layout as well.
                  newworks.add(Network.CREATOR.createFromParcel(parcel));
               }
            }

            int currentStreamVersion = parcel.readInt();
            ArrayList casts2;
            if (parcel.readInt() == 0) {
               casts2 = null;
            } else {
               int size5 = parcel.readInt();
               casts2 = new ArrayList(size5);

               for(int i = 0; i != size5; ++i) {
                  casts2.add(Cast.CREATOR.createFromParcel(parcel));
               }
            }

            ArrayList similarMovies;
            if (parcel.readInt() == 0) {
               similarMovies = null;
            } else {
               int size4 = parcel.readInt();
               similarMovies = new ArrayList(size4);

               for(int i = 0; i != size4; ++i) {
                  // Similar movies are full Movie records read recursively through Movie.CREATOR,
                  // so each nested movie's layout carries its own presence int for this list.
                  similarMovies.add(Movie.CREATOR.createFromParcel(parcel));
               }
            }

            Float userRating;
            // Optional floats follow the same pattern: a presence int of 0 gives null, otherwise
            // the float follows.
            if (parcel.readInt() == 0) {
               userRating = null;
            } else {
               userRating = parcel.readFloat();
            }

            Float imdbRating;
            if (parcel.readInt() == 0) {
               imdbRating = null;
            } else {
               imdbRating = parcel.readFloat();
            }

            // The remaining values have no presence int and are always read, so the writer must
            // always write them.
            float watchProgress = parcel.readFloat();
            float totalProgress = parcel.readFloat();
            boolean favorite = parcel.readInt() != 0;
            int runtimeMinutes = parcel.readInt();
            float totalRuntimes = parcel.readFloat();
            return new Movie(id, name, slug, originalName, description, poster, thumbnail, backdrop, trailer, releaseDate, type, categories, duration, quality, director, casts, updatedAt, countries, tags, episodeTypes, ageRating, viewCount, likeCount, publishedAt, directors, newworks, currentStreamVersion, casts2, similarMovies, userRating, imdbRating, watchProgress, totalProgress, favorite, runtimeMinutes, totalRuntimes);
         }
         case 6: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            String logoPath = parcel.readString();
            String originCountry = parcel.readString();
            return new Network(id, name, slug, logoPath, originCountry);
         }
         case 7: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // In the PlayerArgs layout the season number and both progress values sit behind
            // presence ints, while the episode list uses a bare count and the movie type a bare
            // enum name.
            String movieId = parcel.readString();
            String movieTitle = parcel.readString();
            String episodeId = parcel.readString();
            Integer seasonNumber;
            if (parcel.readInt() == 0) {
               seasonNumber = null;
            } else {
               seasonNumber = parcel.readInt();
            }

            String language = parcel.readString();
            int size3 = parcel.readInt();
            ArrayList episodeTypes = new ArrayList(size3);

            for(int i = 0; i != size3; ++i) {
               episodeTypes.add(EpisodeType.CREATOR.createFromParcel(parcel));
            }

            // Read without a presence int, so the writer must always store a constant name here;
            // an unknown name makes valueOf throw IllegalArgumentException.
            MovieType movieType = MovieType.valueOf(parcel.readString());
            Float watchProgress;
            if (parcel.readInt() == 0) {
               watchProgress = null;
            } else {
               watchProgress = parcel.readFloat();
            }

            Float totalProgress;
            if (parcel.readInt() == 0) {
               totalProgress = null;
            } else {
               totalProgress = parcel.readFloat();
            }

            long runtime = parcel.readLong();
            return new PlayerArgs(movieId, movieTitle, episodeId, seasonNumber, language, episodeTypes, movieType, watchProgress, totalProgress, runtime);
         }
         case 8: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String slug = parcel.readString();
            // The third value is a long rather than an int; writing it with another width would
            // misalign the two strings after it.
            long movies = parcel.readLong();
            String color = parcel.readString();
            String note = parcel.readString();
            // Passed in read order, which is Topic.writeToParcel's order (id, name, style, slug,
            // color); the local names above do not match the fields.
            return new Topic(name, slug, movies, color, note);
         }
         // Kinds 9 to 28 and the default were library creators that R8 merged into this class; the
         // served libraries keep their own CREATORs, so the public ones are read through those.
         // The others (RecyclerView and fragment states that are not public, Material's Month,
         // and Play services types, which are not in the build) are not created here.
         case 9:
            // Library kinds pass the parcel straight to that type's own CREATOR, so the bytes must
            // be in that library's own format.
            return LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
         case 11:
            return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
         case 16:
            return CalendarConstraints.CREATOR.createFromParcel(parcel);
         case 17:
            return DateValidatorPointForward.CREATOR.createFromParcel(parcel);
         case 19:
            return ActivityResult.CREATOR.createFromParcel(parcel);
         case 20:
            return IntentSenderRequest.CREATOR.createFromParcel(parcel);
         case 28:
            return ParcelImpl.CREATOR.createFromParcel(parcel);
         default:
            // Reached by any kind without a case, including unlisted numbers between the library
            // kinds, so such a creator fails on first use.
            throw new IllegalArgumentException("No creator for kind " + this.kind);
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public final T[] newArray(int size) {
      // Unchecked like createFromParcel; the typed arrays built below give the result its real
      // component type, so the cast holds when kind matches T.
      return (T[]) array(size);
   }

   private Object[] array(int size) {
      switch (this.kind) {
         case 0:
            // Model kinds allocate arrays with the concrete element type; a size of 0 gives an
            // empty array and a negative size throws NegativeArraySizeException.
            return new Cast[size];
         case 1:
            return new Director[size];
         case 2:
            return new EpisodeType[size];
         case 3:
            return new Genre[size];
         case 4:
            return new LatestVersion[size];
         case 5:
            return new Movie[size];
         case 6:
            return new Network[size];
         case 7:
            return new PlayerArgs[size];
         case 8:
            return new Topic[size];
         case 9:
            // Library kinds take their arrays from the same library CREATOR used for reading,
            // keeping the two methods in step.
            return LinearLayoutManager.SavedState.CREATOR.newArray(size);
         case 11:
            return StaggeredGridLayoutManager.SavedState.CREATOR.newArray(size);
         case 16:
            return CalendarConstraints.CREATOR.newArray(size);
         case 17:
            return DateValidatorPointForward.CREATOR.newArray(size);
         case 19:
            return ActivityResult.CREATOR.newArray(size);
         case 20:
            return IntentSenderRequest.CREATOR.newArray(size);
         case 28:
            return ParcelImpl.CREATOR.newArray(size);
         default:
            // Mirrors the default in create, so an unknown kind fails the same way for arrays.
            throw new IllegalArgumentException("No creator for kind " + this.kind);
      }
   }
}

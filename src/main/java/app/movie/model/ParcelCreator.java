package app.movie.model;

import M1.w0_2;
import M1.x0_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Genre;
import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;

import java.util.ArrayList;

/**
 * One creator serves many parcelable types. The kind given at construction picks which record
 * createFromParcel decodes and which array newArray builds. A parcel carries no field names, so
 * each case must read fields in exactly the order and encoding the matching writer used.
 */
public final class ParcelCreator implements Parcelable.Creator {
   public final int kind;

   /**
    * kind stays fixed for the instance's life. Any value outside 0 to 28, including a negative
    * one, falls to the default branch in both methods.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            g7.i_2.f(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            String originalName = parcel.readString();
            String knownForDepartment = parcel.readString();
            String profilePath = parcel.readString();
            Integer gender;
            // A leading int acts as a presence flag: 0 means null and no value follows, anything
            // else means the value comes next. Every nullable field below uses the same pattern.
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
            g7.i_2.f(parcel, "parcel");
            // Director.writeToParcel writes these in the same order. All four are strings, so
            // reordering either side swaps values without any exception.
            String id = parcel.readString();
            String slug = parcel.readString();
            String name = parcel.readString();
            String originalName = parcel.readString();
            return new Director(id, slug, name, originalName);
         }
         case 2: {
            g7.i_2.f(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int episodes = parcel.readInt();
            float progress = parcel.readFloat();
            // Any non-zero int decodes as true here, unlike kinds 9 to 11, which accept only
            // exactly 1.
            boolean justPlayed = parcel.readInt() != 0;
            return new EpisodeType(id, name, episodes, progress, justPlayed);
         }
         case 3: {
            g7.i_2.f(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            boolean isAttribute = parcel.readInt() != 0;
            return new Genre(id, name, slug, isAttribute);
         }
         case 4: {
            g7.i_2.f(parcel, "parcel");
            String version = parcel.readString();
            int versionCode = parcel.readInt();
            String changeLog = parcel.readString();
            String link = parcel.readString();
            boolean shouldUpgrade = parcel.readInt() != 0;
            boolean forceUpgrade = parcel.readInt() != 0;
            return new LatestVersion(version, versionCode, changeLog, link, shouldUpgrade, forceUpgrade);
         }
         case 5: {
            g7.i_2.f(parcel, "parcel");
            // Most Movie fields are strings read by position. Inserting or dropping one read
            // shifts every later field, usually without an exception.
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
               // valueOf needs an exact MovieType constant name. An unknown name throws
               // IllegalArgumentException, so renaming a constant breaks parcels that still carry
               // the old name.
               type = MovieType.valueOf(parcel.readString());
            }

            ArrayList categories = parcel.createStringArrayList();
            String duration = parcel.readString();
            String quality = parcel.readString();
            String director = parcel.readString();
            String casts = parcel.readString();
            String updatedAt = parcel.readString();
            ArrayList countries = parcel.createStringArrayList();
            ArrayList tags = parcel.createStringArrayList();
            // The episode list has no presence flag, so it is never null after decoding and the
            // writer must always write a count. A negative count makes the ArrayList constructor
            // throw.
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
            // Unlike the episode list, directors, networks, casts and similar movies each carry a
            // presence flag and then a count. They decode as null when the flag is 0 and as an
            // empty list when the count is 0.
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
                  newworks.add(Network.CREATOR.createFromParcel(parcel));
               }
            }

            int currentStreamVersion = parcel.readInt();
            // The string field casts read earlier and this list are separate fields. Only the list
            // uses the flag-and-count layout.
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
                  // Each similar movie is a whole nested record read in place through
                  // Movie.CREATOR. Its bytes sit between this list's count and the user rating
                  // flag.
                  similarMovies.add(Movie.CREATOR.createFromParcel(parcel));
               }
            }

            Float userRating;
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

            // These values have no presence flag and are never null. This differs from the
            // nullable ratings above and from the Float progress fields of kind 7.
            float watchProgress = parcel.readFloat();
            float totalProgress = parcel.readFloat();
            boolean favorite = parcel.readInt() != 0;
            int runtimeMinutes = parcel.readInt();
            float totalRuntimes = parcel.readFloat();
            return new Movie(id, name, slug, originalName, description, poster, thumbnail, backdrop, trailer, releaseDate, type, categories, duration, quality, director, casts, updatedAt, countries, tags, episodeTypes, ageRating, viewCount, likeCount, publishedAt, directors, newworks, currentStreamVersion, casts2, similarMovies, userRating, imdbRating, watchProgress, totalProgress, favorite, runtimeMinutes, totalRuntimes);
         }
         case 6: {
            g7.i_2.f(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            String logoPath = parcel.readString();
            String originCountry = parcel.readString();
            return new Network(id, name, slug, logoPath, originCountry);
         }
         case 7: {
            g7.i_2.f(parcel, "parcel");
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

            // movieType has no presence flag here, so the writer must always store a name. A null
            // name makes valueOf throw NullPointerException.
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
            g7.i_2.f(parcel, "parcel");
            String name = parcel.readString();
            String slug = parcel.readString();
            long movies = parcel.readLong();
            String color = parcel.readString();
            String note = parcel.readString();
            // movies is read third but passed first. When changing the writer, follow the read
            // order, not the constructor order.
            return new Topic(movies, name, slug, color, note);
         }
         case 9: {
            M1.E_2 argumentCaptor = new M1.E_2();
            argumentCaptor.y = parcel.readInt();
            argumentCaptor.z = parcel.readInt();
            // Only exactly 1 decodes as true; any other value, such as 2, is false.
            argumentCaptor.A = parcel.readInt() == 1;
            return argumentCaptor;
         }
         case 10: {
            w0_2 argumentCaptor = new w0_2();
            argumentCaptor.y = parcel.readInt();
            argumentCaptor.z = parcel.readInt();
            argumentCaptor.B = parcel.readInt() == 1;
            int count = parcel.readInt();
            // The array is only created when the parcel holds elements.
            if (count > 0) {
               argumentCaptor.A = new int[count];
               parcel.readIntArray(argumentCaptor.A);
            }

            return argumentCaptor;
         }
         case 11: {
            x0_2 argumentCaptor = new x0_2();
            argumentCaptor.y = parcel.readInt();
            argumentCaptor.z = parcel.readInt();
            int count = parcel.readInt();
            // A keeps the count as read, even when it is zero or negative. B is assigned only for
            // a positive count; the same holds for C and D below.
            argumentCaptor.A = count;
            if (count > 0) {
               argumentCaptor.B = new int[count];
               parcel.readIntArray(argumentCaptor.B);
            }

            int count2 = parcel.readInt();
            argumentCaptor.C = count2;
            if (count2 > 0) {
               argumentCaptor.D = new int[count2];
               parcel.readIntArray(argumentCaptor.D);
            }

            argumentCaptor.F = parcel.readInt() == 1;
            argumentCaptor.G = parcel.readInt() == 1;
            argumentCaptor.H = parcel.readInt() == 1;
            // The list is read last, after the three flags, and its elements are resolved with the
            // class loader of w0_2.
            argumentCaptor.E = parcel.readArrayList(w0_2.class.getClassLoader());
            return argumentCaptor;
         }
         case 12: {
            Q.h_2 h = new Q.h_2(parcel);
            // The constructor consumes its part of the parcel first. y is the int after it, so
            // this read must stay after the constructor call.
            h.y = parcel.readInt();
            return h;
         }
         case 13: {
            int end = m3.f_2.Z(parcel);
            int first = 0;
            int second = 0;
            String text = null;
            PendingIntent pendingIntent = null;

            // Reads fields by their id until the end of the object; unknown ids are skipped.
            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // The cast keeps the low 16 bits of the header as the field id. For example, a
               // header of 0x00080003 selects field 3.
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           m3.f_2.V(parcel, header);
                        } else {
                           text = m3.f_2.k(parcel, header);
                        }
                     } else {
                        pendingIntent = (PendingIntent)m3.f_2.j(parcel, header, PendingIntent.CREATOR);
                     }
                  } else {
                     second = m3.f_2.L(parcel, header);
                  }
               } else {
                  first = m3.f_2.L(parcel, header);
               }
            }

            m3.f_2.n(parcel, end);
            // A field absent from the parcel keeps its starting value: 0 for the ints, null for
            // the intent and the text.
            c3.b_2 result = new c3.b_2(first, second, pendingIntent, text);
            return result;
         }
         case 14: {
            int size3 = m3.f_2.Z(parcel);
            int i = 0;
            String j = null;
            // k starts at -1, so a parcel without field 3 yields -1 rather than 0.
            long k = -1L;

            while(parcel.dataPosition() < size3) {
               int pos = parcel.readInt();
               char c = (char)pos;
               if (c != 1) {
                  if (c != 2) {
                     if (c != 3) {
                        m3.f_2.V(parcel, pos);
                     } else {
                        k = m3.f_2.M(parcel, pos);
                     }
                  } else {
                     i = m3.f_2.L(parcel, pos);
                  }
               } else {
                  j = m3.f_2.k(parcel, pos);
               }
            }

            m3.f_2.n(parcel, size3);
            c3.d_2 h = new c3.d_2(i, k, j);
            return h;
         }
         case 15: {
            int size2 = m3.f_2.Z(parcel);
            int i = 0;
            String j = null;
            int k = 0;
            boolean flag = false;

            while(parcel.dataPosition() < size2) {
               int pos = parcel.readInt();
               char c = (char)pos;
               if (c != 1) {
                  if (c != 2) {
                     if (c != 3) {
                        if (c != 4) {
                           m3.f_2.V(parcel, pos);
                        } else {
                           i = m3.f_2.L(parcel, pos);
                        }
                     } else {
                        k = m3.f_2.L(parcel, pos);
                     }
                  } else {
                     j = m3.f_2.k(parcel, pos);
                  }
               } else {
                  flag = m3.f_2.K(parcel, pos);
               }
            }

            m3.f_2.n(parcel, size2);
            // Arguments go in as field 3, field 4, field 2, field 1, not in id order.
            c3.s_2 h = new c3.s_2(k, i, j, flag);
            return h;
         }
         case 16: {
            com.google.android.material.datepicker.n_2 parcelable = (com.google.android.material.datepicker.n_2)parcel.readParcelable(com.google.android.material.datepicker.n_2.class.getClassLoader());
            com.google.android.material.datepicker.n_2 parcelable3 = (com.google.android.material.datepicker.n_2)parcel.readParcelable(com.google.android.material.datepicker.n_2.class.getClassLoader());
            com.google.android.material.datepicker.n_2 parcelable2 = (com.google.android.material.datepicker.n_2)parcel.readParcelable(com.google.android.material.datepicker.n_2.class.getClassLoader());
            com.google.android.material.datepicker.d_2 parcelable4 = (com.google.android.material.datepicker.d_2)parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
            int i = parcel.readInt();
            // The third and fourth values read are passed in swapped positions: the d_2 value goes
            // third and the third n_2 value goes fourth.
            com.google.android.material.datepicker.b_2 h = new com.google.android.material.datepicker.b_2(parcelable, parcelable3, parcelable4, parcelable2, i);
            return h;
         }
         case 17: {
            long i = parcel.readLong();
            com.google.android.material.datepicker.d_2 h = new com.google.android.material.datepicker.d_2(i);
            return h;
         }
         case 18: {
            // Java evaluates arguments left to right, so the first int read becomes the first
            // argument. Splitting this into locals must keep that order.
            com.google.android.material.datepicker.n_2 h = com.google.android.material.datepicker.n_2.a(parcel.readInt(), parcel.readInt());
            return h;
         }
         case 19: {
            g7.i_2.f(parcel, "parcel");
            int resultCode = parcel.readInt();
            // resultCode comes before the Intent flag in the parcel, although the constructor
            // takes the Intent first.
            Intent data = (Intent)(parcel.readInt() == 0 ? null : (Intent)Intent.CREATOR.createFromParcel(parcel));
            d.a_2 h = new d.a_2(data, resultCode);
            return h;
         }
         case 20: {
            g7.i_2.f(parcel, "inParcel");
            Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            g7.i_2.c(parcelable);
            IntentSender sender = (IntentSender)parcelable;
            // readParcelable gives null when a null Intent was written. The two ints are read
            // after it, in order.
            Intent intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
            int first = parcel.readInt();
            int second = parcel.readInt();
            d.i_2 h = new d.i_2(sender, intent, first, second);
            return h;
         }
         case 21: {
            int i = m3.f_2.Z(parcel);
            String j = null;
            int k = 0;

            while(parcel.dataPosition() < i) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     m3.f_2.V(parcel, header);
                  } else {
                     j = m3.f_2.k(parcel, header);
                  }
               } else {
                  k = m3.f_2.L(parcel, header);
               }
            }

            m3.f_2.n(parcel, i);
            // Scope takes field 2, the string, before field 1, the int. Absent fields give null
            // and 0.
            Scope scope = new Scope(j, k);
            return scope;
         }
         case 22: {
            int k = m3.f_2.Z(parcel);
            int i = 0;
            String j = null;
            c3.b_2 resolution = null;
            PendingIntent pendingIntent = null;

            while(parcel.dataPosition() < k) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           m3.f_2.V(parcel, header);
                        } else {
                           resolution = (c3.b_2)m3.f_2.j(parcel, header, c3.b_2.CREATOR);
                        }
                     } else {
                        pendingIntent = (PendingIntent)m3.f_2.j(parcel, header, PendingIntent.CREATOR);
                     }
                  } else {
                     j = m3.f_2.k(parcel, header);
                  }
               } else {
                  i = m3.f_2.L(parcel, header);
               }
            }

            m3.f_2.n(parcel, k);
            Status status = new Status(i, j, pendingIntent, resolution);
            return status;
         }
         case 23: {
            e0.b_2 h = new e0.b_2(parcel);
            return h;
         }
         case 24: {
            e0.c_2 h = new e0.c_2(parcel);
            return h;
         }
         case 25: {
            e0.J_2 argumentCaptor = new e0.J_2();
            argumentCaptor.y = parcel.readString();
            argumentCaptor.z = parcel.readInt();
            return argumentCaptor;
         }
         case 26: {
            e0.P_2 argumentCaptor = new e0.P_2();
            argumentCaptor.C = null;
            argumentCaptor.D = new ArrayList();
            argumentCaptor.E = new ArrayList();
            // Read order is two string lists, the typed array, an int, a string, one more string
            // list, then two typed lists.
            argumentCaptor.y = parcel.createStringArrayList();
            argumentCaptor.z = parcel.createStringArrayList();
            Parcelable.Creator creator = e0.b_2.CREATOR;
            argumentCaptor.A = (e0.b_2[])parcel.createTypedArray(creator);
            argumentCaptor.B = parcel.readInt();
            argumentCaptor.C = parcel.readString();
            argumentCaptor.D = parcel.createStringArrayList();
            argumentCaptor.E = parcel.createTypedArrayList(e0.c_2.CREATOR);
            argumentCaptor.F = parcel.createTypedArrayList(e0.J_2.CREATOR);
            return argumentCaptor;
         }
         case 27: {
            e0.U_2 argumentCaptor = new e0.U_2(parcel);
            return argumentCaptor;
         }
         case 28: {
            ParcelImpl d = new ParcelImpl(parcel);
            return d;
         }
         default: {
            // Any kind without its own case decodes here as f3.l_2. newArray's default branch
            // builds the matching array type.
            int end = m3.f_2.Z(parcel);
            int i = 0;
            ArrayList j = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     m3.f_2.V(parcel, header);
                  } else {
                     j = m3.f_2.m(parcel, header, f3.i_2.CREATOR);
                  }
               } else {
                  i = m3.f_2.L(parcel, header);
               }
            }

            m3.f_2.n(parcel, end);
            f3.l_2 k = new f3.l_2(i, j);
            return k;
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      // Each kind must map to the same type as in createFromParcel. A mismatch makes typed array
      // reads fail on a store or cast.
      switch (this.kind) {
         case 0:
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
            return new M1.E_2[size];
         case 10:
            return new w0_2[size];
         case 11:
            return new x0_2[size];
         case 12:
            return new Q.h_2[size];
         case 13:
            return new c3.b_2[size];
         case 14:
            return new c3.d_2[size];
         case 15:
            return new c3.s_2[size];
         case 16:
            return new com.google.android.material.datepicker.b_2[size];
         case 17:
            return new com.google.android.material.datepicker.d_2[size];
         case 18:
            return new com.google.android.material.datepicker.n_2[size];
         case 19:
            return new d.a_2[size];
         case 20:
            return new d.i_2[size];
         case 21:
            return new Scope[size];
         case 22:
            return new Status[size];
         case 23:
            return new e0.b_2[size];
         case 24:
            return new e0.c_2[size];
         case 25:
            return new e0.J_2[size];
         case 26:
            return new e0.P_2[size];
         case 27:
            return new e0.U_2[size];
         case 28:
            return new ParcelImpl[size];
         default:
            return new f3.l_2[size];
      }
   }
}

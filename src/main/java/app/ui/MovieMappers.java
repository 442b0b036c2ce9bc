package app.ui;

import app.movie.model.Episode;
import app.movie.model.PlayerArgs;
import app.movie.model.VersionEpisode;
import app.movie.model.MovieStatus;

import Q0.B_2;

import S3.a_2;
import S3.k_2;

import Y3.G_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.TextureView;
import android.view.View;

import com.google.android.gms.internal.measurement.g2_2;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.data.model.response.DirectorResponse;
import com.lanvibex.android.data.model.response.MovieStatusResponse;
import com.lanvibex.android.data.model.response.VersionEpisodeResponse;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.view.ro.RoTrailerPlayerView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.lookup.M_2;
import app.lookup.N_2;
import app.lookup.V_2;
import app.lookup.v_2;

import local.PlaybackSelection;

import org.json.JSONException;
import org.json.JSONObject;

import v7.O_2;

/**
 * Maps response objects to domain models according to {@link #kind}
 * and implements several small callbacks.
 * */
public class MovieMappers implements A4.f_2, app.mapper.Mapper, Q0.p_2, V.c_2, Z2.a_2, l0.b_2, k.l_2, m3.d_2, I8.n_2 {
	/**
	 * Kind 20 falls into the default branch of map, so this instance maps version-episode
	 * responses.
	 */
	public static final MovieMappers DEFAULT_INSTANCE = new MovieMappers(20);
	public final int kind;

	/**
	 * In map, kind 4 maps directors, kind 5 maps movie statuses and every other kind maps version
	 * episodes.
	 */
	public MovieMappers(int kind) {
		this.kind = kind;
	}

	@Override
	public void e() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void p(B_2 code) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Sets an identity matrix, which removes any earlier scale or translation on the view.
	 */
	public static final void resetTextureTransform(TextureView textureView) {
		int width = RoTrailerPlayerView.DEFAULT_VALUE;
		Matrix transform = new Matrix();
		textureView.getWidth();
		textureView.getHeight();
		textureView.setTransform(transform);
	}

	/**
	 * Computes the projection used for a type parameter from its erased upper bound.
	 */
	public static M_2 resolveErasedUpperBound(
					O_2 uiStub,
					J7.a_2 typeAttr,
					p2.e_2 typeParameterUpperBoundEraser,
					v_2 classMembers) {

		g7.i_2.f(typeAttr, "typeAttr");
		g7.i_2.f(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");

		if (!typeAttr.c) {
			typeAttr = typeAttr.b(1);
		}
		// Values 0 and 1 go on to the projection below, 2 returns at once, and any other value
		// throws.
		int coreStat = r.e_2.d(typeAttr.b);
		if (coreStat != 0 && coreStat != 1) {
			if (coreStat != 2) {
				throw new D2.h_2(0);
			}
			return new N_2(1, classMembers);
		}

		int replacement;
		switch (uiStub.e0()) {
			case 1:
			case 3:
				replacement = 1;
				break;
			case 2:
				replacement = 0;
				break;
			default:
				// Any other e0() value throws a NullPointerException.
				throw null;
		}

		if (replacement == 0) {
			return new N_2(1, b8.e_2.e(uiStub).n());
		}
		Collection collection = classMembers.g0().o();
		g7.i_2.e(collection, "erasedUpperBound.constructor.parameters");
		// An upper bound whose constructor has parameters gets N_2(3); one without parameters goes
		// to V_2.k.
		if (!collection.isEmpty()) {
			return new N_2(3, classMembers);
		}
		return V_2.k(uiStub, typeAttr);
	}

	/**
	 * Reads the calendar item style attributes of the given style resource.
	 */
	public static MovieMappers createCalendarItemStyle(Context context, int styleResId) {
		// 0 is never a valid resource id, so it is rejected before any attributes are read.
		boolean isCalendarItemStyle = (styleResId != 0);
		if (!isCalendarItemStyle) {
			throw new IllegalArgumentException(
							"Cannot create a CalendarItemStyle with a styleResId of 0");
		}
		TypedArray a =
						context.obtainStyledAttributes(styleResId, x3.a_2.o);

		// Missing attributes read as 0. The Rect takes its sides from indices 0, 2, 1 and 3, in
		// that order.
		int dayOfWeek = a.getDimensionPixelOffset(0, 0);
		int top = a.getDimensionPixelOffset(2, 0);
		int right = a.getDimensionPixelOffset(1, 0);
		int bottom = a.getDimensionPixelOffset(3, 0);

		Rect rawDayOfWeek = new Rect(dayOfWeek, top, right, bottom);

		g2_2.D(context, a, 4);
		g2_2.D(
						context, a, 9);
		g2_2.D(context, a, 7);

		a.getDimensionPixelSize(8, 0);
		int insetTop = a.getResourceId(5, 0);
		int rawStartDay = a.getResourceId(6, 0);

		k_2
						.a(context, insetTop, rawStartDay, new a_2(0))
						.a();
		// The TypedArray must not be read after recycle, so this comes after the last attribute
		// access.
		a.recycle();

		MovieMappers itemStyle = new MovieMappers(17);
		p0.c_2.e(rawDayOfWeek.left);
		p0.c_2.e(rawDayOfWeek.top);
		p0.c_2.e(rawDayOfWeek.right);
		p0.c_2.e(rawDayOfWeek.bottom);

		return itemStyle;
	}

	/**
	 * Converts the items of the list to bundles and marshals them, together with
	 * the given value, into a byte array.
	 */
	public static byte[] toBundleBytes(G_2 list, long fromDeferred) {
		// The reader must use the same keys, "c" for the list and "d" for the long. An empty list
		// still writes an empty list under "c".
		final b2.n_2 f = new b2.n_2(12);
		ArrayList bundleList = new ArrayList(list.size());
		Iterator it = list.iterator();
		while (it.hasNext()) {
			bundleList.add((Bundle) f.apply(it.next()));
		}

		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("c", bundleList);
		bundle.putLong("d", fromDeferred);
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(bundle);

		// marshall must run before recycle, because the parcel returns to the pool and may be
		// reused.
		byte[] array = parcel.marshall();
		parcel.recycle();
		return array;
	}

	/**
	 * Builds the player arguments for a movie. Without an episode the last saved
	 * selection for the movie is used when there is progress.
	 */
	public static PlayerArgs toPlayerArgs(Movie movie, Episode episode, Integer episodeIndex, boolean fromStart) {
		g7.i_2.f(movie, "movie");
		String id = movie.id;
		String title = movie.title;
		String episodeId = null;
		// When title passes w8.h_2.w0, originalTitle replaces it. A null result ends up as "".
		if (title != null && w8.h_2.w0(title)) {
			title = movie.originalTitle;
		}
		if (title == null) {
			title = "";
		}
		if (episode != null) {
			episodeId = episode.id;
		}
		if (episodeId == null) {
			episodeId = "";
		}
		String posterUrl = movie.posterUrl;
		String poster = posterUrl == null ? "" : posterUrl;
		List tags = movie.tags;
		MovieType movieType = movie.type;
		MovieType type = movieType == null ? MovieType.MOVIE : movieType;
		Float progress = movie.progress;
		Float progressScale = movie.progressScale;
		// watchedSeconds is widened to long before the multiply. For example, 90 s gives 90000 ms,
		// and large values cannot overflow int.
		long startPositionMs = fromStart ? 0L : (long) movie.watchedSeconds * 1000L;
		Integer selectedIndex = episodeIndex;
		// The saved selection is used only when no episode was passed and the movie has progress.
		// An explicit episodeIndex always wins, and a saved index of 0 or less is ignored.
		if (episodeId.isEmpty() && progress != null) {
			String savedEpisodeId = PlaybackSelection.resume(id);
			if (savedEpisodeId != null) {
				episodeId = savedEpisodeId;
				if (episodeIndex == null) {
					int savedIndex = PlaybackSelection.get(episodeId);
					if (savedIndex > 0) {
						selectedIndex = savedIndex;
					}
				}
				// Defaults to 1.0 only when a saved episode was found.
				if (progressScale == null) {
					progressScale = 1.0F;
				}
			}
		}
		return new PlayerArgs(id, title, episodeId, selectedIndex, poster, tags, type, progress, progressScale, startPositionMs);
	}

	public static final boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	@Override
	public void a(k.g event, boolean flag) {
	}

	@Override
	public boolean i(k.g event) {
		return false;
	}

	/**
	 * A NullPointerException from the resolver is turned into an UnknownHostException with the NPE
	 * kept as its cause. Other throwables pass through unchanged.
	 */
	@Override
	public List b(String hostname) {
		try {
			g7.i_2.f(hostname, "hostname");

			List list;

			try {
				InetAddress[] addresses = InetAddress.getAllByName(hostname);
				g7.i_2.e(addresses, "getAllByName(hostname)");

				list = R6.j_2.I0(addresses);
			} catch (NullPointerException e) {
				UnknownHostException unknownHostException =
								new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
				unknownHostException.initCause(e);
				throw unknownHostException;
			}

			return R6.m_2.C0(list,
							new E6.r_2(11));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Parses settings from a JSON object.
	 *
	 * @param response The time source.
	 * @param settingsJson The JSON object containing the settings to be parsed.
	 * @return The parsed settings.
	 */
	@Override
	public A4.c_2 c(
					K4.f_2 response,
					JSONObject settingsJson) throws JSONException {

		int settingsVersion = settingsJson.optInt("settings_version", 0);
		// cache_duration is in seconds. With the default 3600 and no expires_at, the settings
		// expire 3,600,000 ms after parsing.
		int cacheDuration = settingsJson.optInt("cache_duration", 3600);
		double onDemandUploadRatePerMinute =
						settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0);
		double onDemandBackoffBase =
						settingsJson.optDouble("on_demand_backoff_base", 1.2);
		int onDemandBackoffStepDurationSeconds =
						settingsJson.optInt(
										"on_demand_backoff_step_duration_seconds", 60);

		A4.b_2 sessionSettings;
		// Without a session object, max_custom_exception_events defaults to 8.
		if (settingsJson.has("session")) {
			sessionSettings =
							new A4.b_2(settingsJson.getJSONObject("session").optInt(
											"max_custom_exception_events", 8));
		} else {
			sessionSettings =
							new A4.b_2(new JSONObject().optInt(
											"max_custom_exception_events", 8));
		}

		// Unlike the other keys, features is required, and getJSONObject throws JSONException when
		// it is missing.
		JSONObject featureFlagSettingsJson = settingsJson.getJSONObject("features");
		A4.a_2 featureFlagSettings = new A4.a_2(
						featureFlagSettingsJson.optBoolean("collect_reports", true),
						featureFlagSettingsJson.optBoolean("collect_anrs", false),
						featureFlagSettingsJson.optBoolean("collect_build_ids", false));

		// Without an explicit expiry the settings expire after the cache duration.
		long expiryTimestampMillis = settingsJson.has("expires_at")
						? settingsJson.optLong("expires_at")
						: System.currentTimeMillis() + (cacheDuration * 1000L);

		return new A4.c_2(expiryTimestampMillis, sessionSettings, featureFlagSettings, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
	}

	/**
	 * Rethrows the given throwable.
	 */
	@Override
	public Object d(V.b_2 event) {
		// Throws the event itself, so the method never returns normally.
		try {
			throw event;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}


	/**
	 * Maps a response object to its domain model, depending on {@link #kind}.
	 */
	@Override
	public Object map(Object dto) {
		switch (kind) {
			case 4:
				{
					DirectorResponse response = (DirectorResponse) dto;
					g7.i_2.f(response, "dto");

					return new app.movie.model.Director(
									response.id != null ? response.id : "",
									response.name != null ? response.name : "",
									response.originalName != null ? response.originalName : "",
									response.avatar != null ? response.avatar : "");
				}
			case 5:
				return toMovieStatus((MovieStatusResponse) dto);
			default:
				{
					VersionEpisodeResponse response = (VersionEpisodeResponse) dto;
					g7.i_2.f(response, "dto");
					Integer version = response.version;
					// A missing version counts as 1.
					int number = version != null ? version.intValue() : 1;
					List sources = response.sources;
					String source;
					if (sources != null) {
						// The middle entry of the list is used.
						source = (String) R6.m_2.k0(sources.size() / 2, sources);
					} else {
						source = null;
					}
					return new VersionEpisode(source == null ? "" : source, number);
				}
		}
	}

	public static MovieStatus toMovieStatus(MovieStatusResponse dto) {
		g7.i_2.f(dto, "dto");

		// When continueWatch is null, all six progress fields are null.
		return new MovieStatus(
						dto.playlist != null ? dto.playlist : R6.u_2.y,
						g7.i_2.b(dto.isFavorite, Boolean.TRUE),
						dto.continueWatch != null ? dto.continueWatch.seasonNumber : null,
						dto.continueWatch != null ? dto.continueWatch.episodeNumber : null,
						dto.continueWatch != null ? dto.continueWatch.version : null,
						dto.continueWatch != null ? dto.continueWatch.time : null,
						dto.continueWatch != null ? dto.continueWatch.duration : null,
						dto.continueWatch != null ? dto.continueWatch.updatedAt : null);
	}

	/**
	 * Returns the current time in milliseconds.
	 *
	 * @return the current time in milliseconds
	 */
	@Override
	public long f() {
		return System.currentTimeMillis();
	}

	@Override
	public L3.n_2 m(Context context, String licenseFeature, m3.c_2 appUiState) {
		L3.n_2 status = new L3.n_2();
		// A nonzero result from d sets c to -1 and skips j. Otherwise c becomes 1 only when j
		// returns nonzero.
		if ((status.a = appUiState.d(context, licenseFeature)) != 0) {
			status.c = -1;
			return status;
		}

		status.b = appUiState.j(context, licenseFeature, true);
		if (status.b != 0) status.c =
						1;
		return status;
	}

	@Override
	public Q0.H r(int width, int height) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Fixes kind at 10. API level 30 and above takes the N.s_2 path; older levels use K1.d_2.
	 */
	public MovieMappers(View view) {
		kind = 10;
		if (Build.VERSION.SDK_INT >= 30) {
			new N.s_2(10, view).A = view;
		} else {
			new K1.d_2(10, view);
		}
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

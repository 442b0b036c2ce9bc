/*
 * Gathers unrelated static helpers for Coil fetchers, media header parsing, view animation,
 * navigation, SQLite, player launching, image loading and formatting. None keep state of their
 * own. The only shared mutable state they touch is the name cache map S_2.b and the wrapper slot
 * of the holder passed to getDatabaseWrapper.
 */
package coil.network;

import B1.P_2;
import B1.S_2;

import app.movie.model.PlayerArgs;
import app.ui.base.EdgeCropTransformation;
import app.ui.base.PlayerScreen;
import app.ads.skip.VideoAdDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lanvibex.android.tv.screen.player.PlayerActivity;

import e0.O_2;
import e0.ObjectHelper;

import f2.E_2;

import j0.D;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

import v7.d0_2;

import y8.K_2;

public abstract class Helpers {
    public static final int MODE_DEFAULT = 0;
    public static final int STATE_IDLE = 0;
    public static final int TYPE_DEFAULT = 0;

    /**
     * Default-argument bridge. Bit value 4 in the mask nulls str and bit value 8 nulls f_2Var, so
     * i = 12 always builds new u2.q_2(x_2Var, n_2Var, null, null) whatever was passed.
     */
    public static u2.q_2 newFileFetcher$default(X8.x_2 x_2Var, X8.n_2 n_2Var, String str, v2.f_2 f_2Var, int i) {
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            f_2Var = null;
        }
        return new u2.q_2(x_2Var, n_2Var, str, f_2Var);
    }

    /**
     * The third constructor argument is always null.
     */
    public static u2.t_2 newMemoryFetcher$default(X8.j_2 j_2Var, X8.n_2 n_2Var) {
        return new u2.t_2(j_2Var, n_2Var, null);
    }

    /**
     * Where Z6.a_2.a holds a value below 19, the reflected Method Y6.a_2.a is used instead, and
     * nothing happens if that Method is null. Any throwable, including one from the reflective
     * call, is rethrown unchecked through rethrow.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // passing the same object twice is a no-op.
            if (th != th2) {
                Integer num = Z6.a_2.a;
                if (num != null && num.intValue() < 19) {
                    Method method = Y6.a_2.a;
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                    return;
                }
                th.addSuppressed(th2);
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    public static final void animateFocusScale(final View view, final boolean z) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The pivot is set at the centre so the view scales evenly in every direction rather than
        // from its top-left corner.
        view.setPivotX(view.getWidth() / 2.0f);
        view.setPivotY(view.getHeight() / 2.0f);
        view.clearAnimation();
        // Focus scales to 1.0 and loss of focus scales to 0.95 over 100 ms. The second value in
        // q_2Var.y (1.05 or 1.0) goes, together with the view, to the B6.a_2 end action.
        final float f = z ? 1.0f : 0.95f;
        final g7.q_2 q_2Var = new g7.q_2();
        q_2Var.y = z ? 1.05f : 1.0f;
        view.animate().setDuration(100L).scaleX(f).scaleY(f).withEndAction(new B6.a_2(25, view, q_2Var));
    }

    public static boolean isWaveFile(Q0.o_2 o_2Var) {
        // The 8-byte scratch buffer receives the first chunk header. Any first id other than the
        // two accepted ones returns false without reading further.
        r0.o_2 o_2Var2 = new r0.o_2(8);
        int i = M0.i_2.b(o_2Var, o_2Var2).a;
        // "RIFF" or "RF64"
        if (i != 1380533830 && i != 1380333108) {
            return false;
        }
        // Copies the next 4 input bytes into the buffer's array and resets its position to 0, so
        // g() decodes exactly those bytes as the form type.
        o_2Var.z(o_2Var2.a, 0, 4);
        o_2Var2.F(0);
        int g = o_2Var2.g();
        // "WAVE"
        if (g == 1463899717) {
            return true;
        }
        r0.a_2.m("WavHeaderReader", "Unsupported form type: " + g);
        return false;
    }

    /**
     * The message is formatted only when the check fails, so passing checks never pay for
     * String.format.
     */
    public static void checkState(boolean z, String str, Object... objArr) {
        if (!z) {
            throw new IllegalStateException(String.format(str, objArr));
        }
    }

    /**
     * Maps the ordinal from r.e_2.d as 0 → 3, 1 → 1, 2 → 2. Any other ordinal throws the
     * message-less UninitializedMessageException.
     */
    public static final int mapStatus(int i) {
        ObjectHelper.p("<this>", i);
        int i2 = r.e_2.d(i);
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    return 2;
                }
                throw new UninitializedMessageException(0);
            }
            return 1;
        }
        return 3;
    }

    /**
     * Matching is exact and case-sensitive, so "HTTP/1.1" or " h2" throws IOException rather than
     * mapping to a protocol.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        } else if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        } else if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (str.equals("h2")) {
            return Protocol.HTTP_2;
        } else if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        } else if (str.equals("quic")) {
            return Protocol.QUIC;
        } else {
            throw new IOException("Unexpected protocol: ".concat(str));
        }
    }

    public static final U7.b_2 toRange(R7.f_2 f_2Var, int i) {
        Intrinsics.checkNotNullParameter(f_2Var, "<this>");
        return U7.b_2.e(f_2Var.p0(i), f_2Var.X(i));
    }

    /**
     * Callers never receive null: a missing drawable becomes an IllegalStateException that names
     * the resource ID.
     */
    public static final Drawable getDrawableOrThrow(Context context, int i) {
        Drawable l = g2.s_2.l(context, i);
        if (l != null) {
            return l;
        }
        String str = ObjectHelper.g("Invalid resource ID: ", i);
        throw new IllegalStateException(str.toString());
    }

    public static final U7.f_2 getStringRef(R7.f_2 f_2Var, int i) {
        Intrinsics.checkNotNullParameter(f_2Var, "<this>");
        return U7.f_2.d(f_2Var.getString(i));
    }

    /**
     * The map S_2.b is checked first. On a miss the P_2 annotation's value is read and cached only
     * when non-empty. A missing or empty value throws IllegalArgumentException and is not cached,
     * so every later call for that class repeats the lookup and throws again.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = S_2.b;
        String m = (String) linkedHashMap.get(cls);
        if (m == null) {
            P_2 m2 = (P_2) cls.getAnnotation(P_2.class);
            if (m2 != null) {
                m = m2.value();
            } else {
                m = null;
            }
            if (m != null && m.length() > 0) {
                linkedHashMap.put(cls, m);
            } else {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()).toString());
            }
        }
        Intrinsics.checkNotNull(m);
        return m;
    }

    /**
     * The wrapper in the holder's z slot is reused while it wraps an equal database. Otherwise a
     * new wrapper replaces it in z, so alternating between two databases rebuilds the wrapper each
     * time.
     */
    public static Y1.c_2 getDatabaseWrapper(K1.d_2 d_2Var, SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkNotNullParameter(d_2Var, "refHolder");
        Y1.c_2 c_2Var = (Y1.c_2) d_2Var.z;
        if (c_2Var == null || !c_2Var.y.equals(sQLiteDatabase)) {
            Y1.c_2 c_2Var2 = new Y1.c_2(sQLiteDatabase);
            d_2Var.z = c_2Var2;
            return c_2Var2;
        }
        return c_2Var;
    }

    /**
     * The intent is only built here, not started. The player args travel under the EXTRA_PLAYER
     * key.
     */
    public static Intent createPlayerIntent(PlayerScreen playerScreen, PlayerArgs playerArgs) {
        Intent intent = new Intent(playerScreen, PlayerActivity.class);
        intent.addFlags(131072);
        intent.putExtra("EXTRA_PLAYER", playerArgs);
        return intent;
    }

    public static final Object runOnDispatcher(U6.c_2 c_2Var) {
        F8.e_2 e_2Var = K_2.a;
        return y8.A_2.F(F8.d_2.A, new r6.c_2(2, null), c_2Var);
    }

    public static final void throwMissingSavedState(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        throw new IllegalArgumentException(C0.w_2.r("No valid saved state was found for the key '", str,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * The task passed to E_2.g carries executor, tracer, label and callback. The return value is a
     * new f2.x_2(0), not the tracer that was passed in.
     */
    public static final f2.x_2 createTracedExecutor(f2.x_2 tracer, String str, Executor executor, f7.a_2 a_2Var) {
        Intrinsics.checkNotNullParameter(tracer, "tracer");
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(executor, "executor");
        E_2.g(new U4.g(executor, tracer, str, a_2Var, new D(0)));
        return new f2.x_2(0);
    }

    /**
     * The third constructor argument is always false.
     */
    public static final H7.c_2 createAnnotationsWrapper(H7.e_2 e_2Var, L7.b_2 b_2Var) {
        Intrinsics.checkNotNullParameter(e_2Var, "<this>");
        Intrinsics.checkNotNullParameter(b_2Var, "annotationsOwner");
        return new H7.c_2(e_2Var, b_2Var, false);
    }

    public static void loadImageIntoView(ImageView imageView, String str) {
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        t2.l_2 imageLoader = t2.x_2.a(context);
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        int dimensionPixelSize = imageView.getResources().getDimensionPixelSize(2131165537);
        int dimensionPixelSize2 = imageView.getResources().getDimensionPixelSize(2131165402);
        // Derives the request size from two dimensions. With 470 px and 300 px: i = 200, i2 = 300
        // − 200 + 300 = 400 and i3 = 470 × 400 / 200 = 940, so i3 > i2 and the last drawable is
        // chosen.
        int i = (int) (dimensionPixelSize / 2.35f);
        int i2 = (dimensionPixelSize2 - i) + dimensionPixelSize2;
        int i3 = (dimensionPixelSize * i2) / i;
        int i4;
        if (i3 == i2) {
            i4 = 2131231126;
        } else if (i3 < i2) {
            i4 = 2131231125;
        } else {
            i4 = 2131231124;
        }
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        H2.e_2 imageRequestBuilder = new H2.e_2(context2);
        imageRequestBuilder.c = str;
        H2.m_2.e(imageRequestBuilder, imageView);
        imageRequestBuilder.c(i3, i2);
        imageRequestBuilder.n = I2.g.FILL;
        // The same chosen drawable is passed to both H2.m_2.d and H2.m_2.a.
        H2.m_2.d(imageRequestBuilder, i4);
        H2.m_2.a(imageRequestBuilder, i4);
        H2.j_2.a(imageRequestBuilder, new EdgeCropTransformation());
        H2.i_2 request = imageRequestBuilder.a();
        ((t2.u_2) imageLoader).a(request);
    }

    /**
     * Arguments travel under keys p1 to p4. A null l is stored as -1, so p3 is always a Long.
     */
    public static void showVideoAdDialog(O_2 o_2, String str, long j, Long l, String str2) {
        VideoAdDialogFragment videoAdDialogFragment = new VideoAdDialogFragment(0);
        videoAdDialogFragment.t0(a.a_2.c(new Q6.h_2("p1", str), new Q6.h_2("p2", Long.valueOf(j)), new Q6.h_2("p3", Long.valueOf(l != null ? l.longValue() : -1L)), new Q6.h_2("p4", str2)));
        videoAdDialogFragment.z0(o_2, VideoAdDialogFragment.TAG);
    }

    /**
     * Reads chunk headers until one has id i and returns that header. Each other chunk is skipped
     * by 8 plus its size, plus one pad byte when the size is odd: size 5 skips 14 bytes, and size
     * 6 also skips 14.
     */
    public static M0.i_2 skipToChunk(int i, Q0.o_2 o_2Var, r0.o_2 o_2Var2) throws o0.D {
        M0.i_2 b = M0.i_2.b(o_2Var, o_2Var2);
        while (true) {
            int i2 = b.a;
            if (i2 != i) {
                ObjectHelper.m(i2, "Ignoring unknown WAV chunk: ", "WavHeaderReader");
                long j = b.b;
                long j2 = j + 8;
                if (j % 2 != 0) {
                    j2 = 9 + j;
                }
                // The skip method takes an int, so a skip count above Integer.MAX_VALUE throws
                // instead of being truncated.
                if (j2 <= 2147483647L) {
                    o_2Var.k((int) j2);
                    b = M0.i_2.b(o_2Var, o_2Var2);
                } else {
                    throw o0.D.c("Chunk is too large (~2GB+) to skip; id: " + i2);
                }
            } else {
                return b;
            }
        }
    }

    /**
     * Alpha becomes a 0–1 fraction with three decimals, so 0x80FF0000 gives rgba(255,0,0,0.502).
     * Locale.US keeps the decimal separator a dot on every device.
     */
    public static String toRgbaString(int i) {
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(Color.red(i));
        objArr[1] = Integer.valueOf(Color.green(i));
        objArr[2] = Integer.valueOf(Color.blue(i));
        objArr[3] = Double.valueOf(Color.alpha(i) / 255.0d);
        int i2 = r0.w_2.a;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", objArr);
    }

    /**
     * Prefers the entry in the map E7.p_2.d and falls back to v7.n_2.f when the map has no entry
     * for this key.
     */
    public static final E7.o_2 toClassDescriptor(d0_2 d0_2Var) {
        Intrinsics.checkNotNullParameter(d0_2Var, "<this>");
        E7.o_2 o_2Var = (E7.o_2) E7.p_2.d.get(d0_2Var);
        return o_2Var == null ? v7.n_2.f(d0_2Var) : o_2Var;
    }

    /**
     * Returns index + 1 for indexes 0 to 5 (2 gives 3), and 1 for any other value, including
     * negatives.
     */
    public static int valueFromIndex(int i) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = values[i2];
            int i4 = i3 - 1;
            if (i3 == 0) {
                throw null;
            }
            if (i4 == i) {
                return i3;
            }
        }
        return 1;
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave addSuppressed without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

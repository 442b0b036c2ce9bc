/*
 * Supplies lazily requested values through one f7.a_2 implementation, where caseIndex alone
 * decides what e() returns. Several cases build a new object on each call, while cases 0 and 18
 * return existing static values. The default branch creates Coil's disk cache, sized from the free
 * space of its volume.
 */
package coil.network;

import I8.z_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.google.android.gms.internal.measurement.B1_2;
import com.lanvibex.android.tv.RoApp;

import app.details.TrackSelectionDialogFragment;
import ui.home.rows.TitleAdapter;

import j0.U_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import v4.u0_2;

import y8.K_2;
import y8.t0_2;

public final class LazyProvider implements f7.a_2 {
    /**
     * Values outside 0–18 fall through to the disk-cache default branch.
     */
    public final int caseIndex;

    public LazyProvider(int i) {
        this.caseIndex = i;
    }

    public final Object e() {
        switch (this.caseIndex) {
            case 0:
                return NetworkDefaults.defaultInstance;
            case 1:
                return new U_2();
            case 2:
                InitializerBuilder initializerBuilder = new InitializerBuilder(6);
                B1.b_2 b_2Var2 = new B1.b_2(9);
                // Registers the B1.b_2 value under the E1.b_2 class key before the builder is
                // built.
                initializerBuilder.add(g7.u_2.a.b(E1.b_2.class), b_2Var2);
                return initializerBuilder.build();
            case 3:
                z_2 z_2Var = new z_2();
                return new G2.b_2(z_2Var);
            case 4:
                int i = RoApp.INIT_STATE;
                t0_2 t0_2Var = y8.A_2.d();
                F8.e_2 e_2Var = K_2.a;
                return new D8.d_2(B1_2.x(t0_2Var, D8.o_2.a));
            case 5:
                return 0;
            case 6:
                Looper mainLooper = Looper.getMainLooper();
                return new Handler(mainLooper);
            case 7:
                // In cases 7 and 8, any throwable raised while building the one-element iterator
                // becomes a ServiceConfigurationError carrying the same message and cause.
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new G2.d_2[]{new G2.d_2()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return u0_2.z(v8.l_2.O(v8.l_2.D(iterator)));
            case 8:
                Iterator iterator2;
                try {
                    iterator2 = Arrays.asList(new y2.b_2[]{new y2.b_2()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return u0_2.z(v8.l_2.O(v8.l_2.D(iterator2)));
            case 9:
                return Boolean.TRUE;
            case 10:
                return new N5.f_2();
            case 11:
                try {
                    // Any failure to find or open getThreadSession yields null instead of an
                    // exception, so consumers of this value must accept a null Method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 12:
                try {
                    // Reads the Method held by the lazy Y1.c_2.B and looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // that method's return type. A null Method, a null return type or any
                    // reflection failure gives null.
                    Method method = (Method) ((Q6.e_2) Y1.c_2.B).getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return null;
                } catch (Throwable unused2) {
                    return null;
                }
            case 13:
            // Cases 13 and 14 both return a fresh TitleAdapter.
            case 14:
                return new TitleAdapter();
            case 15:
                String str = TrackSelectionDialogFragment.TAG;
                // Cases 15 and 16 differ only in the boolean passed to e6.r_2.
                return new e6.r_2(true);
            case 16:
                String str2 = TrackSelectionDialogFragment.TAG;
                return new e6.r_2(false);
            case 17:
                return q6.b_2.a(f3.j_2.E(), new p5.g(5));
            case 18:
                return u2.e_2.c;
            default:
                X8.t_2 fileSystem = X8.n_2.y;
                // Worked sizing: a 32 GiB volume gives 2% ≈ 655 MiB, which is clamped to 262144000
                // bytes. A 100 MiB volume gives 2 MiB, which is raised to 10485760 bytes.
                X8.x_2 e = X8.n_2.z.e("coil3_disk_cache");
                // Disk cache sized at 2% of the volume, between 10 MB and 250 MB
                long maxSize = 10485760L;
                try {
                    File file = e.toFile();
                    // The directory must exist before StatFs can inspect its volume. Any exception
                    // from the file or StatFs leaves maxSize at its initial floor value.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCountLong = statFs.getBlockCountLong();
                    maxSize = u0_2.c((long) (0.02d * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e2) {
                }
                return new v2.g(maxSize, fileSystem, e);
        }
    }

    /**
     * The argument is ignored, and this constructor always selects case 17.
     */
    public LazyProvider(f3.j_2 j_2Var) {
        this.caseIndex = 17;
    }
}

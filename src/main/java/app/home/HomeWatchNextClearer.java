/*
 * Coroutine step that acts only when its SingleUseValue yields true. It clears the fragment's user
 * binding, launches RemoveItemContinuation on the HomeViewModel, and deletes this app's entries
 * from the TV provider's Watch Next table. Provider rows are read with a cursor and their URIs
 * collected first; only after the cursor is closed are they deleted one by one.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import kotlin.io.CloseableKt;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.ui.base.SingleUseValue;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWatchNextClearer extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    public final HomeFragment fragment;

    public HomeWatchNextClearer(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        ((HomeWatchNextClearer) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object a, Continuation continuation) {
        HomeWatchNextClearer clearer = new HomeWatchNextClearer(continuation, this.fragment);
        clearer.input = a;
        return clearer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SingleUseValue v = (SingleUseValue) this.input;
        ResultKt.throwOnFailure(result);
        Object result2 = v.take();
        // A null or false value leaves everything untouched; only a true Boolean proceeds.
        if (result2 != null && ((Boolean) result2).booleanValue()) {
            HomeFragment fragment = this.fragment;
            HomeFragment.bindUser(fragment, null);

            final HomeViewModel homeViewModel = fragment.getMovieViewModel();
            homeViewModel.launchWithBlock(false, new RemoveItemContinuation(homeViewModel, null));
            final Context context = fragment.getContext();
            // With a null context the provider step is skipped, but the binding and removal above
            // have already run.
            if (context != null) {
                final ContentResolver contentResolver = context.getContentResolver();
                ArrayList<Uri> registeredProgramList = new ArrayList<>();
                // Only the row id and owning package are read from each row.
                String[] string = new String[]{"_id", "package_name"};
                // Clearing the Watch Next row is best effort; failures are ignored.
                try {
                    Uri contentUri = TvContract.WatchNextPrograms.CONTENT_URI;
                    Cursor cursor = contentResolver.query(contentUri, string, null, null, null);
                    if (cursor != null) {
                        try {
                            // Every row is read, so one URI is collected per entry of this app.
                            while (cursor.moveToNext()) {
                                ContentValues program = new ContentValues();
                                DatabaseUtils.cursorRowToContentValues(cursor, program);
                                // Rows of other packages are skipped; the match is against the
                                // running app's package name.
                                if (Intrinsics.areEqual(program.getAsString("package_name"), context.getPackageName())) {
                                    Long asLong = program.getAsLong("_id");
                                    // A row with a null _id gives a URI with -1 appended.
                                    final Uri buildWatchNextProgramUri = ContentUris.withAppendedId(contentUri, asLong == null ? -1L : asLong.longValue());
                                    registeredProgramList.add(buildWatchNextProgramUri);
                                }
                            }
                        } catch (Throwable error) {
                            // On any error while reading, the cursor is closed with the error
                            // attached and the error is rethrown; an Exception is then swallowed
                            // by the outer catch, while an Error propagates.
                            CloseableKt.closeFinally(cursor, error);
                            throw error;
                        }
                        // Closed on the normal path before any delete, so no delete runs while the
                        // cursor is open.
                        cursor.close();
                    }
                    for (Uri uri : registeredProgramList) {
                        // A failing delete jumps to the outer catch, so the remaining URIs are
                        // left in place.
                        contentResolver.delete(uri, null, null);
                    }
                } catch (Exception error) {
                }
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Registers the app's preview channel in the system TV provider at start-up. run first loads the
 * launcher logo as a bitmap. It then scans the provider's channels for one whose package is this
 * app. If that channel is not browsable, it asks the system to make it browsable; if no such
 * channel exists, insertChannel creates one, stores the logo as a PNG and requests browsability.
 * Exceptions thrown by the query or the insert are held by runCatching, so the channel update is
 * scheduled in every case.
 */
package app.tv.startup

import android.content.ContentUris
import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.TvContractCompat
import app.media.TvWatchNext
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.main.MainActivity
import java.io.IOException

internal class ChannelPreviewSetup(private val activity: MainActivity) {
    suspend fun run() {
        // The logo is loaded before the provider is checked; a failed load gives null, and the
        // channel is then inserted without a logo.
        val logo = loadLogo(activity)
        val appContext = activity.applicationContext

        // Kiểm tra tồn tại; nếu chưa có thì tạo + lưu logo + request browsable
        runCatching {
            appContext.contentResolver.query(
                TvContractCompat.Channels.CONTENT_URI,
                TvWatchNext.PROJECTION,
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // The loop ends at the first channel owned by this package, so any later
                    // channels of the same package are never looked at.
                    do {
                        val channel = Channel.fromCursor(cursor)

                        if (channel.packageName == appContext.packageName) {
                            val browsable = channel.isBrowsable

                            if (!browsable)
                            {
                                val channelId = channel.id

                                // Below Android O no request is made, and a non-browsable channel
                                // stays hidden.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    TvContract.requestChannelBrowsable(appContext, channelId)
                                }
                            }
                            // Leaving runCatching here skips insertChannel, so an existing channel
                            // is not inserted a second time.
                            return@runCatching
                        }

                    } while (cursor.moveToNext())
                }
            }

            // Reached when the query returns null, the cursor is empty or no row belongs to this
            // package.
            insertChannel(appContext, logo)

        }

        // Runs even if the block above threw, because runCatching keeps the exception instead of
        // rethrowing it.
        TvWatchNext.scheduleChannelUpdate(appContext)
    }

    /**
     * Any exception while building, executing or converting the request becomes null.
     */
    private suspend fun loadLogo(context: Context) = runCatching {
        val request = ImageRequest.Builder(context.applicationContext)
            .data(R.drawable.ic_launcher_logo)
            .build()
        context.imageLoader.execute(request).image?.toBitmap()
    }.getOrNull()

    private fun insertChannel(appContext: Context, logo: Bitmap?) {
        val channel =
            Channel.Builder()
                .setType("TYPE_PREVIEW")
                .setDisplayName(appContext.getString(R.string.continue_watching_title))
                .setAppLinkIntentUri(Uri.parse("content://streamapp.example/recommendations"))
                .build()
        // A null insert result skips both the logo and the browsable request; otherwise parseId
        // takes the row id from the returned URI.
        appContext.contentResolver.insert(
            TvContractCompat.Channels.CONTENT_URI,
            channel.toContentValues(),
        )?.let { uri ->
            val channelId = ContentUris.parseId(uri)

            // If logo isn't null, update the system provider with it.
            if (logo != null) {
                val logoUri = TvContract.buildChannelLogoUri(channelId)
                // Only SQLite and IO errors are logged here; any other exception goes up to the
                // runCatching in run.
                try {
                    appContext.contentResolver.openOutputStream(logoUri).use { os ->
                        logo.compress(Bitmap.CompressFormat.PNG, 100, os!!)
                        os.flush()
                    }
                } catch (e: SQLiteException) {
                    Log.i(
                        "ChannelLogoUtils",
                        "Failed to store the logo to the system content provider.\n",
                        e
                    )
                } catch (e: IOException) {
                    Log.i(
                        "ChannelLogoUtils",
                        "Failed to store the logo to the system content provider.\n",
                        e
                    )
                }
            }

            // The browsable request is made whether or not the logo was stored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TvContract.requestChannelBrowsable(appContext, channelId)
            }
        }
    }
}

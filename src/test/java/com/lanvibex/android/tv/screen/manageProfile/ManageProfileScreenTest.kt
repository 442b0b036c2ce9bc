package com.lanvibex.android.tv.screen.manageProfile

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.di.AppComponent
import app.di.GoToManageProfileDirections
import account.ManageProfileAccountFragment
import app.favorites.FavoritesFragment
import app.movie.model.Playlist
import app.playlist.MovieViewHolder
import app.playlist.PlaylistFragment
import app.usecase.UpdateFavoriteUseCase
import app.usecase.UpdateUserUseCase
import app.usecase.UserSettingUseCase
import com.lanvibex.android.domain.model.Cast
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.RoApp
import com.lanvibex.android.tv.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The manage-profile screen's favourites and playlist tabs, for a user logged in on the stub server, by the remote's keys. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.manageProfile"])
class ManageProfileScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var host: NavHostFragment

    /** A TV screen for the remote, its views measured with real text (native graphics). */
    @Before
    fun remote() {
        TestBackend.tvScreen()
    }

    private fun screen() = host.childFragmentManager.primaryNavigationFragment as ManageProfileFragment

    /** The shown tab's fragment, once resumed. */
    private fun <T : Fragment> tab(type: Class<T>): T {
        fun child() = (host.childFragmentManager.primaryNavigationFragment as? ManageProfileFragment)
            ?.childFragmentManager?.findFragmentByTag(type.simpleName)?.let { type.cast(it) }
        assertTrue(TestBackend.idleUntil { child()?.isResumed == true })
        return child()!!
    }

    /** Opens manage profile on [tab] as the profile dialog does, and returns the tab's fragment. */
    private fun <T : Fragment> open(tab: ProfileTab, type: Class<T>): T {
        TestBackend.mainActivityWithOnly(ManageProfileFragment::class.java).let { controller = it.first; host = it.second }
        host.navController.navigate(GoToManageProfileDirections(tab))
        return tab(type)
    }

    private fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }
        .let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun press(vararg keys: Int) = TestBackend.press(*keys)

    @Test
    fun favouritesListTheMoviesAndPeopleFavourited() {
        // The server's data gives alice two favourite people.
        val repository = TestBackend.logIn("alice")
        runBlocking {
            UserSettingUseCase(repository).updateUserSetting("m1", true).getOrThrow()
            UserSettingUseCase(repository).updateUserSetting("m5", true).getOrThrow()
        }
        val favourites = open(ProfileTab.FAVORITE, FavoritesFragment::class.java)
        fun ids() = favourites.movieAdapter.value.currentList.map { it as Movie }.filter { !it.isFlagged }.map { it.id }
        assertTrue(TestBackend.idleUntil { ids().toSet() == setOf("m1", "m5") })
        // The Movies tab has the focus, and DOWN reaches the first movie.
        val binding = favourites.binding
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == binding.rightTab })
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(binding.rightList.findViewHolderForAdapterPosition(0)!!.itemView, TestBackend.focused())
        // Back up and right to the People tab; CENTER shows the people, and DOWN reaches the first.
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(binding.leftTab, TestBackend.focused())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(TestBackend.idleUntil {
            binding.leftList.isShown && favourites.castAdapter.value.currentList.map { (it as Cast).id }.toSet() == setOf("c1", "c3")
        })
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(binding.leftList.findViewHolderForAdapterPosition(0)!!.itemView, TestBackend.focused())
        controller.pause().stop().destroy()
    }

    @Test
    fun removingAMovieFromAPlaylistTakesItOffTheList() {
        val repository = TestBackend.logIn("mprof-playlist-user")
        runBlocking {
            // An empty playlist id is the user's first list.
            UpdateUserUseCase(repository).updateUser("m2", "", true).getOrThrow()
            UpdateUserUseCase(repository).updateUser("m3", "", true).getOrThrow()
        }
        val favourites = open(ProfileTab.FAVORITE, FavoritesFragment::class.java)
        // The three tab labels show apart; from the Movies tab, UP and RIGHT reach Playlists, and CENTER opens it.
        val labels = with(screen().binding) { listOf(titleText, subtitleText, descriptionText) }
        labels.forEach { assertTrue(it.text.isNotBlank() && !onScreen(it).isEmpty) }
        assertFalse(Rect.intersects(onScreen(labels[0]), onScreen(labels[1])) || Rect.intersects(onScreen(labels[1]), onScreen(labels[2])))
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == favourites.binding.rightTab })
        press(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(labels[1], TestBackend.focused())
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        val playlist = tab(PlaylistFragment::class.java)
        fun ids() = playlist.movieAdapter.value.currentList.map { (it as Movie).id }
        assertTrue(TestBackend.idleUntil { ids().toSet() == setOf("m2", "m3") })

        // Each playlist is listed by name, the first focused.
        val menu = playlist.binding.rightList
        assertTrue(TestBackend.idleUntil { TestBackend.focused() == menu.findViewHolderForAdapterPosition(0)?.itemView })
        playlist.playlistAdapter.value.currentList.forEachIndexed { i, item ->
            val texts = (menu.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup).children.map { (it as TextView).text.toString() }
            assertTrue(texts.toList().toString(), (item as Playlist).name in texts)
        }
        // The first movie's title and description lie apart; RIGHT goes poster, Play, Remove, and CENTER removes it.
        val row = playlist.binding.leftList.findViewHolderForAdapterPosition(0) as MovieViewHolder
        val (title, description) = onScreen(row.binding.yearView) to onScreen(row.binding.ratingView)
        assertFalse("$title $description", title.isEmpty || description.isEmpty || Rect.intersects(title, description))
        val kept = ids().drop(1)
        press(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(row.binding.playButton, TestBackend.focused())
        press(KeyEvent.KEYCODE_DPAD_CENTER)

        assertTrue(TestBackend.idleUntil { ids() == kept })
        // The list changes first; the server's list follows once the update has gone through.
        val component = ApplicationProvider.getApplicationContext<RoApp>().generatedComponent() as AppComponent
        val playlistId = playlist.viewModel.currentPlaylist!!.id
        fun onServer() = runBlocking { (component.provider40.get() as UpdateFavoriteUseCase).updateFavorite(1, playlistId).getOrThrow() }
            .data.map { (it as Movie).id }
        assertTrue(TestBackend.idleUntil { onServer() == kept })
        controller.pause().stop().destroy()
    }

    @Test
    fun accountShowsTheLinkedAccount() {
        TestBackend.logIn("mprof-account-user")
        val account = open(ProfileTab.ACCOUNT, ManageProfileAccountFragment::class.java)
        assertTrue(TestBackend.idleUntil { account.binding.titleView.text.toString() == "mprof-account-user" })
        assertTrue(account.binding.subtitleView.text.contains("@"))
        // The avatar, the name and the e-mail lie apart.
        val shown = with(account.binding) { listOf(posterImage, titleView, subtitleView) }.map { onScreen(it) }
        shown.forEachIndexed { i, a -> shown.drop(i + 1).forEach { b -> assertFalse("$a $b", a.isEmpty || Rect.intersects(a, b)) } }
        controller.pause().stop().destroy()
    }
}

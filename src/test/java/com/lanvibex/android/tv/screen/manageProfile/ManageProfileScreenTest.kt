package com.lanvibex.android.tv.screen.manageProfile

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.TestBackend
import app.di.AppComponent
import app.di.GoToManageProfileDirections
import account.ManageProfileAccountFragment
import app.favorites.FavoritesFragment
import app.playlist.MovieViewHolder
import app.playlist.PlaylistFragment
import app.usecase.UpdateFavoriteUseCase
import app.usecase.UpdateUserUseCase
import app.usecase.UserSettingUseCase
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.RoApp
import com.lanvibex.android.tv.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The manage-profile screen's favourites and playlist tabs, for a user logged in on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["local", "com.lanvibex.android.tv.screen.manageProfile"])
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

    /** Opens manage profile on [tab] as the profile dialog does, and returns the tab's fragment. */
    private fun <T : Fragment> open(tab: ProfileTab, type: Class<T>): T {
        TestBackend.mainActivityWithOnly(ManageProfileFragment::class.java).let { controller = it.first; host = it.second }
        host.navController.navigate(GoToManageProfileDirections(tab))
        fun child() = (host.childFragmentManager.primaryNavigationFragment as? ManageProfileFragment)
            ?.childFragmentManager?.findFragmentByTag(type.simpleName)?.let { type.cast(it) }
        assertTrue(TestBackend.idleUntil { child()?.isResumed == true })
        return child()!!
    }

    @Test
    fun favouritesListTheMoviesFavourited() {
        val repository = TestBackend.logIn("mprof-favourites-user")
        runBlocking {
            UserSettingUseCase(repository).updateUserSetting("m1", true).getOrThrow()
            UserSettingUseCase(repository).updateUserSetting("m5", true).getOrThrow()
        }
        val favourites = open(ProfileTab.FAVORITE, FavoritesFragment::class.java)
        fun ids() = favourites.movieAdapter.value.currentList.map { it as Movie }.filter { !it.isFlagged }.map { it.id }
        assertTrue(TestBackend.idleUntil { ids().toSet() == setOf("m1", "m5") })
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
        val playlist = open(ProfileTab.PLAYLIST, PlaylistFragment::class.java)
        fun ids() = playlist.movieAdapter.value.currentList.map { (it as Movie).id }
        assertTrue(TestBackend.idleUntil { ids().toSet() == setOf("m2", "m3") })

        val leftList = playlist.binding.leftList
        assertTrue(TestBackend.idleUntil { leftList.findViewHolderForAdapterPosition(ids().indexOf("m2")) != null })
        val row = leftList.findViewHolderForAdapterPosition(ids().indexOf("m2")) as MovieViewHolder
        row.binding.playButton.performClick()

        assertTrue(TestBackend.idleUntil { ids() == listOf("m3") })
        // The list changes first; the server's list follows once the update has gone through.
        val component = ApplicationProvider.getApplicationContext<RoApp>().generatedComponent() as AppComponent
        val playlistId = playlist.viewModel.currentPlaylist!!.id
        fun onServer() = runBlocking { (component.provider40.get() as UpdateFavoriteUseCase).updateFavorite(1, playlistId).getOrThrow() }
            .data.map { (it as Movie).id }
        assertTrue(TestBackend.idleUntil { onServer() == listOf("m3") })
        controller.pause().stop().destroy()
    }

    @Test
    fun accountShowsTheLinkedAccount() {
        TestBackend.logIn("mprof-account-user")
        val account = open(ProfileTab.ACCOUNT, ManageProfileAccountFragment::class.java)
        assertTrue(TestBackend.idleUntil { account.binding.titleView.text.toString() == "mprof-account-user" })
        assertTrue(account.binding.subtitleView.text.contains("@"))
        controller.pause().stop().destroy()
    }
}

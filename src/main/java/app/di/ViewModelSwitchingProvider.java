/*
 * Builds one view model per call to get(), choosing the class by the id fixed at construction. Ids
 * 0 to 21 match ProviderSet's factories and the class names in its map. Each case pulls its
 * dependencies from AppComponent's provider fields, either through containerImpl or through
 * serviceImpl.container, which ProviderSet sets to the same component. Several cases also wrap
 * provider2's SettingRepository in a new AppSettingUseCase. Nothing is cached here, so every get()
 * returns a new view model; whether its dependencies are shared depends on the providers.
 */
package app.di;

import app.about.VersionViewModel;
import app.account.AccountViewModel;
import app.account.remote.UserRepository;
import app.castdetail.CastDetailViewModel;
import app.genre.GenreRepository;
import app.home.section.HomeRepository;
import app.details.PlaybackStateViewModel;
import app.details.PlayerSettingsViewModel;
import app.download.FileDownloader;
import app.favorites.FavoritesViewModel;
import app.genre.GenreViewModel;
import app.history.PlayerViewModel;
import app.home.HomeViewModel;
import app.login.LoginSuccessfulViewModel;
import app.login.LoginViewModel;
import app.menu.MenuViewModel;
import app.movie.detail.MovieDetailViewModel;
import app.playlist.PlaylistViewModel;
import app.search.SearchViewModel;
import app.update.SettingRepository;
import app.splash.SplashViewModel;
import coil3.ImageLoader;
import app.topic.TopicFilterViewModel;
import app.tv.profile.ProfileViewModel;
import app.tv.startup.MainViewModel;
import app.update2.DownloadViewModel;
import app.usecase.AppConfigUseCase;
import app.usecase.AppSettingUseCase;
import app.usecase.CastDetailUseCase;
import app.usecase.CastSearchUseCase;
import app.usecase.CheckVersionUseCase;
import app.usecase.CurrentUserUseCase;
import app.usecase.GetCurrentUserUseCase;
import app.usecase.GetEpisodeDetailUseCase;
import app.usecase.GetEpisodeListUseCase;
import app.usecase.GetFavoriteCastsUseCase;
import app.usecase.GetFavoriteMoviesUseCase;
import app.usecase.GetMovieDetailUseCase;
import app.usecase.GetMovieListUseCase;
import app.usecase.GetSettingsUseCase;
import app.usecase.GetUserListUseCase;
import app.usecase.GetUserProfileUseCase;
import app.usecase.HomeContinueUseCase;
import app.usecase.HomeFlagUseCase;
import app.usecase.HomeListUseCase;
import app.usecase.HomeSectionsUseCase;
import app.usecase.LoadFlags;
import app.usecase.LoginCodeUseCase;
import app.usecase.MovieFilterUseCase;
import app.usecase.MovieListUseCase;
import app.usecase.MovieStatusUseCase;
import app.usecase.SearchMovieUseCase;
import app.usecase.SettingFlagUseCase;
import app.usecase.SettingsSyncLauncher;
import app.usecase.UpdateFavoriteUseCase;
import app.usecase.UpdateUserUseCase;
import app.usecase.UserSettingUseCase;
import app.usecase.UserUpdateUseCase;
import app.usecase.VersionCheckUseCase;

import android.app.Application;


import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * ProviderSet hands this object to Hilt through a raw cast. get() returns Object, so the cast to
 * ViewModel happens at the caller.
 */
public final class ViewModelSwitchingProvider implements dagger.internal.Provider {
  public final AppComponent containerImpl;

  public final ProviderSet serviceImpl;

  /**
   * Set once by ProviderSet and never changed, so a given instance always builds the same
   * view-model class.
   */
  public final int id;

  public ViewModelSwitchingProvider(AppComponent containerImpl, ProviderSet serviceImpl, int id) {
    this.containerImpl = containerImpl;
    this.serviceImpl = serviceImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Dependencies are fetched when the view model is built, not when this provider is created, so
    // a failing provider surfaces from this call.
    switch (id) {
      case 0:
        // provider11's GetCurrentUserUseCase goes to five view models: ids 0, 5, 6, 10 and 14.
        return new AccountViewModel((GetCurrentUserUseCase) containerImpl.provider11.get());

      case 1:
        return new CastDetailViewModel((CastDetailUseCase) containerImpl.provider14.get());

      case 2:
        // Cases 2, 8, 13 and 21 each build a new AppSettingUseCase around provider2's
        // SettingRepository.
        return new VersionViewModel((CheckVersionUseCase) containerImpl.provider16.get(), new AppSettingUseCase((SettingRepository) serviceImpl.container.provider2.get()));

      case 3:
        return new FavoritesViewModel((GetFavoriteMoviesUseCase) containerImpl.provider17.get(), (GetFavoriteCastsUseCase) containerImpl.provider18.get());

      case 4:
        // GenreRepository does not come from a provider: each GenreViewModel gets a new one
        // wrapping provider19's HomeRepository.
        return new GenreViewModel(new GenreRepository((HomeRepository) serviceImpl.container.provider19.get()));

      case 5:
        // Seven dependencies. provider1's SettingsSyncLauncher is also passed to SplashViewModel
        // in case 17.
        return new HomeViewModel((HomeSectionsUseCase) containerImpl.provider20.get(), (HomeFlagUseCase) containerImpl.provider21.get(), (GetCurrentUserUseCase) containerImpl.provider11.get(), (GetUserListUseCase) containerImpl.provider22.get(), (HomeContinueUseCase) containerImpl.provider23.get(), (LoadFlags) containerImpl.provider24.get(), (SettingsSyncLauncher) containerImpl.provider1.get());

      case 6:
        return new MenuViewModel((GetCurrentUserUseCase) containerImpl.provider11.get());

      case 7:
        return new LoginViewModel((LoginCodeUseCase) containerImpl.provider25.get(), (UserUpdateUseCase) containerImpl.provider26.get());

      case 8:
        // The last argument is the application context from the application module.
        return new MainViewModel((CurrentUserUseCase) containerImpl.provider27.get(), (GetUserProfileUseCase) containerImpl.provider28.get(), new AppSettingUseCase((SettingRepository) serviceImpl.container.provider2.get()), (VersionCheckUseCase) containerImpl.provider29.get(), (GetMovieDetailUseCase) containerImpl.provider30.get(), (AppConfigUseCase) containerImpl.provider32.get(), ApplicationContextModule_ProvideContextFactory.provideContext(containerImpl.appModule));

      case 9:
        // Cases 9, 11, 12, 16 and 18 take no arguments, so building them reads no provider.
        return new ProfileViewModel();

      case 10:
        // Nine dependencies. provider30 and provider28 are shared with MainViewModel, provider33
        // with PlayerViewModel, and provider38 with PlaylistViewModel.
        return new MovieDetailViewModel((GetMovieDetailUseCase) containerImpl.provider30.get(), (GetEpisodeListUseCase) containerImpl.provider33.get(), (GetMovieListUseCase) containerImpl.provider34.get(), (MovieListUseCase) containerImpl.provider35.get(), (MovieStatusUseCase) containerImpl.provider36.get(), (UserSettingUseCase) containerImpl.provider37.get(), (GetCurrentUserUseCase) containerImpl.provider11.get(), (UpdateUserUseCase) containerImpl.provider38.get(), (GetUserProfileUseCase) containerImpl.provider28.get());

      case 11:
        return new PlayerSettingsViewModel();

      case 12:
        return new PlaybackStateViewModel();

      case 13: {
        // Reads provider12 and provider2 through this local, and provider39 and provider33 through
        // containerImpl; both refer to the same component.
        AppComponent container = serviceImpl.container;
        return new PlayerViewModel((GetEpisodeDetailUseCase) containerImpl.provider39.get(), (UserRepository) container.provider12.get(), new AppSettingUseCase((SettingRepository) container.provider2.get()), (GetEpisodeListUseCase) containerImpl.provider33.get());
      }

      case 14:
        return new PlaylistViewModel((GetCurrentUserUseCase) containerImpl.provider11.get(), (UpdateFavoriteUseCase) containerImpl.provider40.get(), (UpdateUserUseCase) containerImpl.provider38.get());

      case 15:
        return new SearchViewModel((SearchMovieUseCase) containerImpl.provider41.get(), (CastSearchUseCase) containerImpl.provider42.get(), (HomeListUseCase) containerImpl.provider43.get());

      case 16:
        // Fully qualified because the imported app.search.SearchViewModel is the class built in
        // case 15.
        return new app.search.ui.SearchViewModel();

      case 17: {
        // Loads SplashViewModel's companion before construction.
        Object companion = SplashViewModel.Companion;
        // Besides four use cases and the launcher, needs the application context from appModule
        // and provider45's ImageLoader.
        return new SplashViewModel((HomeFlagUseCase) containerImpl.provider21.get(), (CheckVersionUseCase) containerImpl.provider16.get(), (SettingFlagUseCase) containerImpl.provider44.get(), (HomeSectionsUseCase) containerImpl.provider20.get(), ApplicationContextModule_ProvideContextFactory.provideContext(containerImpl.appModule), (ImageLoader) containerImpl.provider45.get(), (SettingsSyncLauncher) containerImpl.provider1.get());
      }

      case 18:
        // The login-successful dialog's view model (Hilt keys it between the splash and the topic
        // view models). The first commit built it from an application scope and a settings use
        // case; this build's class takes no dependencies.
        return new LoginSuccessfulViewModel();

      case 19:
        // provider46 and provider47 are the movie filter and the filter groups: the topic screen.
        return new TopicFilterViewModel((MovieFilterUseCase) containerImpl.provider46.get(), (GetSettingsUseCase) containerImpl.provider47.get());

      case 20: {
        // A null Application fails here with NullPointerException instead of reaching
        // DownloadViewModel.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(containerImpl.appModule);
        return new DownloadViewModel(application, (FileDownloader) containerImpl.provider48.get());
      }

      case 21:
        // The settings screen's subtitle tab: provider12 and the AppSettingUseCase over provider2.
        return new app.ui.subtitle.SubtitleSettingsViewModel((UserRepository) serviceImpl.container.provider12.get(), new AppSettingUseCase((SettingRepository) serviceImpl.container.provider2.get()));

      // Reached only for an id outside 0 to 21.
      default:
        // The id becomes the message; an id of 22, for example, gives the message "22".
        throw new AssertionError(id);
    }
  }
}

package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one ProviderFactory2 for each id from 0 to 21, all bound to this set and the same
 * component.
 */
public final class ProviderSet implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public final AppComponent container;

  public final ProviderFactory2 factory0;

  public final ProviderFactory2 factory1;

  public final ProviderFactory2 factory2;

  public final ProviderFactory2 factory3;

  public final ProviderFactory2 factory4;

  public final ProviderFactory2 factory5;

  public final ProviderFactory2 factory6;

  public final ProviderFactory2 factory7;

  public final ProviderFactory2 factory8;

  public final ProviderFactory2 factory9;

  public final ProviderFactory2 factory10;

  public final ProviderFactory2 factory11;

  public final ProviderFactory2 factory12;

  public final ProviderFactory2 factory13;

  public final ProviderFactory2 factory14;

  public final ProviderFactory2 factory15;

  public final ProviderFactory2 factory16;

  public final ProviderFactory2 factory17;

  public final ProviderFactory2 factory18;

  public final ProviderFactory2 factory19;

  public final ProviderFactory2 factory20;

  public final ProviderFactory2 factory21;

  public ProviderSet(AppComponent container, ServiceModule module) {
    this.container = container;
    // this is passed out before the remaining fields are assigned. ProviderFactory2's constructor
    // only stores the reference, so nothing reads the set until get() runs.
    this.factory0 = new ProviderFactory2(container, this, 0);
    this.factory1 = new ProviderFactory2(container, this, 1);
    this.factory2 = new ProviderFactory2(container, this, 2);
    this.factory3 = new ProviderFactory2(container, this, 3);
    this.factory4 = new ProviderFactory2(container, this, 4);
    this.factory5 = new ProviderFactory2(container, this, 5);
    this.factory6 = new ProviderFactory2(container, this, 6);
    this.factory7 = new ProviderFactory2(container, this, 7);
    this.factory8 = new ProviderFactory2(container, this, 8);
    this.factory9 = new ProviderFactory2(container, this, 9);
    this.factory10 = new ProviderFactory2(container, this, 10);
    this.factory11 = new ProviderFactory2(container, this, 11);
    this.factory12 = new ProviderFactory2(container, this, 12);
    this.factory13 = new ProviderFactory2(container, this, 13);
    this.factory14 = new ProviderFactory2(container, this, 14);
    this.factory15 = new ProviderFactory2(container, this, 15);
    this.factory16 = new ProviderFactory2(container, this, 16);
    this.factory17 = new ProviderFactory2(container, this, 17);
    this.factory18 = new ProviderFactory2(container, this, 18);
    this.factory19 = new ProviderFactory2(container, this, 19);
    // factory20 is the highest id. Adding a factory needs a matching case in
    // ProviderFactory2.get(), or get() throws AssertionError.
    this.factory20 = new ProviderFactory2(container, this, 20);
    this.factory21 = new ProviderFactory2(container, this, 21);
  }

  /**
   * Keyed by the same view-model class names, in the same order, as ServiceRegistry's key set:
   * factory N builds the view model of key N.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(22);
    builder.put("app.account.AccountViewModel", (Provider) factory0);
    builder.put("app.castdetail.CastDetailViewModel", (Provider) factory1);
    builder.put("app.about.VersionViewModel", (Provider) factory2);
    builder.put("app.favorites.FavoritesViewModel", (Provider) factory3);
    builder.put("app.genre.GenreViewModel", (Provider) factory4);
    builder.put("app.home.HomeViewModel", (Provider) factory5);
    builder.put("app.menu.MenuViewModel", (Provider) factory6);
    builder.put("app.login.LoginViewModel", (Provider) factory7);
    builder.put("app.tv.startup.MainViewModel", (Provider) factory8);
    builder.put("app.tv.profile.ProfileViewModel", (Provider) factory9);
    builder.put("app.movie.detail.MovieDetailViewModel", (Provider) factory10);
    builder.put("app.details.PlayerSettingsViewModel", (Provider) factory11);
    builder.put("app.details.PlaybackStateViewModel", (Provider) factory12);
    builder.put("app.history.PlayerViewModel", (Provider) factory13);
    builder.put("app.playlist.PlaylistViewModel", (Provider) factory14);
    builder.put("app.search.SearchViewModel", (Provider) factory15);
    builder.put("app.search.ui.SearchViewModel", (Provider) factory16);
    builder.put("app.splash.SplashViewModel", (Provider) factory17);
    builder.put("app.login.LoginSuccessfulViewModel", (Provider) factory18);
    builder.put("app.topic.TopicFilterViewModel", (Provider) factory19);
    builder.put("app.update2.DownloadViewModel", (Provider) factory20);
    builder.put("app.ui.subtitle.SubtitleSettingsViewModel", (Provider) factory21);
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }

  /** No view model here takes assisted arguments. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}

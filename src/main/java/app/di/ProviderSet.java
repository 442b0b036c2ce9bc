/*
 * View-model component for Hilt. The constructor creates 22 ViewModelSwitchingProvider factories,
 * one per id. getHiltViewModelMap hands them to HiltViewModelFactory, keyed by view-model class
 * name. A factory builds nothing until its get() runs, and then it creates a new view model from
 * the provider fields of container. Each factory receives container both directly and through this
 * set, so containerImpl and serviceImpl.container in ViewModelSwitchingProvider are one object. No
 * view model here uses assisted injection, so the assisted map is always empty.
 */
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
 * Holds one ViewModelSwitchingProvider for each id from 0 to 21, all bound to this set and the same
 * component.
 */
public final class ProviderSet implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * ViewModelSwitchingProvider reads provider2, provider12 and provider19 through this field, and
   * its other providers through its own reference to the same component.
   */
  public final AppComponent container;

  /**
   * factoryN is built with id N, so the field number, the case in get() and the map entry below
   * all line up.
   */
  public final ViewModelSwitchingProvider factory0;

  public final ViewModelSwitchingProvider factory1;

  public final ViewModelSwitchingProvider factory2;

  public final ViewModelSwitchingProvider factory3;

  public final ViewModelSwitchingProvider factory4;

  public final ViewModelSwitchingProvider factory5;

  public final ViewModelSwitchingProvider factory6;

  public final ViewModelSwitchingProvider factory7;

  public final ViewModelSwitchingProvider factory8;

  public final ViewModelSwitchingProvider factory9;

  public final ViewModelSwitchingProvider factory10;

  public final ViewModelSwitchingProvider factory11;

  public final ViewModelSwitchingProvider factory12;

  public final ViewModelSwitchingProvider factory13;

  public final ViewModelSwitchingProvider factory14;

  public final ViewModelSwitchingProvider factory15;

  public final ViewModelSwitchingProvider factory16;

  public final ViewModelSwitchingProvider factory17;

  public final ViewModelSwitchingProvider factory18;

  public final ViewModelSwitchingProvider factory19;

  public final ViewModelSwitchingProvider factory20;

  public final ViewModelSwitchingProvider factory21;

  public ProviderSet(AppComponent container, ServiceModule module) {
    this.container = container;
    // this is passed out before the remaining fields are assigned. ViewModelSwitchingProvider's constructor
    // only stores the reference, so nothing reads the set until get() runs.
    this.factory0 = new ViewModelSwitchingProvider(container, this, 0);
    this.factory1 = new ViewModelSwitchingProvider(container, this, 1);
    this.factory2 = new ViewModelSwitchingProvider(container, this, 2);
    this.factory3 = new ViewModelSwitchingProvider(container, this, 3);
    this.factory4 = new ViewModelSwitchingProvider(container, this, 4);
    this.factory5 = new ViewModelSwitchingProvider(container, this, 5);
    this.factory6 = new ViewModelSwitchingProvider(container, this, 6);
    this.factory7 = new ViewModelSwitchingProvider(container, this, 7);
    this.factory8 = new ViewModelSwitchingProvider(container, this, 8);
    this.factory9 = new ViewModelSwitchingProvider(container, this, 9);
    this.factory10 = new ViewModelSwitchingProvider(container, this, 10);
    this.factory11 = new ViewModelSwitchingProvider(container, this, 11);
    this.factory12 = new ViewModelSwitchingProvider(container, this, 12);
    this.factory13 = new ViewModelSwitchingProvider(container, this, 13);
    this.factory14 = new ViewModelSwitchingProvider(container, this, 14);
    this.factory15 = new ViewModelSwitchingProvider(container, this, 15);
    this.factory16 = new ViewModelSwitchingProvider(container, this, 16);
    this.factory17 = new ViewModelSwitchingProvider(container, this, 17);
    this.factory18 = new ViewModelSwitchingProvider(container, this, 18);
    this.factory19 = new ViewModelSwitchingProvider(container, this, 19);
    // factory20 is the highest id. Adding a factory needs a matching case in
    // ViewModelSwitchingProvider.get(), or get() throws AssertionError.
    this.factory20 = new ViewModelSwitchingProvider(container, this, 20);
    // factory21 builds SubtitleSettingsViewModel; it is the last id that
    // ViewModelSwitchingProvider.get() handles.
    this.factory21 = new ViewModelSwitchingProvider(container, this, 21);
  }

  /**
   * Keyed by the same view-model class names, in the same order, as ServiceRegistry's key set:
   * factory N builds the view model of key N.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the 22 entries below. buildOrThrow rejects a repeated key with
    // IllegalArgumentException, so each class name may appear only once.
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
    // This key differs from app.search.SearchViewModel by package, so the two keys do not collide;
    // factory16 builds the no-argument class.
    builder.put("app.search.ui.SearchViewModel", (Provider) factory16);
    builder.put("app.splash.SplashViewModel", (Provider) factory17);
    builder.put("app.login.LoginSuccessfulViewModel", (Provider) factory18);
    builder.put("app.topic.TopicFilterViewModel", (Provider) factory19);
    builder.put("app.update2.DownloadViewModel", (Provider) factory20);
    builder.put("app.ui.subtitle.SubtitleSettingsViewModel", (Provider) factory21);
    // LazyClassKeyMap lets callers look up by Class while the entries stay keyed by the class-name
    // string.
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }

  /** No view model here takes assisted arguments. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Collections.emptyMap is immutable and shared, so callers must not write to it.
    return Collections.emptyMap();
  }
}

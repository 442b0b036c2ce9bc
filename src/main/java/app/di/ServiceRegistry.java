/*
 * Activity-level component that injects the main and player activities, builds fragment components
 * and supplies the view-model factory factory. That factory pairs a set of view-model class names,
 * looked up lazily by class, with a view-model component builder. The builder receives the app
 * component and the retained parent. Nothing is cached: every request rebuilds the name map and
 * the factory.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.lanvibex.android.tv.screen.main.MainActivity_GeneratedInjector;
import com.lanvibex.android.tv.screen.player.PlayerActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ServiceRegistry implements ActivityComponent, MainActivity_GeneratedInjector, PlayerActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final ServiceRegistry self;
    public final AppComponent module;
    /**
     * The activity-retained component this activity component was created under; it is passed on
     * to each view-model builder.
     */
    public final ServiceModule parent;

    public ServiceRegistry(AppComponent module, ServiceModule parent) {
        this.self = this;
        this.module = module;
        this.parent = parent;
    }

    /**
     * Builds the key set from fully qualified class-name strings, so the classes are resolved only
     * when they are looked up.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory a() {
        // The 21 here must match the number of builder.put entries below; change both together when
        // adding or removing a class name.
        // view model class names, keyed for lazy lookup
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(22);
        // Every value is TRUE; only the keys carry information, so the map works as a set of class
        // names.
        Boolean enabled = Boolean.TRUE;
        builder.put("app.account.AccountViewModel", enabled);
        builder.put("app.castdetail.CastDetailViewModel", enabled);
        builder.put("app.about.VersionViewModel", enabled);
        builder.put("app.favorites.FavoritesViewModel", enabled);
        builder.put("app.genre.GenreViewModel", enabled);
        builder.put("app.home.HomeViewModel", enabled);
        builder.put("app.menu.MenuViewModel", enabled);
        builder.put("app.login.LoginViewModel", enabled);
        builder.put("app.tv.startup.MainViewModel", enabled);
        builder.put("app.tv.profile.ProfileViewModel", enabled);
        builder.put("app.movie.detail.MovieDetailViewModel", enabled);
        builder.put("app.details.PlayerSettingsViewModel", enabled);
        builder.put("app.details.PlaybackStateViewModel", enabled);
        builder.put("app.history.PlayerViewModel", enabled);
        builder.put("app.playlist.PlaylistViewModel", enabled);
        builder.put("app.search.SearchViewModel", enabled);
        builder.put("app.search.ui.SearchViewModel", enabled);
        builder.put("app.splash.SplashViewModel", enabled);
        builder.put("app.login.LoginSuccessfulViewModel", enabled);
        builder.put("app.topic.TopicFilterViewModel", enabled);
        builder.put("app.update2.DownloadViewModel", enabled);
        builder.put("app.ui.subtitle.SubtitleSettingsViewModel", enabled);
        // buildOrThrow throws IllegalArgumentException if the same class name is put twice, so a
        // duplicated entry fails on the first call to a() instead of being silently dropped.
        ImmutableMap<String, Boolean> viewModelKeys = builder.buildOrThrow();
        // LazyClassKeyMap allows lookups by Class object while storing only names, so building it
        // does not require loading the view-model classes.
        Map<Class<?>, Boolean> lazyKeys = LazyClassKeyMap.of(viewModelKeys);
        // The view-model component builder takes this registry's module and parent; the factory
        // factory wraps it together with the key set.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(lazyKeys, new ComponentBuilders.ViewModelBuilder(this.module, this.parent));
    }

    /**
     * Serves the activity directly and, through ComponentFacade's delegation, its fragments too.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new fragment builder bound to this registry.
        return new ComponentBuilders.FragmentBuilder(this);
    }
}

/*
 * Fragment-level component: it is declared as the fragment component and as many per-fragment
 * injector interfaces, and it holds the activity-level ServiceRegistry it was built with. Its one
 * shown method forwards the view-model factory request to that registry. Fragments served by this
 * component therefore get their factory from the same place as their host activity.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentFacade implements FragmentComponent, app.castdetail.MovieFragmentInjector, app.home.FragmentComponent,
        app.about.AboutFragment_GeneratedInjector, app.favorites.FavoritesInjector, app.playlist.FragmentComponentImpl,
        app.movie.detail.MovieDetailFragmentInjector, app.details.MovieHolderInjector, app.details.CastClickFunction,
        app.details.SettingsDialogFragmentInjector, app.details.FullImageFragmentInjector, app.details.PlayerFragmentInjector,
        app.details.PlayerOptionsDialogInjector, app.details.PlayerSettingsDialogInjector, app.details.PlayerSettingsFragmentInjector,
        app.details.PlayerTrackDialogInjector, app.details.PreviewPlayerFragmentInjector, app.details.TrackSelectionDialogFragmentInjector,
        app.search.ui.PlayerActionType, app.topic.TopicFragment_GeneratedInjector, app.tv.profile.FragmentComponent, app.login.LoginFragmentInjector, app.login.LoginSuccessfulDialogInjector,
        app.ui.settings.DefaultClickHandler, app.update2.UpdateFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * The activity-level registry this fragment component belongs to; it is final and set once in
     * the constructor.
     */
    public final ServiceRegistry registry;

    public ComponentFacade(ServiceRegistry serviceRegistry) {
        this.registry = serviceRegistry;
    }

    /**
     * Delegates instead of building a factory itself, so each call runs the registry's a(), which
     * creates a new factory object every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return registry.getHiltInternalFactoryFactory();
    }
}

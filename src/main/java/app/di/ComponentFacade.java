package app.di;

/**
 * This one object implements every listed injector interface. Its only state is the registry
 * passed in, so all of these interfaces share that single registry instance.
 */
public final class ComponentFacade implements O5.CastDetailInjector, P5.GenreInjector, Q5.HomeInjector,
        app.ads.skip.SkipAdInjector, app.ads.skip.AdDialogInjector, V5.FragmentInjector, X5.FragmentInjector,
        Y5.FragmentInjector, Z5.PlaylistInjector, app.playlist.FragmentInjector, app.screens.ScreenInjector,
        app.movie.detail.MovieDetailInjector, app.details.DetailsInjector, app.details.DetailsPageInjector, app.details.DetailsTabInjector,
        app.details.SearchTab, app.details.SettingsHost, app.details.SearchViewModel, app.details.DetailsDialogInjector, app.details.DetailsSheetInjector,
        app.details.DetailsListInjector, app.details.PreferenceOps, app.details.DetailsHeaderInjector, app.search.ui.PlayerActionType,
        i6.FragmentInjector, app.panels.PanelInjector, app.ui.settings.SettingsInjector, app.about.AboutInjector,
        app.splash.SplashInjector, n6.FragmentInjector, app.topic.TopicInjector, app.update2.UpdateInjector, K6.b_2, N6.a_2 {
    public final ServiceRegistry registry;

    public ComponentFacade(ServiceRegistry serviceRegistry) {
        this.registry = serviceRegistry;
    }
}

/*
 * Application-wide Hilt component. The constructor fills forty-nine public provider fields,
 * provider0 to provider48. Other classes in this package, above all ViewModelSwitchingProvider,
 * read those fields directly and call get() whenever a view model needs a dependency. Every field
 * except provider6 comes from CollectionMapper.createProvider, called with this component and the
 * field's own index. provider6 instead wraps a ProviderSwitch for index 6 in Dagger's SingleCheck.
 * The component also answers Hilt's entry points for the fragment-context flag and for building
 * the activity-retained component, and offers a static MovieMapper factory that uses none of the
 * instance state.
 */
package app.di;

import app.common.CollectionMapper;
import app.tag.TagMapper;
import app.mapper.CastMapper;
import app.mapper.MovieMapper;
import app.ui.MovieMappers;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

/**
 * Implements the singleton component and two Hilt entry points; getDisableFragmentGetContextFix
 * and retainedComponentBuilder below answer those entry points.
 */
public final class AppComponent implements SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * ViewModelSwitchingProvider passes this module to Hilt's context and application factories when
   * it builds MainViewModel, SplashViewModel and DownloadViewModel.
   */
  public final ApplicationContextModule appModule;

  /**
   * Field initializers run before the constructor body, so this already refers to the object while
   * the providers are being created.
   */
  public final AppComponent self = this;

  /**
   * The constructor gives providerN the index N. The fields are final, so each is assigned exactly
   * once and never replaced.
   */
  public final dagger.internal.Provider provider0;

  public final dagger.internal.Provider provider1;

  public final dagger.internal.Provider provider2;

  public final dagger.internal.Provider provider3;

  public final dagger.internal.Provider provider4;

  public final dagger.internal.Provider provider5;

  public final dagger.internal.Provider provider6;

  public final dagger.internal.Provider provider7;

  public final dagger.internal.Provider provider8;

  public final dagger.internal.Provider provider9;

  public final dagger.internal.Provider provider10;

  public final dagger.internal.Provider provider11;

  public final dagger.internal.Provider provider12;

  public final dagger.internal.Provider provider13;

  public final dagger.internal.Provider provider14;

  public final dagger.internal.Provider provider15;

  public final dagger.internal.Provider provider16;

  public final dagger.internal.Provider provider17;

  public final dagger.internal.Provider provider18;

  public final dagger.internal.Provider provider19;

  public final dagger.internal.Provider provider20;

  public final dagger.internal.Provider provider21;

  public final dagger.internal.Provider provider22;

  public final dagger.internal.Provider provider23;

  public final dagger.internal.Provider provider24;

  public final dagger.internal.Provider provider25;

  public final dagger.internal.Provider provider26;

  public final dagger.internal.Provider provider27;

  public final dagger.internal.Provider provider28;

  public final dagger.internal.Provider provider29;

  public final dagger.internal.Provider provider30;

  public final dagger.internal.Provider provider31;

  public final dagger.internal.Provider provider32;

  public final dagger.internal.Provider provider33;

  public final dagger.internal.Provider provider34;

  public final dagger.internal.Provider provider35;

  public final dagger.internal.Provider provider36;

  public final dagger.internal.Provider provider37;

  public final dagger.internal.Provider provider38;

  public final dagger.internal.Provider provider39;

  public final dagger.internal.Provider provider40;

  public final dagger.internal.Provider provider41;

  public final dagger.internal.Provider provider42;

  public final dagger.internal.Provider provider43;

  public final dagger.internal.Provider provider44;

  public final dagger.internal.Provider provider45;

  public final dagger.internal.Provider provider46;

  public final dagger.internal.Provider provider47;

  public final dagger.internal.Provider provider48;

  /**
   * The module is stored before any provider is created, so every provider built below already
   * sees it on the component.
   */
  public AppComponent(ApplicationContextModule appModule) {
    this.appModule = appModule;
    // Fields are assigned in the order 0, 3, 4, 2, 1, 5, 10, 9, 8, 7, 6 and onward, not by index.
    // Each call receives this component while fields not yet assigned still read as null.
    this.provider0 = CollectionMapper.createProvider(this, 0);
    this.provider3 = CollectionMapper.createProvider(this, 3);
    this.provider4 = CollectionMapper.createProvider(this, 4);
    this.provider2 = CollectionMapper.createProvider(this, 2);
    this.provider1 = CollectionMapper.createProvider(this, 1);
    this.provider5 = CollectionMapper.createProvider(this, 5);
    this.provider10 = CollectionMapper.createProvider(this, 10);
    this.provider9 = CollectionMapper.createProvider(this, 9);
    this.provider8 = CollectionMapper.createProvider(this, 8);
    this.provider7 = CollectionMapper.createProvider(this, 7);
    // Cached provider: the instance starts as the uninitialized marker and is filled on first use.
    dagger.internal.Provider cachedProvider = SingleCheck.provider(new ProviderSwitch(this, 6));
    // SingleCheck keeps the first value it produces and returns that value afterwards, without
    // locking. Two threads racing on the first get() may each build an instance.
    this.provider6 = cachedProvider;
    this.provider13 = CollectionMapper.createProvider(this, 13);
    this.provider12 = CollectionMapper.createProvider(this, 12);
    this.provider11 = CollectionMapper.createProvider(this, 11);
    this.provider15 = CollectionMapper.createProvider(this, 15);
    this.provider14 = CollectionMapper.createProvider(this, 14);
    this.provider16 = CollectionMapper.createProvider(this, 16);
    this.provider17 = CollectionMapper.createProvider(this, 17);
    this.provider18 = CollectionMapper.createProvider(this, 18);
    this.provider19 = CollectionMapper.createProvider(this, 19);
    this.provider20 = CollectionMapper.createProvider(this, 20);
    this.provider21 = CollectionMapper.createProvider(this, 21);
    this.provider22 = CollectionMapper.createProvider(this, 22);
    this.provider23 = CollectionMapper.createProvider(this, 23);
    this.provider24 = CollectionMapper.createProvider(this, 24);
    this.provider25 = CollectionMapper.createProvider(this, 25);
    this.provider26 = CollectionMapper.createProvider(this, 26);
    this.provider27 = CollectionMapper.createProvider(this, 27);
    this.provider28 = CollectionMapper.createProvider(this, 28);
    this.provider29 = CollectionMapper.createProvider(this, 29);
    // provider31 is assigned before provider30; from provider16 on, this is the only step out of
    // ascending order.
    this.provider31 = CollectionMapper.createProvider(this, 31);
    this.provider30 = CollectionMapper.createProvider(this, 30);
    this.provider32 = CollectionMapper.createProvider(this, 32);
    this.provider33 = CollectionMapper.createProvider(this, 33);
    this.provider34 = CollectionMapper.createProvider(this, 34);
    this.provider35 = CollectionMapper.createProvider(this, 35);
    this.provider36 = CollectionMapper.createProvider(this, 36);
    this.provider37 = CollectionMapper.createProvider(this, 37);
    this.provider38 = CollectionMapper.createProvider(this, 38);
    this.provider39 = CollectionMapper.createProvider(this, 39);
    this.provider40 = CollectionMapper.createProvider(this, 40);
    this.provider41 = CollectionMapper.createProvider(this, 41);
    this.provider42 = CollectionMapper.createProvider(this, 42);
    this.provider43 = CollectionMapper.createProvider(this, 43);
    this.provider44 = CollectionMapper.createProvider(this, 44);
    this.provider45 = CollectionMapper.createProvider(this, 45);
    this.provider46 = CollectionMapper.createProvider(this, 46);
    this.provider47 = CollectionMapper.createProvider(this, 47);
    this.provider48 = CollectionMapper.createProvider(this, 48);
  }

  /**
   * Static, so it touches no provider field. Each call builds a new MovieMapper from fresh parts:
   * a TagMapper(5), a CastMapper, a MovieMappers(4) and a TagMapper(4), passed in that order.
   */
  public static MovieMapper createPipeline() {
    return new MovieMapper(new TagMapper(5), new CastMapper(), new MovieMappers(4), new TagMapper(4));
  }

  /** No module contributes to the flag set, so the library default applies. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet is immutable, so a caller that tries to add a flag gets
    // UnsupportedOperationException.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Creates a new RetainedBuilder around this component on every call; nothing is cached here.
    return new ComponentBuilders.RetainedBuilder(this);
  }
}

package app.di;

import app.common.CollectionMapper;
import app.converter.ConverterFactory;
import app.mapper.CastMapper;
import app.mapper.MovieMapper;
import app.module.DataModule;
import app.ui.MovieMappers;

/**
 * Every providerN field is final, so the constructor must assign each one exactly once. Each is
 * built from this component and its own index N.
 */
public final class AppComponent implements Component, I6.a_2, L6.c_2, N6.a_2 {
  public final E1.e_2 appModule;

  public final DataModule dataModule;

  public final AppComponent self = this;

  public final O6.c_2 provider0;

  public final O6.c_2 provider1;

  public final O6.c_2 provider2;

  public final O6.c_2 provider3;

  public final O6.c_2 provider4;

  public final O6.c_2 provider5;

  public final O6.c_2 provider6;

  public final O6.c_2 provider7;

  public final O6.c_2 provider8;

  public final O6.c_2 provider9;

  public final O6.c_2 provider10;

  public final O6.c_2 provider11;

  public final O6.c_2 provider12;

  public final O6.c_2 provider13;

  public final O6.c_2 provider14;

  public final O6.c_2 provider15;

  public final O6.c_2 provider16;

  public final O6.c_2 provider17;

  public final O6.c_2 provider18;

  public final O6.c_2 provider19;

  public final O6.c_2 provider20;

  public final O6.c_2 provider21;

  public final O6.c_2 provider22;

  public final O6.c_2 provider23;

  public final O6.c_2 provider24;

  public final O6.c_2 provider25;

  public final O6.c_2 provider26;

  public final O6.c_2 provider27;

  public final O6.c_2 provider28;

  public final O6.c_2 provider29;

  public final O6.c_2 provider30;

  public final O6.c_2 provider31;

  public final O6.c_2 provider32;

  public final O6.c_2 provider33;

  public final O6.c_2 provider34;

  public final O6.c_2 provider35;

  public final O6.c_2 provider36;

  public final O6.c_2 provider37;

  public final O6.c_2 provider38;

  public final O6.c_2 provider39;

  public final O6.c_2 provider40;

  public final O6.c_2 provider41;

  public final O6.c_2 provider42;

  public final O6.c_2 provider43;

  public final O6.c_2 provider44;

  public final O6.c_2 provider45;

  public final O6.c_2 provider46;

  public final O6.c_2 provider47;

  public final O6.c_2 provider48;

  /**
   * Both modules are stored before any provider is created, so every provider built below already
   * sees them on the component.
   */
  public AppComponent(E1.e_2 appModule, DataModule dataModule) {
    this.appModule = appModule;
    this.dataModule = dataModule;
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
    ProviderFactory providerFactory = new ProviderFactory(this, 6);
    O6.d_2 cachedProvider = new O6.d_2();
    cachedProvider.b = O6.d_2.c;
    cachedProvider.a = providerFactory;
    // provider6 is the only provider wrapped in the cached holder. All the others come straight
    // from createProvider.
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
   * Static and independent of the providers. Every call builds a new MovieMapper with its own
   * fresh collaborators, so two calls never share them.
   */
  public static MovieMapper createPipeline() {
    return new MovieMapper(new ConverterFactory(5), new CastMapper(), new MovieMappers(4), new ConverterFactory(4));
  }
}

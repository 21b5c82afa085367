/*
 * Wires the app's object graph. Builder collects four modules, initialize chains one provider per
 * database, DAO and repository, and private get methods combine those into interactors on demand.
 * The database and every DAO and repository provider are wrapped in DoubleCheck, so each object is
 * created at its first get() and reused for the life of the component. Interactors and presenters
 * are requested from the modules again on every call and are not cached here. The nested component
 * classes are inner classes that read the outer instance's providers, so every subcomponent's
 * presenter works over the same repositories and database.
 */
package com.tordevex.app.presentation.di.app;

import com.tordevex.app.data.db.AppDatabase;
import com.tordevex.app.data.db.datastores.CrosswordLevelsDao;
import com.tordevex.app.data.db.datastores.CrosswordWordsDao;
import com.tordevex.app.data.db.datastores.GamesDao;
import com.tordevex.app.data.db.datastores.LevelPassDao;
import com.tordevex.app.data.db.datastores.RanksDao;
import com.tordevex.app.data.db.datastores.SelectItemsDao;
import com.tordevex.app.data.db.datastores.SelectLevelsDao;
import com.tordevex.app.data.db.datastores.StatisticsDao;
import com.tordevex.app.data.db.datastores.TopicWordsDao;
import com.tordevex.app.data.db.datastores.TopicsDao;
import com.tordevex.app.domain.gateways.repositories.AppFilesRepository;
import com.tordevex.app.domain.gateways.repositories.GameCountsRepository;
import com.tordevex.app.domain.gateways.repositories.LastScannedTopicCodeRepository;
import com.tordevex.app.domain.gateways.repositories.PassLevelsRepository;
import com.tordevex.app.domain.gateways.repositories.RanksRepository;
import com.tordevex.app.domain.gateways.repositories.StatisticsRepository;
import com.tordevex.app.domain.gateways.repositories.TopicWordsRepository;
import com.tordevex.app.domain.gateways.repositories.TopicsRepository;
import com.tordevex.app.domain.gateways.repositories.UnfinishedLevelsRepository;
import com.tordevex.app.domain.gateways.services.LoadImageService;
import com.tordevex.app.domain.interactors.GetTopicInteractor;
import com.tordevex.app.domain.interactors.init.PrepareInitInteractor;
import com.tordevex.app.domain.interactors.levels.LoadGameLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.PassLevelInteractor;
import com.tordevex.app.domain.interactors.levels.create.CreateLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.unfinished.ClearLevelsInteractor;
import com.tordevex.app.domain.interactors.levels.unfinished.GetLevelsInteractor;
import com.tordevex.app.domain.interactors.profile.GetProfileInteractor;
import com.tordevex.app.domain.interactors.ranks.GetRanksInteractor;
import com.tordevex.app.domain.interactors.res.PrepareTopicMediaIntreractor;
import com.tordevex.app.domain.interactors.review.CanShowReviewInteractor;
import com.tordevex.app.domain.interactors.statistics.GetStatisticsInteractor;
import com.tordevex.app.presentation.App;
import com.tordevex.app.presentation.App_MembersInjector;
import com.tordevex.app.presentation.di.game.GameComponent;
import com.tordevex.app.presentation.di.game.GameModule;
import com.tordevex.app.presentation.di.game.GameModule_ProvideGamePresenterFactory;
import com.tordevex.app.presentation.di.launch.LaunchComponent;
import com.tordevex.app.presentation.di.launch.LaunchModule;
import com.tordevex.app.presentation.di.launch.LaunchModule_ProvideLaunchPresenterFactory;
import com.tordevex.app.presentation.di.main.MainComponent;
import com.tordevex.app.presentation.di.main.MainModule;
import com.tordevex.app.presentation.di.main.MainModule_ProvideMainPresenterFactory;
import com.tordevex.app.presentation.di.profile.ProfileComponent;
import com.tordevex.app.presentation.di.profile.ProfileModule;
import com.tordevex.app.presentation.di.profile.ProfileModule_ProvideProfilePresenterFactory;
import com.tordevex.app.presentation.di.ranks.RanksComponent;
import com.tordevex.app.presentation.di.ranks.RanksModule;
import com.tordevex.app.presentation.di.ranks.RanksModule_ProvideRanksPresenterFactory;
import com.tordevex.app.presentation.di.scan.ScanComponent;
import com.tordevex.app.presentation.di.scan.ScanModule;
import com.tordevex.app.presentation.di.scan.ScanModule_ProvideScanPresenterFactory;
import com.tordevex.app.presentation.di.statistics.StatisticsComponent;
import com.tordevex.app.presentation.di.statistics.StatisticsModule;
import com.tordevex.app.presentation.di.statistics.StatisticsModule_ProvideStatisticsPresenterFactory;
import com.tordevex.app.presentation.features.game.GamePresenter;
import com.tordevex.app.presentation.features.launch.LaunchPresenter;
import com.tordevex.app.presentation.features.main.MainPresenter;
import com.tordevex.app.presentation.features.profile.ProfilePresenter;
import com.tordevex.app.presentation.features.ranks.RanksPresenter;
import com.tordevex.app.presentation.features.scan.ScanPresenter;
import com.tordevex.app.presentation.features.statistics.StatisticsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by getLoadImageService and getPrepareInitInteractor, which ask it for the context on
   * each call rather than going through a provider; build() has already rejected a null one.
   */
  private ContextModule contextModule;

  /**
   * Passed as the first argument to every interactor factory call below; build() supplies a
   * default instance when none was set.
   */
  private InteractorsModule interactorsModule;

  /**
   * Unlike the other provider fields this one is not wrapped in DoubleCheck; it feeds the database
   * factory and the two repositories built from a context.
   */
  private ContextModule_ProvideContextFactory provideContextProvider;

  /**
   * Root of every DAO provider; the database object is built on the first get() of any provider
   * that depends on it and reused after that.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<StatisticsDao> provideStatisticsDaoProvider;

  private Provider<StatisticsRepository> provideStatisticsRepositoryProvider;

  private Provider<RanksDao> provideRankDaoProvider;

  private Provider<RanksRepository> provideRanksRepositoryProvider;

  private Provider<TopicsDao> provideTopicsDaoProvider;

  private Provider<TopicsRepository> provideTopicsRepositoryProvider;

  /**
   * Built from the context provider alone, not from a DAO.
   */
  private Provider<LastScannedTopicCodeRepository> provideLastScannedTopicCodeRepositoryProvider;

  private Provider<TopicWordsDao> provideTopicWordsDaoProvider;

  private Provider<TopicWordsRepository> provideTopicWordsRepositoryProvider;

  /**
   * Like the last-scanned-code repository, built from the context provider rather than a DAO.
   */
  private Provider<AppFilesRepository> provideAppFilesRepositoryProvider;

  /**
   * These four DAO providers are consumed only together, by the unfinished-levels repository.
   */
  private Provider<CrosswordLevelsDao> provideCrosswordLevelsDaoProvider;

  private Provider<SelectLevelsDao> provideSelectLevelsDaoProvider;

  private Provider<CrosswordWordsDao> provideCrosswordWordsDaoProvider;

  private Provider<SelectItemsDao> provideSelectItemsDaoProvider;

  /**
   * Shared by the clear, create, get and pass level interactors; since it is cached, all of them
   * receive the same repository object.
   */
  private Provider<UnfinishedLevelsRepository> provideUnfinishedLevelsRepositoryProvider;

  private Provider<LevelPassDao> provideLevelPassDaoProvider;

  private Provider<PassLevelsRepository> providePassLevelsRepositoryProvider;

  /**
   * Handed both to the game-counts repository and, directly, to PrepareInitInteractor.
   */
  private Provider<GamesDao> provideGameCountsDaoProvider;

  private Provider<GameCountsRepository> provideGameCountsRepositoryProvider;

  /**
   * Private, so components come only from Builder.build(), which has already filled default
   * modules and checked the context module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks the module again, while the statistics repository it receives is
   * the shared cached one.
   */
  private CanShowReviewInteractor getCanShowReviewInteractor() {
    return InteractorsModule_ProvideCanShowReviewInteractorFactory.proxyProvideCanShowReviewInteractor(interactorsModule, provideStatisticsRepositoryProvider.get());
  }

  /**
   * On the first call in a new component, provideStatisticsRepositoryProvider.get() builds the
   * statistics DAO and, through it, the database; getCanShowReviewInteractor later reads the same
   * provider and gets the cached repository, so both interactors hold one instance.
   */
  private GetProfileInteractor getGetProfileInteractor() {
    return InteractorsModule_ProvideGetProfileInteractorFactory.proxyProvideGetProfileInteractor(interactorsModule, provideStatisticsRepositoryProvider.get(), provideRanksRepositoryProvider.get(), provideTopicsRepositoryProvider.get(), getCanShowReviewInteractor(), provideLastScannedTopicCodeRepositoryProvider.get());
  }

  /**
   * Reads the context straight from contextModule through the static proxy, skipping
   * provideContextProvider; the service is not cached.
   */
  private LoadImageService getLoadImageService() {
    return InteractorsModule_ProvideLoadImageServiceFactory.proxyProvideLoadImageService(interactorsModule, ContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
  }

  /**
   * The load-file service comes from the module with no other arguments and, like the image
   * service, is requested again on each call.
   */
  private PrepareTopicMediaIntreractor getPrepareTopicMediaIntreractor() {
    return InteractorsModule_ProvidePrepareTopicMediaIntreractorFactory.proxyProvidePrepareTopicMediaIntreractor(interactorsModule, provideTopicWordsRepositoryProvider.get(), provideAppFilesRepositoryProvider.get(), InteractorsModule_ProvideLoadFileServiceFactory.proxyProvideLoadFileService(interactorsModule), getLoadImageService());
  }

  /**
   * Needs both level repositories; used inside LoadGameLevelsInteractor and again directly by the
   * game presenter, each time through a separate call.
   */
  private ClearLevelsInteractor getClearLevelsInteractor() {
    return InteractorsModule_ProvideClearLevelsInteractorFactory.proxyProvideClearLevelsInteractor(interactorsModule, provideUnfinishedLevelsRepositoryProvider.get(), providePassLevelsRepositoryProvider.get());
  }

  /**
   * Combines the topics, game-counts and last-scanned-code repositories; used by the scan and main
   * presenters and nested inside CreateLevelsInteractor.
   */
  private GetTopicInteractor getGetTopicInteractor() {
    return InteractorsModule_ProvideGetTopicInteractorFactory.proxyProvideGetTopicInteractor(interactorsModule, provideTopicsRepositoryProvider.get(), provideGameCountsRepositoryProvider.get(), provideLastScannedTopicCodeRepositoryProvider.get());
  }

  /**
   * Builds its own GetTopicInteractor through a nested call and takes the crossword generator from
   * the module with no argument besides the module.
   */
  private CreateLevelsInteractor getCreateLevelsInteractor() {
    return InteractorsModule_ProvideCreateLevelsInteractorFactory.proxyProvideCreateLevelsInteractor(interactorsModule, provideUnfinishedLevelsRepositoryProvider.get(), providePassLevelsRepositoryProvider.get(), provideTopicWordsRepositoryProvider.get(), getGetTopicInteractor(), provideGameCountsRepositoryProvider.get(), InteractorsModule_ProvideGenerateCrosswordInteractorFactory.proxyProvideGenerateCrosswordInteractor(interactorsModule));
  }

  /**
   * Obtained from the module's unfinished-levels factory, with the same two repositories as
   * ClearLevelsInteractor.
   */
  private GetLevelsInteractor getGetLevelsInteractor() {
    return InteractorsModule_ProvideGetUnfinishedLevelsInteractorFactory.proxyProvideGetUnfinishedLevelsInteractor(interactorsModule, provideUnfinishedLevelsRepositoryProvider.get(), providePassLevelsRepositoryProvider.get());
  }

  /**
   * The deepest chain here: one call builds four interactors plus a nested GetTopicInteractor and
   * two services, none cached, while every repository they receive is the shared instance.
   */
  private LoadGameLevelsInteractor getLoadGameLevelsInteractor() {
    return InteractorsModule_ProvideLoadGameLevelsInteractorFactory.proxyProvideLoadGameLevelsInteractor(interactorsModule, getPrepareTopicMediaIntreractor(), getClearLevelsInteractor(), getCreateLevelsInteractor(), getGetLevelsInteractor());
  }

  /**
   * Receives the pass, unfinished-level and statistics repositories, the same cached objects the
   * other level and profile interactors use.
   */
  private PassLevelInteractor getPassLevelInteractor() {
    return InteractorsModule_ProvidePassLevelInteractorFactory.proxyProvidePassLevelInteractor(interactorsModule, providePassLevelsRepositoryProvider.get(), provideUnfinishedLevelsRepositoryProvider.get(), provideStatisticsRepositoryProvider.get());
  }

  /**
   * Unlike the other interactors it receives DAOs rather than repositories, plus the context read
   * directly from contextModule; its first call can therefore trigger creation of the database
   * through the DAO providers.
   */
  private PrepareInitInteractor getPrepareInitInteractor() {
    return InteractorsModule_ProvidePrepareInitInteractorFactory.proxyProvidePrepareInitInteractor(interactorsModule, provideTopicsDaoProvider.get(), provideTopicWordsDaoProvider.get(), provideGameCountsDaoProvider.get(), provideRankDaoProvider.get(), ContextModule_ProvideContextFactory.proxyProvideContext(contextModule));
  }

  /**
   * Reads four repositories; the last-scanned-code one is context-backed, the other three
   * DAO-backed.
   */
  private GetStatisticsInteractor getGetStatisticsInteractor() {
    return InteractorsModule_ProvideGetStatisticsInteractorFactory.proxyProvideGetStatisticsInteractor(interactorsModule, provideStatisticsRepositoryProvider.get(), provideTopicsRepositoryProvider.get(), provideTopicWordsRepositoryProvider.get(), provideLastScannedTopicCodeRepositoryProvider.get());
  }

  /**
   * Needs only the ranks repository, which the profile interactor also shares.
   */
  private GetRanksInteractor getGetRanksInteractor() {
    return InteractorsModule_ProvideGetRanksInteractorFactory.proxyProvideGetRanksInteractor(interactorsModule, provideRanksRepositoryProvider.get());
  }

  /**
   * Steps run in dependency order: context first, then the database, then each DAO before the
   * repository that takes it, because each factory receives the field's current value and a later
   * assignment would leave a null there; DoubleCheck delays each object's construction until its
   * first get().
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    this.interactorsModule = builder.interactorsModule;
    // Reads builder.contextModule directly; build() has already thrown if it was null.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(builder.databaseModule, provideContextProvider));
    this.provideStatisticsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideStatisticsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideStatisticsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideStatisticsRepositoryFactory.create(builder.repositoriesModule, provideStatisticsDaoProvider));
    this.provideRankDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRankDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideRanksRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideRanksRepositoryFactory.create(builder.repositoriesModule, provideRankDaoProvider));
    this.provideTopicsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTopicsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideTopicsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTopicsRepositoryFactory.create(builder.repositoriesModule, provideTopicsDaoProvider));
    this.provideLastScannedTopicCodeRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideLastScannedTopicCodeRepositoryFactory.create(builder.repositoriesModule, provideContextProvider));
    this.provideTopicWordsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTopicWordsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideTopicWordsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTopicWordsRepositoryFactory.create(builder.repositoriesModule, provideTopicWordsDaoProvider));
    this.provideAppFilesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAppFilesRepositoryFactory.create(builder.repositoriesModule, provideContextProvider));
    // The two methods that read this field only run after construction finishes, so its position
    // among these steps does not affect them.
    this.contextModule = builder.contextModule;
    this.provideCrosswordLevelsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCrosswordLevelsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideSelectLevelsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSelectLevelsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideCrosswordWordsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCrosswordWordsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideSelectItemsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSelectItemsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    // Needs the topic words DAO provider, so provideTopicWordsDaoProvider must be assigned before
    // this line or a null provider is passed in.
    this.provideUnfinishedLevelsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideUnfinishedLevelsRepositoryFactory.create(builder.repositoriesModule, provideCrosswordLevelsDaoProvider, provideSelectLevelsDaoProvider, provideCrosswordWordsDaoProvider, provideSelectItemsDaoProvider, provideTopicWordsDaoProvider));
    this.provideLevelPassDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideLevelPassDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.providePassLevelsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidePassLevelsRepositoryFactory.create(builder.repositoriesModule, provideLevelPassDaoProvider));
    this.provideGameCountsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGameCountsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));
    this.provideGameCountsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideGameCountsRepositoryFactory.create(builder.repositoriesModule, provideGameCountsDaoProvider));
  }

  /**
   * Fills App's fields through injectApp; the returned instance is ignored because the App passed
   * in is changed in place.
   */
  @Override
  public void inject(App application) {
    injectApp(application);
  }

  /**
   * Each plus call creates a new subcomponent holding the given module; a null module makes its
   * initialize throw, and two calls give two independent subcomponents over the same shared
   * repositories.
   */
  @Override
  public GameComponent plus(GameModule module) {
    return new GameComponentImpl(module);
  }

  @Override
  public ScanComponent plus(ScanModule module) {
    return new ScanComponentImpl(module);
  }

  @Override
  public ProfileComponent plus(ProfileModule module) {
    return new ProfileComponentImpl(module);
  }

  @Override
  public LaunchComponent plus(LaunchModule module) {
    return new LaunchComponentImpl(module);
  }

  @Override
  public MainComponent plus(MainModule module) {
    return new MainComponentImpl(module);
  }

  @Override
  public StatisticsComponent plus(StatisticsModule module) {
    return new StatisticsComponentImpl(module);
  }

  @Override
  public RanksComponent plus(RanksModule module) {
    return new RanksComponentImpl(module);
  }

  private App injectApp(App instance) {
    // Builds a new GetProfileInteractor and writes it with the static setter, without going
    // through App_MembersInjector's provider path.
    App_MembersInjector.injectGetProfileInteractor(instance, getGetProfileInteractor());
    return instance;
  }

  /**
   * Each setter rejects null at once through Preconditions.checkNotNull, and setting a module
   * twice keeps the last one.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private RepositoriesModule repositoriesModule;

    private InteractorsModule interactorsModule;

    private Builder() {
    }

    /**
     * Example: builder().contextModule(m).build() yields a component with default database,
     * repositories and interactors modules; building twice from one builder gives two components
     * whose DoubleCheck caches are separate, so each creates its own database object.
     */
    public AppComponent build() {
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // ContextModule is the only module with no default; leaving it out fails here with the class
      // name in the message, not later when a context is first needed.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }
  }

  /**
   * Inner class, so getPresenter calls the outer component's get methods and shares its cached
   * providers; the module is stored once and a presenter is requested again on each getPresenter
   * call.
   */
  private final class GameComponentImpl implements GameComponent {
    private GameModule gameModule;

    private GameComponentImpl(GameModule module) {
      initialize(module);
    }

    private void initialize(final GameModule module) {
      this.gameModule = Preconditions.checkNotNull(module);
    }

    @Override
    public GamePresenter getPresenter() {
      // The ClearLevelsInteractor passed here comes from a different call than the one inside
      // LoadGameLevelsInteractor; neither is cached, though both hold the same repositories.
      return GameModule_ProvideGamePresenterFactory.proxyProvideGamePresenter(gameModule, getLoadGameLevelsInteractor(), getPassLevelInteractor(), getClearLevelsInteractor(), getGetProfileInteractor());
    }
  }

  /**
   * Same pattern as the game subcomponent; its presenter needs only a GetTopicInteractor.
   */
  private final class ScanComponentImpl implements ScanComponent {
    private ScanModule scanModule;

    private ScanComponentImpl(ScanModule module) {
      initialize(module);
    }

    private void initialize(final ScanModule module) {
      this.scanModule = Preconditions.checkNotNull(module);
    }

    @Override
    public ScanPresenter getPresenter() {
      return ScanModule_ProvideScanPresenterFactory.proxyProvideScanPresenter(scanModule, getGetTopicInteractor());
    }
  }

  /**
   * Shares getGetProfileInteractor with App injection and the game and ranks presenters, though
   * each receives the result of its own call.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    private ProfileModule profileModule;

    private ProfileComponentImpl(ProfileModule module) {
      initialize(module);
    }

    private void initialize(final ProfileModule module) {
      this.profileModule = Preconditions.checkNotNull(module);
    }

    @Override
    public ProfilePresenter getPresenter() {
      return ProfileModule_ProvideProfilePresenterFactory.proxyProvideProfilePresenter(profileModule, getGetProfileInteractor());
    }
  }

  /**
   * Its presenter gets PrepareInitInteractor, the one interactor here built on DAOs directly.
   */
  private final class LaunchComponentImpl implements LaunchComponent {
    private LaunchModule launchModule;

    private LaunchComponentImpl(LaunchModule module) {
      initialize(module);
    }

    private void initialize(final LaunchModule module) {
      this.launchModule = Preconditions.checkNotNull(module);
    }

    @Override
    public LaunchPresenter getPresenter() {
      return LaunchModule_ProvideLaunchPresenterFactory.proxyProvideLaunchPresenter(launchModule, getPrepareInitInteractor());
    }
  }

  /**
   * Like the scan subcomponent, its presenter depends only on GetTopicInteractor.
   */
  private final class MainComponentImpl implements MainComponent {
    private MainModule mainModule;

    private MainComponentImpl(MainModule module) {
      initialize(module);
    }

    private void initialize(final MainModule module) {
      this.mainModule = Preconditions.checkNotNull(module);
    }

    @Override
    public MainPresenter getPresenter() {
      return MainModule_ProvideMainPresenterFactory.proxyProvideMainPresenter(mainModule, getGetTopicInteractor());
    }
  }

  /**
   * Its presenter depends only on GetStatisticsInteractor, which reads four shared repositories.
   */
  private final class StatisticsComponentImpl implements StatisticsComponent {
    private StatisticsModule statisticsModule;

    private StatisticsComponentImpl(StatisticsModule module) {
      initialize(module);
    }

    private void initialize(final StatisticsModule module) {
      this.statisticsModule = Preconditions.checkNotNull(module);
    }

    @Override
    public StatisticsPresenter getPresenter() {
      return StatisticsModule_ProvideStatisticsPresenterFactory.proxyProvideStatisticsPresenter(statisticsModule, getGetStatisticsInteractor());
    }
  }

  private final class RanksComponentImpl implements RanksComponent {
    private RanksModule ranksModule;

    private RanksComponentImpl(RanksModule module) {
      initialize(module);
    }

    private void initialize(final RanksModule module) {
      this.ranksModule = Preconditions.checkNotNull(module);
    }

    @Override
    public RanksPresenter getPresenter() {
      // The ranks and profile interactors both read the cached ranks repository, so this presenter
      // sees a single ranks store.
      return RanksModule_ProvideRanksPresenterFactory.proxyProvideRanksPresenter(ranksModule, getGetRanksInteractor(), getGetProfileInteractor());
    }
  }
}

/*
 * Builds the application's object graph and injects activities through dagger-android. builder()
 * returns AppComponentBuilder, whose build() checks its inputs before the constructor fills every
 * provider in initialize(). inject(BaseApplication) then gives the application a
 * DispatchingAndroidInjector whose map links four activity classes to providers of per-activity
 * builders. When one of those activities is injected, a fresh builder is seeded with it and builds
 * a subcomponent that sets the activity's fields. ApiService, UrlNavigator and PreferenceHelper
 * come from memoizing providers shared by all subcomponents, while presenters are created anew on
 * every injection.
 */
package com.brarara.di;

import android.app.Activity;
import android.app.Fragment;

import com.brarara.appFeature.book.callback.BookPresenter;
import com.brarara.appFeature.book.di.BookModule;
import com.brarara.appFeature.book.di.BookPresenter_Factory;
import com.brarara.appFeature.book.ui.BookFlightsActivity;
import com.brarara.appFeature.book.ui.BookFlightsInjector;
import com.brarara.appFeature.home.ui.DashBoardActivity;
import com.brarara.appFeature.home.ui.DashBoardInjector;
import com.brarara.appFeature.manage.di.ManageModule;
import com.brarara.appFeature.manage.di.ManagePresenterFactory;
import com.brarara.appFeature.manage.mvp.ManagePresenter;
import com.brarara.appFeature.manage.ui.ManageCheckActivity;
import com.brarara.appFeature.manage.ui.ManageInjector;
import com.brarara.appFeature.splash.SplashActivity;
import com.brarara.appFeature.splash.SplashActivity_MembersInjector;
import com.brarara.appFeature.splash.module.SplashModule;
import com.brarara.appFeature.splash.module.SplashPresenter_Factory;
import com.brarara.appFeature.splash.presenter.SplashPresenter;
import com.brarara.base.ActivityInjectorBinder;
import com.brarara.base.BaseApplication;
import com.brarara.core.ApplicationModule;
import com.brarara.core.UrlNavigatorFactory;
import com.brarara.core.PreferenceHelperFactory;
import com.brarara.util.UrlNavigator;
import com.brarara.prefs.PreferenceHelper;
import com.brarara.network.ApiClient;
import com.brarara.network.ApiService;
import com.brarara.network.ApiServiceFactory;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these four providers returns a new builder on every get(), so the activity seeded into
   * one builder never carries over to another injection.
   */
  private Provider<SplashSubcomponentHolder.SplashSubcomponent.Builder> splashSubcomponentBuilderProvider;

  private Provider<DashBoardSubcomponentHolder.DashBoardSubcomponent.Builder> dashBoardSubcomponentBuilderProvider;

  private Provider<ManageCheckSubcomponentHolder.ManageCheckSubcomponent.Builder> manageCheckSubcomponentBuilderProvider;

  private Provider<BookFlightsSubcomponentHolder.BookFlightsSubcomponent.Builder> bookFlightsSubcomponentBuilderProvider;

  /**
   * Wrapped with DoubleCheck in initialize(), so the ApiService is created on the first get() and
   * that same instance is returned to every subcomponent afterwards.
   */
  private Provider<ApiService> provideServiceProvider;

  /**
   * Memoized like the service provider: one UrlNavigator per component, shared by all four
   * activities.
   */
  private Provider<UrlNavigator> provideUrlNavigatorProvider;

  /**
   * One PreferenceHelper per component; the splash subcomponent is the only one of the four that
   * never reads it.
   */
  private Provider<PreferenceHelper> providePreferenceHelperProvider;

  /**
   * Reachable only through AppComponentBuilder.build(), so a component is never created before the
   * builder's checks have passed.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building the component; the returned builder needs at least setApplication and
   * setAppModule before build().
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Fills every provider field; it has to finish before inject() or any subcomponent runs, since
   * those read the fields. The modules are read from the builder once here, so a setter called on
   * the builder later does not reach this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Each get() builds a new SplashSubcomponentBuilder; being an inner class, it and the
    // subcomponent it builds can reach this component's shared providers.
    this.splashSubcomponentBuilderProvider = new Provider<SplashSubcomponentHolder.SplashSubcomponent.Builder>() {
      @Override
      public SplashSubcomponentHolder.SplashSubcomponent.Builder get() {
        return new SplashSubcomponentBuilder();
      }
    };
    this.dashBoardSubcomponentBuilderProvider = new Provider<DashBoardSubcomponentHolder.DashBoardSubcomponent.Builder>() {
      @Override
      public DashBoardSubcomponentHolder.DashBoardSubcomponent.Builder get() {
        return new DashBoardSubcomponentBuilder();
      }
    };
    this.manageCheckSubcomponentBuilderProvider = new Provider<ManageCheckSubcomponentHolder.ManageCheckSubcomponent.Builder>() {
      @Override
      public ManageCheckSubcomponentHolder.ManageCheckSubcomponent.Builder get() {
        return new ManageCheckSubcomponentBuilder();
      }
    };
    this.bookFlightsSubcomponentBuilderProvider = new Provider<BookFlightsSubcomponentHolder.BookFlightsSubcomponent.Builder>() {
      @Override
      public BookFlightsSubcomponentHolder.BookFlightsSubcomponent.Builder get() {
        return new BookFlightsSubcomponentBuilder();
      }
    };
    // DoubleCheck.provider caches the first result of the wrapped factory and returns it on later
    // calls, including calls from different threads.
    this.provideServiceProvider = DoubleCheck.provider(ApiServiceFactory.createFactory(builder.networkModule));
    this.provideUrlNavigatorProvider = DoubleCheck.provider(UrlNavigatorFactory.createFactory(builder.appModule));
    this.providePreferenceHelperProvider = DoubleCheck.provider(PreferenceHelperFactory.createFactory(builder.appModule));
  }

  /**
   * Builds a new dispatching injector and hands it, together with the application, to
   * ActivityInjectorBinder; the same application object is returned.
   */
  private BaseApplication injectApplication(BaseApplication instance) {
    ActivityInjectorBinder.setActivityInjector(instance, dispatchingActivityInjector());
    return instance;
  }

  /**
   * newMapBuilder(4) sizes the map for the four entries put below. The raw Provider casts are
   * needed because, under Java generics, a provider of a subcomponent Builder is not a provider of
   * AndroidInjector.Factory, even though each Builder is such a factory through
   * AndroidInjector.Builder.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(4)
        .put(SplashActivity.class, (Provider) splashSubcomponentBuilderProvider)
        .put(DashBoardActivity.class, (Provider) dashBoardSubcomponentBuilderProvider)
        .put(ManageCheckActivity.class, (Provider) manageCheckSubcomponentBuilderProvider)
        .put(BookFlightsActivity.class, (Provider) bookFlightsSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Only the activity map is filled and the other three maps are empty, so an activity class
   * outside the four keys has no factory in the returned injector.
   */
  private DispatchingAndroidInjector<Activity> dispatchingActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The component's only public injection method; everything else reaches activities through the
   * dispatching injector it installs.
   */
  @Override
  public void inject(BaseApplication app) {
    injectApplication(app);
  }

  /**
   * Collects the two modules and the application before build(); each fluent setter rejects null,
   * so a required value can be left unset but never set to null.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private ApiClient networkModule;

    private ApplicationModule appModule;

    private BaseApplication application;

    private AppComponentBuilder() {
    }

    @Override
    public AppComponent.Builder setNetworkModule(ApiClient networkModule) {
      // The interface setters forward to the fluent methods below, which apply the null check.
      return networkModule(networkModule);
    }

    @Override
    public AppComponent.Builder setApplication(BaseApplication application) {
      return application(application);
    }

    @Override
    public AppComponent.Builder setAppModule(ApplicationModule appModule) {
      return appModule(appModule);
    }

    @Override
    public AppComponent build() {
      // The network module is optional: when setNetworkModule was never called, a default
      // ApiClient is created here.
      if (networkModule == null) {
        this.networkModule = new ApiClient();
      }
      // appModule and application are required; a missing one throws IllegalStateException naming
      // its class, for example when only setAppModule was called.
      if (appModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(BaseApplication.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself, and the constructor reads networkModule and appModule from it
      // during initialize().
      return new DaggerAppComponent(this);
    }

    public AppComponentBuilder networkModule(ApiClient networkModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so the null
      // checks in build() can only catch values that were never set.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponentBuilder application(BaseApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponentBuilder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * dagger-android's AndroidInjector.Builder create() calls seedInstance() and then build(), so in
   * that path the activity is always present when build() runs.
   */
  private final class SplashSubcomponentBuilder extends SplashSubcomponentHolder.SplashSubcomponent.Builder {
    private SplashModule splashModule;

    private SplashActivity activity;

    private SplashSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector<SplashActivity> build() {
      return buildSubcomponent();
    }

    public SplashSubcomponentHolder.SplashSubcomponent buildSubcomponent() {
      // This class has no setter for splashModule, so each build creates a new SplashModule here.
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (activity == null) {
        // Calling build() without first seeding an activity ends here with an
        // IllegalStateException.
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps the module and activity copied from its builder; each inject() call creates a new
   * SplashPresenter but reuses the component-wide UrlNavigator and ApiService.
   */
  private final class SplashSubcomponentImpl implements SplashSubcomponentHolder.SplashSubcomponent {
    private SplashModule splashModule;

    private SplashActivity arg0;

    private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * All four maps are empty, so no androidx fragment class has a factory in the returned
     * injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashSubcomponentBuilder builder) {
      this.splashModule = builder.splashModule;
      this.arg0 = builder.activity;
    }

    /**
     * The same empty injector as above, typed for the framework android.app.Fragment rather than
     * the androidx one.
     */
    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * First sets the two fragment injector fields declared by DaggerAppCompatActivity, then
     * SplashActivity's own package-private presenter and navigator.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
      SplashActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.provideUrlNavigatorProvider.get());
      return instance;
    }

    /**
     * Passes arg0, the seeded activity, as the SplashView, which works because SplashActivity
     * implements SplashView; providePresenterInstance keeps the non-null check on the module's
     * result.
     */
    private SplashPresenter getSplashPresenter() {
      return SplashPresenter_Factory.providePresenterInstance(splashModule, arg0, DaggerAppComponent.this.provideServiceProvider.get());
    }

    /**
     * The parameter hides the field arg0: fields are written into the instance passed here, while
     * the presenter's view is the seeded activity, so both are expected to be the same activity,
     * as they are when create() seeds, builds and injects one instance.
     */
    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);

    }
  }

  /**
   * Needs only the seeded activity, since the dashboard subcomponent uses no module.
   */
  private final class DashBoardSubcomponentBuilder extends DashBoardSubcomponentHolder.DashBoardSubcomponent.Builder {
    private DashBoardActivity activity;

    private DashBoardSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector<DashBoardActivity> build() {
      return buildSubcomponent();
    }

    public DashBoardSubcomponentHolder.DashBoardSubcomponent buildSubcomponent() {
      // As in the other builders, build() before seedInstance() throws IllegalStateException.
      if (activity == null) {
        throw new IllegalStateException(DashBoardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashBoardSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashBoardActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps nothing from its builder, because every value it hands out comes from the parent
   * component's shared providers.
   */
  private final class DashBoardSubcomponentImpl implements DashBoardSubcomponentHolder.DashBoardSubcomponent {
    private DashBoardSubcomponentImpl(DashBoardSubcomponentBuilder builder) {


    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Sets the fragment injectors, then hands the activity the shared PreferenceHelper and
     * UrlNavigator; no presenter is created for the dashboard.
     */
    private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
      DashBoardInjector.setPrefs(instance, DaggerAppComponent.this.providePreferenceHelperProvider.get());
      DashBoardInjector.setNavigator(instance, DaggerAppComponent.this.provideUrlNavigatorProvider.get());
      return instance;
    }

    @Override
    public void inject(DashBoardActivity arg0) {
      injectDashBoardActivity(arg0);

    }
  }

  /**
   * Like the splash builder, but with ManageModule; only the activity must be seeded.
   */
  private final class ManageCheckSubcomponentBuilder extends ManageCheckSubcomponentHolder.ManageCheckSubcomponent.Builder {
    private ManageModule manageModule;

    private ManageCheckActivity activity;

    private ManageCheckSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector<ManageCheckActivity> build() {
      return buildSubcomponent();
    }

    public ManageCheckSubcomponentHolder.ManageCheckSubcomponent buildSubcomponent() {
      // No setter for manageModule exists in this class, so each build creates a new ManageModule.
      if (manageModule == null) {
        this.manageModule = new ManageModule();
      }
      if (activity == null) {
        throw new IllegalStateException(ManageCheckActivity.class.getCanonicalName() + " must be set");
      }
      return new ManageCheckSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManageCheckActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Copies the module and activity from its builder; the module and activity are needed to build a
   * ManagePresenter on each inject().
   */
  private final class ManageCheckSubcomponentImpl implements ManageCheckSubcomponentHolder.ManageCheckSubcomponent {
    private ManageModule manageModule;

    private ManageCheckActivity arg0;

    private ManageCheckSubcomponentImpl(ManageCheckSubcomponentBuilder builder) {
      initialize(builder);

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManageCheckSubcomponentBuilder builder) {
      this.manageModule = builder.manageModule;
      this.arg0 = builder.activity;
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * A new ManagePresenter is built for each injection, while the preferences and navigator are
     * the component-wide instances.
     */
    private ManageCheckActivity injectManageCheckActivity(ManageCheckActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
      ManageInjector.setPresenter(instance, getManagePresenter());
      ManageInjector.setPrefs(instance, DaggerAppComponent.this.providePreferenceHelperProvider.get());
      ManageInjector.setNavigator(instance, DaggerAppComponent.this.provideUrlNavigatorProvider.get());
      return instance;
    }

    private ManagePresenter getManagePresenter() {
      // The seeded activity is passed as the second argument of
      // ManagePresenterFactory.providePresenter, along with the shared ApiService.
      return ManagePresenterFactory.providePresenter(manageModule, arg0, DaggerAppComponent.this.provideServiceProvider.get());
    }

    @Override
    public void inject(ManageCheckActivity arg0) {
      injectManageCheckActivity(arg0);

    }
  }

  /**
   * Same pattern as the manage builder, using BookModule.
   */
  private final class BookFlightsSubcomponentBuilder extends BookFlightsSubcomponentHolder.BookFlightsSubcomponent.Builder {
    private BookModule bookModule;

    private BookFlightsActivity activity;

    private BookFlightsSubcomponentBuilder() {
    }

    @Override
    public AndroidInjector<BookFlightsActivity> build() {
      return buildSubcomponent();
    }

    public BookFlightsSubcomponentHolder.BookFlightsSubcomponent buildSubcomponent() {
      if (bookModule == null) {
        // A new BookModule is created on each build, since this class never sets one.
        this.bookModule = new BookModule();
      }
      if (activity == null) {
        throw new IllegalStateException(BookFlightsActivity.class.getCanonicalName() + " must be set");
      }
      return new BookFlightsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BookFlightsActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Copies the module and activity from its builder for building a BookPresenter on each inject().
   */
  private final class BookFlightsSubcomponentImpl implements BookFlightsSubcomponentHolder.BookFlightsSubcomponent {
    private BookModule bookModule;

    private BookFlightsActivity arg0;

    private BookFlightsSubcomponentImpl(BookFlightsSubcomponentBuilder builder) {
      initialize(builder);

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookFlightsSubcomponentBuilder builder) {
      this.bookModule = builder.bookModule;
      this.arg0 = builder.activity;
    }

    private DispatchingAndroidInjector<Fragment> getFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * setBrowser receives the shared UrlNavigator and setPreferences the shared PreferenceHelper,
     * while the presenter is new for each injection.
     */
    private BookFlightsActivity injectBookFlightsActivity(BookFlightsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFragmentInjector());
      BookFlightsInjector.setPresenter(instance, getBookPresenter());
      BookFlightsInjector.setPreferences(instance, DaggerAppComponent.this.providePreferenceHelperProvider.get());
      BookFlightsInjector.setBrowser(instance, DaggerAppComponent.this.provideUrlNavigatorProvider.get());
      return instance;
    }

    private BookPresenter getBookPresenter() {
      // The seeded activity and the shared ApiService go to BookPresenter_Factory together with
      // this subcomponent's BookModule.
      return BookPresenter_Factory.proxyProvidePresenter(bookModule, arg0, DaggerAppComponent.this.provideServiceProvider.get());
    }

    @Override
    public void inject(BookFlightsActivity arg0) {
      // Writes into the instance passed here, while getBookPresenter() uses the seeded activity,
      // so these two are expected to be the same activity.
      injectBookFlightsActivity(arg0);

    }
  }
}

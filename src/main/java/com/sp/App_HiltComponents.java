/*
 * Declares the Dagger Hilt component tree for the app: a root singleton component with
 * subcomponents for the activity-retained, activity, view-model, fragment, view,
 * view-with-fragment and service lifetimes. Each child is attached to its parent by a small module
 * whose subcomponents attribute names the child and whose @Binds method exposes the child's
 * builder under Hilt's builder interface. The parent chains run SingletonC to ActivityRetainedC to
 * both ActivityC and ViewModelC, then ActivityC to FragmentC and ViewC, then FragmentC to
 * ViewWithFragmentC, with ServiceC hanging directly off SingletonC. The injector interfaces a
 * component implements decide which Android classes it can fill. Its entry-point interfaces let
 * Hilt's runtime managers fetch child builders and view-model factories from it.
 */
package com.sp;

import com.fenrivel.commons.ads.AdsModuleBinding;
import com.sp.common.CommonModule;
import com.sp.common.di.CoroutineScopeModule;
import com.sp.di.AppModule;
import com.sp.di.DataModule;
import com.sp.di.DomainModule;
import com.sp.presentation.firstmode.ui.fragment.FirstModeFragment_GeneratedInjector;
import com.sp.presentation.firstmode.viewmodel.FirstModeViewModel_HiltModules;
import com.sp.presentation.game.ui.fragment.GameFragment_GeneratedInjector;
import com.sp.presentation.game.ui.view.GameView_GeneratedInjector;
import com.sp.presentation.game.viewmodel.GameViewModel_HiltModules;
import com.sp.presentation.gamemodes.ui.fragments.GameModeFragment_GeneratedInjector;
import com.sp.presentation.gamemodes.viewmodel.GameModeViewModel_HiltModules;
import com.sp.presentation.intersttitial.ui.InterstitialFragment_GeneratedInjector;
import com.sp.presentation.intersttitial.viewmodel.InterstitialViewModel_HiltModules;
import com.sp.presentation.moregames.ui.fragment.MoreGamesFragment_GeneratedInjector;
import com.sp.presentation.moregames.viewmodel.MoreGamesViewModel_HiltModules;
import com.sp.presentation.newgame.ui.NewGameFragment_GeneratedInjector;
import com.sp.presentation.newgame.viewmodel.NewGameViewModel_HiltModules;
import com.sp.presentation.removeads.ui.fragment.RemoveAdsFragment_GeneratedInjector;
import com.sp.presentation.removeads.viewmodel.RemoveAdsViewModel_HiltModules;
import com.sp.presentation.settings.ui.fragments.SettingsDialogFragment_GeneratedInjector;
import com.sp.presentation.settings.ui.fragments.SettingsFragment_GeneratedInjector;
import com.sp.presentation.settings.viewmodel.SettingsSharedViewModel_HiltModules;
import com.sp.presentation.settings.viewmodel.SettingsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated, so only its nested types
   * are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Fragment-lifetime subcomponent. Each fragment injector interface it implements adds one inject
   * method for a screen's fragment. Installing ViewWithFragmentCBuilderModule lets views inside
   * these fragments obtain a ViewWithFragmentC, which ViewWithFragmentComponentBuilderEntryPoint
   * exposes to Hilt's view manager.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FirstModeFragment_GeneratedInjector,
      GameFragment_GeneratedInjector,
      GameModeFragment_GeneratedInjector,
      InterstitialFragment_GeneratedInjector,
      MoreGamesFragment_GeneratedInjector,
      NewGameFragment_GeneratedInjector,
      RemoveAdsFragment_GeneratedInjector,
      SettingsDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Dagger implements this builder. FragmentCBuilderModule binds it as FragmentComponentBuilder,
     * so the activity's FragmentComponentBuilderEntryPoint can hand it out.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-lifetime child of ActivityC, reached through ViewCBuilderModule. Its one injector
   * interface covers the game view.
   */
  @Subcomponent
  public abstract static class ViewC implements GameView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views tied to a fragment. It declares no injector interfaces of its
   * own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-view-model subcomponent. DomainModule is installed here, so its bindings are visible to
   * view models but not to SingletonC or ActivityC. Each BindsModule entry pairs with the matching
   * KeyModule in ActivityRetainedC, so a new view model needs an entry in both lists.
   * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the bound view-model providers
   * from this component.
   */
  @Subcomponent(
      modules = {
          DomainModule.class,
          FirstModeViewModel_HiltModules.BindsModule.class,
          GameModeViewModel_HiltModules.BindsModule.class,
          GameViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InterstitialViewModel_HiltModules.BindsModule.class,
          MoreGamesViewModel_HiltModules.BindsModule.class,
          NewGameViewModel_HiltModules.BindsModule.class,
          RemoveAdsViewModel_HiltModules.BindsModule.class,
          SettingsSharedViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-lifetime subcomponent that injects MainActivity and installs the builder modules for
   * FragmentC and ViewC, so fragments and views are built beneath an activity's component. The two
   * builder entry points give Hilt's fragment and view managers access to those builders. The
   * default-factory entry points supply the view-model factories activities use.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FirstModeViewModel_HiltModules.KeyModule.class,
          GameModeViewModel_HiltModules.KeyModule.class,
          GameViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InterstitialViewModel_HiltModules.KeyModule.class,
          MoreGamesViewModel_HiltModules.KeyModule.class,
          NewGameViewModel_HiltModules.KeyModule.class,
          RemoveAdsViewModel_HiltModules.KeyModule.class,
          SettingsSharedViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-lifetime child built straight from SingletonC through ServiceCBuilderModule. It
   * declares no service injectors.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdsModuleBinding.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CommonModule.class,
          CoroutineScopeModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in FragmentC; the subcomponents attribute makes ViewWithFragmentC a child of
   * whichever component installs this module.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the Dagger builder under Hilt's ViewWithFragmentComponentBuilder type, so callers
     * can request it without referring to ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so views and fragments share the same
   * activity parent.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so each ViewModelC sees the retained
   * component's bindings but none from ActivityC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the first level below the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get their component directly from the root, skipping the
   * activity levels.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

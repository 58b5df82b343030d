package com.gardebex.free_diy.view

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.cache2.Cache2
import app.rx2.RetrofitServiceFactory
import com.melritor.di.module.MainModule
import com.melritor.mvp.model.MainModel
import com.melritor.mvp.presenter.MainPresenter
import com.melritor.ui.view.navigation.NavigationTabBar
import com.telbelix.vick.base.delegate.IBaseFragment
import javax.inject.Provider

// The main screen's providers, wired by hand in MainActivity.injectComponent from MainModule and the
// application component's providers.

/** The main screen's model on the app's service factory. */
class MainModelFactory(private val serviceFactoryProvider: Provider<RetrofitServiceFactory>) : Provider<MainModel> {
    override fun get(): MainModel = MainModel(serviceFactoryProvider.get())
}

/** The main screen's presenter with the shared extras map and the service factory. */
class MainPresenterFactory(
    private val modelProvider: Provider<MainModel>,
    private val extrasProvider: Provider<Cache2<String, Any>>,
    private val serviceFactoryProvider: Provider<RetrofitServiceFactory>
) : Provider<MainPresenter> {
    override fun get(): MainPresenter {
        val presenter = MainPresenter(modelProvider.get())
        presenter.cache = extrasProvider.get()
        presenter.apiService = serviceFactoryProvider.get()
        return presenter
    }
}

/** The five tab pages, chosen by the cached community switch. */
class MainFragmentsFactory(
    private val module: MainModule,
    private val extrasProvider: Provider<Cache2<String, Any>>
) : Provider<List<IBaseFragment>> {
    override fun get(): List<IBaseFragment> = module.provideMainFragments(extrasProvider.get())
}

/** The bottom tab models. */
class MainTabModelsFactory(
    private val module: MainModule,
    private val applicationProvider: Provider<out Application>
) : Provider<List<NavigationTabBar.Model>> {
    override fun get(): List<NavigationTabBar.Model> = module.provideNavigationModels(applicationProvider.get())
}

/** The pager adapter over the tab pages. */
class MainPagerAdapterFactory(
    private val module: MainModule,
    private val fragmentsProvider: Provider<List<IBaseFragment>>,
    private val fragmentManagerProvider: Provider<FragmentManager>
) : Provider<FragmentPagerAdapter> {
    override fun get(): FragmentPagerAdapter =
        module.provideFragmentPageAdapter(fragmentsProvider.get(), fragmentManagerProvider.get())
}

package com.gardebex.free_diy.view

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melritor.di.module.MainModule
import com.melritor.ui.view.navigation.NavigationTabBar
import com.telbelix.vick.base.delegate.IBaseFragment
import javax.inject.Provider

// The main screen's tab-bar and pager providers, wired by hand in MainActivity.injectDependencies from
// MainModule; the model, presenter and pages come from MainModelProvider, MainPresenterProvider and
// MainModule_ProvideMainFragmentsFactory.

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

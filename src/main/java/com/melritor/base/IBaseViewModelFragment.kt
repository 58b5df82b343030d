/*
 * Base fragment that renders its whole view with Compose. onCreate performs Dagger injection, so
 * viewModelFactory is ready when onCreateView later builds a fragment-scoped view model.
 * onCreateView also creates a ComposeView that hosts the subclass's mainComposeView. The factory
 * is handed to composables through LocalViewModelFactory, and a loading dialog is layered over the
 * content while the view model's isLoading is true. The fragment also exposes a BehaviorSubject of
 * lifecycle events and a lazily created temporary cache.
 */
package com.melritor.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import app.cache2.CacheConfig
import com.telbelix.vick.base.delegate.IBaseFragment
import app.listeners2.LocalViewModelFactory
import app.listeners2.findViewModelClass
import com.telbelix.vick.base.BaseApplication
import com.melritor.ui.compose_fragment.NewCreateFragment
import com.trello.rxlifecycle2.android.FragmentEvent
import app.component.AppComponent
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import lifecycle.FragmentLifecycleProvider
import zi.DialogPixLoading
import com.gardebex.ad_common.compose_base.GlobalAppTheme

/**
 * desc   : Fragment 基类
 */
abstract class IBaseViewModelFragment<VM : BaseViewModel> : Fragment(), IBaseFragment,
    FragmentLifecycleProvider {

    var viewModel: VM? = null
        private set

    @Inject
    lateinit var viewModelFactory: MyViewModelFactory

    /**
     * A BehaviorSubject replays its most recent event to each new subscriber, and lifecycleSubject
     * returns this same instance on every call.
     */
    private val mLifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    final override fun lifecycleSubject(): BehaviorSubject<FragmentEvent> = mLifecycleSubject

    /**
     * The cache is created only on first access, through the app component's cache factory with
     * the TEMP config. The cast throws if getAppComponent does not return an AppComponent.
     */
    val mTempCache by lazy {
        (BaseApplication.getAppComponent() as AppComponent).cacheFactory()
            .create(CacheConfig.TEMP)
    }

    final override fun setData(t: Any?) { }

    /**
     * This is true only for instances of NewCreateFragment or its subclasses.
     */
    override fun useEventBus(): Boolean = this is NewCreateFragment

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If injection fails, the original error is rethrown so the real cause is reported.
        runCatching {
            AndroidSupportInjection.inject(this)
        }.getOrThrow()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val vmClass = findViewModelClass<VM>(this)
        // Both a non-null activity and a resolved class are required. Otherwise viewModel stays
        // null and no loading dialog can appear.
        if (activity != null && vmClass != null) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(vmClass) as VM
        }
        return ComposeView(requireContext()).apply {
            setContent {
                GlobalAppTheme(false) {
                    CompositionLocalProvider(LocalViewModelFactory provides viewModelFactory) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            mainComposeView()
                            if (viewModel?.isLoading == true) {
                                DialogPixLoading(null)
                            }
                        }
                    }
                }
            }
        }
    }
    @Composable
    abstract fun mainComposeView()

}

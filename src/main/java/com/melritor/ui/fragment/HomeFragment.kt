/*
 * Drives the home screen on top of HomeLuckyDrawFragment: it wires the inherited fields by hand
 * from Dagger providers, then fills in three timed areas. These are a limited-time bonus banner
 * showing days and hours left, a premium discount countdown fed by the shared CountdownController
 * flow, and a daily quest timer counting down to the next local midnight. injectDependencies must
 * fill presenter, binding helpers, firstDaySignIn and taskManager before initData reads them.
 * showLimitBonus stores the chosen BannerBean.Detail as the bonus root's tag.
 * refreshLimitBonusTime later reads that tag, on each resume and once the banner image has loaded.
 */
package com.melritor.ui.fragment

import com.no.color.R
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.appbar.AppBarLayout
import com.melritor.bean.DataBean
import com.melritor.bean.banner_data.BannerBean
import com.melritor.mvp.presenter.HomePresenter
import com.melritor.ui.view.CarouselViewPager
import java.util.Calendar
import java.util.Locale
import app.adsmanager.CommonAdUmManager
import app.bootstrap.FinishCountChecker
import app.billing2.CountdownController
import app.billing2.CountdownState
import app.callbacks2.HomePresenterProvider
import app.factory.ArrayListFactory
import app.factory.CircleViewProvider as BonusLayoutFactory
import app.factory.CarouselPagerFactory
import app.factory.CanvasListAdapterProvider
import app.factory.FragmentAdapterProvider
import app.factory.PageIndexHolder as HomeModule
import app.factory.HomeViewFactory
import app.glide2.GlideRequests
import app.listeners3.AbTestClickListener
import app.listeners3.HomeAbTestClickListener
import app.listeners3.HomePremiumClickListener
import app.listeners3.BannerClickListener
import app.util3.DateUtils
import app.util3.DebugLog
import app.views.HeaderViewFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import app.resources.PremiumUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : HomeLuckyDrawFragment() {
    // Builds the home screen's dependencies and injects them into this fragment
    override fun injectDependencies() {
        // Every factory below shares one HomeModule whose index is set to 0 before any provider is
        // built. Providers wrapped in DoubleCheck.provider are memoized, so repeated get() calls
        // return the same instance.
        val component = PremiumUtils.adManager
        val fragmentManager = childFragmentManager
        // Throws a NullPointerException if there is no child fragment manager, so the adapter
        // never gets a null manager.
        dagger.internal.Preconditions.checkNotNull(fragmentManager)
        val module = HomeModule()
        module.index = 0
        val viewProvider = DoubleCheck.provider(HomeViewFactory(module))
        val repositoryProvider = component.appComponentProvider
        val presenterProvider = DoubleCheck.provider(HomePresenterProvider(viewProvider, repositoryProvider))
        val fragmentManagerProvider = InstanceFactory.create(fragmentManager)
        // Not wrapped in DoubleCheck: each get() on this provider can build a new adapter, and
        // entryAdapter receives the provider itself rather than an instance.
        val adapterProvider = FragmentAdapterProvider(module, viewProvider, fragmentManagerProvider)
        val headerViewProvider = DoubleCheck.provider(HeaderViewFactory(module, component.applicationProvider, 1))
        val carouselPagerProvider = DoubleCheck.provider(CarouselPagerFactory(module, headerViewProvider))
        val bonusLayoutProvider = DoubleCheck.provider(BonusLayoutFactory(module, headerViewProvider))
        val itemsProvider = DoubleCheck.provider(ArrayListFactory(module))
        // Like the adapter, this factory is stored as a provider (canvasListProvider) and is not
        // resolved here.
        val canvasListFactory =
            CanvasListAdapterProvider(module, itemsProvider, viewProvider, component.applicationProvider)
        // These casts throw ClassCastException if a factory returns a different type, so the
        // factories and these field types must change together.
        presenter = presenterProvider.get() as HomePresenter
        entryAdapter = adapterProvider
        headerView = headerViewProvider.get()
        carouselPager = carouselPagerProvider.get() as CarouselViewPager
        bonusLayout = bonusLayoutProvider.get() as LinearLayout
        tabTitleViews = itemsProvider.get() as MutableList<TextView>
        canvasListProvider = canvasListFactory
        firstDaySignIn = component.viewModelFactoryBuilder.get()
        // The cache is checked for null before it is stored, so later code can use it without a
        // null check.
        val extras = component.appModule.cache()
        dagger.internal.Preconditions.checkNotNull(extras)
        cache = extras
        taskManager = component.networkProvider.get()
        lockFunction = component.lockFunctionProvider.get()
        vipTask = component.bonusStoreProvider.get()
    }

    /**
     * Only works after showLimitBonus has made the bonus root visible and tagged it with a Detail;
     * otherwise it returns without touching the text.
     */
    fun refreshLimitBonusTime() {
        binding?.let {
            if (it.limitBonus.root.visibility != View.VISIBLE) {
                return@let
            } // If limit bonus is not visible, skip updating time
            val detail = it.limitBonus.root.tag
            if (detail !is BannerBean.Detail) {
                return@let
            } // Cannot get bonus data, skip updating time
            try {
                val startTime: String = detail.start_time
                // A null or empty days value is treated as "0", so the end time equals the start
                // time and no text is written.
                val daysText: String = detail.days?.takeIf { it.isNotEmpty() } ?: "0"
                val month: String = startTime

                // Parse the start date and calculate the end time
                val startDateTime: Long = DateUtils.parseCompactDate(
                    Calendar.getInstance().get(Calendar.YEAR).toString() + month
                )
                // A non-numeric days string throws NumberFormatException here, which the catch
                // below logs. Example: "3" gives 3 × 86,400,000 = 259,200,000 ms.
                val duration: Long = daysText.toInt() * 24 * 60 * 60 * 1000L
                val endTime: Long = startDateTime + duration

                // Calculate remaining time
                val currentTimeMillis: Long = System.currentTimeMillis()
                val left: Long = endTime - currentTimeMillis
                DebugLog.logWithTag(
                    "zjx", "startTime = " + startDateTime + " duration = " + duration
                            + " currentTimeMillis = " + currentTimeMillis + " left = " + left
                )

                // When the bonus has expired (left ≤ 0) the time text keeps whatever it showed
                // before.
                if (left > 0) {
                    // Convert remaining time to days and hours
                    val days: Int = (left / (24 * 60 * 60 * 1000)).toInt()
                    // Integer division drops the remainder. Example: left = 192,600,000 ms gives
                    // days = 2, and the remaining 19,800,000 ms give hours = 5 (the extra 30
                    // minutes are dropped).
                    val hours: Int = ((left - 24L * 60 * 60 * 1000 * days) / (60 * 60 * 1000)).toInt()

                    // Update the time text UI
                    val timeFormat: String = PremiumUtils.application.getString(
                        R.string.limit_bonus_time
                    )
                    // The limit_bonus_time string receives days and hours as two string arguments,
                    // in that order.
                    it.limitBonus.timeText.setText(
                        String.format(
                            timeFormat,
                            days.toString(),
                            hours.toString()
                        )
                    )
                }
            } catch (e: Exception) {
                // Any parse or format failure is only logged, so a bad banner entry leaves the
                // previous text in place.
                DebugLog.logException("zjx", "refreshLimitBonusTime error ", e)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding?.let {
            // The promo banner is only ever hidden here, never re-shown, so its default visibility
            // comes from the layout.
            if (FinishCountChecker.isFinishCountExceeded(firstDaySignIn)) {
                it.promoBanner.visibility = View.GONE
            } // Hide promo banner if finish count is exceeded

            // Premium time
            it.premiumDiscount.setOnClickListener(HomePremiumClickListener(this))

            lifecycleScope.launch {
                // Collection starts each time the fragment reaches RESUMED and is cancelled when
                // it drops below it, so the countdown never updates a paused screen.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    CountdownController.countdownFlow.collect { state ->
                        binding?.let { current ->
                            if (state is CountdownState.Running) {
                                // Ad-free users never see the discount, even while a countdown is
                                // running.
                                if (PremiumUtils.isAdFree()) {
                                    current.premiumDiscount.visibility = View.GONE
                                } else {
                                    current.premiumTimerText.setText(
                                        String.format(
                                            "%02d:%02d:%02d",
                                            state.hours,
                                            state.minutes,
                                            state.seconds
                                        )
                                    )
                                    current.premiumDiscount.visibility = View.VISIBLE
                                }
                            } else if (state == CountdownState.Idle.INSTANCE) {
                                current.premiumDiscount.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // ABTest
            binding?.let { questBinding ->
                questBinding.questContainer.visibility = View.VISIBLE
                // ABTest button
                questBinding.abTestButton.setOnClickListener(AbTestClickListener())

                // Daily task
                val homeAbTestClickListener = HomeAbTestClickListener(this, questBinding)
                questBinding.questButton.setOnClickListener(homeAbTestClickListener)
                // A second coroutine, also restarted on every resume, shows the quest status and
                // then ticks the time left until the daily reset.
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // Update task icon and status
                        val userTask = taskManager?.userTask
                        // The animated Lottie icon replaces the static icon only when the user
                        // task has something to claim.
                        if (userTask != null && userTask.hasCanClaimTask()) {
                            questBinding.questIcon.setVisibility(View.INVISIBLE)
                            questBinding.questLottie.setVisibility(View.VISIBLE)
                            questBinding.questLottie.setRepeatCount(LottieDrawable.INFINITE)
                            questBinding.questLottie.playAnimation()
                        } else {
                            questBinding.questIcon.setVisibility(View.VISIBLE)
                            questBinding.questLottie.setVisibility(View.INVISIBLE)
                            questBinding.questLottie.cancelAnimation()
                            questBinding.questLottie.setProgress(0f)
                        }

                        // The loop only ends when leaving RESUMED cancels the coroutine, which
                        // happens at the cancellable delay below.
                        while (true) {
                            // Daily task time left
                            val currentTime: Long = System.currentTimeMillis()
                            // Truncating the time to 00:00:00.000 in the default time zone gives
                            // today's midnight, which identifies the current task day.
                            val instance: Calendar = Calendar.getInstance()
                            instance.setTimeInMillis(currentTime)
                            instance.set(Calendar.HOUR_OF_DAY, 0)
                            instance.set(Calendar.MINUTE, 0)
                            instance.set(Calendar.SECOND, 0)
                            instance.set(Calendar.MILLISECOND, 0)

                            // Check if task should be reset
                            if (questBinding.questLottie.visibility == View.VISIBLE) {
                                val currentTask = taskManager?.userTask
                                // If the task is missing or belongs to a different day than
                                // today's midnight, the claim animation is stopped and the static
                                // icon returns, even while the fragment stays resumed.
                                if (currentTask == null || currentTask.currentTime != instance.getTimeInMillis()) {
                                    questBinding.questIcon.setVisibility(View.VISIBLE)
                                    questBinding.questLottie.setVisibility(View.INVISIBLE)
                                    questBinding.questLottie.cancelAnimation()
                                    questBinding.questLottie.setProgress(0f)
                                } // Stop lottie animation
                            }

                            // Calculate time until the next task reset
                            instance.add(Calendar.DAY_OF_YEAR, 1)
                            // The distance to tomorrow's midnight is the time to the next reset.
                            // Example: at 22:15:30.400 it is 6,269,600 ms, which gives 6269 s and
                            // the text "01:44:29".
                            val timeLeft: Long = instance.getTimeInMillis() - currentTime
                            var diffSeconds: Long = timeLeft / 1000
                            val diffHour: Int = (diffSeconds / 3600).toInt()
                            val min: Int = (diffSeconds / 60 % 60).toInt()
                            val ss: Int = (diffSeconds % 60).toInt()

                            // Update UI
                            questBinding.questTimerText.setText(
                                String.format(
                                    Locale.US,
                                    "%02d:%02d:%02d",
                                    diffHour,
                                    min,
                                    ss
                                )
                            )

                            // Delay to the next second
                            val mils: Long = (1000 - currentTime % 1000)
                            // The wait aligns the next tick to a whole-second boundary. Example:
                            // currentTime ending in 400 ms waits 600 ms.
                            delay(mils)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the days and hours left whenever the screen returns, since they may have
        // changed while it was away.
        refreshLimitBonusTime()
    }

    /**
     * The parent's handling always runs first; the bonus section is only shown or hidden when the
     * ad manager enables it.
     */
    override fun showLimitBonus(dataBean: DataBean, delay: Int) {
        super.showLimitBonus(dataBean, delay)
        if (CommonAdUmManager.instance.isLimitBonusEnabled()) {
            binding?.let {
                // Get the bonus data
                val detail: BannerBean.Detail? = dataBean.mBannerBean.mData
                    .firstOrNull { detail -> detail.imgData != null }

                // Update UI based on bonus data availability
                val bonus = it.limitBonus
                // Stays null unless an image load is actually started; a null value at the end
                // hides the bonus.
                var target: ViewTarget<ImageView, Drawable>? = null

                // Uses the first banner detail that has image data; if none does, the bonus root
                // is hidden below.
                if (detail != null) {
                    // Retrieve the root view of the bonus section
                    val root = bonus.root
                    DebugLog.logWithTag("zjx1", "limit bonus show " + detail)

                    // Show the root view
                    root.visibility = View.VISIBLE

                    // Hide the content layer and time text initially
                    bonus.contentLayer.visibility = View.GONE
                    // The content layer and time text stay hidden until the image is ready, so
                    // they never show over the placeholder.
                    bonus.timeText.visibility = View.GONE

                    // Set the detail as the tag for the root view
                    root.tag = detail

                    // Set an on-click listener for the root view to handle clicks on the bonus
                    root.setOnClickListener(BannerClickListener(detail, this))

                    // Glide image loading and display
                    val activity = activity
                    // Without an attached activity no load is started, so the bonus ends up
                    // hidden.
                    if (activity != null) {
                        // The same drawable serves as placeholder and error image, so a failed
                        // load still shows a background but keeps the content hidden.
                        target = (Glide.with(activity) as GlideRequests)
                            .load(detail.imgData.homeBottom)
                            .placeholder(R.drawable.home_litmit_bonus_bg)
                            .error(R.drawable.home_litmit_bonus_bg)
                            .listener(object : RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?, target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide apply the error drawable itself.
                                    return false
                                }

                                // By now the root's tag holds this detail, so
                                // refreshLimitBonusTime can compute and show the remaining time as
                                // the content appears.
                                override fun onResourceReady(
                                    resource: Drawable, model: Any,
                                    target: Target<Drawable?>, dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Resource is ready, show content and time text
                                    binding?.let { current ->
                                        val readyBonus = current.limitBonus
                                        readyBonus.contentLayer.visibility = View.VISIBLE
                                        readyBonus.timeText.visibility = View.VISIBLE
                                    }
                                    refreshLimitBonusTime()
                                    // Returning false lets Glide place the loaded drawable into
                                    // bgImage.
                                    return false
                                }
                            })
                            .into(bonus.bgImage)
                    }
                }
                // Covers the cases where there is no detail with image data or no activity.
                if (target == null) {
                    val root = bonus.root
                    root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The collapsing app bar's offset has no effect on this screen's layout.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Offset changes are not handled on this screen
    }
}

/*
 * Sets up a shared billing manager once per process and exposes static entry points for querying
 * products, buying them and checking VIP status. Builder collects product id lists, two
 * configurations, a listener and options; init validates them, writes a reset marker, fills the
 * BillingPayManagerProxy singleton with a client, repository and VIP state, starts its init
 * coroutine, publishes the instance and may log a next-day analytics event. The query and purchase
 * methods launch coroutines on the caller's lifecycle scope with the main dispatcher plus the
 * proxy's context element. Builder.init must run first: getInstance throws before it, and isVip
 * returns false while the proxy is uninitialized.
 */
package app.billing3;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.Lazy;

import app.callbacks.TownObserver;

import app.billing4.PurchaseQueryCallback;
import app.billing4.PurchaseVerifier;
import app.billing4.BillingListener;
import app.billing4.HttpPurchaseVerifier;

import com.gardebex.free_diy.view.StringCodec;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.utils.NoPixBillingConfigure;

import app.billing4.ConsumableListener;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;
import billing.PurchaseInfo;

import observers.ObserverHolder;

import app.billing.pay.ProxyInitCoroutine;
import app.billing.pay.BillingPayClient;
import app.billing.pay.IgnoreExceptionHandler;
import app.billing.pay.BillingInitLambda;
import app.billing.pay.PurchaseFlow;
import app.billing.pay.InAppDataFetcher;
import app.billing.pay.SubDataFetcher;
import app.billing.cache.InternalBillingRepository;
import app.billing.cache.CachedPurchaseManager;
import app.billing.cache.PurchaseRepository;
import app.lifecycle.ActivityTracker;
import app.lifecycle.BillingClientProvider;
import app.lifecycle.BillingPayState;
import app.vip.ListenerRegistry;
import app.vip.VipState;
import app.token.Token;

import com.no.color.R;

import app.media.PreferenceUtils;

public final class BillingBootstrap {
    /**
     * Assigned only at the end of Builder.init, whether or not billing is enabled, so getInstance
     * works after any successful init.
     */
    public static BillingBootstrap instance;
    /**
     * Preference key under which the first launch date is stored as a formatted string.
     */
    public static final String KEY_FIRST_DATE;
    /**
     * Preference key for the boolean that marks the next-day analytics event as already logged.
     */
    public static final String KEY_NEXT_DAY_REPORTED;

    static {
        byte[] bs = {};
        KEY_FIRST_DATE = StringCodec.decode(bs, new byte[]{});
        KEY_NEXT_DAY_REPORTED = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Adapts a plain Observer through TownObserver so it can serve as the PurchaseQueryCallback
     * that launchBilling expects.
     */
    public static void launchWithObserver(FragmentActivity activity, List list, Observer observer) {
        launchBilling(activity, list, new TownObserver(observer));
    }

    /**
     * The coroutine runs in the owner's lifecycleScope, so it is cancelled when the owner is
     * destroyed and the callback is not reached after that.
     */
    public static void launchBilling(LifecycleOwner owner, List list, PurchaseQueryCallback callback) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        StringCodec.decode(new byte[]{}, new byte[]{});
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        // The context joins the main dispatcher with the element returned by
        // proxy.getDispatcher(); Builder.init stores an IgnoreExceptionHandler in proxy.dispatcher
        // before any of these launches are expected.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.getDispatcher()), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new InAppDataFetcher(list, callback, null));
    }

    /**
     * Fails with NullPointerException until Builder.init has assigned instance, so callers must
     * finish init first.
     */
    public static BillingBootstrap getInstance() {
        BillingBootstrap current = BillingBootstrap.instance;
        if (current == null) {
            byte[] bs = {};
            String s = StringCodec.decode(bs, new byte[]{});
            throw new NullPointerException(s);
        }
        return current;
    }

    /**
     * Wraps the observer in ObserverHolder and fetches subscription data in the owner's lifecycle
     * scope; the list argument of launchBilling is not needed here.
     */
    public static void queryOwnedItems(LifecycleOwner owner, Observer observer) {
        ObserverHolder observerCallback = new ObserverHolder(observer);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        StringCodec.decode(new byte[]{}, new byte[]{});
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.getDispatcher()), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SubDataFetcher(observerCallback, null));
    }

    /**
     * Never throws: an uninitialized proxy only logs its tag and yields false.
     */
    public static boolean isVip() {
        BillingPayManagerProxy proxy = BillingPayManagerProxy.Holder.INSTANCE;
        boolean initialized = proxy.initialized;
        boolean z = false;
        Boolean result;
        if (!initialized) {
            BillingClientProvider.getLogger().logInfo(BillingPayManagerProxy.TAG);
            result = null;
        } else {
            VipState vipManager = proxy.vipManager;
            CachedPurchaseManager records = (CachedPurchaseManager) proxy.repository;
            // VipState.processVip combines the delegated isVip flag with the cached purchases and
            // purchase history from the repository; a null vipManager, as during asynchronous
            // init, gives false.
            result = vipManager != null
                    ? vipManager.processVip(((Boolean) vipManager.isVip.getValue(vipManager, VipState.delegatedProperties[0])).booleanValue(), records.getPurchases(), records.getPurchaseHistory())
                    : false;
        }
        // A null result only arises from the uninitialized branch and maps to false.
        return result != null ? result.booleanValue() : z;
    }

    /**
     * activity drives the purchase UI while scopeActivity supplies the lifecycle scope that
     * cancels the coroutine; both overloads of purchase pass the same activity for both.
     */
    public static void startPurchaseFlow(FragmentActivity activity, FragmentActivity scopeActivity, @NonNull String id, @NonNull String type,
            BillingListener callback) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(scopeActivity);
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{},
                new byte[]{});
        StringCodec.decode(new byte[]{},
                new byte[]{});
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.getDispatcher()), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new PurchaseFlow(activity, id, type, "", "", 5, callback, null));
    }

    public static void purchase(FragmentActivity activity, @NonNull String id, @NonNull String type, BillingListener callback) {
        startPurchaseFlow(activity, activity, id, type, callback);
    }

    public static void purchase(FragmentActivity activity, AugmentedSkuDetails product, BillingListener callback) {
        // Takes the sku and type straight from the augmented details; product must not be null.
        startPurchaseFlow(activity, activity, product.sku, product.type, callback);
    }

    /** Queries the given in-app products while the owner lives; the callback gets their details. */
    public void getInAppData(LifecycleOwner owner, List<String> list, PurchaseQueryCallback callback) {
        launchBilling(owner, list, callback);
    }

    /** Observes the subscription products while the owner lives. */
    public void observeLifecycle(LifecycleOwner owner, Observer<List<AugmentedSkuDetails>> observer) {
        queryOwnedItems(owner, observer);
    }

    /**
     * Buys the product the details describe: freeTrialPeriod holds its type and originalPrice the
     * offer id of a subscription offer. Without details the launch fails at once.
     */
    public void startPurchaseWithConfig(FragmentActivity activity, SkuDetailsInfo detail, BillingListener callback) {
        if (detail == null) {
            callback.onLaunchError("no product details");
            return;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        // A null offer id becomes an empty string, matching what startPurchaseFlow passes when no
        // offer applies.
        String offerId = detail.originalPrice == null ? "" : detail.originalPrice;
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.getDispatcher()), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new PurchaseFlow(activity, detail.productId, detail.freeTrialPeriod, offerId, "", 5, callback, null));
    }

    /**
     * Builders should come from here: refreshInterval is a Long that init unboxes, so a Builder
     * with a null interval fails there. The default of 28800000 ms is eight hours.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        builder.baseUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        builder.refreshInterval = 28800000L;
        builder.enabled = true;
        return builder;
    }

    /**
     * Mutable settings holder; setters only store values, and all checks happen in init.
     */
    public static final class Builder {
        public ArrayList consumableIds;
        public ArrayList subscriptionIds;
        public ArrayList otherIds;
        public NoPixBillingConfigure payConfigure;
        public NoPixBillingConfigure vipConfigure;
        public String licenseKey;
        public ConsumableListener listener;
        public String baseUrl;
        /**
         * When true, init builds the VIP state inside ProxyInitCoroutine instead of synchronously.
         */
        public boolean asyncInit;
        public Long refreshInterval;
        /**
         * When false, init skips the whole proxy setup but still publishes the instance and runs
         * the analytics step.
         */
        public boolean enabled;

        public final void setListener(ConsumableListener listener) {
            this.listener = listener;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final void clearBaseUrl() {
            baseUrl = "";
        }

        /**
         * Copies the varargs into a new list, so later changes to the caller's array do not affect
         * the builder.
         */
        public final void setSubscriptionIds(String... ids) {
            subscriptionIds = new ArrayList<>(Arrays.asList(ids));
        }

        public final void init(BaseApplication application) {
            // Unset id lists become empty lists so BillingPayState never receives null.
            if (subscriptionIds == null) {
                subscriptionIds = new ArrayList<>();
            }
            if (this.consumableIds == null) {
                this.consumableIds = new ArrayList<>();
            }
            if (this.otherIds == null) {
                this.otherIds = new ArrayList<>();
            }
            BillingBootstrap bootstrap = new BillingBootstrap();
            ArrayList consumableIds = this.consumableIds;
            ArrayList subscriptionIds = this.subscriptionIds;
            ArrayList otherIds = this.otherIds;
            NoPixBillingConfigure payConfigure = this.payConfigure;
            ConsumableListener listener = this.listener;
            String baseUrl = this.baseUrl;
            // The store key is a hidden string; here a setting gives it.
            if (baseUrl == null || baseUrl.isEmpty()) {
                baseUrl = application.getString(R.string.billing_store_key);
            }
            // Token wraps the store key; its key also names the SharedPreferences file written
            // below.
            Token serverConfig = new Token(baseUrl);
            NoPixBillingConfigure vipConfigure = this.vipConfigure;
            boolean enabled = this.enabled;
            long interval = refreshInterval;
            StringCodec.decode(new byte[]{},
                    new byte[]{});
            StringCodec.decode(new byte[]{},
                    new byte[]{});
            StringCodec.decode(new byte[]{},
                    new byte[]{});
            BillingPayManagerProxy.Companion.ProviderHolder optionsBuilder = new BillingPayManagerProxy.Companion.ProviderHolder();
            optionsBuilder.config = vipConfigure;
            boolean asyncInit = this.asyncInit;
            String defaultUrl = new Token().key;
            StringCodec.decode(new byte[]{}, new byte[]{});
            String currentDefaultUrl = new Token().key;
            // The default store key must be replaced before init
            if (Objects.equals(serverConfig.key, currentDefaultUrl)) {
                String message = StringCodec.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(message);
            }
            // payConfigure is required because it becomes the purchase verifier provider;
            // vipConfigure may stay null.
            if (payConfigure == null) {
                String message = StringCodec.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(message);
            }
            StringCodec.decode(new byte[]{}, new byte[]{});
            optionsBuilder.provider = payConfigure;
            String resetKey = StringCodec.decode(new byte[]{}, new byte[]{});
            // The reset key is a hidden string too; a setting gives it, apart from the state key.
            if (resetKey.isEmpty()) {
                resetKey = application.getString(R.string.billing_reset_key);
            }
            // Mode 4 is MODE_MULTI_PROCESS. commit writes synchronously, so the -1 marker is
            // stored before any billing objects are created below.
            SharedPreferences.Editor editor = application.getSharedPreferences(serverConfig.key, 4).edit();
            editor.putInt(resetKey, -1);
            editor.commit();
            BillingPayManagerProxy proxy = BillingPayManagerProxy.Holder.INSTANCE;
            StringCodec.decode(new byte[]{}, new byte[]{});
            proxy.job = BillingClientProvider.getLogger();
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            IgnoreExceptionHandler exceptionHandler = new IgnoreExceptionHandler(handlerKey);
            StringCodec.decode(new byte[]{}, new byte[]{});
            // Every coroutine launched with proxy.getDispatcher() from here on carries this
            // handler.
            proxy.dispatcher = exceptionHandler;
            if (enabled) {
                // A second enabled init throws. initialized is set before anything is built, so if
                // a constructor below throws, a retry also fails here.
                if (proxy.initialized) {
                    String message = StringCodec.decode(new byte[]{},
                            new byte[]{});
                    throw new IllegalArgumentException(message);
                }
                proxy.initialized = true;
                BillingPayState registry = proxy.purchaseCache = new BillingPayState(application, listener, consumableIds, subscriptionIds, otherIds);
                PurchaseVerifier strategy = optionsBuilder.getProvider();
                // The client gets the application, the new state registry, the proxy itself and
                // the verifier taken from payConfigure.
                proxy.billingClient = new BillingPayClient(application, registry, proxy, strategy);
                HttpPurchaseVerifier vipStrategy;
                // Only a verifier that is an HttpPurchaseVerifier is also kept as the proxy
                // callback; any other provider leaves the callback null.
                if (optionsBuilder.getProvider() instanceof HttpPurchaseVerifier) {
                    PurchaseVerifier currentStrategy = optionsBuilder.getProvider();
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    vipStrategy = (HttpPurchaseVerifier) currentStrategy;
                } else {
                    vipStrategy = null;
                }
                proxy.callback = vipStrategy;
                // Registered on every enabled init; the guard above keeps this to once per
                // process.
                application.registerActivityLifecycleCallbacks(new ActivityTracker());
                InternalBillingRepository stateCache = new InternalBillingRepository();
                CachedPurchaseManager repository = new CachedPurchaseManager(stateCache);
                // The repository is initialized with the key, application and refresh interval
                // before it is stored on the proxy, and the synchronous VipState below reads it
                // back from proxy.repository, so this order must stay.
                repository.initialize(serverConfig, application, interval);
                proxy.repository = repository;
                // In the asynchronous path vipManager stays unset here, and isVip returns false
                // while it is null.
                if (asyncInit) {
                    CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(proxy, MainDispatcherLoader.dispatcher.plus(proxy.getDispatcher()), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProxyInitCoroutine(proxy, optionsBuilder, null));
                } else {
                    Object delegatedProperties = VipState.delegatedProperties;
                    // The listener registry comes from a Lazy, so it is created on first use here
                    // if no earlier access created it.
                    ListenerRegistry store = (ListenerRegistry) ((Lazy) proxy.listeners).getValue();
                    PurchaseRepository source = proxy.repository;
                    PurchaseInfo state = source.getState();
                    PurchaseRepository stateRepository = proxy.repository;
                    proxy.vipManager = new VipState(store, state, stateRepository, vipConfigure);
                }
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Runs in the proxy's own scope, not a lifecycle scope, so the init job is not
                // tied to any activity.
                kotlinx.coroutines.BuildersKt.launch(proxy, MainDispatcherLoader.dispatcher.plus(proxy.getDispatcher()), kotlinx.coroutines.CoroutineStart.DEFAULT, new BillingInitLambda(proxy, null));
            }
            // Published before the analytics step, so the early returns below do not prevent
            // getInstance from working.
            BillingBootstrap.instance = bootstrap;
            String reportedKey = BillingBootstrap.KEY_NEXT_DAY_REPORTED;
            SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName(), 0);
            // Logs an analytics event once, when the app is opened the day after the first recorded date
            if (sharedPreferences.contains(reportedKey) ? !sharedPreferences.getBoolean(reportedKey, false) : true) {
                String pattern = StringCodec.decode(new byte[]{},
                        new byte[]{});
                Locale locale = Locale.getDefault();
                String today = new SimpleDateFormat(pattern, locale).format(new Date());
                String firstDateKey = BillingBootstrap.KEY_FIRST_DATE;
                String firstDate = PreferenceUtils.getString(application, firstDateKey, null);
                // On the first launch the date is only recorded and no event is logged that day.
                if (firstDate == null) {
                    PreferenceUtils.putString(application, firstDateKey, today);
                } else {
                    try {
                        String parsePattern = StringCodec.decode(new byte[]{},
                                new byte[]{});
                        Locale parseLocale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat(parsePattern, parseLocale);
                        Date date = format.parse(firstDate);
                        // Integer division by 86400000 ms per day counts whole days: a gap of 36
                        // hours gives 1 and logs, 50 hours gives 2 and returns. Days later the gap
                        // stays above 1, so the event is lost for good.
                        if ((format.parse(today).getTime() - date.getTime()) / 86400000L != 1L) {
                            return;
                        }
                    } catch (Exception e) {
                        return;
                    }
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(application);
                    String eventName = StringCodec.decode(new byte[]{},
                            new byte[]{});
                    analytics.logEvent(eventName, null);
                    // The flag is written to the same package-named preferences that the check
                    // above reads.
                    SharedPreferences.Editor reportEditor = application.getSharedPreferences(application.getPackageName(), 0).edit();
                    reportEditor.putBoolean(reportedKey, true);
                    reportEditor.commit();
                }
            }
        }

        /**
         * Defers VipState creation to ProxyInitCoroutine; it has no effect when billing is
         * disabled.
         */
        public final void enableAsyncInit() {
            asyncInit = true;
        }

        /**
         * licenseKey is not read by init, so clearing it does not change setup.
         */
        public final void clearLicenseKey() {
            licenseKey = "";
        }

        public final void setConsumableIds(String... ids) {
            consumableIds = new ArrayList<>(Arrays.asList(ids));
        }

        /**
         * Required: init throws IllegalArgumentException when this was never set.
         */
        public final void setPayConfigure(NoPixBillingConfigure payConfigure) {
            this.payConfigure = payConfigure;
        }

        /**
         * Also used as the options config and passed to the synchronous VipState; null is allowed.
         */
        public final void setVipConfigure(NoPixBillingConfigure vipConfigure) {
            this.vipConfigure = vipConfigure;
        }
    }
}

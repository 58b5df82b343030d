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

import bridge.ObserverBridge;

import callback.ItemsCallback;
import callback.PaymentStrategy;
import app.listeners.PurchaseCallback;
import callback.VipPaymentStrategy;

import com.gardebex.free_diy.view.StringCodec;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.utils.NoPixBillingConfigure;

import events.BillingEventListener;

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

import model.BillingState;
import model.Product;

import observer.ObserverCallback;

import pay.billing.core.AsyncInitTask;
import pay.billing.core.BillingConnector;
import pay.billing.core.BillingExceptionHandler;
import pay.billing.core.ConnectTask;
import pay.billing.core.PurchaseTask;
import pay.billing.core.QueryItemsTask;
import pay.billing.core.QueryOwnedTask;
import pay.billing.core.SdkStrings;
import pay.billing.core.state.StateCache;
import pay.billing.core.state.StateRepository;
import pay.billing.core.state.StateSource;
import app.lifecycle.ActivityTracker;
import pay.billing.core.support.BillingLog;
import pay.billing.core.support.BillingPrefs;
import pay.billing.core.support.ProductRegistry;
import pay.billing.core.vip.VipManager;
import pay.billing.core.vip.VipStore;

import report.ReportHandler;

import server.ServerConfig;
import server.ServerDefaults;

import util.DefaultReporter;
import app.media.PreferenceUtils;

public final class BillingBootstrap {
    public static BillingBootstrap instance;
    public static final String KEY_FIRST_DATE;
    public static final String KEY_NEXT_DAY_REPORTED;

    static {
        byte[] bs = {};
        KEY_FIRST_DATE = StringCodec.decode(bs, new byte[]{});
        KEY_NEXT_DAY_REPORTED = StringCodec.decode(new byte[]{},
                new byte[]{});
    }

    public static void queryItems(FragmentActivity activity, List list, Observer observer) {
        queryItemsWithCallback(activity, list, new ObserverBridge(observer, 5));
    }

    public static void queryItemsWithCallback(LifecycleOwner owner, List list, ItemsCallback callback) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        StringCodec.decode(new byte[]{}, new byte[]{});
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        kotlinx.coroutines.BuildersKt.launch$default(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.exceptionContext()), null,
                new QueryItemsTask(list, callback, null), 2);
    }

    public static BillingBootstrap getInstance() {
        BillingBootstrap current = BillingBootstrap.instance;
        if (current == null) {
            byte[] bs = {};
            String s = StringCodec.decode(bs, new byte[]{});
            throw new NullPointerException(s);
        }
        return current;
    }

    public static void queryOwnedItems(LifecycleOwner owner, Observer observer) {
        ObserverCallback observerCallback = new ObserverCallback(observer);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        StringCodec.decode(new byte[]{}, new byte[]{});
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        kotlinx.coroutines.BuildersKt.launch$default(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.exceptionContext()), null,
                new QueryOwnedTask(observerCallback, null), 2);
    }

    public static boolean isVip() {
        BillingPayManagerProxy proxy = BillingPayManagerProxy.Holder.INSTANCE;
        boolean initialized = proxy.initialized;
        boolean z = false;
        Boolean result;
        if (!initialized) {
            BillingLog.getInstance().log(BillingPayManagerProxy.NOT_INITIALIZED);
            result = null;
        } else {
            VipManager vipManager = proxy.vipManager;
            result = vipManager != null
                    ? vipManager.processVip(((Boolean) vipManager.vipFlag.getValue(vipManager, VipManager.$$delegatedProperties[0])).booleanValue(), vipManager.records.subscriptions(), vipManager.records.purchases())
                    : false;
        }
        return result != null ? result.booleanValue() : z;
    }

    public static void purchase(FragmentActivity activity, FragmentActivity scopeActivity, @NonNull String id, @NonNull String type,
            PurchaseCallback callback) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(scopeActivity);
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{},
                new byte[]{});
        StringCodec.decode(new byte[]{},
                new byte[]{});
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlin.coroutines.CoroutineContext mainDispatcher = MainDispatcherLoader.dispatcher;
        kotlinx.coroutines.BuildersKt.launch$default(lifecycleScope, mainDispatcher.plus(BillingPayManagerProxy.Holder.INSTANCE.exceptionContext()), null,
                new PurchaseTask(activity, id, type, "", "", 5, callback, null), 2);
    }

    public static void purchase(FragmentActivity activity, @NonNull String id, @NonNull String type, PurchaseCallback callback) {
        purchase(activity, activity, id, type, callback);
    }

    public static void purchase(FragmentActivity activity, Product product, PurchaseCallback callback) {
        purchase(activity, activity, product.id, product.type, callback);
    }

    public static Builder newBuilder() {
        Builder builder = new Builder();
        builder.baseUrl = SdkStrings.decode(new byte[]{}, new byte[]{});
        builder.refreshInterval = 28800000L;
        builder.enabled = true;
        return builder;
    }

    public static final class Builder {
        public ArrayList consumableIds;
        public ArrayList subscriptionIds;
        public ArrayList otherIds;
        public NoPixBillingConfigure payConfigure;
        public NoPixBillingConfigure vipConfigure;
        public String licenseKey;
        public BillingEventListener listener;
        public String baseUrl;
        public boolean asyncInit;
        public Long refreshInterval;
        public boolean enabled;

        public final void setListener(BillingEventListener listener) {
            this.listener = listener;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final void clearBaseUrl() {
            baseUrl = "";
        }

        public final void setSubscriptionIds(String... ids) {
            subscriptionIds = new ArrayList<>(Arrays.asList(ids));
        }

        public final void init(BaseApplication application) {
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
            BillingEventListener listener = this.listener;
            DefaultReporter reporter = new DefaultReporter();
            ReportHandler reportHandler = new ReportHandler(reporter);
            String baseUrl = this.baseUrl;
            ServerConfig serverConfig = new ServerConfig(baseUrl);
            NoPixBillingConfigure vipConfigure = this.vipConfigure;
            boolean enabled = this.enabled;
            long interval = refreshInterval;
            SdkStrings.decode(new byte[]{},
                    new byte[]{});
            SdkStrings.decode(new byte[]{},
                    new byte[]{});
            SdkStrings.decode(new byte[]{},
                    new byte[]{});
            BillingPayManagerProxy.Options.Builder optionsBuilder = new BillingPayManagerProxy.Options.Builder();
            optionsBuilder.vipConfigure = vipConfigure;
            boolean asyncInit = this.asyncInit;
            String defaultUrl = ServerDefaults.DEFAULT_URL;
            StringCodec.decode(new byte[]{}, new byte[]{});
            String currentDefaultUrl = ServerDefaults.DEFAULT_URL;
            // The default server address must be replaced before init
            if (Objects.equals(serverConfig.url, currentDefaultUrl)) {
                String message = StringCodec.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(message);
            }
            if (payConfigure == null) {
                String message = StringCodec.decode(new byte[]{}, new byte[]{});
                throw new IllegalArgumentException(message);
            }
            StringCodec.decode(new byte[]{}, new byte[]{});
            optionsBuilder.payConfigure = payConfigure;
            String resetKey = StringCodec.decode(new byte[]{}, new byte[]{});
            SharedPreferences.Editor editor = application.getSharedPreferences(BillingPrefs.NAME, 4).edit();
            editor.putInt(resetKey, -1);
            editor.commit();
            BillingPayManagerProxy proxy = BillingPayManagerProxy.Holder.INSTANCE;
            StringCodec.decode(new byte[]{}, new byte[]{});
            proxy.reporter = reportHandler;
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            BillingExceptionHandler exceptionHandler = new BillingExceptionHandler(handlerKey);
            StringCodec.decode(new byte[]{}, new byte[]{});
            proxy.exceptionHandler = exceptionHandler;
            if (enabled) {
                if (proxy.initialized) {
                    String message = StringCodec.decode(new byte[]{},
                            new byte[]{});
                    throw new IllegalArgumentException(message);
                }
                proxy.initialized = true;
                ProductRegistry registry = proxy.productRegistry = new ProductRegistry(application, listener, consumableIds, subscriptionIds, otherIds);
                PaymentStrategy strategy = optionsBuilder.paymentStrategy();
                proxy.connector = new BillingConnector(application, registry, proxy, strategy);
                VipPaymentStrategy vipStrategy;
                if (optionsBuilder.paymentStrategy() instanceof VipPaymentStrategy) {
                    PaymentStrategy currentStrategy = optionsBuilder.paymentStrategy();
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    vipStrategy = (VipPaymentStrategy) currentStrategy;
                } else {
                    vipStrategy = null;
                }
                proxy.vipStrategy = vipStrategy;
                application.registerActivityLifecycleCallbacks(new ActivityTracker());
                StateCache stateCache = new StateCache();
                StateRepository repository = new StateRepository(stateCache);
                repository.start(serverConfig, application, interval);
                proxy.stateRepository = repository;
                if (asyncInit) {
                    CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch$default(proxy, MainDispatcherLoader.dispatcher.plus(proxy.exceptionContext()), null, new AsyncInitTask(proxy, optionsBuilder, null), 2, null);
                } else {
                    Object delegatedProperties = VipManager.$$delegatedProperties;
                    VipStore store = (VipStore) ((Lazy) proxy.vipStoreLazy).getValue();
                    StateSource source = proxy.stateRepository;
                    BillingState state = source.getState();
                    StateRepository stateRepository = proxy.stateRepository;
                    proxy.vipManager = new VipManager(store, state, stateRepository, vipConfigure);
                }
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch$default(proxy, MainDispatcherLoader.dispatcher.plus(proxy.exceptionContext()), null, new ConnectTask(proxy, null), 2, null);
            }
            BillingBootstrap.instance = bootstrap;
            String reportedKey = BillingBootstrap.KEY_NEXT_DAY_REPORTED;
            SharedPreferences sharedPreferences = application.getSharedPreferences(PreferenceUtils.NAME, 0);
            // Logs an analytics event once, when the app is opened the day after the first recorded date
            if (sharedPreferences.contains(reportedKey) ? !sharedPreferences.getBoolean(reportedKey, false) : true) {
                String pattern = StringCodec.decode(new byte[]{},
                        new byte[]{});
                Locale locale = Locale.getDefault();
                String today = new SimpleDateFormat(pattern, locale).format(new Date());
                String firstDateKey = BillingBootstrap.KEY_FIRST_DATE;
                String firstDate = PreferenceUtils.getString(application, firstDateKey, null);
                if (firstDate == null) {
                    PreferenceUtils.putString(application, firstDateKey, today);
                } else {
                    try {
                        String parsePattern = StringCodec.decode(new byte[]{},
                                new byte[]{});
                        Locale parseLocale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat(parsePattern, parseLocale);
                        Date date = format.parse(firstDate);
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
                    SharedPreferences.Editor reportEditor = application.getSharedPreferences(PreferenceUtils.NAME, 0).edit();
                    reportEditor.putBoolean(reportedKey, true);
                    reportEditor.commit();
                }
            }
        }

        public final void enableAsyncInit() {
            asyncInit = true;
        }

        public final void clearLicenseKey() {
            licenseKey = "";
        }

        public final void setConsumableIds(String... ids) {
            consumableIds = new ArrayList<>(Arrays.asList(ids));
        }

        public final void setPayConfigure(NoPixBillingConfigure payConfigure) {
            this.payConfigure = payConfigure;
        }

        public final void setVipConfigure(NoPixBillingConfigure vipConfigure) {
            this.vipConfigure = vipConfigure;
        }
    }
}

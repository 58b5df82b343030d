package app.oversea;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

import app.util3.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import ld.x_2;

import yd.q_2;

public final class GenderFetchSubscriber implements ObservableOnSubscribe, yd.d {
    public final Object account;
    public final Object activity;

    public GenderFetchSubscriber(Object activity, Object account) {
        this.activity = activity;
        this.account = account;
    }

    /**
     * In this role, activity holds a String and account holds a te.e_2.a_2. The casts throw if it
     * was constructed otherwise.
     */
    @Override
    public Object a(q_2 componentContainer) {
        Context context = componentContainer.get(Context.class);
        String version = ((te.e_2.a_2) this.account).b(context);
        return new te.a_2((String) this.activity, version);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Here account must be a GoogleSignInAccount and activity a BaseLoginActivity.
        GoogleSignInAccount account = (GoogleSignInAccount) this.account;
        final BaseLoginActivity activity = (BaseLoginActivity) this.activity;
        Intrinsics.checkNotNullParameter(emitter, "it");
        try {
            // Only the gender read scope is requested.
            Collection scopes = (Collection) Collections.singleton("https://www.googleapis.com/auth/user.gender.read");
            md.e_2.b(scopes != null && scopes.iterator().hasNext());
            String separator = String.valueOf(' ');
            // Scopes are joined with single spaces after the "oauth2: " prefix.
            String str = "oauth2: " + new md.b_2(separator).a(scopes);
            zc.a_2 credential = new zc.a_2(activity, str);
            Account account2 = account.getAccount();
            // An account without an Android Account leaves the name null.
            credential.c = account2 == null ? null : account2.name;
            // A proxy is used only when the should_use_proxy property is set. A missing or
            // non-numeric https.proxyPort then throws, and the catch below handles it.
            Proxy proxy = System.getProperty("com.google.api.client.should_use_proxy") != null ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(System.getProperty("https.proxyHost"), Integer.parseInt(System.getProperty("https.proxyPort")))) : null;
            ed.d HTTP_TRANSPORT = proxy == null ? new ed.d(null) : new ed.d(new ed.a_2(proxy));
            hd.a_2 JSON_FACTORY = hd.a_2.b_2.a;
            kd.a_2.a_3 builder = new kd.a_2.a_3(HTTP_TRANSPORT, JSON_FACTORY, credential);
            String applicationName;
            try {
                // If the label can't be loaded, the application name becomes an empty string.
                applicationName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
            } catch (Throwable th) {
                th.printStackTrace();
                applicationName = "";
            }
            builder.f = applicationName;
            kd.a_2 peopleService = new kd.a_2(builder);
            bd.c<x_2> request = new kd.b_2(peopleService, null);
            md.e_2.c(Pattern.compile("^people/[^/]+$").matcher("people/me").matches(),
                    "Parameter resourceName must conform to the pattern ^people/[^/]+$");
            request.c().getClass();
            Intrinsics.checkNotNullExpressionValue(null, "getGenders(...)");
            throw null;
        } catch (Exception e) {
            // Any exception emits an empty string instead of an error, so login still continues
            // with gender code 2.
            emitter.onNext("");
            DebugLog.logException("zjx", "obtain user gender error", e);
        }
    }
}

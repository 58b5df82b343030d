/*
 * Plays two unrelated roles, and each role reads the two Object fields as different types. As an
 * ObservableOnSubscribe it looks up the signed-in Google user's gender through the People API. The
 * network call blocks on whatever thread subscribes, and the result is emitted once as a string.
 * Any Exception becomes an emitted empty string rather than an error, and onComplete is never
 * called. As a Firebase ComponentFactory it builds a library version component from a name and a
 * version extracted from the Context.
 */
package app.oversea;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Joiner;
import com.google.api.client.util.Preconditions;
import com.google.api.services.people.v1.PeopleService;
import com.google.api.services.people.v1.model.Gender;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import app.util3.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import com.google.api.services.people.v1.model.Person;

public final class GenderFetchSubscriber implements ObservableOnSubscribe, ComponentFactory {
    public final Object account;
    public final Object activity;

    public GenderFetchSubscriber(Object activity, Object account) {
        this.activity = activity;
        this.account = account;
    }

    /**
     * In this role, activity holds a String and account holds a VersionExtractor. The casts throw if it
     * was constructed otherwise.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        Context context = componentContainer.get(Context.class);
        String version = ((LibraryVersionComponent.VersionExtractor) this.account).extract(context);
        return LibraryVersionComponent.create((String) this.activity, version).getFactory().create(componentContainer);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        GoogleSignInAccount account = (GoogleSignInAccount) this.account;
        final BaseLoginActivity activity = (BaseLoginActivity) this.activity;
        Intrinsics.checkNotNullParameter(emitter, "it");
        try {
            // Only the gender read scope is requested, so the token cannot read other profile
            // fields.
            Collection scopes = (Collection) Collections.singleton("https://www.googleapis.com/auth/user.gender.read");
            Preconditions.checkArgument(scopes != null && scopes.iterator().hasNext());
            String separator = String.valueOf(' ');
            String str = "oauth2: " + Joiner.on(separator.charAt(0)).join(scopes);
            GoogleAccountCredential credential = new GoogleAccountCredential(activity, str);
            Account account2 = account.getAccount();
            credential.setSelectedAccount(account2);
            // A proxy is used only when the should_use_proxy system property is set. If it is, a
            // missing https.proxyPort makes parseInt throw, which the outer catch turns into an
            // empty emission.
            Proxy proxy = System.getProperty("com.google.api.client.should_use_proxy") != null ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(System.getProperty("https.proxyHost"), Integer.parseInt(System.getProperty("https.proxyPort")))) : null;
            NetHttpTransport HTTP_TRANSPORT = new NetHttpTransport.Builder().setProxy(proxy).build();
            JsonFactory JSON_FACTORY = GsonFactory.getDefaultInstance();
            PeopleService.Builder builder = new PeopleService.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential);
            String applicationName;
            // A failure reading the app label falls back to an empty application name instead of
            // aborting the lookup.
            try {
                applicationName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
            } catch (Throwable th) {
                th.printStackTrace();
                applicationName = "";
            }
            builder.setApplicationName(applicationName);
            PeopleService peopleService = builder.build();
            PeopleService.People.Get request = peopleService.people().get("people/me");
            // Checks the constant "people/me", so this guard always passes.
            Preconditions.checkArgument(Pattern.compile("^people/[^/]+$").matcher("people/me").matches(),
                    "Parameter resourceName must conform to the pattern ^people/[^/]+$");
            // Blocking network call; GoogleLoginResultCallback subscribes on the io scheduler so
            // it stays off the main thread.
            Person person = request.setPersonFields("genders").execute();
            List<Gender> genders = person.getGenders();
            Intrinsics.checkNotNullExpressionValue(genders, "getGenders(...)");
            // Only the first gender's value counts. An empty list or a null value emits "", so a
            // user with no gender set looks the same as a failed lookup.
            emitter.onNext(genders.isEmpty() || genders.get(0).getValue() == null ? "" : genders.get(0).getValue());
        } catch (Exception e) {
            // Emitting "" instead of calling onError lets the downstream login go ahead with a
            // default gender; the exception is only logged.
            emitter.onNext("");
            DebugLog.logException("zjx", "obtain user gender error", e);
        }
    }
}

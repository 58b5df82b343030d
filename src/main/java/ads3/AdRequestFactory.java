/*
 * Builds AdMob ad requests tagged with the request agent's name and an AdMob network extras bundle
 * whose query_info_type is requester_type_5. agent must be set before newBuilder is called, since
 * its name is read there.
 */
package ads3;

import adagent.RequestAgent;

import app.ads2.DataSourceEmitter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public RequestAgent agent;

    public final AdRequest.Builder newBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(agent.name)
                .addNetworkExtrasBundle(AdMobAdapter.class,
                        DataSourceEmitter.bundleOf("query_info_type", "requester_type_5"));
    }

    public final AdRequest buildRequest(String string) {
        // An empty string builds a plain request; otherwise the string is attached as the ad
        // string.
        if (string.isEmpty())
            return newBuilder().build();
        else
            return newBuilder().setAdString(string).build();
    }
}

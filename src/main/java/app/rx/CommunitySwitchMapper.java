/*
 * Maps the community-switch reply to a status code. A reply with the success flag and code "1" is
 * stored and gives 1; any other reply writes nothing and gives -1. On success, preferences receive
 * the update time, the switch state as a boolean and the server's bucket-config version, and the
 * state also goes into the in-memory cache.
 */
package app.rx;

import app.billing2.CoroutinePrefHelper;
import app.cache2.Cache2;
import app.resources.PremiumUtils;

import com.melritor.bean.CommunitySwitch;
import com.melritor.bean.ResponseMsg;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.ConcurrentHashMap;

public final class CommunitySwitchMapper implements Function {
    public final Cache2<String, Object> cache;

    public CommunitySwitchMapper(Cache2<String, Object> cache2) {
        this.cache = cache2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ResponseMsg msg = (ResponseMsg) obj;
        Observable observable;
        if (msg.success && msg.code.equals("1")) {
            ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.cache;
            CoroutinePrefHelper.setLong(PremiumUtils.application, "LAST_UPDATE_COMMUNITY_SWITCH_TIME",
                    System.currentTimeMillis());
            // The switch counts as on only when its value is exactly 1; any other number stores
            // false.
            CoroutinePrefHelper.setBoolean(PremiumUtils.application, "LAST_UPDATE_COMMUNITY_SWITCH_STATE",
                    ((CommunitySwitch) msg.data).getCommunitySwitch() == 1);
            String canonicalName = CommunitySwitch.class.getCanonicalName();
            Boolean enabled = ((CommunitySwitch) msg.data).getCommunitySwitch() == 1;
            // The cache key is the canonical name of the CommunitySwitch class, so readers must
            // look the state up under that same string.
            this.cache.put(canonicalName, enabled);
            CoroutinePrefHelper.setInt(PremiumUtils.application, "ServerUpdateBucketConfigVersion",
                    ((CommunitySwitch) msg.data).getUpdateBucketConfigVersion());
            observable = Observable.just(Integer.valueOf(1));
        } else {
            observable = Observable.just(Integer.valueOf(-1));
        }
        return observable;
    }
}

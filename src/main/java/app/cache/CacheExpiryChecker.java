/*
 * Decides whether a cached record needs refreshing: a record with no token, or one whose end time
 * falls within the next hour, counts as due.
 */
package app.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import store.CacheRecord;
import util.TextUtils2;

/**
 * 检查缓存项是否已过期
 */
public final class CacheExpiryChecker {

    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1); // 1小时
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static CacheExpiryChecker INS;

    public final TextUtils2 storage;

    public CacheExpiryChecker(TextUtils2 storage) {
        this.storage = storage;
    }

    /**
     * 判断缓存是否需要刷新
     *
     * @return true: 无令牌或将在一小时内过期, false: 仍有效
     */
    public final boolean isFresh(@NonNull CacheRecord info) {
        // 检查是否有令牌
        if (TextUtils.isEmpty(info.token)) {
            return true; // 无令牌视为已过期
        }

        // 检查缓存有效期
        long expiryTime = info.createdAtSeconds + info.lifetimeSeconds;
        long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        // Example: created at 1000 s with a lifetime of 5000 s, so expiry is 6000; at now 3000 the
        // bound is 6600, giving true; at now 2000 it is 5600, giving false.
        return expiryTime < currentTime + CACHE_TTL_SECONDS;
    }
}

/*
 * Single static helper that asks the given HttpDataSource.Factory for a new DataSource and returns
 * it.
 */
package datasource;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceUtils {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}

// Stands in for the Mintegral SDK (com.mbridge.msdk): an HTTP media source of its bundled ExoPlayer copy and its factory.
package com.mbridge.msdk.playercommon.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory {
        HttpDataSource createDataSource();
    }
}

// Stands in for the Mintegral SDK (com.mbridge.msdk): the media source of its bundled ExoPlayer copy (type only; callers make it through a factory).
package com.mbridge.msdk.playercommon.exoplayer2.upstream;

public interface DataSource {
}

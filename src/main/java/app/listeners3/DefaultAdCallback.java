package app.listeners3;

import lock_new.NoOpAdListener;

/**
 * 默认广告回调（空实现）。
 */
public final class DefaultAdCallback extends NoOpAdListener {
}

/*
 * Marks the init config for interval-based fullscreen ads and adds nothing to the fullscreen
 * settings.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseIntervalAdInitConfig extends BaseFullscreenAdInitConfig {
}

/*
 * Declares an empty abstract base for show settings that adds nothing to BaseAdConfig.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseShowConfig extends BaseAdConfig {
}

/*
 * Abstract base that sets the callback's ad type to EnterAd, the callback type that
 * EnterAdManager.loadAd takes.
 */
package com.obdatra.app.lib.ads.enterAd;

import com.obdatra.app.lib.ads.base.IFullScreenAdLoadCallback;

public abstract class OnEnterAdLoadCallBack implements IFullScreenAdLoadCallback<EnterAd> {
}

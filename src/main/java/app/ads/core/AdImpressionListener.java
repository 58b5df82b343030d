/*
 * Extends the AdListener2 lifecycle callbacks with one extra impression callback.
 */
package app.ads.core;

public interface AdImpressionListener
  extends AdListener2
{
  void onAdImpression();
}

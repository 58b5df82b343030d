package app.ads.core;

import app.ads.core.GMAEvent;

import fm.c;

import viewtasks.StringUtils;

/**
 * Error raised when an ad is shown for a placement whose ad has not been loaded.
 */
public final class AdNotLoadedError extends AdError2 {
  /**
   * The message ends with placement.a. The arguments are placement.a, placement.b, then the
   * message, in that order.
   */
  public static AdNotLoadedError createNotLoaded(c placement) {
    String description = StringUtils.concat("Cannot show ad that is not loaded for placement ", placement.a);
    return new AdNotLoadedError(
        GMAEvent.AD_NOT_LOADED_ERROR,
        description,
        new Object[] { placement.a, placement.b, description });
  }

  public AdNotLoadedError(Enum errorCategory, String description, Object[] errorArguments) {
    super(errorCategory, description, errorArguments);
  }

  @Override
  public String getDomain() {
    // Fixed domain for every not-loaded error. getCode stays -1 from AdError2.
    return "GMA";
  }
}

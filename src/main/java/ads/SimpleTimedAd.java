/*
 * Abstract extension of TimedAdBase that adds no members.
 */
package ads;

abstract public class SimpleTimedAd extends TimedAdBase {
}

/*
 * Checker base with an enabled flag that starts true.
 */
package ads;

abstract public class TimedAdBase extends AdConfigChecker {
    public boolean enabled = true;
}

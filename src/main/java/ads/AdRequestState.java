/*
 * Request base adding checked and shown flags; RetryLoadTask clears checked before each retried
 * load.
 */
package ads;

public abstract class AdRequestState extends AdRequestBase {
    public boolean checked = false;
    public boolean shown = false;
}

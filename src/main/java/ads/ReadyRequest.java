/*
 * Request base with a ready flag that starts true.
 */
package ads;

public class ReadyRequest extends AdRequestBase {
    public boolean ready = true;
}

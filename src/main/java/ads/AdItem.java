/*
 * Base for pooled ad entries that adds a second load-record store beside the inherited one.
 */
package ads;

abstract public class AdItem<T> extends AdRequestBase {
    public LoadRecordStore store2;
}

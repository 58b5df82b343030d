/*
 * Mutable holder for one public ValdaTiaKey field, null until assigned.
 */
package app.data2;

import app.valdatia.ValdaTiaKey;

public final class DataHolder {
    public ValdaTiaKey data;
}

/*
 * One static map shared by every caller for the life of the process.
 */
package app.factory;

import java.util.HashMap;

public final class ViewCache {
    public static final HashMap cache = new HashMap();
}

/*
 * Builds a key by prefixing the given name with "ValdaTia".
 */
package app.valdatia;

import viewtasks.StringUtils;

public final class ValdaTiaKey {
    public final String key;

    public ValdaTiaKey(String valdaTiaName) {
        key = StringUtils.concat("ValdaTia", valdaTiaName);
    }
}

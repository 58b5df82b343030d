package com.melritor.bean.town_data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A town's element list (its listPath file): the pictures the town is made of, drawn in order of
 * level, with the town they belong to.
 */
public class TownListElementData {
    public List<Element> elements = new ArrayList<>();
    public transient TownDataBean.TownItemData townItemData;

    /** An element picture (relative to the town folder) and its drawing level; its size is read from the file. */
    public static class Element {
        public String assets;
        public float level;
        public transient Float width;
        public transient Float height;
        public transient TownListElementData parent;

        public String getPath() {
            return TownDataBean.TOWN_DIR + File.separator + assets;
        }
    }
}

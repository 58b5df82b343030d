package com.melritor.dao.table;

/**
 * Entity mapped to table "TAG_BEAN".
 */
public class TagBean {

    public Long id;
    public String tagName;
    public long usageCount;
    public int type;
    public long time;
    /** Tag kind as the new-post screen groups them (0 = the server's tag library); not stored. */
    public transient int tagType;
    /** "tagType-tagName", e.g. "0-cat"; not stored. */
    public transient String tagTypeWithName;

    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_NETWORK = 2;

    public static TagBean createHistoryTagBean(String tagName, long usageCount) {
        return create(tagName, usageCount, TYPE_HISTORY);
    }

    public static TagBean createNetworkTagBean(String tagName, long usageCount) {
        return create(tagName, usageCount, TYPE_NETWORK);
    }

    private static TagBean create(String tagName, long usageCount, int type) {
        TagBean bean = new TagBean();
        bean.tagName = tagName;
        bean.usageCount = usageCount;
        bean.type = type;
        bean.time = System.currentTimeMillis();
        return bean;
    }

    public TagBean() {
    }

    /** Whether this tag's name holds the other's name, ignoring case ("Cute cat" holds "cat"). */
    public boolean contains(TagBean other) {
        return tagName != null && other.tagName != null
                && tagName.toLowerCase(java.util.Locale.ROOT).contains(other.tagName.toLowerCase(java.util.Locale.ROOT));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public long getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(long usageCount) {
        this.usageCount = usageCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

/*
 * Holds a billing product's display fields plus a map of extra SKU detail lists, and renders them
 * as one text string. summarize appends the fields in a fixed order with decoded separators
 * between them. It then passes the extras entries to EntryFormatter, which formats each entry's
 * list through ReportFormatter.
 */
package billing;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AugmentedSkuDetails {
    public String type;
    public String sku;
    public String price;
    public String title;
    public String description;
    public String name;
    public long timeMillis;
    public boolean enabled = true;
    public HashMap<String, List<SkuDetailsInfo>> extras;

    /**
     * The field order is fixed, so anything that reads this string depends on it. Extras entries
     * follow HashMap iteration order, which is not stable between maps.
     */
    public final String summarize() {
        StringBuilder sb = new StringBuilder();
        byte[] input = {};
        sb.append(this.sku);
        sb.append(StringDecoder.decode(input, new byte[]{}));
        sb.append(this.enabled);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.type);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.price);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.title);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.description);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.timeMillis);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Append extras string if present
        HashMap<String, List<SkuDetailsInfo>> extrasMap = this.extras;
        String extrasString = null;
        // When extras is null, extrasString stays null and StringBuilder.append writes the four
        // characters null.
        if (extrasMap != null) {
            Set entrySet = extrasMap.entrySet();
            if (entrySet != null) {
                byte[] separator = new byte[]{};
                // A limit of -1 means no truncation, so the ellipsis argument is never used and
                // every entry is joined.
                extrasString = CollectionsKt.joinToString(entrySet, StringDecoder.decode(separator, new byte[]{}), "", "", -1, "...", EntryFormatter.INSTANCE);
            }
        }
        sb.append(extrasString);

        return sb.toString();
    }

    public final Map<String, List<SkuDetailsInfo>> getExtras() {
        return this.extras;
    }
}

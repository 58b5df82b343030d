/*
 * Helpers that turn a progress value into a map of past timestamps and serialise such a map to
 * JSON.
 */
package reward.achieve;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.Random;

public final class DateRewardUtils {

    public static String toJson(LinkedHashMap linkedHashMap, ObjectMapper objectMapper) {
        try {
            return objectMapper.writeValueAsString(linkedHashMap);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            // A serialisation failure yields an empty JSON object instead of an exception.
            return "{}";
        }
    }

    public static LinkedHashMap buildDateMap(long progress, int... thresholds) {
        LinkedHashMap map = new LinkedHashMap();
        // Anything but exactly seven thresholds returns an empty map.
        if (thresholds.length != 7) {
            return map;
        }
        int count = countReachedThresholds(progress, thresholds);
        // One random gap of 60 to 109 days, shared by all entries.
        int daysBetween = new Random().nextInt(50) + 60;
        for (int i = 0; i < count; i++) {
            // With count 3 and a gap of 60, entries lie 180, 120 and 60 days back, oldest first.
            // The long constant keeps the product from overflowing int.
            long timestamp = System.currentTimeMillis() - ((count - i) * daysBetween * 86400000L);
            map.put(timestamp, 0);
        }
        return map;
    }

    public static int countReachedThresholds(long progress, int[] thresholds) {
        // Scans from the last threshold down, which assumes ascending order. With thresholds 10 to
        // 70 and progress 35, the entry 30 matches and 3 is returned.
        for (int i = thresholds.length - 1; i >= 0; i--) {
            if (progress >= thresholds[i]) {
                return i + 1;
            }
        }
        return 0;
    }
}

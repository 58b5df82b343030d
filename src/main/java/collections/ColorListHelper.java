package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds lists from arrays, as Kotlin's listOf / arrayListOf do. */
public final class ColorListHelper {
    public static <T> List<T> listOf(T[] elements) {
        return elements.length == 0 ? new ArrayList<>() : Arrays.asList(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}

package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List builders for the elements given.
 */
public final class ColorListHelper {
    /**
     * A read-only list of the elements.
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? java.util.Collections.emptyList() : java.util.Collections.unmodifiableList(Arrays.asList(elements));
    }

    /**
     * A new mutable list holding the elements.
     */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}

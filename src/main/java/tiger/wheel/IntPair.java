package tiger.wheel;

/**
 * Range of wheel items: the first index and the number of items.
 */
public final class IntPair {
    public final int first;
    /**
     * Count of items; the last index covered is first + second - 1.
     */
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

package hashing;

/**
 * One step of a value class's 31-based hashCode: the float's raw bits are added to the hash so far,
 * then multiplied, e.g. combine(0f, 5, 31) = (0 + 5) * 31 = 155.
 */
public final class HashCodes {
    public static int combine(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }
}

package app.billing2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price amounts as shown in the store screens.
 */
public final class PriceUtils {
    private PriceUtils() {
    }

    /**
     * Rounds to cents, half up: 4.995 gives 5.0, 4.994 gives 4.99.
     */
    public static double round(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}

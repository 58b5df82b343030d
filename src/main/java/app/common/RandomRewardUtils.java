package app.common;

import androidx.core.util.Pair;

import java.util.Random;

/**
 * The lucky wheel's draw. The plate has eight sectors, 45.5 degrees apart
 * (DailyBonusActivity.startWheelSpin turns it to index * 45.5 + 720), each worth some coins.
 */
public final class RandomRewardUtils {
    /** Coins of each sector, by sector index (placeholder amounts: the plate art holds none). */
    public static final int[] SECTOR_COINS = {10, 20, 30, 40, 50, 60, 80, 100};

    /** A sector picked at random, every sector alike: first its index, second its coins. */
    public static Pair<Integer, Integer> pickRandomReward() {
        int index = new Random().nextInt(SECTOR_COINS.length);
        return new Pair<>(index, SECTOR_COINS[index]);
    }
}

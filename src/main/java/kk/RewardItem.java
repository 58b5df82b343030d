/*
 * Models a reward as one of four item kinds, bomb, bucket, coin or wand, each with a count and a
 * fixed drawable shown for it. Each subclass passes its icon to the base constructor and also
 * stores the count in its own field. That field shadows the base one and is what the subclass's
 * getCount, equals, hashCode and toString read. Two items are equal only when they are the same
 * kind with the same count, so BombItem(3) and CoinItem(3) differ even though both hash to 3.
 */
package kk;

import com.no.color.R;
import androidx.compose.runtime.internal.StabilityInferred;


import format.StringFormat;

/**
 * Count and icon are final and set once in the constructor; the base getCount reads the base
 * field, and every subclass overrides it to read its own copy holding the same value.
 */
@StabilityInferred(parameters = 0)
public abstract class RewardItem {
    public final int count;
    public final int iconRes;

    public RewardItem(int count, int iconRes) {
        this.count = count;
        this.iconRes = iconRes;
    }

    public int getCount() {
        return this.count;
    }

    @StabilityInferred(parameters = 0)
    public static final class BombItem extends RewardItem {
        public final int count;

        public BombItem(int count) {
            super(count, R.drawable.img_common_bomb);
            this.count = count;
        }

        @Override
        public final int getCount() {
            return this.count;
        }

        /**
         * The kind check uses instanceof on a final class, so only another BombItem can match, and
         * the count is the sole state compared.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof BombItem) && this.count == ((BombItem) obj).count;
        }

        /**
         * The hash is the count itself, which keeps it consistent with equals.
         */
        public final int hashCode() {
            return this.count;
        }

        public final String toString() {
            // Starts from the text Bomb(count= and hands the count and a closing parenthesis to
            // StringFormat.appendValueAndSuffix.
            return StringFormat.appendValueAndSuffix(new StringBuilder("Bomb(count="), ")", this.count);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BucketItem extends RewardItem {
        public final int count;

        /**
         * Same pattern as BombItem, with the bucket drawable as the icon.
         */
        public BucketItem(int count) {
            super(count, R.drawable.img_common_bucket);
            this.count = count;
        }

        @Override
        public final int getCount() {
            return this.count;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another BucketItem with an equal count matches.
            return (obj instanceof BucketItem) && this.count == ((BucketItem) obj).count;
        }

        public final int hashCode() {
            return this.count;
        }

        public final String toString() {
            return StringFormat.appendValueAndSuffix(new StringBuilder("Bucket(count="), ")", this.count);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CoinItem extends RewardItem {
        public final int count;

        public CoinItem(int count) {
            // Same pattern as BombItem, with the coin drawable as the icon.
            super(count, R.drawable.img_common_coin);
            this.count = count;
        }

        @Override
        public final int getCount() {
            return this.count;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another CoinItem with an equal count matches.
            return (obj instanceof CoinItem) && this.count == ((CoinItem) obj).count;
        }

        public final int hashCode() {
            return this.count;
        }

        public final String toString() {
            return StringFormat.appendValueAndSuffix(new StringBuilder("Coin(count="), ")", this.count);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class WandItem extends RewardItem {
        public final int count;

        public WandItem(int count) {
            // Same pattern as BombItem, with the wand drawable as the icon.
            super(count, R.drawable.img_common_wand);
            this.count = count;
        }

        @Override
        public final int getCount() {
            return this.count;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another WandItem with an equal count matches.
            return (obj instanceof WandItem) && this.count == ((WandItem) obj).count;
        }

        public final int hashCode() {
            return this.count;
        }

        public final String toString() {
            return StringFormat.appendValueAndSuffix(new StringBuilder("Wand(count="), ")", this.count);
        }
    }
}

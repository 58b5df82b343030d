/*
 * Kinds of item rewards: single items, fixed bundles of bombs, buckets and wands as each entry's
 * comment gives, plus one coin entry.
 */
package app.lock;

import java.io.Serializable;

public enum ExtraDataEnum implements Serializable {
    /**
     * 炸弹道具
     */
    BOMB,
    /**
     * 桶道具
     */
    BUCKET,
    /**
     * 神奇棒道具
     */
    WAND,
    /**
     * 颜色变换道具
     */
    COLOR_CHANGE,
    /**
     * hint道具
     */
    HINT,
    /**
     * 1炸弹+3桶
     */
    BOMB_1_BUCKET_3,
    /**
     * 2炸弹+2桶
     */
    BOMB_2_BUCKET_2,
    /**
     * 3炸弹+1桶
     */
    BOMB_3_BUCKET_1,
    /**
     * 2炸弹+2神奇棒
     */
    BOMB_2_WAND_2,
    /**
     * 2桶+2神奇棒
     */
    BUCKET_2_WAND_2,

    COIN_30_Huawei
}

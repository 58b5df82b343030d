/*
 * Immutable holder that pairs a one-reward subtask with two ints, an index and an offset, all
 * fixed at construction.
 */
package tiger.wheel;

import com.melritor.task.subtask.common.OneRewardSubTask;

public final class IndexedReward {
    public final int index;
    public final OneRewardSubTask reward;
    public final int offset;

    public IndexedReward(int index, int offset, OneRewardSubTask oneRewardSubTask) {
        this.index = index;
        this.offset = offset;
        this.reward = oneRewardSubTask;
    }
}

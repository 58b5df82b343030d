/*
 * Step-replay progress, starting at -1 for no step, plus pending and running flags; all volatile,
 * so writes are visible across threads.
 */
package app.artwork.transform;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 动画进度状态
 */
@StabilityInferred(parameters = 0)
public final class AnimationState {
    public volatile int stepIndex = -1;
    public volatile int indexInStep = -1;
    public volatile boolean pending;
    public volatile boolean running;
}

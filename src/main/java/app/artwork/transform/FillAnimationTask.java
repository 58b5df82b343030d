/*
 * Replays the steps of DiyDataHelper one index at a time, writing each position into the shared
 * AnimationState, calling onStep, then sleeping. A run resumes just after the step and index
 * already stored in state. It returns as soon as running is false, so callers must set running
 * first. Both running flags are cleared on every exit. Only when the loop finishes over a
 * non-empty list does it set pending and post a TaskRunnable to the main-thread handler.
 */
package app.artwork.transform;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.StabilityInferred;

import app.diy.DiyDataHelper;
import app.tasks.TaskRunnable;

import com.gardebex.free_diy.common.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class FillAnimationTask implements Runnable {
    public final DiyDataHelper dataHelper;
    public final AnimationState state;
    public final Function0<Unit> onStep;
    public final Handler handler;
    /**
     * Checked before each emitted position; clearing it from another thread ends run after the
     * current sleep.
     */
    public volatile boolean running;
    public AnimationListener listener;

    public interface AnimationListener {
        void onFinished();

        void onVideoStart();
    }

    public FillAnimationTask(DiyDataHelper dataHelper, AnimationState state, Function0<Unit> onStep) {
        this.dataHelper = dataHelper;
        this.state = state;
        this.onStep = onStep;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        try {
            boolean hasSteps;
            ArrayList<Step> steps = dataHelper.getAllSteps();

            // Only non-bucket steps count toward the pacing total, since a bucket step is emitted
            // once.
            int totalColoringSteps = 0;
            for (Step step : steps) {
                if (!step.isBucket()) {
                    totalColoringSteps += step.getIndices().length;
                }
            }

            // The delay is 1 ms once the total exceeds 3000, because 3001 * 10 > 30000; otherwise
            // it is 10 ms. For example, 2000 indices take about 20 s, while 4000 take about 4 s.
            long currentDelay = totalColoringSteps > 5000 ? 1L : (totalColoringSteps * 10L > 30000L ? 1L : 10L);
            // A negative stepIndex starts at step 0; indexInStep -1 makes that step start at index
            // 0.
            int currentStepIndex = state.stepIndex < 0 ? 0 : state.stepIndex;
            int currentInStepIndex = state.indexInStep;
            int index = 0;

            try {
                for (Step step : steps) {
                    int currentIndex = index;
                    index++;

                    if (currentIndex >= currentStepIndex) {
                        int startIdx;
                        int endIdx;
                        if (step.isBucket()) {
                            // A bucket step is emitted once at its last index, and is skipped when
                            // it is the resume step and already stands there.
                            if (currentIndex != currentStepIndex || currentInStepIndex < step.getIndices().length - 1) {
                                if (!running) return;
                                state.stepIndex = currentIndex;
                                state.indexInStep = step.getIndices().length - 1;
                                state.pending = false;
                                onStep.invoke();
                                Thread.sleep(currentDelay);
                            }
                            continue;
                        }

                        if (currentIndex == currentStepIndex) {
                            // Resume after the stored index. For example, stepIndex 2 with
                            // indexInStep 4 restarts step 2 at index 5, while every later step
                            // starts at 0.
                            int nextIdx = currentInStepIndex + 1;
                            startIdx = nextIdx < 0 ? 0 : nextIdx;
                        } else {
                            startIdx = 0;
                        }

                        int[] indices = step.getIndices();
                        endIdx = indices.length - 1;

                        if (startIdx <= endIdx) {
                            int[] indices1 = step.getIndices();
                            int endIdxChecked = indices1.length - 1;

                            for (int i = startIdx; i <= endIdxChecked; i++) {
                                if (!running) return;
                                state.stepIndex = currentIndex;
                                state.indexInStep = i;
                                state.pending = false;
                                onStep.invoke();
                                Thread.sleep(currentDelay);
                                if (i == endIdxChecked) break;
                            }
                        }
                    }
                }
                // Reached only when the loop ran to the end; an early return skips the post below.
                hasSteps = !steps.isEmpty();
            } finally {
                running = false;
                state.running = false;
            }
            if (hasSteps) {
                state.pending = true;
                handler.post(new TaskRunnable(this, 8));
            }
        } catch (Throwable throwable) {
            // Any failure, InterruptedException from sleep included, leaves run unchanged after
            // the finally has cleared the flags.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而原样抛出（如 Thread.sleep 的 InterruptedException）
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

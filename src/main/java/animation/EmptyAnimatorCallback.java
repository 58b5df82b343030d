/*
 * No-op AnimatorCallback for callers that must pass one but ignore animation events.
 */
package animation;

public final class EmptyAnimatorCallback implements AnimatorCallback {

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float percent) {
    }

    @Override
    public void onEnd() {
    }

}

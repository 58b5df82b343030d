/*
 * Single resume hook for components that react when they resume.
 */
package ads;

public interface AdLifecycle {
    void onResume2();
}

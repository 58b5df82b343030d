/*
 * Lets a view stop and restart its ticking or animation on demand.
 */
package app.town;

public interface Pausable {
    void pause();

    void resume();
}

/*
 * Four constants naming drag directions: up, bottom, left and right.
 */
package fg;

public enum DragOrientation {
    DragToUp,
    DragToBottom,
    DragToLeft,
    DragToRight
}

/*
 * Four constants naming a side: left, right, top or bottom.
 */
package fg;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}

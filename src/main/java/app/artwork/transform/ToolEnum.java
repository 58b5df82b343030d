/*
 * Lists five tool kinds. Ordinals follow declaration order, starting at FINGER_AUTO.
 */
package app.artwork.transform;

public enum ToolEnum {
    FINGER_AUTO,
    FINGER,
    BOMB,
    BUCKET,
    WAND;
}

/*
 * Four layout states: two settled ones and two transitional ones.
 */
package fg;

public enum LayoutStatus {
    Open,
    Close,
    Opening,
    Closing
}

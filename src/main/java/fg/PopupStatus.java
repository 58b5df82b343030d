/*
 * Four popup states: shown, showing, dismissed and dismissing.
 */
package fg;

public enum PopupStatus {
    Show,
    Showing,
    Dismiss,
    Dismissing
}

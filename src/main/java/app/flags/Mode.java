/*
 * Five constant modes, listed in VALUES by the numbers 0 to 4; only the one built with 1 is
 * primary, and only SECOND is disabled.
 */
package app.flags;

public final class Mode {
    public static final Mode NONE = new Mode(0, true, false),
        SECOND = new Mode(2, false, false),
        THIRD = new Mode(3, true, false),
        FOURTH = new Mode(4, true, false);
    public static final Mode[] VALUES = new Mode[]{NONE, new Mode(1, true, true), SECOND, THIRD, FOURTH};
    public final boolean enabled;
    public final boolean primary;

    public Mode(int flags, boolean enabled, boolean primary) {
        this.enabled = enabled;
        this.primary = primary;
    }

}

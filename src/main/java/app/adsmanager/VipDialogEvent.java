package app.adsmanager;

/**
 * An event bus event carrying one int code; each subscriber picks its branch by the code.
 */
public final class VipDialogEvent {
    public final int code;

    public VipDialogEvent(int code) {
        this.code = code;
    }
}

package app.theme;

/** The "vehicle" category badge. */
public final class VehicleTheme extends CategoryTheme {
    public VehicleTheme() {
        super("vehicle");
    }
}

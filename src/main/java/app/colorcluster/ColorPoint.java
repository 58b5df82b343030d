package app.colorcluster;

/**
 * One ARGB colour as a point in four-channel space, for clustering.
 */
public final class ColorPoint {
    public double alpha;
    public double red;
    public double green;
    public double blue;

    public ColorPoint(int color) {
        this.alpha = (color >>> 24) & 0xff;
        this.red = (color >> 16) & 0xff;
        this.green = (color >> 8) & 0xff;
        this.blue = color & 0xff;
    }

    double distanceTo(ColorPoint other) {
        double da = alpha - other.alpha;
        double dr = red - other.red;
        double dg = green - other.green;
        double db = blue - other.blue;
        return da * da + dr * dr + dg * dg + db * db;
    }
}

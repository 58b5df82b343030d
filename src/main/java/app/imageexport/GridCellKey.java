/*
 * Value key for a grid cell: two keys are equal exactly when row, column and page all match.
 */
package app.imageexport;

public final class GridCellKey {
    public int row;
    public int column;
    public int page;

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> cls = o.getClass();
            if (GridCellKey.class == cls) {
                GridCellKey other = (GridCellKey) o;
                if (row != other.row) {
                    return false;
                }
                if (column != other.column) {
                    return false;
                }
                return this.page != other.page ? false : result;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For row 1, column 2, page 3: (1 × 31 + 2) × 31 + 3 = 1026; the fields are mutable, so
        // changing one while the key is in a hash map makes it unfindable.
        return (row * 31 + column) * 31 + page;
    }
}

/*
 * Orders PaintTile objects by the position that their tieBreaker value maps to in a supplied
 * HashMap, so sorting a list follows the order that the map defines.
 */
package app.artwork.transform;

import melranix.PaintTile;

import java.util.Comparator;
import java.util.HashMap;

public final class ColorOrderComparator implements Comparator {
    public final HashMap indexMap;

    public ColorOrderComparator(HashMap hashMap) {
        this.indexMap = hashMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        PaintTile paintTile = (PaintTile) obj;
        PaintTile paintTile2 = (PaintTile) obj2;
        Integer colorIndex = paintTile.tieBreaker;
        HashMap indexMap = this.indexMap;
        Integer indexOf = (Integer) indexMap.get(colorIndex);
        // Tiles whose tieBreaker is not in the map count as Integer.MAX_VALUE, so they sort after
        // every mapped tile and compare equal to each other.
        if (indexOf == null) {
            indexOf = Integer.MAX_VALUE;
        }
        Integer indexOf2 = (Integer) indexMap.get(paintTile2.tieBreaker);
        if (indexOf2 == null) {
            indexOf2 = Integer.MAX_VALUE;
        }
        return Integer.compare((indexOf), (indexOf2));
    }
}

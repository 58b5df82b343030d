package shapes;

import com.no.color.R;

import java.util.ArrayList;
import java.util.List;

import melranix.ColorShape;

/**
 * The shapes a finished picture's cells can be drawn in, by shapeType: 0 plain squares (the
 * picture as coloured), 1 heart, 2 star, 3 ring, 4 circle, 5 rounded square. Each shape is a fill
 * drawable and a border drawable, the pairs JigsawBitmapTransform draws saved works with.
 */
public final class ShapeFactory {
    private static final int ICON_SIZE = 48;

    private ShapeFactory() {
    }

    /** A new list each call, so a screen's selection state is its own; type 0 comes first. */
    public static List<ColorShape> createShapes() {
        List<ColorShape> shapes = new ArrayList<>();
        shapes.add(new ColorShape(R.drawable.color_filter_square_new, R.drawable.color_filter_square_border_new, 0, ICON_SIZE, ICON_SIZE));
        shapes.add(new ColorShape(R.drawable.color_filter_love_new, R.drawable.color_filter_love_border_new, 1, ICON_SIZE, ICON_SIZE));
        shapes.add(new ColorShape(R.drawable.color_filter_star_new, R.drawable.color_filter_star_border_new, 2, ICON_SIZE, ICON_SIZE));
        shapes.add(new ColorShape(R.drawable.color_filter_empty_circle, R.drawable.color_filter_empty_circle_border, 3, ICON_SIZE, ICON_SIZE));
        shapes.add(new ColorShape(R.drawable.color_filter_circle_new, R.drawable.color_filter_circle_border_new, 4, ICON_SIZE, ICON_SIZE));
        shapes.add(new ColorShape(R.drawable.color_filter_radius_new, R.drawable.color_filter_radius_border_new, 5, ICON_SIZE, ICON_SIZE));
        return shapes;
    }
}

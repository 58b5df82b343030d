package app.drawing;

/**
 * Has no members: a stateless module object handed to the achievement wall screen's providers.
 */
public final class ShapeDrawer {}

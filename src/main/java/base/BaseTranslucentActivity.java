package base;

/**
 * Marks a screen drawn under a translucent status bar whose bar colour follows the theme.
 */
public interface BaseTranslucentActivity {
}

package app.base;

/**
 * Has no members of its own.
 */
public interface BaseCallback extends RefreshComponent{
}

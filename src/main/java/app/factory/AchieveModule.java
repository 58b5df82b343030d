package app.factory;

/**
 * Has no members: a stateless module object handed to the achievements screen's providers.
 */
public final class AchieveModule {}

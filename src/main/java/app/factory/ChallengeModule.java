package app.factory;

/**
 * Has no members: a stateless module object handed to the challenge screens' providers.
 */
public final class ChallengeModule {}

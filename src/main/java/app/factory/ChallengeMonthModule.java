package app.factory;

/**
 * Has no members: a stateless module object handed to the challenge-month list injector.
 */
public final class ChallengeMonthModule {}

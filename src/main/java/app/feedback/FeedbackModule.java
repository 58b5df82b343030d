package app.feedback;

/**
 * Has no members: a stateless module object handed to the feedback and colouring screens' providers.
 */
public final class FeedbackModule {}

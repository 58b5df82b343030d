package app.factory;

/**
 * Has no members: a stateless module object handed to the login town-head list provider.
 */
public final class LoginHeadModule {}

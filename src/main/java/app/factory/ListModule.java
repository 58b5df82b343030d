package app.factory;

/**
 * Has no members: a stateless module object handed to the explore-top and list providers.
 */
public final class ListModule {}

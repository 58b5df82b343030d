package module;

/**
 * Has no members: a stateless module object handed to the gold package list's providers.
 */
public final class PackageProviderFactory {}

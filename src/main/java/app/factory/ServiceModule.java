/*
 * Empty class with no fields or methods.
 */
package app.factory;

public final class ServiceModule {}

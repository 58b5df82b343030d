/*
 * An empty final class; constructors in this package that take it do not keep the argument.
 */
package app.factory;

public final class UnusedFactoryModule {
}

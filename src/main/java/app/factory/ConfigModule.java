/*
 * Empty marker class; passing it to DividerProviders or FragmentProviders selects their switchId 0
 * constructor.
 */
package app.factory;

public final class ConfigModule {}

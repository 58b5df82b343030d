/*
 * Empty marker class; its instance selects constructors in ArtWorkPagerFactory, FragmentProviders
 * and TownProviders.
 */
package app.factory;

public final class TownModule {}

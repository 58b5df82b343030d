/*
 * Dagger factory whose get() builds a new GuideDataLoader on every call; the holder class creates
 * the shared factory on first use.
 */
package app.bootstrap;

public final class SingletonProvider implements dagger.internal.Factory {
    public static final class SingletonHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new GuideDataLoader();
    }
}

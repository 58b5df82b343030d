package app.lock;

import com.no.color.AppRunner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Test wiring: the app's host (AppRunner.HostRunner) for screens where a rewarded ad loads. The served Umeng SDK,
 * which reports each ad request, is loaded as it is: its old bytecode fails verification once Robolectric rewrites it.
 */
public class AdHostRunner extends AppRunner.HostRunner {
    public AdHostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.umeng").build();
    }
}

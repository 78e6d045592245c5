/*
 * Starts the server in the runner's constructor, which runs once per test class before any sandbox
 * or Application exists. Robolectric's class loader is told to leave the server package and
 * Backend to the normal loader.
 */
package com.norvenex.yuela.testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner with the backend stand-in: starts it (through {@link Backend}) before the
 * first test's Application reads yuela.api, and loads the server's classes and {@link Backend}
 * outside the sandbox, so there is one server per JVM whatever the sandbox. Use
 * {@code @RunWith(YuelaTestRunner.class)}.
 */
public class YuelaTestRunner extends RobolectricTestRunner {
    public YuelaTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Backend.server();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Without these exclusions each sandbox would load its own Backend, whose server field
        // would be null, and start another server.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.norvenex.yuela.server")
                .doNotAcquireClass(Backend.class.getName())
                .build();
    }
}

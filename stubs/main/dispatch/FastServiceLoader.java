// Stand-in for kotlinx.coroutines' FastServiceLoader: finds the main dispatcher factories. The
// library's loadMainDispatcherFactory is internal to it (its JVM name is mangled) and finds the
// library's MainDispatcherFactory, not the app's DispatcherFactory.
package main.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class FastServiceLoader {
    public static final FastServiceLoader INSTANCE = new FastServiceLoader();

    public List loadMainDispatcherFactory() {
        List factories = new ArrayList();
        ServiceLoader.load(DispatcherFactory.class, DispatcherFactory.class.getClassLoader()).forEach(factories::add);
        return factories;
    }
}

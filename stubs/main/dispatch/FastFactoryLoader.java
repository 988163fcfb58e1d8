// Stand-in for kotlinx.coroutines' FastServiceLoader (not served): finds the dispatcher factories.
package main.dispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class FastFactoryLoader {
    public static final FastFactoryLoader INSTANCE = new FastFactoryLoader();

    public List loadFactories() {
        List factories = new ArrayList();
        ServiceLoader.load(DispatcherFactory.class, DispatcherFactory.class.getClassLoader()).forEach(factories::add);
        return factories;
    }
}

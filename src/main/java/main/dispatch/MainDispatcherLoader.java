/*
 * Chooses and builds the main coroutine dispatcher once, while the class initializes. It lists the
 * DispatcherFactory implementations, picks the one with the highest load priority and asks it for
 * a dispatcher. If no factory exists, the factory returns null, or anything throws, the result
 * goes through DispatchErrors.createFailedDispatcher. That method rethrows while its debug flag is
 * false, so class initialization fails.
 */
package main.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.internal.SystemPropsKt;

import reactive.sequence.Sequences;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Loads the main dispatcher once, using the factory with the highest load priority.
 */
public final class MainDispatcherLoader {
    private static final boolean useFastLoader;
    public final static MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    public static final MainCoroutineDispatcher mainDispatcher;

    final private MainCoroutineDispatcher loadMainDispatcher() {
        List factories;
        MainCoroutineDispatcher dispatcher;
        try {
            if (useFastLoader) {
                factories = FastServiceLoader.INSTANCE.loadMainDispatcherFactory();
            } else {

                // Factories come from ServiceLoader using the interface's own class loader and are
                // gathered into a list, which is also handed to the chosen factory.
                factories = Sequences.toList(Sequences.asSequence(ServiceLoader.load(DispatcherFactory.class, DispatcherFactory.class.getClassLoader()).iterator()));
            }

            Iterator iterator = factories.iterator();
            DispatcherFactory best;
            DispatcherFactory dispatcherFactory;
            if (!iterator.hasNext()) {
                dispatcherFactory = best = null;
            } else {

                best = (DispatcherFactory) iterator.next();
                if (!iterator.hasNext()) {
                    dispatcherFactory = best;

                } else {
                    int bestPriority = best.getLoadPriority();
                    do {
                        DispatcherFactory candidate = (DispatcherFactory) iterator.next();
                        int candidatePriority = candidate.getLoadPriority();
                        // The strict comparison keeps the earliest of equal priorities: for
                        // priorities 0, 2, 2 the second factory wins.
                        if (bestPriority < candidatePriority) {
                            best = candidate;
                            bestPriority = candidatePriority;
                        }
                    } while (iterator.hasNext());
                    dispatcherFactory = best;
                }
            }


            if( dispatcherFactory == null || (dispatcher = DispatchErrors.tryCreateDispatcher(dispatcherFactory, factories)) == null){
                dispatcher = DispatchErrors.createFailedDispatcher(null, null);
              }
        } catch (Throwable th) {
            // This also catches the exception raised for a missing or null-returning factory and
            // passes it to createFailedDispatcher again, which rethrows it.
            dispatcher = DispatchErrors.createFailedDispatcher(th, null);
        }

        return dispatcher;
    }

    static {
        useFastLoader = false;
        // the property is read, but its value does not enable the fast loader
        SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        // INSTANCE is already set by its field initializer, which runs before this block.
        mainDispatcher = INSTANCE.loadMainDispatcher();
    }

    private MainDispatcherLoader() {}
}

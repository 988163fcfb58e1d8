package main.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Creates the main dispatcher. Implementations are found through a {@link java.util.ServiceLoader};
 * the one with the highest load priority is used.
 */
public interface DispatcherFactory {

    /**
     * When several factories are found, the one with the higher value wins.
     */
    int getLoadPriority() ;

    /**
     * Receives the full list of loaded factories, including this one.
     */
    MainCoroutineDispatcher createDispatcher( List factories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String getName();
}

// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher (not served): the dispatcher of the
// main thread.
package core;

public abstract class MainDispatcher {
    public abstract MainDispatcher getImmediate();
}

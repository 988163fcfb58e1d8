// Stand-in for kotlinx.coroutines' DebugStrings (not served): class name and identity hash of an
// object, for toString.
package app.task;

public final class TaskDebug {

    public static String className(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String hexHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}

// Stand-in for kotlinx.coroutines' systemProp (not served): a boolean system property.
package main.dispatch;

public final class SystemProps {

    public static boolean getBoolean(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}

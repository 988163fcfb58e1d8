package app.net.logging;

/**
 * Supplies the bodies of mocked responses; nothing supplies one yet.
 */
public interface MockResponder {
}

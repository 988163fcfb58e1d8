/*
 * Abstract Runnable with no members of its own; subclasses supply run.
 */
package app.net;

public abstract class TaskRunnable implements Runnable {
}

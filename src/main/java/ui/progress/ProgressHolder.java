/*
 * Holds a progress value as a float percent that can be read and set.
 */
package ui.progress;

public interface ProgressHolder {

    public abstract float getPercent();

    public abstract void setPercent(float percent);
}

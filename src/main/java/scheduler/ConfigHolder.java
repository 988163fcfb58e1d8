package scheduler;

/** Presenter settings; none are read yet. */
public class ConfigHolder {
}

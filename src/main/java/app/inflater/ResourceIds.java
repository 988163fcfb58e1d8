package app.inflater;

/** Holds a resource id. */
public abstract class ResourceIds {
  /**
   * Raw resource id; it stays valid only while it matches the id in the built resources.
   */
  public static final int themeStyle = 2131231481;
}

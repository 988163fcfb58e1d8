package app.inflater;

/** Holds a resource id. */
public abstract class ResourceIds {
  /**
   * Raw id of ViewPump's view tag; it stays valid only while it matches the id in the built
   * resources.
   */
  public static final int viewpump_tag_id = 2131231481;
}

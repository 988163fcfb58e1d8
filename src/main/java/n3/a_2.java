package n3;

public interface a_2 {

    Object b(Object owner, coroutines.Continuation continuation);

    void c(Object owner);

    boolean a();

    abstract class a_3 {

        public static void a(a_2 lock, Object param, int defaultMask, Object markerObject) {
            // A non-null marker means a super call, which this target does not support.
            if (markerObject != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: unlock");
            }
            // Bit 0 of the mask selects the default owner (null)
            if ((defaultMask & 1) != 0) {
                // The default owner is null.
                param = null;
            }
            lock.c(param);
        }
    }
}

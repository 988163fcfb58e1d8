package network.call;

import okhttp3.Response;

/**
 * Extends Cloneable so that clone() can be redeclared public and return a Call.
 */
public interface Call extends Cloneable {

    /**
     * @return true if this call was already executed.
     */

    boolean isExecuted();

    /** Cancels the call. */
    void cancel();

    /** Returns a copy of this call. */
    Call clone();

    /** Executes the call and returns its response. */
    Response execute();

}

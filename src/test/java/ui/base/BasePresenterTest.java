/*
 * Checks the text BasePresenter.resolveErrorMessage derives from failures. It uses an anonymous
 * subclass, and ANError objects built by the error helper with a chosen status code and body. It
 * covers three cases: a code-0 connection failure, a 500 response read with and without a key path
 * into its JSON body, and ordinary exceptions with and without a message.
 */
package ui.base;

import static org.junit.Assert.assertEquals;

import com.alnovel.xosotoanquoc.R;

import com.androidnetworking.error.ANError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    private final BasePresenter presenter = new BasePresenter() {
    };

    /**
     * The wrapped RuntimeException is only a placeholder cause; the presenter is expected to work
     * from the code and body set below.
     */
    private static ANError error(int code, String body) {
        ANError error = new ANError(new RuntimeException());
        error.setErrorCode(code);
        error.setErrorBody(body);
        return error;
    }

    @Test
    public void resolvesTheMessageOfEachKindOfError() {
        // Error code 0 with no body maps to the localized connection-error string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_connection),
                presenter.resolveErrorMessage(error(0, null)));

        ANError server = error(500, "{\"message\":\"Máy chủ bận\",\"error\":{\"detail\":\"Hết hạn\"}}");
        // Without key arguments the body is ignored, even though it holds a "message", and the
        // text is "Error (" + code + ")".
        assertEquals("Error (500)", presenter.resolveErrorMessage(server));
        assertEquals("Máy chủ bận", presenter.resolveErrorMessage(server, "message"));
        // Several keys walk nested objects: "error" then "detail" reaches "Hết hạn".
        assertEquals("Hết hạn", presenter.resolveErrorMessage(server, "error", "detail"));
        // A key absent from the body falls back to the same "Error (500)" text.
        assertEquals("Error (500)", presenter.resolveErrorMessage(server, "missing"));

        // A non-network exception yields its own message, or the error_unknown string when the
        // message is null.
        assertEquals("boom", presenter.resolveErrorMessage(new IllegalStateException("boom")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_unknown),
                presenter.resolveErrorMessage(new IllegalStateException()));
    }
}

/*
 * Receives progress messages on the main Looper and passes each Range's start and end (bytes
 * written and total length) to the upload listener. Other message codes go to the default Handler.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.androidnetworking.interfaces.UploadProgressListener;

import model.Range;

public class ProgressHandler extends Handler {

    public static final int PROGRESS_WHAT = 1;

    private final UploadProgressListener callback;

    public ProgressHandler(UploadProgressListener callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case PROGRESS_WHAT:
                if (callback != null) {
                    // Senders must attach a Range as obj for this message code.
                    Range range = (Range) msg.obj;
                    callback.onProgress(range.start, range.end);
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }
}

/*
 * Wraps a request body so that every chunk written to the network sink is counted. Each count is
 * sent as a Range of bytes written so far and total length to a ProgressHandler, which passes it
 * to the upload listener on the main thread. Content type and length come straight from the
 * wrapped body.
 */
package app.net;

import java.io.IOException;

import com.androidnetworking.interfaces.UploadProgressListener;

import model.Range;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressBody extends RequestBody {

    private final RequestBody delegate;

    private ProgressHandler handler;

    public ProgressBody(RequestBody delegate, UploadProgressListener listener) {
        this.delegate = delegate;

        if (listener != null) {
            this.handler = new ProgressHandler(listener);
        }
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        // Wrapped anew on every call, so a second write (a retry, a redirect or a logged copy)
        // reaches the sink it is given and counts from zero again.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));

        this.delegate.writeTo(bufferedSink);
        // Pushes any bytes still held in the wrapping buffer through the counting sink before
        // writeTo returns.
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {

            long bytesWritten = 0;
            long totalLength = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {

                super.write(source, byteCount);

                // The length is read on the first write, and read again on each later write while
                // it is still zero. An unknown length of -1 is kept as it is.
                if (totalLength == 0) {
                    totalLength = ProgressBody.this.contentLength();
                }

                bytesWritten += byteCount;

                // With no listener, handler is null, so bytes are still counted but no messages
                // are sent.
                if (handler != null) {
                    handler.obtainMessage(ProgressHandler.PROGRESS_WHAT,
                            new Range(bytesWritten, totalLength))
                            .sendToTarget();
                }
            }
        };
    }
}

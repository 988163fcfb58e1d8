// Stand-in for Fast Android Networking's ANResponse of a bitmap (not served): a decoded image or
// the error that stopped it.
package response;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

public final class DecodeResult {
    private final Bitmap bitmap;
    private final ANError error;

    private DecodeResult(Bitmap bitmap, ANError error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public static DecodeResult success(Bitmap bitmap) {
        return new DecodeResult(bitmap, null);
    }

    public static DecodeResult failure(ANError error) {
        return new DecodeResult(null, error);
    }
}

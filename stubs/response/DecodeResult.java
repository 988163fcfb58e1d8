// Stand-in for Fast Android Networking's ANResponse of a bitmap (not served): a decoded image or
// the error that stopped it.
package response;

import android.graphics.Bitmap;

import network.ApiError;

public final class DecodeResult {
    private final Bitmap bitmap;
    private final ApiError error;

    private DecodeResult(Bitmap bitmap, ApiError error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public static DecodeResult success(Bitmap bitmap) {
        return new DecodeResult(bitmap, null);
    }

    public static DecodeResult failure(ApiError error) {
        return new DecodeResult(null, error);
    }
}

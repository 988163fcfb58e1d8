package app.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

import okio.Okio;

import java.io.File;
import java.io.IOException;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.core.Core;
import com.androidnetworking.error.ANError;
import okhttp3.Cache;
import okhttp3.Response;

/**
 * Static helpers for the disk cache, shaping ANError values and decoding bitmaps from responses.
 */
public abstract class NetworkUtils {

	public static void runInBackground(final ANRequest request, long timeout,
						 long backoffMult, long maxBackoffDelay, boolean retryOnTimeout) {
		// Submits an empty task to the network executor
		Core
				.getInstance()
				.getExecutorSupplier()
				.forNetworkTasks()
				.execute(new Runnable() {
					@Override
					public void run() {
					}
				});
	}

	/**
	 * 
	 * @param context
	 *            : ApplicationContext
	 * @param size
	 *            : Kích thước tối da của file cache, vi du size = 1024 * 1024 =
	 *            1MB
	 * @param cacheName
	 *            : tên file cache
	 */
	public static Cache createDiskCache(Context context, int size,
											String cacheName) {
		// The file lives under the app's cache directory, which the system may clear when storage
		// runs low.
		File file = getCacheFile(context, cacheName);
		return new Cache(file, size);
	}

	/**
	 * File named cacheName inside the app's cache directory.
	 */
	public static File getCacheFile(Context context, String cacheName) {
		return new File(context.getCacheDir(), cacheName);
	}

	/**
	 * Set tất cả trạng thái dữ liệu trả về là connection error
	 */
	public static ANError setConnectionError(ANError error) {
		// Connection errors always carry code 0, so callers tell them apart by message only.
		error.setErrorDetail("connectionError");
		error.setErrorCode(0);
		return error;
	}

	/**
	 * Same code 0 as connection errors; only the message differs.
	 */
	public static ANError setParseError(ANError error) {
		error.setErrorCode(0);
		error.setErrorDetail("parseError");
		return error;
	}

	public static ANError errorFromResponse(ANError error, ANRequest request, int code) {
		// parseNetworkError may hand back a different object, so the result is reassigned and the
		// rest acts on it.
		error = request.parseNetworkError(error);
		// Set after parseNetworkError so this code and message override anything it filled in.
		error.setErrorCode(code);
		error.setErrorDetail("responseFromServerError");
		return error;
	}

	/////////////////// Image Decode

	public static ANResponse<Bitmap> decodeBitmap(Response response, int maxWidth, int maxHeight,
										 Bitmap.Config decodeConfig, BitmapFactory.Options decodeOptions, ScaleType scaleType) {

		// Compute the expected size so we don't decode more than we need to.
		byte[] bytes = new byte[0];
		// On an IOException bytes stays empty, decoding yields null, and the result is a parse
		// error.
		try {
			// Reads the whole body into memory and consumes its source, so the body cannot be read
			// again; the response must have a body.
			bytes = Okio.buffer(response.body().source()).readByteArray();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Bitmap bitmap = null;
		// Both limits 0 means no resizing, so decode once at full size.
		if (maxWidth == 0 && maxHeight == 0) {
			// Only this full-size path applies decodeConfig; the resize path keeps whatever
			// inPreferredConfig the options already held.
			decodeOptions.inPreferredConfig = decodeConfig;
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
		} else {
			// If we have to resize this image, first get the natural bounds.
			decodeOptions.inJustDecodeBounds = true;
			// With inJustDecodeBounds only outWidth/outHeight are filled and no pixels are
			// allocated.
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
			// Filled by the bounds-only pass; the same options object is reused for the real
			// decode below.
			int actualWidth = decodeOptions.outWidth;
			int actualHeight = decodeOptions.outHeight;

			// Then compute the dimensions we would ideally like to decode to.
			int desiredWidth = computeTargetSize(maxWidth, maxHeight,
					actualWidth, actualHeight, scaleType);
			// Same helper with the axes swapped, so height is treated as the primary dimension.
			int desiredHeight = computeTargetSize(maxHeight, maxWidth,
					actualHeight, actualWidth, scaleType);

			// Decode to the nearest power of two scaling factor.
			decodeOptions.inJustDecodeBounds = false;
			// The sample size only shrinks by powers of two, so the result can still exceed the
			// target.
			decodeOptions.inSampleSize =
					calculateInSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
			// Null for bytes that are not a decodable image, which becomes a parse error below.
			Bitmap tempBitmap =
					BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);

			// If necessary, scale down to the maximal acceptable size.
			if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth ||
					tempBitmap.getHeight() > desiredHeight)) {
				// Exact scale to the desired size; the oversized intermediate is recycled at once
				// to free its pixels.
				bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
				tempBitmap.recycle();
			} else {
				bitmap = tempBitmap;
			}
		}

		if (bitmap == null) {
			return ANResponse.failed(setParseError(new ANError(response)));
		} else {
			return ANResponse.success(bitmap);
		}
	}

	/**
	 * Decodes with a fresh BitmapFactory.Options instance.
	 */
	public static ANResponse<Bitmap> decodeWithNewOptions(Response response, int maxWidth, int maxHeight,
											 Bitmap.Config decodeConfig, ScaleType scaleType) {
		// Callers that pass their own options to decodeBitmap get them changed
		// (inJustDecodeBounds, inSampleSize, out sizes); this path avoids that.
		return decodeBitmap(response, maxWidth, maxHeight, decodeConfig,
				new BitmapFactory.Options(), scaleType);
	}

	/**
	 * Returns the largest power-of-two divisor for use in downscaling a bitmap
	 * that will not result in the scaling past the desired dimensions.
	 *
	 * @param actualWidth  Actual width of the bitmap
	 * @param actualHeight Actual height of the bitmap
	 * @param desiredWidth Desired width of the bitmap
	 * @param desiredHeight Desired height of the bitmap
	 */
	public static int calculateInSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
		// Figure out how much to scale down by.
		double wr = (double) actualWidth / desiredWidth;
		double hr = (double) actualHeight / desiredHeight;
		// The smaller ratio keeps both sides at or above the desired size. Example: 1000x500 into
		// 200x200 gives 5 and 2.5, so 2.5, sample 2, decoding 500x250.
		double ratio = Math.min(wr, hr);
		float n = 1.0f;

		// Doubles while the next power of two still fits: ratio 5 gives 4, any ratio below 2 gives
		// 1.
		while ((n * 2) <= ratio) {
			n *= 2;
		}

		return (int) n;
	}



	/**
	 * Works one axis at a time: maxPrimary/actualPrimary is the axis being sized, the others
	 * are only used for the aspect ratio. A 0 max means that axis is unconstrained.
	 */
	private static int computeTargetSize(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ScaleType scaleType) {
		// If no dominant value at all, just return the actual.
		if ((maxPrimary == 0) && (maxSecondary == 0)) {
			return actualPrimary;
		}

		// If ScaleType.FIT_XY fill the whole rectangle, ignore ratio.
		if (scaleType == ScaleType.FIT_XY) {
			// FIT_XY with no limit on this axis keeps the actual size.
			if (maxPrimary == 0) {
				return actualPrimary;
			}
			return maxPrimary;
		}

		// If primary is unspecified, scale primary to match secondary's scaling ratio.
		if (maxPrimary == 0) {
			// Example: maxSecondary 200 against actualSecondary 100 gives ratio 2, so a primary of 400
			// becomes 800.
			double ratio = (double) maxSecondary / (double) actualSecondary;
			return (int) (actualPrimary * ratio);
		}

		if (maxSecondary == 0) {
			// Secondary axis unlimited, so primary takes its max with no aspect check.
			return maxPrimary;
		}

		// Example: actual 400x100 with max 200x200 gives ratio 0.25. CENTER_CROP returns 800 so
		// the other side still reaches 200; otherwise 200 is kept.
		double ratio = (double) actualSecondary / (double) actualPrimary;
		int resized = maxPrimary;

		// If ScaleType.CENTER_CROP fill the whole rectangle, preserve aspect ratio.
		if (scaleType == ScaleType.CENTER_CROP) {
			if ((resized * ratio) < maxSecondary) {
				resized = (int) (maxSecondary / ratio);
			}
			return resized;
		}

		// Other scale types fit inside the box. Example: actual 100x400 (primary 100), max
		// 200x200: ratio 4, 200 * 4 = 800 > 200, so primary becomes 50.
		if ((resized * ratio) > maxSecondary) {
			resized = (int) (maxSecondary / ratio);
		}
		return resized;
	}
}

// Stand-in for Fast Android Networking's UploadProgressListener (not served).
package listener;

public interface ProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}

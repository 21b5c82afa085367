// Stand-in for the code scanner library's CodeScanner (com.budiyev.android:code-scanner), which is
// not available from a registry this build can reach; the real one also needs a camera, i.e. a
// device. Written from ScanActivity's calls only. Instead of camera frames it decodes the PNG file
// named by the system property "codescanner.frame" with zxing core.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Each {@link #startPreview()} decodes the frame file once on a worker thread, unless a decode is
 * still running or no frame is named. The code found goes to the decode callback; a frame without
 * one delivers nothing; a file BitmapFactory can't decode goes to the error callback.
 * {@link #releaseResources()} ends the running decode: nothing from it is delivered after that.
 */
public final class CodeScanner {

    /** Camera id of the back camera; stored only, there is no camera. */
    public static final int CAMERA_BACK = -1;

    /** System property naming the PNG file used as the camera frame. */
    public static final String FRAME_PROPERTY = "codescanner.frame";

    private final Object lock = new Object();

    private int camera;
    private List<BarcodeFormat> formats;
    private AutoFocusMode autoFocusMode;
    private ScanMode scanMode;
    private boolean autoFocusEnabled;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    /** Thread of the running decode, or null. Guarded by lock. */
    private Thread worker;

    /**
     * Context and view are ignored here, whereas the library's scanner shows its camera preview in
     * the view.
     */
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int cameraId) {
        camera = cameraId;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode mode) {
        autoFocusMode = mode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode mode) {
        scanMode = mode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    /** Decodes the frame file once on a worker thread, unless a decode is still running. */
    public void startPreview() {
        String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty()) {
            return;
        }
        synchronized (lock) {
            if (worker != null) {
                return;
            }
            worker = new Thread(() -> decode(path), "CodeScanner-decode");
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Ends the running decode; nothing from it is delivered after this returns. */
    public void releaseResources() {
        synchronized (lock) {
            worker = null;
        }
    }

    private void decode(String path) {
        Result result = null;
        IOException error = null;
        try {
            result = decodeFrame(path);
        } catch (IOException e) {
            error = e;
        }
        synchronized (lock) {
            if (worker != Thread.currentThread()) {
                return;
            }
            worker = null;
            if (error != null) {
                errorCallback.onError(error);
            } else if (result != null) {
                decodeCallback.onDecoded(result);
            }
        }
    }

    /** Returns the code in the frame file, or null if it holds none. */
    private Result decodeFrame(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("Cannot decode frame file " + path);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binary, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}

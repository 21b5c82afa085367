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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Decodes codes from a frame file on a worker thread.
 *
 * <ul>
 * <li>{@link #startPreview()} reads the property {@value #FRAME_PROPERTY} each time. Unset or
 * empty, or scan mode PREVIEW: nothing happens. Otherwise a new worker thread decodes the file.
 * A frame without a code delivers nothing; a missing or unreadable file, one that is not a PNG
 * or one BitmapFactory cannot decode goes to the error callback (if set).</li>
 * <li>While a run is active (not yet delivered, not released), further startPreview() calls are
 * ignored, so one run never delivers twice. SINGLE: the run ends when its result is delivered (or
 * when the frame holds no code); the next startPreview() decodes again. CONTINUOUS: the run
 * decodes the same file every {@value #CONTINUOUS_INTERVAL_MS} ms and delivers each result until
 * releaseResources().</li>
 * <li>{@link #releaseResources()} ends the active run: callbacks are invoked while holding the
 * scanner's lock and only if the run is still current, so once releaseResources() has returned
 * nothing more is delivered from that run. (A callback must therefore not block waiting for a
 * thread that is calling into this scanner.)</li>
 * </ul>
 */
public final class CodeScanner {

    /** Camera id of the back camera; stored only, there is no camera. */
    public static final int CAMERA_BACK = -1;

    /** System property naming the PNG file used as the camera frame. */
    public static final String FRAME_PROPERTY = "codescanner.frame";

    private static final long CONTINUOUS_INTERVAL_MS = 1000;
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private final Object lock = new Object();
    private final Context context;
    private final CodeScannerView scannerView;

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    /** Thread of the active run, or null. Guarded by lock. */
    private Thread worker;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = Objects.requireNonNull(context, "context");
        this.scannerView = Objects.requireNonNull(view, "view");
    }

    public int getCamera() {
        synchronized (lock) {
            return camera;
        }
    }

    public void setCamera(int cameraId) {
        synchronized (lock) {
            camera = cameraId;
        }
    }

    public List<BarcodeFormat> getFormats() {
        synchronized (lock) {
            return formats;
        }
    }

    public void setFormats(List<BarcodeFormat> formats) {
        List<BarcodeFormat> copy = Collections.unmodifiableList(new ArrayList<>(formats));
        synchronized (lock) {
            this.formats = copy;
        }
    }

    public AutoFocusMode getAutoFocusMode() {
        synchronized (lock) {
            return autoFocusMode;
        }
    }

    public void setAutoFocusMode(AutoFocusMode mode) {
        synchronized (lock) {
            autoFocusMode = Objects.requireNonNull(mode, "mode");
        }
    }

    public ScanMode getScanMode() {
        synchronized (lock) {
            return scanMode;
        }
    }

    public void setScanMode(ScanMode mode) {
        synchronized (lock) {
            scanMode = Objects.requireNonNull(mode, "mode");
        }
    }

    public boolean isAutoFocusEnabled() {
        synchronized (lock) {
            return autoFocusEnabled;
        }
    }

    public void setAutoFocusEnabled(boolean enabled) {
        synchronized (lock) {
            autoFocusEnabled = enabled;
        }
    }

    public boolean isFlashEnabled() {
        synchronized (lock) {
            return flashEnabled;
        }
    }

    public void setFlashEnabled(boolean enabled) {
        synchronized (lock) {
            flashEnabled = enabled;
        }
    }

    public DecodeCallback getDecodeCallback() {
        synchronized (lock) {
            return decodeCallback;
        }
    }

    public void setDecodeCallback(DecodeCallback callback) {
        synchronized (lock) {
            decodeCallback = callback;
        }
    }

    public ErrorCallback getErrorCallback() {
        synchronized (lock) {
            return errorCallback;
        }
    }

    public void setErrorCallback(ErrorCallback callback) {
        synchronized (lock) {
            errorCallback = callback;
        }
    }

    /** Starts a decode run of the frame file, unless one is already active. */
    public void startPreview() {
        synchronized (lock) {
            if (worker != null || scanMode == ScanMode.PREVIEW) {
                return;
            }
            String path = System.getProperty(FRAME_PROPERTY);
            if (path == null || path.isEmpty()) {
                return;
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            boolean continuous = scanMode == ScanMode.CONTINUOUS;
            Thread thread = new Thread(() -> run(path, hints, continuous), "CodeScanner-decode");
            thread.setDaemon(true);
            worker = thread;
            thread.start();
        }
    }

    /** Ends the active run; nothing from it is delivered after this returns. */
    public void releaseResources() {
        synchronized (lock) {
            if (worker != null) {
                worker.interrupt();
                worker = null;
            }
        }
    }

    private void run(String path, Map<DecodeHintType, Object> hints, boolean continuous) {
        Thread self = Thread.currentThread();
        try {
            while (true) {
                Result result;
                try {
                    result = decodeFrame(path, hints);
                } catch (IOException | RuntimeException e) {
                    synchronized (lock) {
                        if (worker == self) {
                            worker = null;
                            if (errorCallback != null) {
                                errorCallback.onError(e);
                            }
                        }
                    }
                    return;
                }
                if (!continuous && result == null) {
                    return;
                }
                if (result != null) {
                    synchronized (lock) {
                        if (worker != self) {
                            return;
                        }
                        if (!continuous) {
                            worker = null;
                        }
                        if (decodeCallback != null) {
                            decodeCallback.onDecoded(result);
                        }
                    }
                    if (!continuous) {
                        return;
                    }
                }
                Thread.sleep(CONTINUOUS_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // released
        } finally {
            synchronized (lock) {
                if (worker == self) {
                    worker = null;
                }
            }
        }
    }

    /** Returns the code in the frame file, or null if it holds none. */
    private static Result decodeFrame(String path, Map<DecodeHintType, Object> hints) throws IOException {
        File file = new File(path);
        if (!file.isFile() || !file.canRead()) {
            throw new IOException("Cannot read frame file " + path);
        }
        byte[] head = new byte[PNG_SIGNATURE.length];
        int got = 0;
        try (InputStream in = new FileInputStream(file)) {
            for (int n; got < head.length && (n = in.read(head, got, head.length - got)) > 0; ) {
                got += n;
            }
        }
        if (got != head.length || !Arrays.equals(head, PNG_SIGNATURE)) {
            throw new IOException("Frame file is not a PNG: " + path);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("Cannot decode frame file " + path);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binary, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}

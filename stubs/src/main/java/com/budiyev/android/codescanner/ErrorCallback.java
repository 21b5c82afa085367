// Stand-in for the code scanner library's ErrorCallback (com.budiyev.android:code-scanner), which is
// not available from a registry this build can reach.
package com.budiyev.android.codescanner;

/** Receives a failure to obtain a frame; called on the scanner's worker thread. */
public interface ErrorCallback {
    void onError(Throwable error);
}

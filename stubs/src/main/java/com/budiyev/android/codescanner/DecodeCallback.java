// Stand-in for the code scanner library's DecodeCallback (com.budiyev.android:code-scanner), which
// is not available from a registry this build can reach.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Receives a decoded code; called on the scanner's worker thread. */
public interface DecodeCallback {
    void onDecoded(Result result);
}

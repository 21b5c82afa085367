// Stand-in for the code scanner library's ScanMode (com.budiyev.android:code-scanner), which is not
// available from a registry this build can reach.
package com.budiyev.android.codescanner;

/** SINGLE decodes once per CodeScanner.startPreview(). */
public enum ScanMode {
    SINGLE
}

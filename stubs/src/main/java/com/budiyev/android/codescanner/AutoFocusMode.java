// Stand-in for the code scanner library's AutoFocusMode (com.budiyev.android:code-scanner), which is
// not available from a registry this build can reach. Only the value ScanActivity uses.
package com.budiyev.android.codescanner;

/** How the (absent) camera would focus; stored by CodeScanner and otherwise unused. */
public enum AutoFocusMode {
    SAFE
}

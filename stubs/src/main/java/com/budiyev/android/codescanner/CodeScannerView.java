// Stand-in for the code scanner library's CodeScannerView (com.budiyev.android:code-scanner), which
// is not available from a registry this build can reach. The real view shows the camera preview;
// a camera needs a device, so this is an empty FrameLayout that can be inflated from XML.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Placeholder preview surface; CodeScanner takes its frames from a file instead of a camera. */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

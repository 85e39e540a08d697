// Stand-in for the barcode scanner's view (camera preview plus DataMatrix/QR decoder), a device
// and outside library that is not in the tree and no Maven registry serves. Written for its two
// users, DMScanActivity and QrScannerActivity: setResultHandler, startCamera and stopCamera. There
// is no camera here: the device's part, reading a code, is decoded(text), which hands the text to
// the screen.
package com.lormebex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area that shows the camera while it scans. A code read while the camera runs goes to the
 * result handler once; the camera then stops until startCamera() is called again.
 */
public class ScannerView extends FrameLayout {

    /** Gets the text of each code read. */
    public interface ResultHandler {
        void handleResult(String text);
    }

    private ResultHandler resultHandler;
    private boolean running;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        running = true;
    }

    public void stopCamera() {
        running = false;
    }

    /**
     * The decoder read a code: while the camera runs, it stops and the text goes to the handler.
     * Returns whether the text was handed on.
     */
    public boolean decoded(String text) {
        if (!running || resultHandler == null) {
            return false;
        }
        running = false;
        resultHandler.handleResult(text);
        return true;
    }
}

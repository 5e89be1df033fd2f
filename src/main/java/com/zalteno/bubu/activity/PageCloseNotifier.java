/*
 * Holds no state; each onPageClosed call writes one debug line under the tag PageCloseNotifier.
 */
package com.zalteno.bubu.activity;

import android.util.Log;

/**
 * Told when a page has been closed by back; it records the close in the log.
 */
public class PageCloseNotifier {
    public static void onPageClosed() {
        Log.d("PageCloseNotifier", "page closed");
    }
}

/*
 * Copies text to the system clipboard. From Honeycomb on it uses the framework ClipboardManager
 * with a plain-text clip; on older releases it uses the text-based clipboard.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public class ClipboardUtils {
    public static void copyToClipboard(Context context, String content) {

        // From Honeycomb the content ClipboardManager gets a plain-text clip. If the service is null,
        // the copy is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                // "ClipBoardUtils" is only the clip's description label; the copied text is
                // content.
                ClipData clipData = ClipData.newPlainText("ClipBoardUtils", content);
                clipboardManager.setPrimaryClip(clipData);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                // On older releases the same clipboard service is cast to
                // android.text.ClipboardManager, which takes the text directly through setText.
                android.text.ClipboardManager clipboardManager =
                        (android.text.ClipboardManager)
                                context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(content);
            }
        }
    }
}

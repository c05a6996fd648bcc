/*
 * Reads a whole text file from the app's assets into one string, through a singleton that is built
 * lazily.
 */
package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {

    public static AssetReader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is created the first time this holder class is used, and the JVM does that only
     * once even across threads.
     */
    public static class InstanceHolder {
        public static final AssetReader instance =
                new AssetReader();

        public static AssetReader getInstance() {
            return instance;
        }
    }

    public String
    readAssetFile(Context context, String fileName) {
        StringBuilder sb;
        String line;

        // Try-with-resources closes both readers, even when an error occurs; the text is decoded
        // with the platform default charset.
        try (InputStreamReader inputFile =
                     new InputStreamReader(
                             context.getApplicationContext().getResources().getAssets().open(fileName));
             BufferedReader bufferedReader =
                     new BufferedReader(inputFile)) {
            sb = new StringBuilder();

            while ((line = bufferedReader.readLine()) != null) {
                // Line breaks are dropped, so a file with the lines "a" and "b" returns "ab".
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This point is reached only after an exception, whose stack trace is printed; callers
        // then get an empty string, the same result as for an empty file.
        return "";
    }
}

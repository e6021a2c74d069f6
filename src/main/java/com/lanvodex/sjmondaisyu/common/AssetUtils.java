/*
 * Copies a bundled asset byte for byte into the app's cache directory under the same name and
 * returns the new File. It returns null if opening, reading or writing fails.
 */
package com.lanvodex.sjmondaisyu.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    public static File copyAssetToCache(Context context, String assetName) {

        AssetManager assetManager = context.getAssets();

        File outFile = new File(context.getCacheDir(), assetName);

        // Both streams close automatically, and an existing cache file with that name is truncated
        // and overwritten rather than appended to.
        try (InputStream in = assetManager.open(assetName);
             FileOutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outFile;
    }
}

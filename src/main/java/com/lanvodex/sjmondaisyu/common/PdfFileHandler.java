/*
 * Publishes a PDF that is already in the app's cache directory into the shared Downloads
 * collection through MediaStore, and reports failures by toast. The file must already exist at the
 * same cache path that AssetUtils.copyAssetToCache writes to. Success shows no message.
 */
package com.lanvodex.sjmondaisyu.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public class PdfFileHandler {

    public static void savePdfToDownloads(Context context, String pdfFileName) {

        ToastHelper toastHelper = new ToastHelper();

        // キャッシュディレクトリのPDFファイル
        File pdfFile = new File(context.getCacheDir(), pdfFileName);
        if (!pdfFile.exists()) {

            toastHelper.toastOutput(context, 34);

            return;
        }

        ContentResolver resolver = context.getContentResolver();
        // The new entry gets a display name, the PDF MIME type and a Downloads relative path, and
        // insert returns its content URI or null.
        Uri collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, pdfFileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

        Uri uri = resolver.insert(collection, values);
        if (uri == null) {

            toastHelper.toastOutput(context, 35);

            return;
        }

        try (FileInputStream in = new FileInputStream(pdfFile);
             OutputStream out = resolver.openOutputStream(uri)) {

            if (out == null) {

                toastHelper.toastOutput(context, 35);

                return;
            }

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

        } catch (Exception e) {

            // Any stream failure ends here, including the cache file disappearing after the
            // existence check, and shows the exception text instead of a ToastHelper code.
            Toast.makeText(context, "エラーが発生しました: " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }
}

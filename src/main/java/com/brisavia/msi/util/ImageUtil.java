/*
 * Saves bitmaps as JPEG files and reads image data back through a ContentResolver. An instance
 * acts as a small builder: setExternal, setDirectory and setFileName choose the target, and
 * saveBitmap and deleteFile both resolve that file through getOutputFile, so the setters must be
 * called before either one. The static helpers work on URIs alone: readBytes loads a whole stream
 * into memory, getAspectRatio reads only the image bounds, and saveBitmapToUri writes a JPEG to
 * the file path of a URI. IO errors are printed, not rethrown.
 */
package com.brisavia.msi.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    private Context context;
    /**
     * When true, files go to a subfolder of the shared Pictures directory; otherwise they go to a
     * private app directory.
     */
    private boolean external;
    private String fileName;
    private String directory;

    public ImageUtil(Context context) {
        this.context = context;
    }

    private File getPublicPicturesDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);

        // mkdirs also returns false when the folder already exists, so this log line appears on
        // repeated saves as well.
        if (!file.mkdirs()) {
            Logger.error("ImageUtil", "Directory not created");
        }
        return file;
    }

    public ImageUtil setExternal(boolean external) {
        this.external = external;
        return this;
    }

    public ImageUtil setFileName(String name) {
        this.fileName = name;
        return this;
    }

    public ImageUtil setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public void saveBitmap(Bitmap bmp) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(getOutputFile());
            // Always JPEG at quality 80, whatever extension fileName carries.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private File getOutputFile() {
        // In both branches directory names the folder and fileName the file inside it.
        File file = external ? getPublicPicturesDir(directory) : context.getDir(directory, Context.MODE_PRIVATE);

        return new File(file, fileName);
    }

    public static byte[] readBytes(ContentResolver resolver, Uri uri) {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // An IO failure keeps whatever was read so far, so the result can be partial or empty.
        try {
            // we need to know how may bytes were read to write them to the byteBuffer
            int len = 0;
            InputStream inputStream = resolver.openInputStream(uri);
            try {
                // Copies up to 1024 bytes per pass until read returns -1 at the end of the stream.
                while ((len = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }

    public static double getAspectRatio(ContentResolver resolver, Uri uri) {
        // inJustDecodeBounds makes decodeStream fill outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();

        // Allows to retrieve only image atributes.
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = resolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        BitmapFactory.decodeStream(is, null, options);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Height over width: an image 1080 wide and 1920 tall gives about 1.78, and landscape
        // images give values below 1.
        return (double) options.outHeight / (double) options.outWidth;
    }

    public static void saveBitmapToUri(ContentResolver resolver, Bitmap bitmap, Uri uri) {

        try {
            // Treats the URI's path as a local file path, so the URI must point at a file.
            File file = new File(uri.getPath());
            // An existing file is deleted and recreated empty before the JPEG is written into it.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
            FileOutputStream out = (FileOutputStream) resolver.openOutputStream(Uri.fromFile(file));

            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

            if(!StringUtils.isNull(out)) {
                // Flushes before closing so the compressed bytes reach the file.
                out.flush();
                out.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean deleteFile() {
        // Deletes whatever file the current settings point to; this is the file saveBitmap wrote
        // only if the settings are unchanged.
        return getOutputFile().delete();
    }
}

package com.brisavia.msi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Helper class for squaring and applying a round border to loaded images.
 */
public class CircleTransformation implements Transformation {
    /**
     * Creates a new circular image from the passed in bitmap. Handles squaring the bitmap if necessary.
     */
    @Override
    public Bitmap transform(Bitmap source) {
        // The shorter side sets the circle; a 400x300 image gives size 300 and is cropped 50
        // pixels from the left.
        int size = Math.min(source.getWidth(), source.getHeight());

        // Needs to have a square-bounded image for masking
        Bitmap squaredBitmap = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        // createBitmap may return the source itself when no crop is needed; recycling it then
        // would destroy the squared bitmap.
        if (squaredBitmap != source) {
            source.recycle();
        }

        // Creates a new bitmap and draw a circle with the original square image applied as a paint shader
        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        // The circle is already drawn into bitmap, so the shader's source can be released.
        squaredBitmap.recycle();

        return bitmap;
    }

    @Override
    public String key() {
        return "";
    }
}

/*
 * Shows a camera's live preview on this view's own surface. The caller passes in an opened camera,
 * the frame and autofocus callbacks and the sensor orientation. Each time the surface changes, the
 * preview is stopped, rotated, attached to the surface, restarted and told to focus.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.StringUtils;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Camera camera;
    private int orientation;
    private Camera.PreviewCallback previewCallback;
    private Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCb, Camera.AutoFocusCallback autoFocusCb, int cameraOrientation) {
        super(context);

        this.camera = camera;
        previewCallback = previewCb;
        autoFocusCallback = autoFocusCb;

        holder = getHolder();
        holder.addCallback(this);
        // Push-buffer type is the holder setting older platform versions need for a camera preview
        // surface; later versions ignore it.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        orientation = cameraOrientation;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.holder.getSurface() == null) {
            return;
        }

        // A failure to stop, such as when no preview was running yet, is only logged so the
        // restart below still runs.
        try {
            camera.stopPreview();
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }

        try {
            // Subtracting 90 turns the sensor angle into the preview rotation: a sensor mounted at
            // 90 degrees gives 0, and one at 270 gives 180.
            camera.setDisplayOrientation(orientation - 90);
            camera.setPreviewDisplay(this.holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            // This first autofocus starts the focus loop that the activity's callback keeps alive.
            camera.autoFocus(autoFocusCallback);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        if (!StringUtils.isNull(camera)) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}

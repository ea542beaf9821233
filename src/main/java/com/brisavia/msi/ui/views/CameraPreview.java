/*
 * Shows a live preview from the legacy android.hardware.Camera API inside a SurfaceView and takes
 * one JPEG picture per preview start. The surface callbacks drive the lifecycle: surfaceCreated
 * opens the camera and attaches the holder, surfaceChanged sets sizes, format and focus and starts
 * the preview, and surfaceDestroyed releases the camera. A caller forwards device tilt to
 * onOrientationChanged, which rotates the preview and restarts it. The flags previewStopped and
 * readyToCapture are shared by these paths and decide whether release, rotation and capture act at
 * all.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.brisavia.msi.util.RectUtils;
import com.brisavia.msi.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the back camera's preview, or else the first camera's. Supports tap-to-focus in landscape and
 * reports captures through PictureTakenCallback.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

  public interface PictureTakenCallback {

    void onPictureTaken(byte[] data, int displayOrientation);

    void onError();
  }

  private SurfaceHolder holder;
  private Camera camera;
  private int sensorOrientation;
  private PictureTakenCallback pictureCallback;
  /**
   * Starts true and is cleared only by configureCamera once the preview runs; releaseCamera and
   * applyDisplayOrientation do nothing while it is true.
   */
  private boolean previewStopped = true;
  private DrawingView drawingView;
  /**
   * Stays -1 until applyDisplayOrientation runs, so onPictureTaken receives -1 if no known
   * orientation event arrived first.
   */
  private int displayOrientation = -1;
  /**
   * Last screen angle passed to applyDisplayOrientation; configureCamera resets it to 0 so the
   * next known orientation event is applied again.
   */
  private int rotation = 0;
  private boolean autoFocusSupported;
  private boolean continuousFocusEnabled;
  private boolean focusAreasSupported;
  private boolean meteringSupported;
  /**
   * Set when the display is attached or the preview is restarted, and cleared after each
   * takePicture call, which allows one capture per preview start.
   */
  private boolean readyToCapture = false;

  public CameraPreview(Context context) {
    super(context);
    initHolder();
  }

  /**
   * Acts only while a preview is running, and afterwards clears both flags so that later rotation
   * and capture calls are skipped.
   */
  private void releaseCamera() {
    if (camera != null && !previewStopped) {
      camera.stopPreview();
      camera.setPreviewCallback(null);
      camera.release();
      previewStopped = true;
      readyToCapture = false;
    }
  }

  private Camera getCameraInstance() {
    Camera cam = null;

    // Picks the first back-facing camera; with exactly one camera that camera is used whatever its
    // facing, and with several but none facing back the index stays 0.
    final int numberOfCameras = Camera.getNumberOfCameras();
    final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    int defaultCamera = 0;
    for (int i = 0; i < numberOfCameras; i++) {
      Camera.getCameraInfo(i, cameraInfo);
      if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK || numberOfCameras == 1) {
        defaultCamera = i;
        break;
      }
    }

    // Reads the info again because after the loop cameraInfo holds the last camera examined, which
    // may not be the chosen one. For example, with two front cameras the info belongs to camera 1
    // while camera 0 is opened.
    Camera.getCameraInfo(defaultCamera, cameraInfo);
    sensorOrientation = cameraInfo.orientation;
    cam = Camera.open(defaultCamera);
    return cam;
  }

  /**
   * Set by focusOnRect and cleared by autoFocusCallback; taps arriving in between are ignored.
   */
  private boolean focusing = false;

  /**
   * Returning false for ACTION_DOWN means this view receives no further events of that gesture, so
   * each tap is handled only once, on the down event.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (focusing) {
      return false;
    }
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      return false;
    }
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // The rectangle in view pixels is the one drawn on the overlay, while the version converted
      // using the view's width and height is the one sent to the camera.
      final Rect focusRect = RectUtils.rectAround(event.getX(), event.getY());
      final Rect focusRectTransformed = RectUtils.toFocusRect(focusRect, getWidth(), getHeight());
      focusOnRect(focusRectTransformed);
      if (!StringUtils.isNull(drawingView)) {
        drawingView.setCircle(true, focusRect);
        drawingView.invalidate();
        // After one second, resetFocusTask hides the circle; it is posted only when a drawing view
        // exists, which it relies on.
        new Handler().postDelayed(resetFocusTask, 1000);
      }
    }
    return false;
  }

  /**
   * Only one focus request runs at a time, and it needs an open camera.
   */
  private void focusOnRect(Rect rect) {
    if (!focusing && !StringUtils.isNull(camera)) {
      focusing = true;

      List<Camera.Area> focusAreas = new ArrayList<>();
      // 1000 is the highest weight Camera.Area accepts. The same single-area list serves both
      // focus and metering, and each is applied only when the device reports support for it.
      Camera.Area focusArea = new Camera.Area(rect, 1000);
      focusAreas.add(focusArea);

      Camera.Parameters p = camera.getParameters();
      if (focusAreasSupported) {
        p.setFocusAreas(focusAreas);
      }
      if (meteringSupported) {
        p.setMeteringAreas(focusAreas);
      }
      if (autoFocusSupported) {
        // Switches to single-sweep auto mode so that autoFocus measures the tapped area; the
        // callback restores continuous mode.
        p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
      }
      camera.setParameters(p);
      camera.autoFocus(autoFocusCallback);
    }
  }

  private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
    @Override
    public void onAutoFocus(boolean success, Camera focusedCamera) {
      // The focus lock is released whether or not focusing succeeded. On failure, the camera stays
      // in auto mode with the tapped area set.
      focusing = false;
      if (success) {
        camera.cancelAutoFocus();
        if (continuousFocusEnabled) {
          Camera.Parameters parameters = camera.getParameters();
          parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
          camera.setParameters(parameters);
        }
      }
    }
  };

  private final Runnable resetFocusTask = new Runnable() {
    public void run() {
      // Passes an empty rectangle together with false so that the drawing view removes the circle.
      drawingView.setCircle(false, new Rect(0, 0, 0, 0));
      drawingView.invalidate();
    }
  };

  public void setDrawingView(DrawingView drawingViewer) {
    this.drawingView = drawingViewer;
  }

  public void setPictureTakenCallback(PictureTakenCallback callback) {
    pictureCallback = callback;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // The new width and height are not used; every surface change re-reads the camera parameters
    // and applies them again.
    configureCamera();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    try {
      camera = getCameraInstance();
      // This only attaches the display. The preview starts in configureCamera, which
      // surfaceChanged calls next. An IOException is printed, and the camera is left open.
      camera.setPreviewDisplay(holder);
      readyToCapture = true;
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    releaseCamera();
  }

  private void applyDisplayOrientation(int screenOrientationDegrees) {
    if (camera != null && !previewStopped) {
      // The result is the absolute difference of the sensor and screen angles. With a 90° sensor:
      // screen 0 gives 90, screen 270 gives 180, and screen -180 gives 270. With a 270° sensor and
      // screen -180 the difference is 450, which the check below brings down to 90.
      int result = Math.abs(sensorOrientation - screenOrientationDegrees);
      if (result > 360) {
        result -= 360;
      }
      camera.setDisplayOrientation(result);
      // Changing the orientation restarts the preview and allows a capture again.
      camera.startPreview();
      readyToCapture = true;
      displayOrientation = result;
    }
  }

  private void configureCamera() {
    if (camera == null) {
      camera = getCameraInstance();
    }
    if (holder == null) {
      initHolder();
    }
    try {
      // The holder is attached again here, because this method can run without surfaceCreated
      // having opened the camera.
      camera.setPreviewDisplay(holder);
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    final Camera.Parameters parameters = camera.getParameters();
    // A maximum greater than zero means the device accepts areas; focusOnRect reads these flags.
    focusAreasSupported = parameters.getMaxNumFocusAreas() > 0;
    meteringSupported = parameters.getMaxNumMeteringAreas() > 0;

    // The preview and picture sizes are chosen separately from their own lists with the same rule,
    // so they can differ.
    final Camera.Size optimalPreviewSize = chooseOptimalSize(parameters.getSupportedPreviewSizes());
    parameters.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);

    final Camera.Size optimalPictureSize = chooseOptimalSize(parameters.getSupportedPictureSizes());
    parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);

    parameters.setPictureFormat(ImageFormat.JPEG);
    final List<String> focusModes = parameters.getSupportedFocusModes();
    // continuousFocusEnabled is only ever set to true here, while autoFocusSupported is recomputed
    // on every configuration.
    if (focusModes != null) {
      autoFocusSupported = focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
      if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
        continuousFocusEnabled = true;
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
      }
    }
    // All parameters are applied before startPreview below.
    camera.setParameters(parameters);

    // Makes the next known orientation event reapply the display orientation.
    rotation = 0;
    if (previewStopped) {
      camera.startPreview();
      previewStopped = false;
    }
  }

  public void takePicture() {
    if (readyToCapture) {
      // The lambda's camera parameter hides the field. The callback stops the preview, then passes
      // the JPEG bytes and the last display orientation to the listener.
      Camera.PictureCallback takePictureCallback = (data, camera) -> {
        if (camera != null && !previewStopped) {
          camera.stopPreview();
        }

        if (pictureCallback != null) {
          pictureCallback.onPictureTaken(data, displayOrientation);
        }
      };
      try {
        if (autoFocusSupported) {
          // auto focus then take picture
          camera.autoFocus((success, camera) -> camera.takePicture(null, null, takePictureCallback));
        } else {
          // take picture directly
          camera.takePicture(null, null, takePictureCallback);
        }
      } catch (Exception ex) {
        // Only exceptions thrown while the request is made reach this handler; exceptions inside
        // the asynchronous callbacks do not.
        if (pictureCallback != null) {
          pictureCallback.onError();
        }
      }
      // Cleared even when the request failed, so no further capture happens until the preview is
      // restarted.
      readyToCapture = false;
    }
  }

  private void initHolder() {
    holder = getHolder();
    // Registering this view makes the surface lifecycle call surfaceCreated, surfaceChanged and
    // surfaceDestroyed.
    holder.addCallback(this);
    holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
  }

  public void onOrientationChanged(int orientation) {
    final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    final Display display = wm.getDefaultDisplay();
    // Maps device tilt to a screen angle. 10 or 330 give 0, 300 gives 90, 180 gives -180 unless
    // the display rotation is 270, and 100, or 180 with that rotation, keeps 270.
    int currentOrientation = 270;
    if (orientation < 315 && orientation >= 45) {
      if (orientation < 315 && orientation >= 225) {
        currentOrientation = 90;
      } else if (orientation < 225 && orientation >= 135 && display.getRotation() != Surface.ROTATION_270) {
        currentOrientation = -180;
      }
    } else {
      currentOrientation = 0;
    }

    // ORIENTATION_UNKNOWN (-1) falls into the else branch above, but this check skips it.
    if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
      // While rotation is 0, every known event applies the orientation and restarts the preview
      // again.
      if (currentOrientation != rotation || rotation == 0) {
        rotation = currentOrientation;
        applyDisplayOrientation(currentOrientation);
      }
    }
  }

  /**
   * Chooses the largest image resolution that has a 4:3 aspect ratio and fits into free memory.
   *
   * @param choices a list of available image data dimensions.
   */
  private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {
    final Runtime runtime = Runtime.getRuntime();
    // Approximate estimate of available memory
    long usedMemory = runtime.totalMemory() - runtime.freeMemory();
    // The headroom is the heap limit minus what is currently in use.
    long availableMemory = runtime.maxMemory() - usedMemory;

    Camera.Size bestSize = null;
    for (Camera.Size size : choices) {
      final int width = size.width;
      final int height = size.height;
      // Estimate image data size with four channels (RGBA) each represented by an "int" --> 4 bytes
      long imageSize = (width * height) * 4 * 4;
      // Integer division tests for 4:3. 1600/4 = 400 and 1200/3 = 400 pass, while 1920/4 = 480 and
      // 1080/3 = 360 fail. Remainders are dropped, so 1602×1200 also passes.
      boolean correctRatio = width / 4 == height / 3;
      // The list order does not matter, because the widest qualifying size wins.
      boolean optimalSize = StringUtils.isNull(bestSize) || size.width > bestSize.width;
      boolean fitsInMemory = imageSize < availableMemory;
      if (correctRatio && optimalSize && fitsInMemory) {
        bestSize = size;
      }
    }
    if (StringUtils.isNull(bestSize)) {
      // When no size qualifies, the first size offered is used.
      bestSize = choices.get(0);
    }
    return bestSize;
  }
}

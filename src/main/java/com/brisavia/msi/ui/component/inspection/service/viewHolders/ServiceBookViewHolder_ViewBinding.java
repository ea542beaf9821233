/*
 * Connects ServiceBookViewHolder to its layout: the constructor finds each required view by id,
 * stores it in the holder's fields, and routes clicks on the placeholder, photo and trash views to
 * the holder's onClick. Each clickable view is also kept here so unbind can detach its listener.
 * unbind can succeed only once; it clears the holder's view fields and the click listeners
 * together.
 */
package com.brisavia.msi.ui.component.inspection.service.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class ServiceBookViewHolder_ViewBinding implements Unbinder {
    private ServiceBookViewHolder target;

    private View cameraPlaceholderView;
    private View cameraCaptureView;
    private View photoTrashView;

    public ServiceBookViewHolder_ViewBinding(final ServiceBookViewHolder target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the inflated layout, so a layout change
        // that drops one of these ids fails at bind time rather than later with a null field.
        target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.txt_Service_ServiceBookImage, "field 'sectionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_camera_placeholder, "field 'rlCameraCapture' and method 'onClick'");
        target.rlCameraCapture = Utils.castView(view, R.id.include_camera_placeholder, "field 'rlCameraCapture'", RelativeLayout.class);
        cameraPlaceholderView = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_capture, "field 'ivCameraCapture' and method 'onClick'");
        target.ivCameraCapture = Utils.castView(view, R.id.iv_camera_capture, "field 'ivCameraCapture'", ImageView.class);
        cameraCaptureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_trash, "field 'ivPhotoTrash' and method 'onClick'");
        target.ivPhotoTrash = Utils.castView(view, R.id.iv_photo_trash, "field 'ivPhotoTrash'", ImageView.class);
        photoTrashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceBookViewHolder target = this.target;
        // Nulling target first makes a second unbind call fail with this exception instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionTitle = null;
        target.rlCameraCapture = null;
        target.ivCameraCapture = null;
        target.ivPhotoTrash = null;

        cameraPlaceholderView.setOnClickListener(null);
        cameraPlaceholderView = null;
        cameraCaptureView.setOnClickListener(null);
        cameraCaptureView = null;
        photoTrashView.setOnClickListener(null);
        photoTrashView = null;
    }
}

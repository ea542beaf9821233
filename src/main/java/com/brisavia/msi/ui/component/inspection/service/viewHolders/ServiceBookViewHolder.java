/*
 * Binds one service book photo row in a RecyclerView list: bind picks the note at a position and
 * treats its text as a stored image path. The row then shows either the loaded photo with a trash
 * icon or a camera placeholder. Clicks arrive through the view binding class and are forwarded to
 * the shared ServiceListener. The listener receives the note when the photo is removed, and the
 * current path when the camera area is tapped.
 */
package com.brisavia.msi.ui.component.inspection.service.viewHolders;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.appointment.AppointmentNote;
import com.brisavia.msi.ui.component.inspection.service.ServiceListener;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceBookViewHolder extends RecyclerView.ViewHolder {

    TextView sectionTitle;
    RelativeLayout rlCameraCapture;
    ImageView ivCameraCapture;
    ImageView ivPhotoTrash;

    private List<AppointmentNote> items;
    private ServiceListener listener;
    private AppointmentNote item;
    private String imagePath;
    private Context context;

    public ServiceBookViewHolder(View view, List<AppointmentNote> items, ServiceListener listener) {
        super(view);

        ButterKnife.bind(this, view);
        context = itemView.getContext();
        this.items = items;
        this.listener = listener;
    }

    /**
     * The heading is shown only on the first row, so position 0 also acts as the section header;
     * an empty or null text means no photo has been stored yet.
     */
    public void bind(int position) {
        item = items.get(position);
        imagePath = item.getText();
        sectionTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        updateVisibility(imagePath);
    }

    private void updateVisibility(String imagePath) {
        boolean visible = !StringUtils.isEmpty(imagePath);
        if (visible) {
            loadImage(imagePath);
        }
        ivCameraCapture.setVisibility(visible ? View.VISIBLE : View.GONE);
        ivPhotoTrash.setVisibility(visible ? View.VISIBLE : View.GONE);
        rlCameraCapture.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Public so the binding class can route clicks from the trash icon, the placeholder and the
     * photo here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo_trash:
                listener.onServiceBookUpdated(item);
                rlCameraCapture.setVisibility(View.VISIBLE);
                break;
            case R.id.include_camera_placeholder:
            case R.id.iv_camera_capture:
                // A tap on an existing photo marks the note as flagged before the listener is
                // told; with no photo the path passed on is empty or null.
                if(!StringUtils.isEmpty(imagePath)){
                    item.setFlagged(true);
                }
                listener.onMileageInput(imagePath);
                break;
        }
    }

    private void loadImage(String originalImage) {
        // The path is turned into a Uri with the application context, then Picasso loads it
        // asynchronously into the photo view; background resource 0 removes any background
        // drawable behind the loaded image.
        Uri uri = FileStorage.getFileUri(itemView.getContext().getApplicationContext(), originalImage);
        Picasso.get().load(uri).into(ivCameraCapture);
        ivCameraCapture.setBackgroundResource(0);
        rlCameraCapture.setVisibility(View.GONE);
    }
}

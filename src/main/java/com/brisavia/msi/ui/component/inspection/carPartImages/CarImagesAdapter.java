/*
 * Shows car-part photo slots in a RecyclerView. Each slot shows its stored photo when a path is
 * set; otherwise it shows a placeholder chosen from the part's enabled flag and the adapter-wide
 * placeholder mode. Required parts also show a not-available checkbox. User actions are passed to
 * an ImageSelectionListener as the item's position: a checkbox change or a tap on the slot.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.views.CustomCheckBox;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class CarImagesAdapter extends RecyclerView.Adapter<CarImagesAdapter.CarPartImagesViewHolder> {

    /**
     * Kept as the caller's list reference, so changes the caller makes show up after a notify
     * call.
     */
    private List<DamageCarPart> images;
    private ImageSelectionListener listener;
    /**
     * When true, a slot that has no photo and whose enabled flag is false shows the missing-photo
     * drawable and has its container disabled.
     */
    private boolean placeholderEnabled;

    public CarImagesAdapter(List<DamageCarPart> images, ImageSelectionListener listener) {
        this.images = images;
        this.listener = listener;
    }

    @Override
    public CarPartImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflatedView = inflater.inflate(R.layout.list_item_car_part_image, parent, false);
        // Each item is at least as wide as the parent measured when it was inflated.
        inflatedView.setMinimumWidth(parent.getMeasuredWidth());
        return new CarPartImagesViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(CarPartImagesViewHolder holder, int position) {
        holder.bindItem(position, listener);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setPlaceholderEnabled(boolean placeholderEnabled) {
        this.placeholderEnabled = placeholderEnabled;
    }

    class CarPartImagesViewHolder extends RecyclerView.ViewHolder {

        LinearLayout parentView;

        ImageView ivCarPartImage;

        CustomTextView txtCarPartImageName;

        CustomCheckBox cbCarPartImageNotAvailable;

        RelativeLayout rlCarPartImageContainer;

        CarPartImagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(final int position, final ImageSelectionListener listener) {
            // Items are read as OptionDetail. The description is the stored photo path, which is
            // passed to FileStorage to get a Uri.
            OptionDetail damagePart = images.get(position);
            String imagePath = damagePart.getDescription();

            // Enabled again on every bind, because a recycled holder may have been disabled by the
            // placeholder path.
            rlCarPartImageContainer.setEnabled(true);
            if (!StringUtils.isEmpty(imagePath)) {
                loadImage(ivCarPartImage, imagePath);
            } else {
                // Cancels any Picasso load still pending for this recycled view, so an earlier
                // photo cannot land on top of the placeholder.
                Picasso.get().cancelRequest(ivCarPartImage);
                setPlaceholderImage(damagePart.getEnabled());
            }

            txtCarPartImageName.setTranslationKey(damagePart.getTitle());

            if (damagePart.getRequired()) {
                cbCarPartImageNotAvailable.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked, so restoring a recycled holder's
                // state does not report a change to the listener.
                cbCarPartImageNotAvailable.setOnCheckedChangeListener(null);
                cbCarPartImageNotAvailable.setChecked(damagePart.getEnabled());
                // Captures the position from this bind, so each later check change reports that
                // position with the new value.
                cbCarPartImageNotAvailable.setOnCheckedChangeListener((compoundButton, value) ->
                        listener.onImageSelected(position, value));
            } else {
                cbCarPartImageNotAvailable.setVisibility(View.GONE);
            }

            // A tap anywhere on the item reports the position as the current one.
            parentView.setOnClickListener(view ->
                    listener.onPositionChanged(position));
        }

        /**
         * Three cases. If the enabled flag is true, the not-available drawable is shown.
         * Otherwise, in placeholder mode, the missing drawable is shown and the container
         * disabled. Otherwise the plain placeholder is shown.
         */
        private void setPlaceholderImage(boolean isImageNotAvailable) {
            if (isImageNotAvailable) {
                ivCarPartImage.setImageResource(R.drawable.car_images_not_available_placeholder);
            } else {
                if (placeholderEnabled) {
                    ivCarPartImage.setImageResource(R.drawable.car_images_missing_place_holder);
                    rlCarPartImageContainer.setEnabled(false);
                } else {
                    ivCarPartImage.setImageResource(R.drawable.car_images_placeholder);
                }
            }
        }

        private void loadImage(ImageView imageView, String imagePath) {
            // The application context is used to turn the stored path into a file Uri.
            Context context = itemView.getContext().getApplicationContext();
            Uri photoUri = FileStorage.getFileUri(context, imagePath);

            RequestCreator builder = Picasso.get()
                    .load(photoUri);

            // The plain placeholder shows until the load finishes, and fit scales the photo to the
            // view's own size.
            builder.placeholder(R.drawable.car_images_placeholder);
            builder.fit();
            builder.into(imageView);
        }
    }
}

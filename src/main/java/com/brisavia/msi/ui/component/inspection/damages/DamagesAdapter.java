/*
 * Lists an inspection's damages; each row shows a circular photo loaded from app-private storage
 * plus part, sub-part and damage type labels. The list belongs to the caller: addDamage,
 * updateDamage and onDamageRemoved only notify, so the list must be changed before they are
 * called. In normal mode a row tap reports its position to photoListener. In selection mode rows
 * show a delete icon, the selected row swaps its photo for a delete label, and taps go to
 * deleteListener.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

public class DamagesAdapter extends RecyclerView.Adapter<DamagesAdapter.DamageViewHolder> {

    private List<DamageSelection> damages;
    private PositionListener photoListener;
    private DamageActionListener deleteListener;

    private boolean selectionMode = false;
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;
    private Context context;

    public DamagesAdapter(List<DamageSelection> damages, PositionListener photoListener, DamageActionListener deleteListener) {
        this.damages = damages;
        this.photoListener = photoListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public DamageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is reused in bind to resolve photo directories.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.inspections_damage_item, parent, false);
        return new DamageViewHolder(view, photoListener, deleteListener);
    }

    @Override
    public void onBindViewHolder(DamageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return damages.size();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;

        // Leaving selection mode drops the selection; every row is rebound because each row's
        // visibility depends on the mode.
        if (!selectionMode) {
            selectedPosition = -1;
        }

        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        this.selectedPosition = position;
        // With row 2 selected, selecting row 5 rebinds rows 2 and 5; selecting row 2 again rebinds
        // it once.
        if (previousPosition != -1 && previousPosition != position) {
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    public void onDamageRemoved(int position) {
        notifyItemRemoved(position);
        // Cleared after removal, because the old index may now point at a different row.
        selectedPosition = -1;
    }

    public void addDamage(DamageSelection damage) {
        // The new item must already be last in the list: after appending a fifth item to four,
        // index 4 is announced.
        notifyItemInserted(damages.size() - 1);
    }

    public void updateDamage(int position, DamageSelection damage) {
        notifyItemChanged(position);
    }

    class DamageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDeleteIcon;
        ImageView ivDamagePhoto;
        CustomTextView txtDamagePart;
        CustomTextView txtDamageSubPart;
        CustomTextView txtDamageType;
        CustomTextView txtDelete;

        private PositionListener photoListener;
        private DamageActionListener deleteListener;

        DamageViewHolder(View itemView, PositionListener photoListener, DamageActionListener deleteListener) {
            super(itemView);

            this.photoListener = photoListener;
            this.deleteListener = deleteListener;
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position) {
            DamageSelection damageSelection = damages.get(position);

            // Normal mode with no selection shows only the photo. In selection mode the selected
            // row shows only the delete label, and every other row shows the icon and the photo.
            this.ivDeleteIcon.setVisibility(selectionMode && position != selectedPosition ? View.VISIBLE : View.GONE);
            this.ivDamagePhoto.setVisibility(position == selectedPosition ? View.GONE : View.VISIBLE);
            this.txtDelete.setVisibility(selectionMode && position == selectedPosition ? View.VISIBLE : View.GONE);

            // The file name is the damage's comment, inside the directory named by its part key.
            File directory = context.getDir(damageSelection.getPartKey(), Context.MODE_PRIVATE);
            File photoFile = new File(directory, damageSelection.getComment());
            Uri myImageUri = Uri.fromFile(photoFile);

            RequestCreator requestCreator = Picasso.get().load(myImageUri);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.transform(new CircleTransformation());
            requestCreator.into(this.ivDamagePhoto);
            this.txtDamagePart.setTranslationKey(damageSelection.getCarPart().getTranslationKey());
            this.txtDamageSubPart.setTranslationKey(damageSelection.getSubPart().getTranslationKey());
            this.txtDamageType.setTranslationKey(damageSelection.getDamageType().getTranslationKey());

            // Listeners read getAdapterPosition at tap time, so rows that shifted after binding
            // report their current index. When photoListener is null, normal mode also takes the
            // delete branch.
            if (!selectionMode && photoListener != null) {
                itemView.setOnClickListener(view -> photoListener.onPositionChanged(getAdapterPosition()));
            } else  if (deleteListener != null) {
                itemView.setOnClickListener(null);
                this.ivDeleteIcon.setOnClickListener(view -> deleteListener.onItemClicked(getAdapterPosition()));
                this.txtDelete.setOnClickListener(view -> deleteListener.onDeleteClicked(getAdapterPosition()));
            }
        }
    }

}

/*
 * Shows damage-type choices as single-select radio rows. Selection state lives in the
 * DamageTypeChoice objects, not in the views. Each bind copies a choice's selected flag into its
 * radio button, and a tap rewrites the flags across the whole list and refreshes every row.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageTypeChoice;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class DamageSelectTypeViewAdapter extends RecyclerView.Adapter<DamageSelectTypeViewAdapter.ViewHolder> {

	private List<DamageTypeChoice> damageTypeItems;
	private PositionListener listener;

	public DamageSelectTypeViewAdapter(final List<DamageTypeChoice> damageTypeItems,
																		 final PositionListener listener) {
		this.damageTypeItems = damageTypeItems;
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int i) {
		holder.txtTypeName.setTranslationKey(this.damageTypeItems.get(i).getDamageType().getTranslationKey());
		holder.rbDamageTypeSelected.setChecked(this.damageTypeItems.get(i).isSelected());
		holder.rlParentView.setOnClickListener(view -> {
			// Tapping a row that is already selected changes no flags and does not call the
			// listener, but the list is still refreshed.
			if (!this.damageTypeItems.get(i).isSelected()) {
				for (DamageTypeChoice damageTypeItem : this.damageTypeItems) {
					// Choices match by damage type equality, not by index, so every choice whose
					// type equals the tapped one is selected. With types A, B, A, tapping row 0
					// selects rows 0 and 2.
					if (!this.damageTypeItems.get(i).getDamageType().equals(damageTypeItem.getDamageType())) {
						damageTypeItem.setSelected(false);
					} else {
						damageTypeItem.setSelected(true);
					}
				}

				this.listener.onPositionChanged(i);
			}

			// A full refresh makes rows that were bound earlier pick up their new checked state.
			notifyDataSetChanged();
		});
	}

	@Override
	public int getItemCount() {
		return this.damageTypeItems.size();
	}

	@Override
	public DamageSelectTypeViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
		final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.damage_type_item, viewGroup, false);
		return new DamageSelectTypeViewAdapter.ViewHolder(view);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		public CustomTextView txtTypeName;
		public RadioButton rbDamageTypeSelected;
		public RelativeLayout rlParentView;

		public ViewHolder(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}

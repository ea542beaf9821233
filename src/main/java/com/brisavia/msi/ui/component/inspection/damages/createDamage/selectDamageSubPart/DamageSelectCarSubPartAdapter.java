/*
 * Shows a car part's sub-parts as RecyclerView rows, each displaying a sub-part's translation key,
 * and reports a tapped row's position to a PositionListener. onCreateViewHolder inflates a row and
 * lets Butter Knife bind its views. onBindViewHolder hands the position and the shared listener to
 * the holder, which reads the sub-part from the adapter's list. The adapter keeps the list
 * reference it was given, so the list's size at each call sets the row count.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.List;

public class DamageSelectCarSubPartAdapter extends RecyclerView.Adapter<DamageSelectCarSubPartAdapter.CarSubPartViewHolder> {

	/**
	 * Read by getItemCount and by each holder's bind; it must be non-null, since size() is called
	 * on it.
	 */
	List<DamageCarSubPartModel> subParts;
	PositionListener listener;

	public DamageSelectCarSubPartAdapter(final List<DamageCarSubPartModel> subParts, final PositionListener listener) {
		this.subParts = subParts;
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(final CarSubPartViewHolder holder, final int position) {
		holder.bind(position, listener);
	}

	@Override
	public int getItemCount() {
		return subParts.size();
	}

	@Override
	public CarSubPartViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_item_select_car_sub_part, parent, false);

		return new CarSubPartViewHolder(view);
	}

	/**
	 * Declared as a non-static inner class so that bind can read the enclosing adapter's subParts
	 * list.
	 */
	class CarSubPartViewHolder extends RecyclerView.ViewHolder {

		CustomTextView txtContent;

		LinearLayout parentView;

		CarSubPartViewHolder(final View view) {
			super(view);

			ButterKnife.bind(this, view);
		}

		public void bind(int position, final PositionListener listener) {
			txtContent.setTranslationKey(subParts.get(position).getTranslationKey());
			// The lambda captures the bind-time position, so a click reports the index this row
			// was last bound with. A row tapped while the listener is null throws
			// NullPointerException.
			parentView.setOnClickListener(view -> {
				listener.onPositionChanged(position);
			});
		}
	}
}

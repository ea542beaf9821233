/*
 * Lists the sub-parts of one car part and forwards a tapped sub-part's position to a listener set
 * by the host. newInstance stores the part under the "damageCarPart" argument key, and the
 * presenter's onRestoreState reads that key from the Bundle it receives. The presenter then calls
 * back showSubParts, which sets up the RecyclerView's layout manager, divider and adapter.
 * Dependencies come from the application component, and initViews attaches the injected presenter
 * as the base presenter.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.ListDividerDecoration;
import com.brisavia.msi.ui.base.receiver.PositionListener;

import java.util.List;

public class DamageSelectCarSubPartFragment extends BaseFragment implements DamageSelectCarSubPartView {

	RecyclerView recyclerView;

	DamageSelectCarSubPartPresenter subPartPresenter;

	/**
	 * Handed to the adapter only when showSubParts runs, so setListener must be called before that
	 * to take effect.
	 */
	private PositionListener listener;

	@Override
	protected void initViews() {
		// subPartPresenter must already be injected, otherwise attachView throws NullPointerException.
		presenter = subPartPresenter;
		presenter.attachView(this);
	}

	public static DamageSelectCarSubPartFragment newInstance(DamageCarPartModel part) {
		final DamageSelectCarSubPartFragment fragment = new DamageSelectCarSubPartFragment();
		final Bundle args = new Bundle();
		// This key must match the one DamageSelectCarSubPartPresenter.onRestoreState reads.
		args.putParcelable("damageCarPart", part);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void injectDependencies() {
		((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_damages_select_car_sub_part;
	}

	public void setListener(PositionListener listener) {
		this.listener = listener;
	}

	@Override
	public void showSubParts(List<DamageCarSubPartModel> subParts) {
		final LinearLayoutManager lm = new LinearLayoutManager(getContext());
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(lm);

		DamageSelectCarSubPartAdapter adapter = new DamageSelectCarSubPartAdapter(subParts, listener);
		ListDividerDecoration itemDecoration = new ListDividerDecoration(
				ResourcesCompat.getDrawable(getResources(), R.drawable.item_divider, null));
		// addItemDecoration appends rather than replaces, so each showSubParts call adds one more
		// divider decoration.
		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void finish() {

	}

	@Override
	public ScreenName getScreenName() {
		return null;
	}
}

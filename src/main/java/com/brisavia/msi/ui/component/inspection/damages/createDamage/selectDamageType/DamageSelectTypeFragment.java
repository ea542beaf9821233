/*
 * Lets the user pick one damage type for a damage selection, shows an image from app-private
 * storage, and reports the chosen type and comment to a host listener on submit. newInstance
 * stores the selection and the type list as arguments. The presenter reads them on restore and
 * calls back showError to load the image and showDamageTypes to fill the list. A row tap goes to
 * presenter.selectType, which records the type and enables the submit button through hideLoading.
 * A submit click calls presenter.submit, which answers through showDamageType.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeChoice;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.ListDividerDecoration;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DamageSelectTypeFragment extends BaseFragment implements SelectDamageTypeView {

	ImageView ivDamageTypeImage;

	CustomTextView txtMSIDamagesInstructions;

	RecyclerView rvRecyclerView;

	CustomButton btnMSIDamagesSubmit;

	/**
	 * Injected by DamageSelectTypeFragmentInjector; initViews and isValid both dereference it.
	 */
	DamageSelectTypePresenter damageTypePresenter;

	/**
	 * Optional host callback; showDamageType does nothing while it is null.
	 */
	private DamageTypeSelectionListener listener;

	@Override
	protected void initViews() {
		// damageTypePresenter must already be injected, otherwise attachView throws NullPointerException.
		presenter = damageTypePresenter;
		presenter.attachView(this);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_damage_type;
	}

	@Override
	protected void injectDependencies() {
		((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
	}

	@Override
	public ScreenName getScreenName() {
		return null;
	}

	@Override
	public void finish() {}

	@Override
	public boolean isValid() {
		// Delegates to the presenter, whose canSubmit returns false in every case, so this always
		// reports not valid.
		return damageTypePresenter.canSubmit();
	}

	@Override
	public void reload() {}

	@Override
	public void commit() {}

	@Override
	public boolean hasPendingFields() {
		return false;
	}

	@Override
	public Parcelable getState() {
		return null;
	}

	public static DamageSelectTypeFragment newInstance(
			final DamageSelection damage, final ArrayList<DamageTypeModel> damageTypeModels) {
		final DamageSelectTypeFragment fragment = new DamageSelectTypeFragment();
		final Bundle args = new Bundle();
		// These keys must match the ones DamageSelectTypePresenter.onRestoreState reads.
		args.putParcelable("damage_Model", damage);
		args.putParcelableArrayList("damageModelList", damageTypeModels);
		fragment.setArguments(args);
		return fragment;
	}

	public void setListener(DamageTypeSelectionListener listener) {
		this.listener = listener;
	}

	public void onClick(View v) {
		// Only the submit button's id is handled; any other id does nothing. Clicks arrive here
		// through the debouncing listener that the view binding installs.
		switch (v.getId()) {
			case R.id.btn_Damages_Submit:
				damageTypePresenter.submit();
				break;
		}
	}

	@Override
	public void showError(final String directory, final String filename) {
		// The presenter passes the part key as directory and the comment as filename. getDir
		// returns a private app directory of that name, creating it if needed, and the image file
		// is resolved inside it.
		final File file = getContext().getDir(directory, Context.MODE_PRIVATE);
		final Uri uri = Uri.fromFile(new File(file, filename));

		// Picasso loads asynchronously. fit() scales the image to the ImageView's measured size,
		// and the placeholder shows until the file loads.
		final RequestCreator request = Picasso.get().load(uri);
		request.fit();
		request.placeholder(R.drawable.damage_type_placeholder);
		request.into(ivDamageTypeImage);
	}

	@Override
	public void showDamageTypes(final List<DamageTypeChoice> damageTypes) {
		ListDividerDecoration itemDecoration = new ListDividerDecoration(
				ResourcesCompat.getDrawable(getResources(), R.drawable.item_divider, null));

		final LinearLayoutManager lm = new LinearLayoutManager(getActivity());
		DamageSelectTypeViewAdapter adapter =
				new DamageSelectTypeViewAdapter(damageTypes, position -> damageTypePresenter.selectType(position));
		rvRecyclerView.setLayoutManager(lm);
		// addItemDecoration appends, so each showDamageTypes call adds another divider decoration.
		rvRecyclerView.addItemDecoration(itemDecoration);
		rvRecyclerView.setAdapter(adapter);
	}

	@Override
	public void showDamageType(final DamageTypeModel damageType, final String comment) {
		if (listener == null) {
			return;
		}

		listener.onDamageTypeSelected(damageType, comment);
	}

	@Override
	public void hideLoading() {
		// The presenter calls this after a type is chosen, so enabling submit follows a selection.
		btnMSIDamagesSubmit.setEnabled(true);
	}
}

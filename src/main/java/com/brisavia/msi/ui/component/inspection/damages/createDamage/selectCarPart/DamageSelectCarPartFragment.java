/*
 * Screen that shows car parts in a two-column grid and passes the user's choice outward. The
 * presenter supplies the parts through showCarParts. Taps go back to the presenter as positions,
 * and the presenter resolves them to a DamageSection and calls onCarPartSelected here. That call
 * forwards the part to the CarPartSelectListener set by the host.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.inspection.damages.DamageSection;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.BottomSpacingDecoration;

import java.util.List;

public class DamageSelectCarPartFragment extends BaseFragment implements DamageSelectCarPartView {

    RecyclerView recyclerView;

    DamageSelectCarPartPresenter presenter;

    private CarPartSelectListener listener;

    public static DamageSelectCarPartFragment newInstance() {
        return new DamageSelectCarPartFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.damages_select_car_part_fragment;
    }

    @Override
    protected void initViews() {
        // The base class's presenter is assigned before attachView.
        super.presenter = presenter;
        // presenter must already be injected at this point, or this dereference throws.
        presenter.attachView(this);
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
    public void finish() {
    }

    @Override
    public void onCarPartSelected(DamageSection carPart) {
        // A part picked before setListener is called, or after the listener is set to null, is
        // dropped.
        if (listener != null) {
            listener.onCarPartSelected(carPart);
        }
    }

    @Override
    public void showCarParts(List<DamageSection> carParts) {
        // The same list instance goes to the adapter and back to the presenter by position, so the
        // indexes match the presenter's list.
        DamageSelectCarPartAdapter itemSelectListAdapter = new DamageSelectCarPartAdapter(carParts, pos -> presenter.onCarPartClicked(pos));

        // Two columns; with BottomSpacingDecoration, the last part gets extra space below it.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new BottomSpacingDecoration());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemSelectListAdapter);
    }

    public void setListener(CarPartSelectListener listener) {
        this.listener = listener;
    }
}

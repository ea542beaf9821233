/*
 * Shows a full-screen tooltip listing inspection types, started with a list of ranked items in the
 * Intent. The injected presenter filters and sorts the list and pushes it back through
 * showInspectionTypes into the adapter. The "got it" button asks the presenter to dismiss, which
 * comes back as close() and finishes the activity.
 */
package com.brisavia.msi.ui.component.tooltips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InspectionTypeTooltipActivity extends BaseActivity implements InspectionTypeTooltipView {

    /**
     * The value must match the literal key the presenter reads in onRestoreState, or it finds no
     * list and throws.
     */
    private static final String KEY_INSPECTION_TYPES = "KEY_INSPECTION_METHODS_LIST";
    InspectionTypeTooltipPresenter presenter;
    RecyclerView rvInspectionTypes;

    private TooltipAdapter adapter = new TooltipAdapter();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_type_tooltip;
    }

    public static void start(Context context, ArrayList<RankedItem> inspectionTypes) {
        Intent starter = new Intent(context, InspectionTypeTooltipActivity.class);
        starter.putParcelableArrayListExtra(KEY_INSPECTION_TYPES, inspectionTypes);
        context.startActivity(starter);
    }

    void onBtnGotItClick(View v) {
        presenter.dismiss();
    }

    /**
     * Injection sets the presenter field that initData then attaches, so this must run first.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The view is attached before the base class gets the presenter, so the presenter can
        // reach the view once the base class calls it.
        presenter.attachView(this);
        super.presenter = presenter;
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rvInspectionTypes is only set by the view binding, so the adapter is attached after the
        // base onCreate.
        rvInspectionTypes.setAdapter(adapter);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showInspectionTypes(List<RankedItem> rankedItems) {
        adapter.setItems(rankedItems);
    }
}

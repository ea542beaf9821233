/*
 * Pops up a bottom sheet listing the values of one equipment option, grouped into original and
 * replacement values by EquipmentDetailAdapter. newInstance packs the values and the count of
 * original ones into the fragment arguments, and onCreateView reads them back to build the list.
 * The value picked in the list is reported to the listener given to setListener.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.ui.base.ListDividerDecoration;
import com.brisavia.msi.ui.base.receiver.PositionListener;

import java.util.ArrayList;

public class EquipmentBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.list_bottom_sheet)
    RecyclerView rvEquipmentDetail;

    private PositionListener listener;

    public static EquipmentBottomSheet newInstance(ArrayList<OptionValue> optionValues,
                                                   int originalItemListSize) {
        EquipmentBottomSheet bottomSheet = new EquipmentBottomSheet();
        Bundle args = new Bundle();
        args.putParcelableArrayList("equipmentValueItemList", optionValues);
        args.putInt("equipmentOriginalItemListSize", originalItemListSize);
        bottomSheet.setArguments(args);
        return bottomSheet;
    }

    /**
     * The listener is handed to the adapter when the view is created, so it must be set before the
     * sheet is shown; it is not kept in the arguments.
     */
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate bottom sheet view
        View view = inflater.inflate(R.layout.bottom_sheet_equipment, null, false);

        ButterKnife.bind(this, view);

        // set up bottom sheet recycler view
        Bundle arguments = getArguments();

        // Without arguments the sheet shows its layout with an unconfigured list.
        if (arguments != null) {

            ArrayList<OptionValue> itemList =
                    arguments.getParcelableArrayList("equipmentValueItemList");
            // getInt yields 0 if the key is absent, which the adapter treats as having no original
            // values.
            int originalItemListSize = arguments.getInt("equipmentOriginalItemListSize");

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

            EquipmentDetailAdapter adapter = new EquipmentDetailAdapter(itemList,
                    originalItemListSize, listener);

            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.item_divider, null);
            ListDividerDecoration itemDecorator = new ListDividerDecoration(drawable);

            rvEquipmentDetail.setLayoutManager(linearLayoutManager);
            rvEquipmentDetail.setAdapter(adapter);
            rvEquipmentDetail.addItemDecoration(itemDecorator);
        }

        return view;
    }
}

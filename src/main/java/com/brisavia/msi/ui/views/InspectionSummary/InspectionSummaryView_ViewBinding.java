/*
 * ButterKnife view binding for InspectionSummaryView. The constructor looks up each of fifteen
 * child views by id in source and stores it in the matching target field. unbind drops the kept
 * target and nulls the same fifteen fields. ButterKnife.bind in InspectionSummaryView.initView
 * creates this class for the view.
 */
package com.brisavia.msi.ui.views.InspectionSummary;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomImageView;
import com.brisavia.msi.ui.views.CustomTextView;

public class InspectionSummaryView_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind. unbind uses it both as the owner of the
     * fields and as the already-cleared flag.
     */
    private InspectionSummaryView target;

    public InspectionSummaryView_ViewBinding(InspectionSummaryView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from source or the view is not of the given class. A layout change therefore
        // fails at construction rather than later.
        target.txtInspectionStatus =
                Utils.findRequiredViewAsType(source, R.id.txt_inspection_status, "field 'txtInspectionStatus'", CustomTextView.class);
        target.txtInspectionName =
                Utils.findRequiredViewAsType(source, R.id.txt_inspection_name, "field 'txtInspectionName'", CustomTextView.class);
        target.txtInspectionStockNumber = Utils
                .findRequiredViewAsType(source, R.id.txt_inspection_stock_number, "field 'txtInspectionStockNumber'", CustomTextView.class);
        target.ivInspectionLocationIcon =
                Utils.findRequiredViewAsType(source, R.id.iv_inspection_location_icon, "field 'ivInspectionLocationIcon'", ImageView.class);
        target.txtInspectionLocation =
                Utils.findRequiredViewAsType(source, R.id.txt_inspection_location, "field 'txtInspectionLocation'", CustomTextView.class);
        target.txtInspectionLastUpdate = Utils
                .findRequiredViewAsType(source, R.id.txt_inspection_last_update, "field 'txtInspectionLastUpdate'", CustomTextView.class);
        // findRequiredView only checks presence, so these plain View fields accept any view type.
        target.bgInspectionLayout = Utils.findRequiredView(source, R.id.bg_inspection_layout, "field 'bgInspectionLayout'");
        target.ivInspectionImage = Utils.findRequiredViewAsType(source, R.id.iv_inspection_image, "field 'ivInspectionImage'", ImageView.class);
        target.ivInspectionProgress =
                Utils.findRequiredViewAsType(source, R.id.iv_inspection_progress, "field 'ivInspectionProgress'", CustomImageView.class);
        target.txtProgressTextLineOne =
                Utils.findRequiredViewAsType(source, R.id.txt_progress_text_line_one, "field 'txtProgressTextLineOne'", CustomTextView.class);
        target.viewProgressTextDelimiter =
                Utils.findRequiredView(source, R.id.txt_progress_text_delimiter, "field 'viewProgressTextDelimiter'");
        target.txtProgressTextLineTwo =
                Utils.findRequiredViewAsType(source, R.id.txt_progress_text_line_two, "field 'txtProgressTextLineTwo'", CustomTextView.class);
        target.ivProgressStatusIcon =
                Utils.findRequiredViewAsType(source, R.id.iv_progress_status_icon, "field 'ivProgressStatusIcon'", ImageView.class);
        target.viewProgressBackground = Utils.findRequiredView(source, R.id.viewProgressBackground, "field 'viewProgressBackground'");
        target.txtFastPrice = Utils.findRequiredViewAsType(source, R.id.txt_inspection_fast_price, "field 'txtFastPrice'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the target reachable for clearing its fields after the shared
        // reference is nulled.
        InspectionSummaryView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind hits the check above and throws instead of
        // running twice.
        this.target = null;

        // Nulls every field set in the constructor, so the view holds no child references. Its
        // show methods would then throw NullPointerException.
        target.txtInspectionStatus = null;
        target.txtInspectionName = null;
        target.txtInspectionStockNumber = null;
        target.ivInspectionLocationIcon = null;
        target.txtInspectionLocation = null;
        target.txtInspectionLastUpdate = null;
        target.bgInspectionLayout = null;
        target.ivInspectionImage = null;
        target.ivInspectionProgress = null;
        target.txtProgressTextLineOne = null;
        target.viewProgressTextDelimiter = null;
        target.txtProgressTextLineTwo = null;
        target.ivProgressStatusIcon = null;
        target.viewProgressBackground = null;
        target.txtFastPrice = null;
    }
}

/*
 * Shows one test-drive answer option as a checkable row. bind sets the check state from isWorn,
 * shows a checkbox or radio mark depending on multiSelect, sets the translated label, and marks
 * damaged options with an error border. A click updates the option's worn flag and reports the
 * option to the listener.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveQuestionListener;

import translation.TranslationStore;

public class TestDriveOptionViewHolder extends RecyclerView.ViewHolder {

    private PartItem option;

    private boolean multiSelect;

    private final TestDriveQuestionListener listener;

    CheckedTextView tvCheckedOption;

    LinearLayout llOption;

    private final TranslationStore translationStore;

    public TestDriveOptionViewHolder(View itemView, TestDriveQuestionListener listener, TranslationStore translationStore) {
        super(itemView);
        // Binding has to happen before bind or a click touches tvCheckedOption or llOption.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.translationStore = translationStore;
    }

    public void bind(PartItem option, boolean multiSelect) {
        this.option = option;
        this.multiSelect = multiSelect;

        tvCheckedOption.setChecked(option.isWorn());
        tvCheckedOption.setCheckMarkDrawable(multiSelect
                ? R.drawable.checkbox_drawable : R.drawable.radio_drawable);
        // The lookup key is the option name with the prefix "MSI_", so a name "Noise" reads
        // "MSI_Noise".
        String key = String.format("MSI_%s", option.getName());
        tvCheckedOption.setText(translationStore.readTranslation(key));

        // isDamaged is set by the presenter's validation, so rows get the error border only after
        // a failed check.
        llOption.setBackgroundResource(option.isDamaged() ? R.drawable.background_error_border : R.drawable.background_white_border_top);
    }

    void onOptionClicked() {
        boolean isChecked = this.option.isWorn();

        // A checked option in single-select mode cannot be unchecked by clicking it again, so
        // nothing changes and the listener is not told.
        if (isChecked && !multiSelect) {
            return;
        }

        // Example: an unchecked option gets true in either mode, and a checked multi-select option
        // gets false, because !true || !true is false.
        tvCheckedOption.setChecked(!isChecked || !multiSelect);

        option.setWorn(!isChecked);

        listener.onQuestionChanged(option);
    }
}

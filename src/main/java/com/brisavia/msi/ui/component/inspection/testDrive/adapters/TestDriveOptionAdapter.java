/*
 * Shows a list of PartItem options as checkbox rows and keeps at most one of them marked worn,
 * like a radio group. Each view holder gets the shared selectionListener. In an editable adapter,
 * a tap marks only the tapped item worn and redraws the list. The option is then passed to the
 * outer listener, which is called even when read-only. The adapter stores the caller's list
 * itself, so the worn flags change on the caller's items.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisavia.msi.R;
import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveQuestionListener;
import com.brisavia.msi.ui.component.inspection.testDrive.viewholders.TestDriveOptionViewHolder;

import translation.TranslationStore;

import java.util.List;

public class TestDriveOptionAdapter extends RecyclerView.Adapter<TestDriveOptionViewHolder> {
    private List<PartItem> options;
    private boolean readOnly;
    private TestDriveQuestionListener listener;
    private TranslationStore translationStore;
    private final TestDriveQuestionListener selectionListener = option -> {
        if (!readOnly) {
            for (PartItem item : options) {
                // Every item is rewritten, not just the tapped one, so a previous choice is
                // cleared; e.g. options with codes 1, 2 and 3 and a tap on 2 leave only code 2
                // worn.
                item.setWorn(item.getCode() == option.getCode());
            }
            notifyDataSetChanged();
        }

        // Runs in read-only mode too, so the outer listener still hears taps; a null listener is
        // allowed and simply skipped.
        if (listener != null) listener.onQuestionChanged(option);
    };

    public TestDriveOptionAdapter(List<PartItem> options, boolean readOnly, TestDriveQuestionListener listener, TranslationStore translationStore) {
        this.options = options;
        this.readOnly = readOnly;
        this.listener = listener;
        this.translationStore = translationStore;
    }

    @Override
    public void onBindViewHolder(TestDriveOptionViewHolder testDriveOptionViewHolder, int position) {
        testDriveOptionViewHolder.bind(options.get(position), readOnly);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public TestDriveOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_checkbox_item, parent, false);
        // Every holder shares the one selectionListener, so the single-selection logic lives here
        // and not in the holder.
        return new TestDriveOptionViewHolder(v, selectionListener, translationStore);
    }
}

/*
 * Shows a flat list of PartItem sections that grows and shrinks as answers are picked. When a
 * child holder reports a changed option, the adapter finds the option's root, the item whose code
 * equals the option's limit. It cuts every row after that root and appends what the new answer
 * opens up. displayMode chooses what is appended: mode 0 adds the option itself when its count is
 * above zero. Any other mode adds the option's children, pre-checked, when its count is zero, and
 * otherwise adds the option. The items list is edited in place, so the caller's list changes too.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisavia.msi.R;
import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveQuestionListener;
import com.brisavia.msi.ui.component.inspection.testDrive.viewholders.TestDriveSectionViewHolder;

import translation.TranslationStore;

import java.util.List;

public class TestDriveSectionAdapter extends RecyclerView.Adapter<TestDriveSectionViewHolder> {
    private List<PartItem> items;
    private final int displayMode;
    private TranslationStore translationStore;
    /**
     * Order matters: the stale tail is removed first so that appended rows follow the root, and a
     * damaged option clears the damaged flag of every child of its root before the redraw.
     */
    private final TestDriveQuestionListener childListener = new TestDriveQuestionListener() {
        @Override
        public void onQuestionChanged(PartItem option) {
            removeSubItems(option);

            if (option.isDamaged()) {
                deselectSiblings(option);
                notifyDataSetChanged();
            }

            // An option without children stops here after the tail trim, so picking a leaf answer
            // only shortens the list.
            if (option.getChildren() == null) return;

            if (displayMode == 0) {
                if (option.getCount() > 0) items.add(option);
            } else {
                if (option.getCount() == 0) {
                    // E.g. in a non-zero mode, an option with count 0 and three children appends
                    // those three rows, each set checked.
                    for (PartItem child : option.getChildren()) {
                        child.setChecked(true);
                        items.add(child);
                    }
                } else {
                    items.add(option);
                }
            }

            notifyDataSetChanged();
        }
    };

    public TestDriveSectionAdapter(List<PartItem> items, int displayMode, TranslationStore translationStore) {
        this.items = items;
        this.displayMode = displayMode;
        this.translationStore = translationStore;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TestDriveSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_test_drive_section, parent, false);
        return new TestDriveSectionViewHolder(v, childListener, translationStore);
    }

    /**
     * Expects a root whose code equals the option's limit to be present in items; the first such
     * item is used.
     */
    private void deselectSiblings(PartItem option) {
        PartItem currentRoot = null;
        for (PartItem item : items) {
            if (item.getCode() == option.getLimit()) {
                currentRoot = item;
                break;
            }
        }

        if (StringUtils.isEmpty(currentRoot.getChildren())) return;

        for (PartItem child : currentRoot.getChildren()) {
            child.setDamaged(false);
        }
    }

    @Override
    public void onBindViewHolder(TestDriveSectionViewHolder testDriveSectionViewHolder, int position) {
        testDriveSectionViewHolder.bind(items.get(position));
    }

    /**
     * Trims every row after the option's root, but only when that root's count is 1; e.g. items
     * [A, B, C, D] with A matching the limit give position 1, so B, C and D are cleared and
     * removed and a removal of 3 rows from position 1 is notified.
     */
    private void removeSubItems(PartItem option) {

        PartItem currentRoot = null;
        int position = 0;

        // position ends just after the matching root, or at the list size when none matches
        for (PartItem item : items) {
            position++;
            if (item.getCode() == option.getLimit()) {
                currentRoot = item;
                break;
            }
        }

        int size = items.size();

        // When no root matches, position ends at the size and currentRoot stays null, so nothing
        // is removed; an empty list leaves position at 0 and is skipped as well.
        boolean shouldRemove =
                position > 0 &&
                        position <= size &&
                        currentRoot != null &&
                        currentRoot.getCount() == 1;

        if (shouldRemove) {
            // subList is a view of items, so clearing it removes those rows from items itself.
            List<PartItem> subItems = items.subList(position, size);
            // Flags are reset before the rows are dropped, because clearSubItems walks this same
            // view.
            clearSubItems(subItems);
            subItems.clear();
            notifyItemRangeRemoved(position, size - position);
        }
    }

    /**
     * Recursively sets worn to false on each item and on all its descendants through getChildren,
     * so rows that are picked again start unworn.
     */
    private void clearSubItems(List<PartItem> subItems) {
        if (StringUtils.isEmpty(subItems)) {
            return;
        }

        for (PartItem subItem : subItems) {
            subItem.setWorn(false);
            clearSubItems(subItem.getChildren());
        }
    }
}

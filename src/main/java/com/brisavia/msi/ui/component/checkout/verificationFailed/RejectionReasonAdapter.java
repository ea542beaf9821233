/*
 * Lists rejection reasons in a RecyclerView. Each row has a title and a description text view, and
 * their translation keys are built from a Selection's label. The adapter keeps the caller's list
 * by reference and reads it at bind time. The inner holder reads that list directly.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.Selection;
import com.brisavia.msi.ui.views.CustomTextView;

import java.util.ArrayList;

public class RejectionReasonAdapter extends RecyclerView.Adapter<RejectionReasonAdapter.RejectionReasonViewHolder> {

    private ArrayList<Selection> rejectionReasons;

    public RejectionReasonAdapter(ArrayList<Selection> rejectionReasons) {
        this.rejectionReasons = rejectionReasons;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, since the constructor keeps the reference rather than
        // a copy.
        return rejectionReasons.size();
    }

    @Override
    public void onBindViewHolder(RejectionReasonViewHolder holder, int position) {
        holder.bindReason(position);
    }

    @Override
    public RejectionReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rejection_reason, parent, false);
        return new RejectionReasonViewHolder(view);
    }

    class RejectionReasonViewHolder extends RecyclerView.ViewHolder {

        CustomTextView txtRejectionTitle;
        CustomTextView txtRejectionDescription;

        RejectionReasonViewHolder(View itemView) {
            super(itemView);
            // Fills both text fields through the generated view binding; without it bindReason
            // would hit null fields.
            ButterKnife.bind(this, itemView);
        }

        public void bindReason(int position) {
            Selection reason = rejectionReasons.get(position);
            String labelKey = reason.getLabel();
            String descriptionKey;
            // index -1 marks the free-text failure comment
            if (-1 != reason.getIndex()) {
                // For a normal reason labelled "Tyres", the title view gets
                // MSI_CarOverview_ReviewFailed_Title_Tyres and the description view gets
                // MSI_CarOverview_ReviewFailed_Subtitle_Tyres.
                descriptionKey = "MSI_CarOverview_ReviewFailed_Title_" + labelKey;
                labelKey = "MSI_CarOverview_ReviewFailed_Subtitle_" + labelKey;

            } else {
                // In the comment case labelKey stays the raw label, so the description view
                // receives the comment text itself as its key.
                descriptionKey = "MSI_CarOverview_ReviewFailed_FailureComment";
            }
            txtRejectionTitle.setTranslationKey(descriptionKey);
            txtRejectionDescription.setTranslationKey(labelKey);
        }
    }
}

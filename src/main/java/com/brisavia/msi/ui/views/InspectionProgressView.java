package com.brisavia.msi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

/**
 * View that helps manage and display the progression of an inspection.
 *
 * <p>This view shows a bar that represents the progression of the
 * inspection.
 */
public class InspectionProgressView extends LinearLayout {

    private int totalSections;

    CustomTextView txtProgressIndicator;
    LinearLayout llProgressItemBar;
    View indicator;

    TranslationStore translator;

    public InspectionProgressView(Context context) {
      super(context);
      initView(context);
    }

    public InspectionProgressView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initView(context);
    }

    public InspectionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initView(context);
    }

    private void injectDependencies(Context context) {
      ((MsiApplication) context.getApplicationContext()).getDataComponent().inject(this);
    }

    /**
     * Updates view to reflect the completed niveau.
     *
     * @param nFinished the completed niveau value
     * @param sectionTitleKey the current Section Title Key
     */
    public void updateProgress(int nFinished, String sectionTitleKey) {
      Context context = getContext();
      String sectionTitle = translator.readTranslation(sectionTitleKey);
      // totalSections has to be set first, or the indicator reads "of 0".
      String formattedInspectionProgress = context.getString(R.string.inspection_progress_indicator, nFinished, totalSections, sectionTitle);
      txtProgressIndicator.setText(formattedInspectionProgress);

      // Zero width with weight nFinished: 3 finished of 10 sections fill 3/10 of the bar.
      LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, nFinished);
      indicator.setLayoutParams(params);
      invalidate();
    }

    /**
     * Set the total number of sections in the inspection progress
     *
     * @param totalSections the total number of sections in the inspection
     */
    public void setTotalSections(int totalSections) {
      this.totalSections = totalSections;
      // The weight sum makes each finished section one equal share of the bar.
      llProgressItemBar.setWeightSum(totalSections);
      invalidate();
    }

    private void initView(Context context) {
      // Inflating into this view returns it as the root, so the binding targets this view.
      View view = LayoutInflater.from(context).inflate(R.layout.progress_inspection, this);
      ButterKnife.bind(view);
      injectDependencies(context);
    }
}

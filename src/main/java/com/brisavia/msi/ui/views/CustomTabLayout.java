package com.brisavia.msi.ui.views;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.brisavia.msi.R;

/**
 * Custom {@link android.support.design.widget.TabLayout} that provides methods for setting translated custom views on its tabs.
 */
public class CustomTabLayout extends TabLayout {

  CustomTextView tabTitle;

  public CustomTabLayout(Context context) {
    super(context);
  }

  public CustomTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Adds a tab view to the tab in the position with the provided Translation Key
   *
   * @param translationKey The Translation Key for the tab
   * @param position The tab position
   */
  private void addTabView(String translationKey, int position) {
    // Inflated without a parent because the tab takes the view as its custom view.
    View tabView = LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_ayout, null, false);

    // This local shadows the bound tabTitle field; each tab gets its own title view.
    CustomTextView tabTitle = (CustomTextView) tabView.findViewById(R.id.txtCustomTab);
    tabTitle.setTranslationKey(translationKey);

    // getTabAt returns null for a position without a tab, so both tabs must exist before addTabs
    // runs.
    Tab tab = getTabAt(position);
    tab.setCustomView(tabView);
  }

  /**
   * Adds the decisions tab view to this TabLayout
   */
  private void addDecisionsTab() {
    addTabView("MSI_NewZRT_Decisions_TabName", 1);
  }

  /**
   * Adds the evaluations tab view to this TabLayout
   */
  private void addEvaluationsTab() {
    addTabView("MSI_NewZRT_MyEvaluations_TabName", 0);
  }

  /**
   * Adds the decisions and evaluations tabs
   */
  public void addTabs() {
    // Evaluations go to position 0 and decisions to position 1.
    addEvaluationsTab();
    addDecisionsTab();
  }

}

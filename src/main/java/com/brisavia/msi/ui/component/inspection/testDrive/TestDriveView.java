/*
 * Contract the presenter uses to drive the container: showing a section or the introduction,
 * popping back one screen and counting stacked screens, plus inherited message, error and enable
 * callbacks.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

public interface TestDriveView extends BasePresenter.View2,
        SectionFragment, EnabledListener, MessageView, ErrorDisplay {

    void showSection(int index, boolean focus);

    void popQuestion();

    void showIntroduction();

    int getFragmentCount();
}

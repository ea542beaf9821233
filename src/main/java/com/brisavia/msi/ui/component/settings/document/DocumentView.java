/*
 * The one call DocumentPresenter uses to put body text on screen.
 */
package com.brisavia.msi.ui.component.settings.document;

import com.brisavia.msi.ui.base.BasePresenter;

public interface DocumentView extends BasePresenter.View2 {
    void showBody(String bodyContent);
}

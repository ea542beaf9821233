/*
 * When state is restored, resolves the body key through LocaleManager and hands the result to the
 * view.
 */
package com.brisavia.msi.ui.component.settings.document;

import android.os.Bundle;

import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.ui.base.BasePresenter;

public class DocumentPresenter extends BasePresenter<DocumentView> {
    private final LocaleManager textFormatter;

    public DocumentPresenter(LocaleManager textFormatter) {
        this.textFormatter = textFormatter;
    }

    @Override public void onRestoreState(Bundle state) {
        super.onRestoreState(state);

        // Reads the bodyText key that DocumentActivity.start writes; resolveLocalizedString runs
        // here as well as in SettingsPresenter.
        final String bodyText = textFormatter.resolveLocalizedString(state.getString("bodyText"));

        view.showBody(bodyText);
    }
}

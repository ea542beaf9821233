/*
 * Shows one text document whose title, body text and layout id come from the extras that start
 * writes. getLayoutResId inflates the layout named by that id, and the toolbar takes the title
 * when it is not empty. The presenter supplies the body text through showBody.
 */
package com.brisavia.msi.ui.component.settings.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.StringUtils;

import java.util.Locale;

public class DocumentActivity extends BaseActivity implements DocumentView {
    TextView txtDocumentBody;

    DocumentPresenter presenter;

    /**
     * documentType is a layout resource id; it is stored under layoutId and read back by
     * getLayoutResId.
     */
    public static void start(Context context, String title, String bodyText, int documentType) {
        Intent intent = new Intent(context, DocumentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("bodyText", bodyText);
        bundle.putInt("layoutId", documentType);
        intent.putExtras(bundle);
        // Measures the extras after putExtras, so the logged size covers title, body and layout id
        // together; in an English locale a size of 12.34 is logged as "12.3 KB".
        float bundleKb = BundleUtil.getBundleSizeKb(intent.getExtras());
        CrashLogger.logWithClass(DocumentActivity.class, String.format(Locale.getDefault(), "%,.1f KB", bundleKb));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        Bundle extras = getIntent().getExtras();
        // Relies on start having set the extras; the id returned here picks the layout for this
        // screen.
        return extras.getInt("layoutId");
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        final String title = getIntent().getExtras().getString("title");
        // An empty title leaves the toolbar title that the base class set.
        if (!StringUtils.isEmpty(title)) {
            setToolbarTitle(title);
        }

        setHomeAsUpEnabled(true);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.DOCUMENT_SETTINGS;
    }

    @Override
    public void showBody(String bodyContent) {
        // The body view is optional in the binding, so a layout without txt_document_body skips
        // setting the text.
        if (txtDocumentBody != null) {
            txtDocumentBody.setText(bodyContent);
        }
    }
}

/*
 * Binds the document body text view and clears it on unbind. The lookup is optional, so a layout
 * without that view leaves the field null instead of throwing.
 */
package com.brisavia.msi.ui.component.settings.document;

import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class DocumentActivity_ViewBinding extends BaseActivity_ViewBinding
{
    private DocumentActivity activity;

    public DocumentActivity_ViewBinding(DocumentActivity target, View source)
    {
        super(target, source);
        this.activity = target;
        target.txtDocumentBody = Utils.findOptionalViewAsType(source, R.id.txt_document_body, "field 'txtDocumentBody'", TextView.class);
    }

    @Override
    public void unbind()
    {
        DocumentActivity target = this.activity;
        // Stops unbind from running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.txtDocumentBody = null;
        super.unbind();
    }
}

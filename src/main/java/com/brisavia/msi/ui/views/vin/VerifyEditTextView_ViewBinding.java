/*
 * Connects views from the inflated layout to VerifyEditTextView's package-private fields when
 * ButterKnife.bind runs. Every lookup is required, so a missing id or a wrong view type fails
 * during construction. The code field also gets a debounced click listener that forwards to
 * onClick. unbind nulls the fields and the listener and may run only once; a second call throws.
 */
package com.brisavia.msi.ui.views.vin;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class VerifyEditTextView_ViewBinding implements Unbinder
{
    private VerifyEditTextView target;

    private View editTextView;

    public VerifyEditTextView_ViewBinding( final VerifyEditTextView target, View source )
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView( source, R.id.edit_type_in_vin, "field 'editText' and method 'onClick'" );
        target.editText = Utils.castView( view, R.id.edit_type_in_vin, "field 'editText'", EditText.class );
        // Kept so that unbind can detach the click listener.
        editTextView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onClick( p0 );
            }
        } );
        target.customDividerView = Utils.findRequiredViewAsType( source, R.id.custom_divider, "field 'customDividerView'", CustomDividerView.class );
        target.msgTextView = Utils.findRequiredViewAsType( source, R.id.txt_VINTypeIn_Error, "field 'msgTextView'", CustomTextView.class );
        target.rlParent = Utils.findRequiredViewAsType( source, R.id.type_vin_parent, "field 'rlParent'", RelativeLayout.class );
    }

    @Override
    public void unbind()
    {
        VerifyEditTextView target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.editText = null;
        target.customDividerView = null;
        target.msgTextView = null;
        target.rlParent = null;

        editTextView.setOnClickListener( null );
        editTextView = null;
    }
}

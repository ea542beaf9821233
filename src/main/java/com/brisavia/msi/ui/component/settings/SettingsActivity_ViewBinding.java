/*
 * Binds SettingsActivity's layout views. The constructor looks up the email and build text views
 * and wires four containers to the activity's onClick, and unbind reverses that work. The
 * container views are kept in fields only so that unbind can remove their listeners. All six
 * lookups are required, so a layout missing any of them makes the constructor throw, with the
 * quoted field or method name in the message.
 */
package com.brisavia.msi.ui.component.settings;

import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private SettingsActivity activity;
    private View languageContainer;
    private View privacyPolicyContainer;
    private View termsConditionContainer;
    private View logoutContainer;

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source)
    {
        super(target, source);
        this.activity = target;
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
        target.txtBuildName = Utils.findRequiredViewAsType(source, R.id.txt_build_name, "field 'txtBuildName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_language_container, "method 'onClick'");
        this.languageContainer = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap on a row does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Every container passes the clicked view itself, so onClick chooses the action by
                // its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy_container, "method 'onClick'");
        this.privacyPolicyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_terms_condition_container, "method 'onClick'");
        this.termsConditionContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_logout_container, "method 'onClick'");
        this.logoutContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        SettingsActivity target = this.activity;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.txtEmail = null;
        target.txtBuildName = null;
        // Removing the listener drops the anonymous class's captured reference to target, so the
        // view no longer holds the activity.
        this.languageContainer.setOnClickListener(null);
        this.languageContainer = null;
        this.privacyPolicyContainer.setOnClickListener(null);
        this.privacyPolicyContainer = null;
        this.termsConditionContainer.setOnClickListener(null);
        this.termsConditionContainer = null;
        this.logoutContainer.setOnClickListener(null);
        this.logoutContainer = null;
        // The parent bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}

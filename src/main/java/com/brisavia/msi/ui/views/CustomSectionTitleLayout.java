/*
 * Compound section header that inflates view_section_title into itself and shows a translated
 * title, an optional marker and, on request, a tooltip icon. The constructor reads the optional
 * flag and title key before initView inflates, binds the child views, pushes both values into them
 * and only then injects the event tracker. bindTooltip wires the icon to open a dialog and report
 * an analytics event chosen by the title key.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;

public class CustomSectionTitleLayout extends RelativeLayout {

    @BindView(R.id.txt_title) CustomTextView txtTitle;
    @BindView(R.id.txt_optional) CustomTextView txtOptional;
    @BindView(R.id.iv_tooltip) ImageView ivTooltip;

    @Inject EventTracker tracker;

    private boolean optional = false;
    private String translationKey = null;

    public CustomSectionTitleLayout(Context context) {
        this(context, null);
    }

    public CustomSectionTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSectionTitleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Index 0 is the optional flag (default false), index 1 the title key; both must be read
        // before initView uses them.
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CustomSectionTitleLayout,
                defStyle,
                0);

        try {
            optional = ta.getBoolean(0, false);
            translationKey = ta.getString(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }

        initView(context);
    }

    public void initView(Context context) {
        // Attaching to this makes inflate return this view, so binding v fills this class's
        // fields.
        View v = LayoutInflater.from(context).inflate(R.layout.view_section_title, this, true);
        ButterKnife.bind(v);
        txtTitle.setTranslationKey(translationKey);
        txtOptional.setVisibility(optional ? VISIBLE : GONE);

        // Injection comes after binding, so tracker is null until initView has run.
        injectDependencies(context);
    }

    private void injectDependencies(Context context) {
        MsiApplication app = (MsiApplication) context.getApplicationContext();
        app.getDataComponent().inject(this);
    }

    public void setOptional(boolean newOptional) {
        optional = newOptional;
        // Needs the bound txtOptional, so it only works after construction.
        txtOptional.setVisibility(optional ? VISIBLE : GONE);
    }

    public void bindTooltip(String titleKey, String description, android.support.v4.app.FragmentManager manager) {
        ivTooltip.setVisibility(VISIBLE);
        // Each call replaces the earlier click listener; the dialog's single button uses a fixed
        // translation key.
        ivTooltip.setOnClickListener(view -> {
            GeneralDialog.newInstanceWithoutNegative(titleKey, description, "MSI_FastPrice_Tooltip_Ok")
                    .show(manager);

            trackTooltip(titleKey);
        });
    }

    private void trackTooltip(String titleKey) {
        // A switch on a String throws NullPointerException for a null titleKey; keys not listed
        // record no event.
        switch(titleKey) {
            case "MSI_FastPrice_PreviousOwners_Tooltip_Title":
                tracker.trackEvent("PreviousOwnersTooltip");
                break;
            case "MSI_FastPrice_ServiceAppointments_Tooltip_Title":
                tracker.trackEvent("ServiceAppointmentsTooltip");
                break;
            case "MSI_FastPrice_OtherNotes_Tooltip_Title":
                tracker.trackEvent("OtherNotesTooltip");
                break;
            case "MSI_FastPrice_TooltipTechnical_Title":
                tracker.trackEvent("TechnicalConditionsTooltip");
                break;
            case "MSI_FastPrice_TooltipInterior_Title":
                tracker.trackEvent("InteriorConditionsTooltip");
                break;
            case "MSI_FastPrice_TooltipExterior_Title":
                tracker.trackEvent("ExteriorConditionsTooltip");
                break;
        }
    }
}

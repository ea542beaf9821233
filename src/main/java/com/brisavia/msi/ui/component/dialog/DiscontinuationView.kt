/*
 * A clickable view that shows a dialog pointing the user to an app's Play Store listing. During
 * construction it inflates its layout, uses the theme's selectable background as the foreground
 * for touch feedback, and opens the dialog on any click. In the dialog, the store icon launches
 * the listing and the close icon dismisses it.
 */
package com.brisavia.msi.ui.component.dialog

import android.support.v4.content.ContextCompat
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.brisavia.msi.R

class DiscontinuationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_discontinuation, this)

        val typedValue = TypedValue()
        // Passing true follows attribute references, so resourceId ends up holding the drawable
        // resource rather than another attribute.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
        setOnClickListener { showDialog() }
    }

    /**
     * Tries the market: scheme first, and if no installed app handles it, falls back to the same
     * listing as an https link.
     */
    private fun openStore() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.brisavia.inspectionapp")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brisavia.inspectionapp")))
        }
    }

    private fun showDialog() {
        val confirmDialog = Dialog(context)
        confirmDialog.setContentView(R.layout.dialog_discontinuation)
        // The ?. calls skip wiring a listener when the dialog layout has no view with that id.
        confirmDialog.findViewById<ImageView>(R.id.googlePlayIcon)?.setOnClickListener { openStore() }
        confirmDialog.findViewById<ImageView>(R.id.closeDialogIcon)?.setOnClickListener { confirmDialog.dismiss() }
        confirmDialog.show()
    }
}

/*
 * Base fragment that carries out the phone-call flow for checkout screens: it checks and requests
 * CALL_PHONE, dials, and shows a settings dialog, while phoneCallPresenter makes the decisions.
 * checkCallPermission asks the presenter either to request the permission or to dial. The
 * permission result goes back to the presenter together with whether a rationale was due before
 * and after the request. Subclasses supply phoneNumber, and phoneCallPresenter must be assigned
 * before any of these callbacks run.
 */
package com.brisavia.msi.ui.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.widget.LinearLayout
import com.brisavia.msi.R
import com.brisavia.msi.ui.component.checkout.CheckoutNavigator
import com.brisavia.msi.ui.component.dialog.GeneralDialog
import com.brisavia.msi.util.ActivityUtils

abstract class CallPermissionFragment<View : CheckoutNavigator> : SessionExpiredFragment(), CheckoutNavigator {

    lateinit var phoneCallPresenter: CheckoutPresenter<View>

    private lateinit var callPermissionDialog: GeneralDialog

    /**
     * This is captured just before the request, so handleResult can compare it with the rationale
     * state after the user answers.
     */
    private var rationaleShown = false

    abstract val phoneNumber: String

    override fun onPhoneNotSupported() {
        context?.let {
            val phoneIntent = Intent(Intent.ACTION_DIAL)
            // The presenter's disableCallButton runs only when no app can handle ACTION_DIAL.
            if (phoneIntent.resolveActivity(it.packageManager) == null) {
                phoneCallPresenter.disableCallButton()
            }
        }
    }

    override fun showCallPermissionDialog() {
        // Each call builds a new dialog and replaces the stored reference, which dialogListener
        // then dismisses.
        callPermissionDialog = GeneralDialog.newInstance("MSI_NoCall_Title", "MSI_NoCall_Body", "MSI_NoCall_Cancel", "MSI_NoCall_Settings")
                .apply { setButtonListener(dialogListener) }
        callPermissionDialog.show(fragmentManager, GeneralDialog::class.java.simpleName)
    }

    override fun dialPhoneNumber(phoneNumber: String?) {
        val uri = Uri.parse(String.format("tel:%s", phoneNumber))
        // ACTION_CALL places the call directly and needs CALL_PHONE; a null phoneNumber is
        // formatted as tel:null.
        startActivity(Intent(Intent.ACTION_CALL, uri))
    }

    override fun requestCallPermission() {
        rationaleShown = shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)
        // 1001 is the request code for the CALL_PHONE permission
        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1001)
    }

    override fun disableCallButton() {
        // Nothing happens when the fragment has no view or the layout lacks this item.
        view?.findViewById<LinearLayout>(R.id.ll_CarOverview_AuctionOver_Phone)?.isEnabled = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is read because only CALL_PHONE is requested; an empty
        // result array, as from a cancelled request, is ignored.
        if (requestCode == 1001 && grantResults.isNotEmpty()) {
            val phonePermission = grantResults[0]
            val rationaleNeeded = shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)

            phoneCallPresenter.handleResult(phonePermission, rationaleShown, rationaleNeeded, phoneNumber)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun checkCallPermission() {
        activity?.let {
            val hasPermission = ContextCompat.checkSelfPermission(it, Manifest.permission.CALL_PHONE)

            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                phoneCallPresenter.requestCallPermission()
            } else {
                phoneCallPresenter.dialPhoneNumber(phoneNumber)
            }
        }
    }

    /**
     * This property initializer runs when the fragment is constructed, so the listener exists
     * before showCallPermissionDialog uses it.
     */
    private val dialogListener = object : GeneralDialog.OnNegativeListener {
        override fun onPositiveClick() {
            callPermissionDialog.dismiss()
            // Settings open only while the fragment is attached to an activity.
            activity?.let { ActivityUtils.openAppSettings(it) }
        }

        override fun onNegativeClick() {
            // Dismiss the dialog.
            callPermissionDialog.dismiss()
        }
    }
}

/*
 * Keeps the device's push registration in step with the push token and forwards data messages to
 * its view. When registration succeeds, the returned clientDeviceId is passed to the uploader's
 * updateToken, and errors from either callback are only logged. On restore it registers again if
 * the uploader reports that a token refresh is needed. A new token triggers unregister, store and
 * register, in that order.
 */
package com.brisavia.msi.pushNotification

import android.os.Bundle
import com.brisavia.msi.data.remote.ApiError
import com.brisavia.msi.fastprice2.InspectionUploader
import com.brisavia.msi.device.DeviceRegistration
import com.brisavia.msi.ui.base.BasePresenter
import com.brisavia.msi.util.CrashLogger

class PushNotificationPresenter(
    private val pushNotificationUseCase: InspectionUploader
) : BasePresenter<PushMessageListener>() {

    /**
     * This is read from the uploader on every access, so no copy is kept in the presenter.
     */
    private val clientDeviceId: String
        get() = pushNotificationUseCase.deviceId

    private val registrationListener = object : InspectionUploader.UploadCallback {
        override fun onSuccess(registrationResponse: DeviceRegistration) {
            pushNotificationUseCase.updateToken(registrationResponse.clientDeviceId)
        }

        override fun onError(error: ApiError) {
            CrashLogger.logWithClass(this@PushNotificationPresenter.javaClass, "Notification Callback Error: " + error.message)
        }
    }

    private val unregistrationListener = object : InspectionUploader.InspectionStatusCallback {
        override fun onSuccess() =
            CrashLogger.logWithClass(this@PushNotificationPresenter.javaClass, "Successfully unregistered deviceId after token refresh")


        override fun onError(error: ApiError) =
            CrashLogger.logWithClass(this@PushNotificationPresenter.javaClass, "Failed to unregister deviceId after token refresh")

    }



    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)

        if (pushNotificationUseCase.needsTokenRefresh()) {
            pushNotificationUseCase.registerDevice(registrationListener)
        }
    }

    /**
     * Unregistration is requested before storePushToken replaces the token, and registration is
     * started only after the new token is stored.
     */
    fun onNewToken(newToken: String) {
        pushNotificationUseCase.unregisterDevice(unregistrationListener)
        pushNotificationUseCase.storePushToken(newToken)
        pushNotificationUseCase.registerDevice(registrationListener)
    }

    fun onNotificationReceived(notificationData: Map<String, String>) {
        // Messages are dropped when the payload is empty or the client device ID is blank.
        if (notificationData.isNotEmpty() && clientDeviceId.isNotBlank()) {
            view.onDataMessage(notificationData)
        }
    }
}

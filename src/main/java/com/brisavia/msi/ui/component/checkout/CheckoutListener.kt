/*
 * Callback contract for a checkout component that reports when a payment is selected or cleared
 * for a CarCard, and inherits the SessionExpiredView callbacks.
 */
package com.brisavia.msi.ui.component.checkout

import com.brisavia.msi.inspection.model.CarCard
import com.brisavia.msi.ui.base.SessionExpiredView

interface CheckoutListener : SessionExpiredView {
    fun onPaymentSelected(inspection: CarCard)
    fun onPaymentCleared(inspection: CarCard)
}

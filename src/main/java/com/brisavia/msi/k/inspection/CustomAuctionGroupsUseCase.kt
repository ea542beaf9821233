/*
 * Loads the current user's merchant custom auction groups through the repository and turns the
 * response into domain models. A successful status code sends the body to the mapper. Any mapping
 * failure is logged and replaced by a generic server error. An unsuccessful code raises a
 * ResponseException that carries the response's error.
 */
package com.brisavia.msi.k.inspection

import com.brisavia.msi.data.remote.ResponseException
import com.brisavia.msi.data.remote.customauction.dto.CustomAuctionGroupDto
import com.brisavia.msi.inspection.model.CustomAuctionGroup
import com.brisavia.msi.repository.InspectionRepository
import com.brisavia.msi.mapper.CustomAuctionGroupMapper
import com.brisavia.msi.util.ConnectivityChecker
import com.brisavia.msi.util.CrashLogger
import io.reactivex.Observable

class CustomAuctionGroupsUseCase constructor(
        private val crashLogger: CrashLogger,
        private val repository: InspectionRepository,
        private val customAuctionGroupMapper: CustomAuctionGroupMapper
) {

    fun loadCustomAuctionGroups(): Observable<ArrayList<CustomAuctionGroup>> {
        val merchantUuid = repository.currentUser.merchant

        return repository.getCustomAuctionGroups(merchantUuid).map { responseWrapper ->
            if (ConnectivityChecker.isSuccessful(responseWrapper.code)) {
                try {
                    // The body is cast unchecked to a nullable DTO list, and a null body becomes
                    // an empty list in the mapper.
                    @Suppress("UNCHECKED_CAST")
                    return@map customAuctionGroupMapper.mapToGroups(responseWrapper.body as List<CustomAuctionGroupDto>?)
                } catch (e: Exception) {
                    crashLogger.recordThrowable(e)
                    // The original exception reaches only the crash log, and subscribers see this
                    // fixed message instead.
                    throw Exception("MSI_Global_ServerError")
                }
            }

            throw ResponseException(responseWrapper.error)
        }
    }
}

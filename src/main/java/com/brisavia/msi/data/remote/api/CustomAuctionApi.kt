/*
 * Declares a Retrofit GET call that fetches a merchant's custom auction groups by putting the
 * merchant UUID into the path and returning an RxJava Observable of the raw response.
 */
package com.brisavia.msi.data.remote.api

import com.brisavia.msi.data.remote.customauction.dto.CustomAuctionGroupDto
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CustomAuctionApi {

    @GET("/v1/custom-auction/channel/merchant/{merchant_uuid}/groups?wa_key=WA_KEY_PLACEHOLDER")
    fun fetchGroups(@Path("merchant_uuid") merchantUuid: String): Observable<Response<List<CustomAuctionGroupDto>>>
}

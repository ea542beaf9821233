/*
 * Gson fills both nullable fields from JSON, and the private setters keep them read-only for other
 * code.
 */
package com.brisavia.msi.data.remote.customauction.dto

import com.google.gson.annotations.SerializedName

class CustomAuctionGroupDto {

    @field:SerializedName("groupUUID")
    var groupUuid: String? = null
        private set

    @field:SerializedName("name")
    var name: String? = null
        private set
}

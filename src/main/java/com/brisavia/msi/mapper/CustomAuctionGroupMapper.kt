/*
 * Converts group DTOs into CustomAuctionGroup models and treats a null list as an empty one.
 */
package com.brisavia.msi.mapper

import com.brisavia.msi.data.remote.customauction.dto.CustomAuctionGroupDto
import com.brisavia.msi.inspection.model.CustomAuctionGroup

class CustomAuctionGroupMapper {

    @Throws(IllegalArgumentException::class)
    fun mapToGroups(response: List<CustomAuctionGroupDto>?): ArrayList<CustomAuctionGroup> {
        val groups = ArrayList<CustomAuctionGroup>()
        response?.let {
            // A single DTO without a UUID aborts the whole list with IllegalArgumentException, so
            // no partial result is returned.
            for (group in it) {
                groups.add(mapToGroup(group))
            }
        }
        return groups
    }

    @Throws(IllegalArgumentException::class)
    fun mapToGroup(dto: CustomAuctionGroupDto): CustomAuctionGroup {
        val groupUUID = dto.groupUuid
                ?: throw IllegalArgumentException("groupUUID should not be null, please check backend")

        // A missing name becomes an empty string instead of causing a failure.
        return CustomAuctionGroup(groupUUID, dto.name.orEmpty())
    }
}

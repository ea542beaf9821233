/*
 * Parcelable model of a custom auction group that is written as two strings and rebuilt by CREATOR
 * in the same order.
 */
package com.brisavia.msi.inspection.model

import android.os.Parcel
import android.os.Parcelable

class CustomAuctionGroup(val groupUUID: String, val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupUUID)
        parcel.writeString(name)
    }

    class CustomAuctionGroupCreator : Parcelable.Creator<CustomAuctionGroup> {

        /**
         * Reads must match writeToParcel's order, UUID then name; a null string in the parcel
         * throws through !!.
         */
        override fun createFromParcel(source: Parcel) =
                CustomAuctionGroup(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CustomAuctionGroup>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomAuctionGroup> = CustomAuctionGroupCreator()
    }
}

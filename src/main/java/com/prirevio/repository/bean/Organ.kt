/*
 * Organ can be written to a Parcel and rebuilt from one. writeToParcel and the private Parcel
 * constructor must handle the four fields in the same order, or each later field reads the wrong
 * value.
 */
package com.prirevio.repository.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * An organ of the enterprise; lastStageFlag is true when it has no organs below it.
 */
class Organ() : Parcelable {
    var lastStageFlag: Boolean = false
    var organName: String? = null
    var organUuid: String? = null
    var userCount: Int = 0

    private constructor(parcel: Parcel) : this() {
        // The boolean travels as an int: 1 reads back as true, and any other value as false.
        lastStageFlag = parcel.readInt() == 1
        organName = parcel.readString()
        organUuid = parcel.readString()
        userCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (lastStageFlag) 1 else 0)
        parcel.writeString(organName)
        parcel.writeString(organUuid)
        parcel.writeInt(userCount)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this companion, named CREATOR, to rebuild Organ from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Organ> {
        override fun createFromParcel(parcel: Parcel): Organ = Organ(parcel)

        override fun newArray(size: Int): Array<Organ?> = arrayOfNulls(size)
    }
}

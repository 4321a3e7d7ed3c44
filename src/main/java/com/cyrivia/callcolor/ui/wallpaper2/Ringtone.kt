/*
 * Holds a ringtone's name and link, filled by Gson from JSON keys, and passes it between Android
 * components as a Parcelable.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ringtone(
    @Expose
    @SerializedName("name_ringtone")
    val nameRingtone: String? = null,
    @Expose
    @SerializedName("link_ringtone")
    val urlRingtone: String? = null
) : Parcelable {
    /**
     * Reads the name, then the link, in the order writeToParcel writes them; swapping either side
     * would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameRingtone)
        parcel.writeString(urlRingtone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild ringtones from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Ringtone> {
        override fun createFromParcel(parcel: Parcel): Ringtone {
            return Ringtone(parcel)
        }

        override fun newArray(size: Int): Array<Ringtone?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Ringtone name and link that Gson fills from the name_ringtone and link_ringtone keys. It can be
 * passed in a Bundle or Intent through Parcelable, and either field may be null.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ringtone2(

    @Expose
    @SerializedName("name_ringtone")
    val nameRingtone: String? = null,

    @Expose
    @SerializedName("link_ringtone")
    val urlRingtone: String? = null

): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other swaps the name and the link.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameRingtone)
        parcel.writeString(urlRingtone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ringtone2> {
        override fun createFromParcel(parcel: Parcel): Ringtone2 {
            return Ringtone2(parcel)
        }

        override fun newArray(size: Int): Array<Ringtone2?> {
            return arrayOfNulls(size)
        }
    }
}

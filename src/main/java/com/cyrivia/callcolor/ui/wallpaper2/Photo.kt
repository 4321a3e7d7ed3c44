/*
 * One photo entry, which Gson fills from link_photo. It is Parcelable so that lists of photos can
 * be passed in intent extras.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("link_photo")
    @Expose
    val linkPhoto: String? = null
) : Parcelable {
    /**
     * Reads the single string in the same order that writeToParcel writes it. The value may be
     * null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, flags: Int) = with(writeParcel) {
        writeString(linkPhoto)
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(source: Parcel): Photo = Photo(source)
        override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
    }
}

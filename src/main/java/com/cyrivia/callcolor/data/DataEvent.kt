/*
 * Wraps a value with a load status and optional error text; the companion factories set the
 * status, and only error() fills in the message.
 */
package com.cyrivia.callcolor.data

import com.cyrivia.callcolor.models.Status

data class DataEvent<T> (val status: Status, val data : T, val error : String?) {
    companion object {
        fun <T> success(data: T): DataEvent<T> {
            return DataEvent(Status.SUCCESS, data, null)
        }

        fun <T> loading(data: T): DataEvent<T>{
            return DataEvent(Status.LOADING, data, null)
        }

        fun <T> error(msg : String, data: T): DataEvent<T>{
            return DataEvent(Status.ERROR, data, msg)
        }
    }
}

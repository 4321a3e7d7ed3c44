package com.cyrivia.callcolor.models

/** State of a DataEvent. */
enum class Status {
    SUCCESS,
    LOADING,
    ERROR
}

package com.cyrivia.callcolor.models

/**
 * The other party of a call: the contact's name (or the number when none is saved), photo and
 * number.
 */
data class CallContact(var name: String, var photoUri: String, var number: String)

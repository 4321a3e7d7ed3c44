/*
 * Declares NoCall as one shared object of type PhoneState.
 */
package com.cyrivia.callcolor.extensions

object NoCall : PhoneState()

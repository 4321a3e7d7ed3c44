/*
 * A phone state that wraps exactly one telecom Call.
 */
package com.cyrivia.callcolor.extensions

import android.telecom.Call

class SingleCall(val call: Call) : PhoneState()

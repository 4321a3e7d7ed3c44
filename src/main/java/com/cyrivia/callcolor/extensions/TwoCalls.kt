/*
 * A phone state that pairs the active call with a second call on hold.
 */
package com.cyrivia.callcolor.extensions

import android.telecom.Call

class TwoCalls(val active: Call, val onHold: Call) : PhoneState()

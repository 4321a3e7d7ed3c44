package com.cyrivia.callcolor.call

import android.net.Uri
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.Phone
import com.android.internal.telecom.IInCallAdapter
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.services.MyService
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCall
import org.robolectric.shadows.ShadowInCallService
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.reflect.Proxy

/**
 * A Call as Telecom builds it (with an InCallAdapter that records the app's requests, by method
 * name), handed to the app's InCallService the way Telecom hands it over.
 */
class TelecomTestCall(number: String, state: Int) {
    val requests = mutableListOf<String>()
    private val adapter = InCallAdapter(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, _ ->
            requests.add(method.name)
            null
        } as IInCallAdapter
    )
    val call: Call = ReflectionHelpers.callConstructor(
        Call::class.java,
        ClassParameter.from(Phone::class.java, null),
        ClassParameter.from(String::class.java, "call-$number"),
        ClassParameter.from(InCallAdapter::class.java, adapter),
        ClassParameter.from(String::class.java, "com.cyrivia.callcolor"),
        ClassParameter.from(Int::class.javaPrimitiveType, 35)
    )
    private val shadowCall: ShadowCall = Shadow.extract(call)

    init {
        shadowCall.setDetails(
            CallDetailsBuilder.newBuilder()
                .setHandle(Uri.parse("tel:$number"))
                .setCallDirection(Call.Details.DIRECTION_INCOMING)
                .setState(state)
                .build()
        )
        shadowCall.setState(state)
    }

    /** Telecom moves the call to a new state and tells its listeners. */
    fun moveTo(state: Int) {
        shadowCall.setState(state)
        shadowCall.triggerStateChanged(state)
    }

    companion object {
        /** Telecom starts with no calls: those an earlier test left in CallManager go. */
        fun noCalls() = ReflectionHelpers.getStaticField<MutableList<Call>>(CallManager::class.java, "calls").clear()

        fun service(): MyService = Robolectric.setupService(MyService::class.java)

        fun addTo(service: MyService, call: Call) {
            Shadow.extract<ShadowInCallService>(service).addCall(call)
            service.onCallAdded(call)
        }
    }
}

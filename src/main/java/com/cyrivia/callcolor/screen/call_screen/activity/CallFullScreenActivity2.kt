/*
 * Drives one incoming or ongoing call screen from CallManager's primary call. onCreate leaves at
 * once when there is no call; otherwise it applies the saved theme, wires the buttons and swipe
 * handle, registers callListener and paints the current caller and state. After that CallManager's
 * notifications drive the screen: state changes switch between ringing, dialing, active and held
 * layouts, audio changes relabel the speaker button, and a new primary call reloads the caller.
 * The swipe bounds and arrow positions live in Ref holders shared by the layout callback and the
 * touch listener, and onDestroy unregisters the listener and stops the timer and video.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.databinding.ActivityCallFullSreenBinding
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.extensions.CallManagerListener
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.beVisibleIf
import com.cyrivia.callcolor.extensions.loadAnyByGlide
import com.cyrivia.callcolor.extensions.onGlobalLayout
import com.cyrivia.callcolor.extensions.themeDao
import com.cyrivia.callcolor.models.AudioRoute
import com.cyrivia.callcolor.models.CallContact
import com.cyrivia.callcolor.share_preference.Settings
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The themed call screen: the current theme set's background (or video), avatar and accept and
 * decline buttons, the caller, swipe or tap to answer or decline, and the controls and timer of
 * the ongoing call. It follows CallManager's primary call and closes when that call ends.
 */
class CallFullScreenActivity2 : SimpleActivity() {
    companion object {
        /**
         * Length in milliseconds of one arrow pass before it restarts.
         */
        private const val ARROW_ANIMATION_DURATION = 1000L

        /**
         * FLAG_ACTIVITY_NEW_TASK is required when the activity is started from a context that is
         * not an activity, such as a service.
         */
        fun getStartIntent(context: Context): Intent =
            Intent(context, CallFullScreenActivity2::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Drags the handle between the two buttons. Let go on the accept button it answers, on
         * the decline button it declines (sides swap in RTL); anywhere else the handle goes back
         * and the arrows start again.
         */
        fun handleRootTouch(
            activity: CallFullScreenActivity2,
            isDragging: Ref.BooleanRef,
            minDragX: Ref.FloatRef,
            maxDragX: Ref.FloatRef,
            initialDraggableX: Ref.FloatRef,
            initialLeftArrowX: Ref.FloatRef,
            initialRightArrowX: Ref.FloatRef,
            initialLeftArrowScaleX: Ref.FloatRef,
            initialLeftArrowScaleY: Ref.FloatRef,
            initialRightArrowScaleX: Ref.FloatRef,
            initialRightArrowScaleY: Ref.FloatRef,
            leftArrowTranslation: Ref.FloatRef,
            rightArrowTranslation: Ref.FloatRef,
            isRtl: Boolean,
            v: View,
            event: MotionEvent
        ): Boolean {
            val leftArrow = activity.binding.callLeftArrow
            val rightArrow = activity.binding.callRightArrow
            when (event.action) {
                // Touching the handle stops and hides both arrows so their loop does not run under
                // the finger.
                MotionEvent.ACTION_DOWN -> {
                    isDragging.element = true
                    leftArrow.animate().cancel()
                    rightArrow.animate().cancel()
                    leftArrow.alpha = 0f
                    rightArrow.alpha = 0f
                }

                // Moves are ignored unless a down started the drag.
                MotionEvent.ACTION_MOVE -> if (isDragging.element) {
                    // event.x is relative to the handle, so adding it to v.x and subtracting half
                    // the width centres the handle under the finger. Example: v.x 100, width 80
                    // and a touch at 60 give 120, which is then clamped to the drag bounds.
                    v.x = (v.x + event.x - v.width / 2f).coerceIn(minDragX.element, maxDragX.element)
                }

                // A cancelled gesture is treated like a release, so it too answers or declines
                // when the handle sits at an edge.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging.element = false
                    when {
                        // Because moves are clamped, sitting exactly on a bound means the handle
                        // was dragged all the way to that end.
                        v.x >= maxDragX.element -> if (isRtl) activity.endCall() else activity.acceptCall()
                        v.x <= minDragX.element -> if (isRtl) activity.acceptCall() else activity.endCall()
                        else -> {
                            v.animate().x(initialDraggableX.element)
                            activity.startArrowAnimation(
                                leftArrow, initialLeftArrowX.element, initialLeftArrowScaleX.element,
                                initialLeftArrowScaleY.element, leftArrowTranslation.element
                            )
                            activity.startArrowAnimation(
                                rightArrow, initialRightArrowX.element, initialRightArrowScaleX.element,
                                initialRightArrowScaleY.element, rightArrowTranslation.element
                            )
                        }
                    }
                }
            }
            // Returning true keeps the rest of the gesture coming to this handle.
            return true
        }
    }

    private lateinit var binding: ActivityCallFullSreenBinding
    var callingTime = 0
    /**
     * Read by updateOtherPersonsInfo, which does nothing while this is null.
     */
    var callContact: CallContact? = null
    val callContactAvatarHelper by lazy { CallContactAvatarHelper(this) }
    private var callTimer: Timer? = null
    private var isMicrophoneOff = false
    private var isSpeakerOn = false
    /**
     * Makes endCallUI run once even when both a missing call and a disconnected state reach it.
     */
    private var isCallEnded = false
    /**
     * Each view hidden by showDialpad with the alpha it had, for hideDialpad to restore.
     */
    private var viewsUnderDialpad = listOf<Pair<View, Float>>()

    /**
     * Held in a field so onDestroy removes the same instance that onCreate added.
     */
    private val callListener = object : CallManagerListener {
        override fun onStateChanged() = updateState()

        override fun onAudioStateChanged(audioState: AudioRoute) = updateCallAudioState(audioState)

        override fun onPrimaryCallChanged(call: Call) = updateCallContactInfo(call)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before the no-call check so onDestroy, which still runs after finish,
        // can reach its views.
        binding = ActivityCallFullSreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val call = CallManager.getPrimaryCall()
        if (call == null) {
            finish()
            return
        }
        loadTheme()
        initButtons()
        CallManager.addListener(callListener)
        updateCallContactInfo(call)
        // Called directly after registering so the screen shows the current state without waiting
        // for the next change.
        updateState()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallManager.removeListener(callListener)
        // The timer is cancelled here too, for a screen closed before the call ended.
        callTimer?.cancel()
        binding.videoBackgroundTheme.stopPlayback()
    }

    /**
     * The files of the current theme set; with none saved the layout's default theme stays.
     */
    private fun loadTheme() {
        // All saved sets are fetched and the first one with the matching id is used.
        val themeSet = themeDao.getAll().firstOrNull { it.id == Settings.themeID } ?: return
        binding.apply {
            // A video path takes precedence: the background image is loaded only when the video
            // path is null or empty.
            if (themeSet.videoPath.isNullOrEmpty()) {
                themeSet.backgroundPath?.let { ivBackgroundThemess.loadAnyByGlide(it) }
            } else {
                videoBackgroundTheme.beVisible()
                videoBackgroundTheme.setVideoURI(Uri.parse(themeSet.videoPath))
                // The video loops muted: the ringtone is the phone's.
                videoBackgroundTheme.setOnPreparedListener {
                    it.isLooping = true
                    it.setVolume(0f, 0f)
                    videoBackgroundTheme.start()
                }
            }
            // Each image is replaced only when its path is set, so a set without one keeps the
            // layout's drawable.
            themeSet.avatarPath?.let { callerAvatar.loadAnyByGlide(it) }
            themeSet.buttonAcceptPath?.let { callAccept.loadAnyByGlide(it) }
            themeSet.buttonDeclinePath?.let { callDecline.loadAnyByGlide(it) }
        }
    }

    private fun initButtons() {
        binding.apply {
            callAccept.setOnClickListener { acceptCall() }
            callDecline.setOnClickListener { endCall() }
            callEnd.setOnClickListener { endCall() }
            callToggleMicrophone.setOnClickListener { toggleMicrophone() }
            callToggleSpeaker.setOnClickListener { changeCallAudioRoute() }
            callToggleHold.setOnClickListener { CallManager.toggleHold() }
            callDialpad.setOnClickListener { showDialpad() }
            dialpadClose.setOnClickListener { hideDialpad() }
            dialpadInclude.apply {
                dialpad0Holder.setOnClickListener { dialpadPressed('0') }
                dialpad1Holder.setOnClickListener { dialpadPressed('1') }
                dialpad2Holder.setOnClickListener { dialpadPressed('2') }
                dialpad3Holder.setOnClickListener { dialpadPressed('3') }
                dialpad4Holder.setOnClickListener { dialpadPressed('4') }
                dialpad5Holder.setOnClickListener { dialpadPressed('5') }
                dialpad6Holder.setOnClickListener { dialpadPressed('6') }
                dialpad7Holder.setOnClickListener { dialpadPressed('7') }
                dialpad8Holder.setOnClickListener { dialpadPressed('8') }
                dialpad9Holder.setOnClickListener { dialpadPressed('9') }
                dialpadAsteriskHolder.setOnClickListener { dialpadPressed('*') }
                dialpadHashtagHolder.setOnClickListener { dialpadPressed('#') }
            }
        }
        initSwipe()
    }

    /**
     * The drag bounds and arrow positions are read once the buttons are laid out.
     */
    private fun initSwipe() {
        // In right-to-left layouts the two ends of the swipe swap meaning; the flag is passed on
        // to the touch listener.
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val isDragging = Ref.BooleanRef()
        val minDragX = Ref.FloatRef()
        val maxDragX = Ref.FloatRef()
        val initialDraggableX = Ref.FloatRef()
        val initialLeftArrowX = Ref.FloatRef()
        val initialRightArrowX = Ref.FloatRef()
        val initialLeftArrowScaleX = Ref.FloatRef()
        val initialLeftArrowScaleY = Ref.FloatRef()
        val initialRightArrowScaleX = Ref.FloatRef()
        val initialRightArrowScaleY = Ref.FloatRef()
        val leftArrowTranslation = Ref.FloatRef()
        val rightArrowTranslation = Ref.FloatRef()
        // The same Ref objects are passed to both the layout callback and the touch listener, so
        // whatever one writes into them the other sees.
        binding.incomingCallHolder.onGlobalLayout(
            SwipeArrowSetup(
                minDragX, isRtl, this, maxDragX, initialDraggableX, initialLeftArrowX, initialRightArrowX,
                initialLeftArrowScaleX, initialLeftArrowScaleY, initialRightArrowScaleX, initialRightArrowScaleY,
                leftArrowTranslation, rightArrowTranslation
            )
        )
        binding.callDraggable.setOnTouchListener(
            CallFullScreenActivity2TouchListener(
                this, isDragging, minDragX, maxDragX, initialDraggableX, initialLeftArrowX, initialRightArrowX,
                initialLeftArrowScaleX, initialLeftArrowScaleY, initialRightArrowScaleX, initialRightArrowScaleY,
                leftArrowTranslation, rightArrowTranslation, isRtl
            )
        )
    }

    /**
     * The arrow fades and shrinks as it moves by translation, then starts again from its place.
     */
    fun startArrowAnimation(arrow: ImageView, initialX: Float, initialScaleX: Float, initialScaleY: Float, translation: Float) {
        arrow.apply {
            alpha = 1f
            // Setting x puts the arrow back at its starting spot and undoes the previous pass's
            // translation, and the scale is reset because each pass halves it.
            x = initialX
            scaleX = initialScaleX
            scaleY = initialScaleY
            // Example: scale 1 shrinks to 0.5 and alpha 1 fades to 0 over 1000 ms, then the end
            // action starts the next pass; only cancelling the animation, as a touch does, stops
            // the loop.
            animate()
                .alpha(0f)
                .translationX(translation)
                .scaleX(initialScaleX / 2)
                .scaleY(initialScaleY / 2)
                .setDuration(ARROW_ANIMATION_DURATION)
                .withEndAction { startArrowAnimation(arrow, initialX, initialScaleX, initialScaleY, translation) }
        }
    }

    private fun acceptCall() {
        CallManager.accept()
    }

    private fun endCall() {
        CallManager.reject()
    }

    private fun updateCallContactInfo(call: Call) {
        // The lookup result reaches the screen through CallContactUpdateHandler, built with this
        // call and this activity.
        getCallContact(applicationContext, call, CallContactUpdateHandler(call, this))
    }

    /**
     * The caller's name, or the number when it is not a contact; a contact photo replaces the
     * theme's avatar.
     */
    fun updateOtherPersonsInfo(avatar: Bitmap?) {
        val contact = callContact ?: return
        // The name is empty only when the call has no number, since an unsaved number doubles as
        // the name.
        binding.callerNameLabel.text = contact.name.ifEmpty { getString(R.string.txt_unknown_caller) }
        binding.callerNumber.text = contact.number
        // The number line is hidden for unsaved callers, whose name already is the number.
        binding.callerNumber.beVisibleIf(contact.number.isNotEmpty() && contact.number != contact.name)
        if (avatar != null) {
            binding.callerAvatar.loadAnyByGlide(avatar)
        }
    }

    /**
     * With more than one SIM, shows which one the call came in on.
     */
    fun checkCalledSIMCard() {
        val call = CallManager.getPrimaryCall() ?: return
        try {
            // Reading the phone accounts needs phone-state permission; without it the
            // SecurityException is caught and no SIM badge appears.
            val accounts = (getSystemService(TELECOM_SERVICE) as TelecomManager).callCapablePhoneAccounts
            val index = accounts.indexOf(call.details.accountHandle)
            if (accounts.size > 1 && index != -1) {
                // The account's list position counts from zero, so the second SIM shows as 2.
                binding.callSimId.text = "${index + 1}"
                binding.callSimId.beVisible()
                binding.callSimImage.beVisible()
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun updateState() {
        val call = CallManager.getPrimaryCall()
        if (call == null) {
            endCallUI()
            return
        }
        // States not listed here, such as disconnecting, leave the layout as it is.
        when (call.state) {
            Call.STATE_RINGING -> callRinging()
            Call.STATE_ACTIVE -> callStarted()
            Call.STATE_HOLDING -> callOnHold()
            Call.STATE_DIALING, Call.STATE_CONNECTING -> initOutgoingCallUI()
            // Disconnected closes the screen even while the call is still in CallManager's list.
            Call.STATE_DISCONNECTED -> endCallUI()
        }
    }

    private fun callRinging() {
        binding.incomingCallHolder.beVisible()
        binding.ongoingCallHolder.beGone()
        binding.callStatusLabel.text = getString(R.string.txt_is_calling)
    }

    private fun initOutgoingCallUI() {
        binding.incomingCallHolder.beGone()
        binding.ongoingCallHolder.beVisible()
        binding.callStatusLabel.text = getString(R.string.txt_dialing)
    }

    /**
     * The timer starts the first time the call is active and runs until the screen closes.
     */
    private fun callStarted() {
        binding.incomingCallHolder.beGone()
        binding.ongoingCallHolder.beVisible()
        binding.callStatusLabel.text = getString(R.string.txt_ongoing_call)
        binding.callToggleHold.text = getString(R.string.txt_hold_call)
        binding.tvPhoneCallingTime.beVisible()
        // The null check keeps one timer, so going on hold and back to active does not restart the
        // count. Its first tick comes one second after the call becomes active, then every second.
        if (callTimer == null) {
            callTimer = Timer().apply { scheduleAtFixedRate(CallTimerTask(this@CallFullScreenActivity2), 1000, 1000) }
        }
    }

    private fun callOnHold() {
        binding.incomingCallHolder.beGone()
        binding.ongoingCallHolder.beVisible()
        binding.callStatusLabel.text = getString(R.string.txt_call_on_hold)
        binding.callToggleHold.text = getString(R.string.txt_resume_call)
    }

    private fun endCallUI() {
        if (isCallEnded) return
        isCallEnded = true
        callTimer?.cancel()
        binding.callStatusLabel.text = getString(R.string.txt_call_ended)
        // finishAndRemoveTask closes the activity and removes its task from the recent tasks list.
        finishAndRemoveTask()
    }

    private fun toggleMicrophone() {
        // The mute flag is kept here rather than read back from the audio state, starting from
        // unmuted.
        isMicrophoneOff = !isMicrophoneOff
        CallManager.setMuted(isMicrophoneOff)
        binding.callToggleMicrophone.text =
            getString(if (isMicrophoneOff) R.string.txt_turn_microphone_on else R.string.txt_turn_microphone_off)
    }

    /**
     * With Bluetooth among the routes the user picks one; otherwise the speaker is switched.
     */
    private fun changeCallAudioRoute() {
        // Without an InCallService or audio state the button does nothing.
        val supportedRouteMask = CallManager.getCallAudioState()?.supportedRouteMask ?: return
        if ((supportedRouteMask and CallAudioState.ROUTE_BLUETOOTH) != 0) {
            val routes = AudioRoute.values()
                .filter { (supportedRouteMask and it.route) == it.route }
                .sortedWith(AudioRouteDescendingComparator())
            AlertDialog.Builder(this)
                .setTitle(R.string.txt_choose_audio_route)
                .setItems(routes.map { getString(it.stringRes) }.toTypedArray()) { _, which ->
                    CallManager.setAudioRoute(routes[which].route)
                }
                .show()
        } else {
            // isSpeakerOn reflects the last route CallManager reported, not this click, so the
            // toggle follows the real route.
            CallManager.setAudioRoute(
                if (isSpeakerOn) CallAudioState.ROUTE_WIRED_OR_EARPIECE else CallAudioState.ROUTE_SPEAKER
            )
        }
    }

    private fun updateCallAudioState(route: AudioRoute) {
        // Any route other than speaker counts as speaker off.
        isSpeakerOn = route == AudioRoute.SPEAKER
        binding.callToggleSpeaker.text =
            getString(if (isSpeakerOn) R.string.txt_turn_speaker_off else R.string.txt_turn_speaker_on)
    }

    private fun dialpadPressed(char: Char) {
        CallManager.keypad(char)
        // Each key is appended to the input field after its tone is sent.
        binding.dialpadInput.append(char.toString())
    }

    /**
     * The views the dialpad covers fade out and come back to their alpha when it closes.
     */
    private fun showDialpad() {
        // Only the pairs collected here are faded, and their alpha at this moment is what
        // hideDialpad returns them to.
        viewsUnderDialpad = listOf(binding.layoutContact, binding.ongoingCallHolder)
            .filter(VisibleViewFilter)
            .map(VisibleViewAlphaMapper)
        viewsUnderDialpad.forEach { (view, _) -> view.animate().alpha(0f) }
        binding.dialpadWrapper.beVisible()
    }

    private fun hideDialpad() {
        binding.dialpadWrapper.beGone()
        // Before any showDialpad the list is empty, so closing only hides the dialpad.
        viewsUnderDialpad.forEach { (view, alpha) -> view.animate().alpha(alpha) }
    }
}

/*
 * Extension helpers for Android views: visibility toggles, click throttling, Glide image loading,
 * show/hide animations, press-to-shrink touch feedback, and coloring part of a TextView's text.
 * Each Glide loader builds one request and attaches a listener whose callbacks return false, so
 * Glide still puts the result or error drawable on the target itself. The listener only hides an
 * optional loading view or runs a callback on success. The animation helpers change visibility
 * through beVisible/beGone. applyGradientTextColorSpan sets the text, builds a shader, then hands
 * off to applySpanToText, which colors only the first match.
 */
package com.cyrivia.callcolor.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.text.Spannable
import android.text.style.CharacterStyle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.custom_view.view.gradient.ForegroundColorSpanWithShader
import com.cyrivia.callcolor.utils.GradientTextViewUtil

/**
 * Four parsed colors passed as the arrayColor argument of the gradient helpers below.
 */
val myTextGradientArrayColorRamadan = intArrayOf(
    Color.parseColor("#F6E067"),
    Color.parseColor("#D9BA2A"),
    Color.parseColor("#F9E448"),
    Color.parseColor("#A8742B")
)

fun TextView.setTextGradientColor(arrayColor: IntArray) {
    GradientTextViewUtil.setGradientTextColor(this, 45f, arrayColor)
}

/**
 * Set margins for View
 */
fun View.setMarginLayoutParam(top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) {
    // The cast throws if the view has no layout params yet or its parent's params carry no
    // margins, so call this only once the view sits in such a parent. All four margins are
    // overwritten, so any side not passed becomes 0.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    this.layoutParams = params
}

/**
 * Set tint color for ImageView
 */
fun ImageView.setImageColorTint(color: Int) {
    // SRC_ATOP paints the color only where the image has pixels, so transparent areas stay
    // transparent.
    setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

/**
 * Anti click, double click
 */
fun View.disableMultipleClick(timeDelay: Long = 1500L, eventClick: (View) -> Unit) {
    // Each call keeps its own timestamp in this closure, so the throttle is per listener. Starting
    // at 0 lets the first click through, since the time since boot is normally already past
    // timeDelay.
    var timeNow: Long = 0

    val newEventClick: (View) -> Unit = {
        val now = SystemClock.elapsedRealtime()
        if (now - timeNow >= timeDelay) {
            // With timeDelay 1500, clicks at 10000 and 11000 ms run only the first. A dropped
            // click does not move the timestamp, so a click at 11600 runs.
            eventClick(it)
            timeNow = now
        }
    }

    setOnClickListener(newEventClick)
}

/**
 * Load image into ImageView by url path
 */
fun ImageView.loadImageByPath(
    path: String,
    viewLoad: View? = null
) {
    // Asset paths hide the loading view at once and load synchronously-styled via Uri. Other paths
    // hide it only when the download succeeds.
    if (path.isAssetPath()) {
        if (viewLoad != null) viewLoad.beGone()
        loadImageViewByAssetPath(path)
    } else {
        loadViewByUrl(context, path, viewLoad)
    }
}

/**
 * Load image into ImageView by glide from asset path
 */
fun ImageView.loadImageViewByAssetPath(path: String) {
    Glide.with(context).load(Uri.parse(path)).into(this)
}

/**
 * Load any image by glide
 */
fun ImageView.loadAnyByGlide(image: Any) {
    // The same drawable serves as placeholder while loading and as the image on failure.
    Glide.with(context)
        .load(image)
        .placeholder(R.drawable.img_place_holder)
        .error(R.drawable.img_place_holder)
        .into(this)
}

/**
 * Load thumb theme set with glide
 * @param image : [String] or [Uri] or [Bitmap] , Any
 */
fun ImageView.loadThemeSet(image: Any, viewLoad: View) {
    // A String asset path is turned into a Uri. Any other model, including other Strings, goes to
    // Glide unchanged.
    Glide.with(context)
        .load(if (image is String && image.isAssetPath()) Uri.parse(image) else image)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // On failure viewLoad stays visible, because only the success callback hides it.
                viewLoad.beGone()
                return false
            }
        })
        .into(this)
}

/**
 * Load thumb theme set with glide
 * @param link : [String]: link of the image to load
 * @param viewLoad : hide view when loaded
 */
fun ImageView.loadViewByUrl(mContext: Context, link: String, viewLoad: View?) {
    Glide.with(mContext)
        .load(link)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter()
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Logs the error message with the link that failed.
                Log.d("====>555555555555", "onLoadFailed: ${e?.message}///$link")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                viewLoad?.beGone()
                return false
            }
        })
        .into(this)
}

/**
 * Load background image into ImageView, hide viewLoad when loaded
 */
fun ImageView.loadBackgroundView(
    link: String,
    viewLoad: View?
) {
    Glide.with(context)
        .load(link)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter()
        .override(380, 800)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                viewLoad?.beGone()
                return false
            }
        })
        .into(this)
}

/**
 * Load a theme image into [imageView], placeholder chosen by [type]
 */
fun Context.loadGlideViewTheme(
    link: String,
    imageView: ImageView,
    type: String,
    setCenterCrop: Boolean = true,
    onLoadSuccess: (() -> Unit)? = null,
    isCustomTheme: Boolean = false,
    overrideSize: Pair<Int, Int>? = null,
    skipMemoryCache: Boolean = false
) {
    // Unknown type values fall back to the generic placeholder. Only "bgtheme" looks at
    // isCustomTheme.
    val placeHolder = when (type) {
        "avatar" -> R.drawable.iv_avatar_default
        "bgtheme" -> if (isCustomTheme) R.drawable.custom_default_bg else R.drawable.img_place_holder
        "icAccept" -> R.drawable.accept_button
        "icDecline" -> R.drawable.decline_button
        else -> R.drawable.img_place_holder
    }
    val requestOptions = RequestOptions().apply {
        if (setCenterCrop) {
            centerCrop()
        }
        // The accept/decline icons get no loading placeholder, but the error(placeHolder) below
        // still applies to them, so a failed load shows the default button drawable.
        if (type !in listOf("icDecline", "icAccept")) {
            placeholder(placeHolder)
        }
        overrideSize?.let {
            override(it.first, it.second)
        }
        // This flag turns off disk caching as well as memory caching. The diskCacheStrategy call
        // below repeats the same choice, so the two never disagree.
        if (skipMemoryCache) {
            diskCacheStrategy(DiskCacheStrategy.NONE)
            skipMemoryCache(true)
        }
    }

    Glide.with(this)
        .load(link)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(requestOptions)
        .error(placeHolder)
        .priority(Priority.HIGH)
        .diskCacheStrategy(if (skipMemoryCache) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide tell the target, so the error drawable is applied.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Runs only on success; a failed load never invokes onLoadSuccess.
                onLoadSuccess?.invoke()
                return false
            }
        })
        .into(imageView)
}

/**
 * Toggles between INVISIBLE (keeps its space in layout) and VISIBLE.
 */
fun View.beInvisibleIf(beInvisible: Boolean) = if (beInvisible) beInvisible() else beVisible()

/**
 * Toggles between VISIBLE and GONE (takes no space).
 */
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * One-shot: the listener removes itself on the first layout pass and then runs callback once.
 */
fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        }
    })
}

/**
 * FLAG_IGNORE_GLOBAL_SETTING makes the vibration play even when the user's haptic setting is off.
 */
fun View.performHapticFeedback() =
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

fun View.fadeIn(
    onAnimationEnd: () -> Unit = {}
) {
    // Alpha is not reset to 0 first, so a view already at alpha 1 just becomes visible with no
    // visible fade.
    animate()
        .alpha(1f)
        .setDuration(500)
        .withStartAction {
            beVisible()
        }
        .withEndAction {
            onAnimationEnd()
        }
        .start()
}

fun View.fadeOut(
    onAnimationEnd: () -> Unit = {}
) {
    animate()
        .alpha(0f)
        .setDuration(300)
        .withEndAction {
            // The callback runs before the view is hidden. Alpha stays at 0, so the view needs
            // fadeIn rather than just beVisible to show again.
            onAnimationEnd()
            beGone()
        }
        .start()
}

fun View.zoomOut(
    onAnimationEnd: () -> Unit = {}
) {
    // Scale is forced to 1 so the 50 ms shrink always starts from full size. It ends at scale 0
    // with the view hidden before the callback runs.
    scaleX = 1f
    scaleY = 1f
    animate()
        .scaleX(0f)
        .scaleY(0f)
        .setDuration(50)
        .withEndAction {
            beGone()
            onAnimationEnd()
        }
        .start()
}

fun View.zoomIn(
    onAnimationEnd: () -> Unit = {}
) {
    // Starts from scale 0 so the view grows from its center to full size over 300 ms.
    scaleX = 0f
    scaleY = 0f
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(300)
        .withStartAction {
            beVisible()
        }
        .withEndAction {
            onAnimationEnd()
        }.start()
}

fun View.makeAnimation(
    animationResId: Int,
    onAnimationStart: () -> (Unit) = {},
    onAnimationEnd: () -> (Unit) = {}
) {
    val animation = AnimationUtils.loadAnimation(context, animationResId)
    this.startAnimation(animation)

    // The listener is attached after startAnimation. This still works because a view animation
    // begins on the next draw, after this listener is set.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onAnimationStart.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onAnimationEnd.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
}

fun View.setZoomPress() {
    // Returning true for down, up and cancel consumes the gesture, so a regular click comes only
    // from performClick on a release. A disabled view still swallows the touch but neither
    // animates nor clicks.
    setOnTouchListener { view, event ->
        val state = view.isEnabled
        var animation : ScaleAnimation
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (state) {
                    // Scales from 1.0 to 0.8 around the view's center (pivot 0.5, 0.5 of itself).
                    // fillAfter keeps it shrunk until the finger lifts.
                    animation = ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                    animation.duration = 200
                    animation.fillAfter = true
                    view.startAnimation(animation)
                }
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (state) {
                    // Grows back from 0.8 to 1.0 around the same center.
                    animation = ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                    animation.duration = 200
                    animation.fillAfter = true
                    view.startAnimation(animation)
                    // A cancelled gesture (a parent list took it over) is only released, not clicked.
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.rotation = 0f
                        view.performClick()
                    }
                }
                true
            }

            else -> false
        }
    }
}

fun View.zoomToDisplayOrHide(isShow: Boolean, onAnimationEnd: () -> Unit = {}) {
    if (isShow) {
        zoomIn(onAnimationEnd)
    } else {
        zoomOut(onAnimationEnd)
    }
}

fun TextView.applySpanToText(fulltext: String, textSpan: String, span: CharacterStyle) {
    // Only the first occurrence is spanned. For "Hello World" with "World", startIndex is 6 and
    // endIndex is 11. If textSpan is absent, startIndex is -1 and nothing changes.
    val startIndex = fulltext.indexOf(textSpan)
    val endIndex = startIndex + textSpan.length
    if (startIndex >= 0 && endIndex >= 0) {
        // A Spannable text equal to fulltext is kept with its spans; otherwise fulltext is set
        // anew so the indices match.
        if (this.text !is Spannable || this.text.toString() != fulltext) {
            setText(fulltext, TextView.BufferType.SPANNABLE)
        }
        (this.text as Spannable).setSpan(
            span,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun TextView.applyGradientTextColorSpan(
    fulltext: String, textSpan: String,
    arrayColor: IntArray
) {
    // The text is set before measuring so the gradient spans the full string's width. The later
    // applySpanToText then finds matching Spannable text and keeps it instead of resetting it.
    setText(fulltext, TextView.BufferType.SPANNABLE)
    
    try {
        val gradientLength = paint.measureText(this.text.toString())
        // Runs horizontally from x=0 across the whole measured width and down by textSize,
        // mirrored beyond that range.
        val shader = LinearGradient(
            0f,
            0f,
            gradientLength,
            textSize,
            arrayColor,
            null,
            Shader.TileMode.MIRROR
        )
        applySpanToText(fulltext, textSpan, ForegroundColorSpanWithShader(shader))
    } catch (e: Exception) {
        // Any exception is printed and swallowed; LinearGradient, for example, rejects fewer than
        // two colors. The text stays set without the colored span.
        e.printStackTrace()
    }
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    // Wraps block in OnSingleClickListener and installs it as the click listener, replacing any
    // earlier one.
    setOnClickListener(OnSingleClickListener(block))
}

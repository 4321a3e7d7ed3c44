/*
 * Renders each CallTheme as a preview page from layout_call_theme. On each bind, the theme id is
 * turned into asset links by section type and either a video or a still background is chosen. The
 * avatar and the accept and decline icons are then loaded, each with its own progress view, and
 * the accept button runs a repeating animation. onViewRecycled releases the page's ExoPlayer
 * player once the page is recycled.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.ui.PlayerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.extensions.linkSectionsThemeByType
import com.cyrivia.callcolor.extensions.loadVideoView
import com.cyrivia.callcolor.extensions.loadViewByUrl

class ThemePreviewViewPager(private val mContext: Context, private val themeSlide: List<CallTheme>
) : RecyclerView.Adapter<ThemePreviewViewPager.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.layout_call_theme, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val extraTheme = themeSlide[position]
        holder.itemView.apply {
            val bgTheme = extraTheme.id.linkSectionsThemeByType("bgtheme")
            val urlAvatar = extraTheme.id.linkSectionsThemeByType("avatar")
            val urlDecline = extraTheme.id.linkSectionsThemeByType("icDecline")
            val urlAccept = extraTheme.id.linkSectionsThemeByType("icAccept")
            val urlVideo = extraTheme.id.linkSectionsThemeByType("video")

            // The choice depends on videoUrl being non-empty, while the clip itself is loaded from
            // urlVideo, which is built from the id; exactly one of the image background and the
            // PlayerView is visible.
            val isHasVideo = extraTheme.videoUrl.isNotEmpty()
            findViewById<ImageView>(R.id.ivBackgroundTheme).visibility = if (isHasVideo) View.GONE else View.VISIBLE
            findViewById<PlayerView>(R.id.videoTheme).visibility = if (isHasVideo) View.VISIBLE else View.GONE

            if (isHasVideo) {
                // The two lambdas passed to loadVideoView show and then hide progressLoadTheme
                // respectively.
                loadVideoView(findViewById(R.id.videoTheme), urlVideo, mContext,
                    {
                        findViewById<View>(R.id.progressLoadTheme).visibility = View.VISIBLE
                    },
                    {
                        findViewById<View>(R.id.progressLoadTheme).visibility = View.GONE
                    })
            } else {
                loadViewByUrl(findViewById(R.id.ivBackgroundTheme), mContext, bgTheme, findViewById(R.id.progressLoadTheme))
            }
            loadViewByUrl(findViewById(R.id.ivAvatar), mContext, urlAvatar, findViewById(R.id.progressLoadAvatar))
            loadViewByUrl(findViewById(R.id.ivDecline),mContext,urlDecline,findViewById(R.id.progressLoadDeclineButton))
            loadViewByUrl(findViewById(R.id.ivAccept),mContext,urlAccept,findViewById(R.id.progressLoadAcceptButton))

            // A new handler, animation and runnable are created on every bind, so each bound page
            // drives its own animation loop.
            val handler = Handler(Looper.getMainLooper())
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.run_top_to_bottom_preview)
            val runnable: () -> Unit = { findViewById<FrameLayout>(R.id.layoutAcceptButton).startAnimation(animation) }
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationRepeat(animation: Animation?)= Unit
                // The loop restarts itself here: any pending restart is removed, the finished
                // animation is cleared, and the same animation is started again 300 ms later on
                // the main thread, so the button keeps moving with a short pause between runs.
                override fun onAnimationEnd(animation: Animation?) {
                    handler.removeCallbacks(runnable)
                    findViewById<FrameLayout>(R.id.layoutAcceptButton).clearAnimation()
                    handler.postDelayed(runnable, 300L)
                }
            })
            findViewById<FrameLayout>(R.id.layoutAcceptButton).startAnimation(animation)
        }
    }


    override fun getItemCount(): Int {
        return themeSlide.size
    }

    /**
     * Releasing and nulling the player frees it when the page is recycled, and a later bind of a
     * video theme loads the video again through loadVideoView. Any exception is caught and logged
     * so that recycling still completes.
     */
    override fun onViewRecycled(holder: MyViewHolder) {
        super.onViewRecycled(holder)
        try {
            val vd:PlayerView = holder.itemView.findViewById(R.id.videoTheme)
            if (vd.player != null) {
                vd.player?.release()
                vd.player = null
                Log.d("ThemePreviewViewPager", "onViewRecycled: ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("ThemePreviewViewPager", "Exception: ")
        }
    }
}

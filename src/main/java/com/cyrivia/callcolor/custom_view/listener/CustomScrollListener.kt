package com.cyrivia.callcolor.custom_view.listener

import androidx.recyclerview.widget.RecyclerView

class CustomScrollListener(
    private val recycleViewScrollStateListener: RecycleViewScrollStateListener
) : RecyclerView.OnScrollListener() {

    /**
     * onRvScrolled fires for every scroll event, before any direction callback.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recycleViewScrollStateListener.onRvScrolled(recyclerView)
        // Positive dy means scrolling toward the end of the list; zero dy, as after a layout pass,
        // reports no direction.
        if (dy > 0) {
            recycleViewScrollStateListener.onScrollBottom()
        } else if (dy < 0) {
            recycleViewScrollStateListener.onScrollTop()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    interface RecycleViewScrollStateListener {
        // call when recyclerview is scrolled
        fun onRvScrolled(recyclerView: RecyclerView)

        // call when scroll to bottom of recyclerview
        fun onScrollBottom()

        // call when scroll to top of recyclerview
        fun onScrollTop()
    }
}

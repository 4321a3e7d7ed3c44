/*
 * Callback for a click on a category, reporting the clicked position.
 */
package com.cyrivia.callcolor.callback

interface CategoryClickListener {
    fun OnCategoryClick(position: Int)
}

/*
 * Declares one callback that receives the position of a clicked category.
 */
package com.cyrivia.callcolor.ui.main.callback

interface CategoryClickListener {
    fun OnCategoryClick(position: Int)
}

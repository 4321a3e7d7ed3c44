/*
 * Shows the category list as a drop-down below an anchor view, laid out as wrapping rows with a
 * flexbox layout manager. Instances come from getInstance, which stores the list and the click
 * listener before calling initDialog. That order matters because initDialog immediately calls
 * initViews, which needs both.
 */
package com.cyrivia.callcolor.dialog

import android.app.Activity
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyrivia.callcolor.adapter.CategoryAdapter
import com.cyrivia.callcolor.callback.OnItemClickListener
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.databinding.LayoutDialogCategoryDropDownBinding

class DialogCategoryDropDown :
    BaseDialog<LayoutDialogCategoryDropDownBinding>(LayoutDialogCategoryDropDownBinding::inflate) {

    private var mListCategory: List<Category> = emptyList()
    private var categoryAdapter: CategoryAdapter? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun initViews() {
        super.initViews()
        val flexboxLayoutManager =
            FlexboxLayoutManager(currentActivity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        // Throws if the listener is unset, which happens when the dialog is initialised without
        // going through getInstance.
        categoryAdapter = CategoryAdapter(onItemClickListener!!, true)
        dialogBinding?.rvCategories?.adapter = categoryAdapter
        dialogBinding?.rvCategories?.layoutManager = flexboxLayoutManager
        categoryAdapter?.updateItems(mListCategory)
    }

    /**
     * The position indexes the list given to getInstance and must lie within it; values out of
     * range throw.
     */
    fun setPosSelected(position: Int) {
        categoryAdapter?.apply {
            mItemSelected = mListCategory[position]
        }
    }

    fun show(anchorView: View) {
        showAsDropDownView(anchorView)
    }

    companion object {
        fun getInstance(
            activity: Activity,
            listCategory: List<Category>,
            onItemClickListener: OnItemClickListener
        ): DialogCategoryDropDown {
            return DialogCategoryDropDown().apply {
                mListCategory = listCategory
                this.onItemClickListener = onItemClickListener
                initDialog(activity, isSetHorizontalMargin = false)
            }
        }
    }
}

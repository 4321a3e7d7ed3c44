/*
 * Shows a three-plan subscription screen whose price labels are filled in from the billing helper
 * once the client reports it is already connected. A completed purchase restarts the app at the
 * splash screen. The chosen plan key is kept in mCurrentSubIdSelected: tab clicks change it, and
 * the subscribe button reads it to find the matching product among the loaded prices. The
 * inherited hooks split the work: initControl starts billing, initViewAndSetUI marks the yearly
 * tab, and handleEvents binds the buttons. Back and close both finish with RESULT_OK.
 */
package com.cyrivia.callcolor.screen.premium

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.billing.BillingClientListener
import com.cyrivia.callcolor.ads.billing.BillingEventListener
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.ads.billing.model.ErrorType
import com.cyrivia.callcolor.ads.billing.model.ProductPriceInfo
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivityPremiumBinding
import com.cyrivia.callcolor.extensions.makeAnimation
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.screen.splash.SplashActivity

class PremiumActivity : BaseActivity<ActivityPremiumBinding>(ActivityPremiumBinding::inflate) {

    /**
     * Key of the plan currently shown, starting with the yearly plan. It must equal one of the
     * three keys given to setSubKeys and matched by the when branches below; otherwise no tab
     * content shows and subscribe finds no product.
     */
    private var mCurrentSubIdSelected: String = "call_sub_year"

    override fun initControl() {
        setupBillingClient()
    }

    override fun initViewAndSetUI() {
        setFullScreenActivity()
        binding.btnSubscribeNow.makeAnimation(R.anim.zoom_in_zoom_out)
        setUITabSelected(mCurrentSubIdSelected, true)
    }

    private fun setupBillingClient() {
        // These three keys are the only ones that setUITabSelected and setPrice react to. Both
        // listeners are attached before initialize(this) so that connection and purchase callbacks
        // reach this activity.
        BillingHelper.setSubKeys(mutableListOf("call_sub_week", "call_sub_month", "call_sub_year"))
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientInitError() {

                }

                // Prices are only filled from this callback; the other client callbacks leave the
                // price labels untouched.
                override fun onClientAllReadyConnected() {
                    setPrice()
                }

                override fun onPurchasesUpdated() {
                }

                override fun onClientReady() {
                }
            })
            .setBillingEventListener(object : BillingEventListener {
                override fun onProductsPurchased(purchases: List<Purchase>) {
                    // CLEAR_TASK together with NEW_TASK drops this paywall and every screen
                    // beneath it, so after a purchase the app starts again from the splash screen.
                    val intentSplash = Intent(this@PremiumActivity, SplashActivity::class.java)
                    intentSplash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intentSplash)
                    finish()
                }

                override fun onPurchaseAcknowledged(purchase: Purchase) {

                }

                override fun onPurchaseConsumed(purchase: Purchase) {
                }

                override fun onBillingError(error: ErrorType) {

                }
            }).initialize(this)
    }

    /**
     * Set UI
     */
    private fun setUITabSelected(subId: String, isSelect: Boolean) {
        // Only a selecting call updates the stored key, and a deselecting call leaves it alone.
        // That is why selectTab must clear the old tab before selecting the new one. An
        // unrecognised key is still stored on select but changes no view.
        if (isSelect) mCurrentSubIdSelected = subId

        when (subId) {
            "call_sub_week" -> {
                binding.btnWeekly.isSelected = isSelect
                binding.layoutContentSubWeek.visibility = if (isSelect) View.VISIBLE else View.GONE
            }

            "call_sub_month" -> {
                binding.btnMonthly.isSelected = isSelect
                binding.layoutContentSubMonth.visibility = if (isSelect) View.VISIBLE else View.GONE
            }

            "call_sub_year" -> {
                binding.btnYearly.isSelected = isSelect
                binding.layoutContentSubYear.visibility = if (isSelect) View.VISIBLE else View.GONE
            }

        }
    }

    private fun selectTab(subId: String) {
        // Deselects the previous tab first. For example, going from yearly to weekly, the yearly
        // button loses its selected state and its content goes GONE, then the weekly content
        // becomes VISIBLE. Tapping the current tab hides it and shows it again.
        setUITabSelected(mCurrentSubIdSelected, false)
        setUITabSelected(subId, true)
    }

    override fun initData() {
    }

    override fun handleEvents() {
        // Back returns RESULT_OK whether or not anything was bought, and the close button goes
        // through this same callback.
        onBackPressedDispatcher.addCallback {
            setResult(RESULT_OK)
            finish()
        }
        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnSubscribeNow.setOnClickListener {
            launchBillingSub()
        }
        binding.btnWeekly.setOnClickListener {
            selectTab("call_sub_week")
        }
        binding.btnMonthly.setOnClickListener {
            selectTab("call_sub_month")
        }
        binding.btnYearly.setOnClickListener {
            selectTab("call_sub_year")
        }
    }

    private fun launchBillingSub() {
        val prices = BillingHelper.getAllProductPrices()

        // An empty list means no prices are available yet, so the user gets a toast and no
        // purchase flow starts.
        if (prices.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.txt_launch_billing_sub_failed_please_try_again_later),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Only the first product whose subsKey equals the selected key is used. INAPP products are
        // bought by subsKey, and any other type subscribes through productBasePlanKey. If nothing
        // matches, the click does nothing.
        for (product in prices) {
            if (product.subsKey != mCurrentSubIdSelected) continue
            if (product.type == BillingClient.ProductType.INAPP) {
                BillingHelper.buyInApp(this, product.subsKey)
            } else {
                BillingHelper.subscribe(this, product.productBasePlanKey)
            }
            break
        }
    }

    private fun setPrice() {
        val subscriptions: List<ProductPriceInfo> = BillingHelper.getAllProductPrices()

        if (subscriptions.isEmpty()) {
            return
        }

        // Each price entry is routed by its subsKey to that plan's labels. An empty list returns
        // before this loop and leaves every label unchanged, and keys other than the three plans
        // fall into the empty else.
        for (subcription in subscriptions) {

            val strPrice: String = subcription.price
            val priceAmountMicros: Long = subcription.priceMicro
            val priceCurrencyCode: String = subcription.currencyCode
            val productIdSelected: String = subcription.subsKey

            when (productIdSelected) {
                "call_sub_week" -> {
                    val priceWeek = strPrice
                    // The struck-through weekly figure is computed from the weekly price in micros
                    // with 50 passed as the percent argument. It is then shown with
                    // STRIKE_THRU_TEXT_FLAG OR-ed onto the existing paint flags, so flags already
                    // set on the view are kept.
                    val priceWeekOff = BillingHelper.getPricePercentSaleOff(
                        priceAmountMicros,
                        50,
                        priceCurrencyCode
                    )
                    val textContent = getString(R.string.txt_content_price_week, priceWeek)
                    BillingHelper.setSpanColorAndSizeByTextPrice(this,
                        binding.tvPriceWeek,
                        priceWeek,
                        textContent,
                        R.dimen.text_price_size_big,
                        R.color.color_text_price_premium
                    )

                    binding.tvPriceWeekSale.text = priceWeekOff
                    binding.tvPriceWeekSale.paintFlags =
                        binding.tvPriceWeekSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                "call_sub_month" -> {
                    val priceMonth = strPrice
                    val textContent = getString(R.string.txt_content_price_month_new, priceMonth)
                    BillingHelper.setSpanColorAndSizeByTextPrice(this,
                        binding.tvPriceMonth, priceMonth,
                        textContent,
                        R.dimen.text_price_size_big,
                        R.color.color_text_price_premium
                    )

                    // The per-week figure for the monthly plan passes 4 as the week count, while
                    // the yearly branch passes 48, which is 12 times that value.
                    val priceMonthPerWeek =
                        BillingHelper.getPricePerWeek(priceAmountMicros, 4, priceCurrencyCode)
                    val textContentPricePerWeekMonth = getString(R.string.txt_content_price_per_week, priceMonthPerWeek)
                    BillingHelper.setSpanColorAndSizeByTextPrice(this,
                        binding.tvPriceMonthPerWeek, priceMonthPerWeek,
                        textContentPricePerWeekMonth,
                        R.dimen.text_price_size_medium,
                        R.color.color_text_price_premium
                    )
                }

                "call_sub_year" -> {

                    // This compares against the four-letter text "null", not a null reference.
                    // Only a yearly entry with that offer key fills the yearly labels, so yearly
                    // entries that carry any other offer key are skipped.
                    if (subcription.productOfferKey == "null") {

                        val priceYear = strPrice
                        val textContent = getString(R.string.txt_content_price_year_new, priceYear)
                        BillingHelper.setSpanColorAndSizeByTextPrice(this,
                            binding.tvPriceYear,
                            priceYear,
                            textContent,
                            R.dimen.text_price_size_big,
                            R.color.color_text_price_premium
                        )

                        val priceYearPerWeek =
                            BillingHelper.getPricePerWeek(priceAmountMicros, 48, priceCurrencyCode)
                        val textContentPricePerWeekYear = getString(R.string.txt_content_price_per_week, priceYearPerWeek)
                        BillingHelper.setSpanColorAndSizeByTextPrice(this,
                            binding.tvPriceYearPerWeek,
                            priceYearPerWeek,
                            textContentPricePerWeekYear,
                            R.dimen.text_price_size_medium,
                            R.color.color_text_price_premium
                        )
                    }
                }

                else -> {

                }
            }
        }
    }

}

/*
 * Runs a subscription offer screen with week, month and year buttons and a subscribe button. After
 * the buttons slide in, initControl highlights the default yearly choice and sets up
 * BillingHelper; once the billing client reports it is already connected, setPrice fills the
 * button labels and builds the exit dialog. The selected key in mCurrentSubIdSelected drives both
 * the highlight and which product launchBillingSub buys. A completed purchase restarts the app at
 * SplashActivity. Back presses show the offer dialog once, guarded by
 * Constants.isShowedPremiumDialog, and after that finish with RESULT_OK.
 */
package com.cyrivia.callcolor.screen.premium

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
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
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.databinding.ActivityPremiumRamadanBinding
import com.cyrivia.callcolor.dialog.DialogPremiumRamadan
import com.cyrivia.callcolor.extensions.setFullScreenActivity
import com.cyrivia.callcolor.extensions.setSystemBar
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.utils.Constants

class PremiumRamadanActivity : BaseActivity<ActivityPremiumRamadanBinding>(ActivityPremiumRamadanBinding::inflate) {

    /**
     * Stays null until setPrice first finds loaded prices, and is never rebuilt after that.
     */
    private var dialogPremiumRamadan: DialogPremiumRamadan? = null

    /**
     * Defaults to the yearly key; setSubSelect reacts only to the three button keys.
     */
    private var mCurrentSubIdSelected = "call_sub_year"

    override fun initViewAndSetUI() {
        setFullScreenActivity()
        setSystemBar(false)

        // Pushes the buttons off-screen, alternating left and right, so animateButton can slide
        // each back to 0 with a 0, 250 and 500 ms stagger.
        binding.btnWeek.translationX = -1000f
        binding.btnMonth.translationX = 2000f
        binding.btnYear.translationX = -1000f

        animateButton(binding.btnWeek, delay = 0)
        animateButton(binding.btnMonth, delay = 250)
        animateButton(binding.btnYear, delay = 500)
    }



    override fun initData() {}

    override fun initControl() {
        // Highlights the default yearly button before any prices are known.
        setSubSelect(true)
        setupBillingClient()
    }

    override fun handleEvents() {
        // The first press opens the dialog, and a later press closes the screen because
        // showDialogPremiumRamadan sets the flag.
        onBackPressedDispatcher.addCallback {
            if (Constants.isShowedPremiumDialog) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showDialogPremiumRamadan()
            }
        }

        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnWeek.setOnClickListener {
            onButtonSubClick("call_sub_week")
        }

        binding.btnMonth.setOnClickListener {
            onButtonSubClick("call_sub_month")
        }

        binding.btnYear.setOnClickListener {
            onButtonSubClick("call_sub_year")
        }

        binding.btnSubscribeNow.setOnClickListener {
            launchBillingSub()
        }
    }

    private fun setupBillingClient() {
        // These are the keys passed to BillingHelper; setPrice and launchBillingSub match entries
        // from getAllProductPrices against them.
        val subIds = mutableListOf(
            "call_sub_week",
            "call_sub_month",
            "year-ramadan",
            "call_sub_year"
        )
        BillingHelper.setSubKeys(subIds).setBillingClientListener(object : BillingClientListener {
            override fun onClientInitError() {
            }

            // Labels are filled only from this callback and from button clicks; the other client
            // callbacks do nothing.
            override fun onClientAllReadyConnected() {
                setPrice()
            }

            override fun onClientReady() {
            }

            override fun onPurchasesUpdated() {
            }

        }).setBillingEventListener(object : BillingEventListener {
            // NEW_TASK with CLEAR_TASK drops this screen and its back stack, so the app restarts
            // fresh from the splash.
            override fun onProductsPurchased(purchases: List<Purchase>) {
                val intent = Intent(this@PremiumRamadanActivity, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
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

    private fun onButtonSubClick(subId: String) {
        // The old highlight must be cleared while the key still names the old button; switching
        // the key first would leave both highlighted.
        setSubSelect(false)
        mCurrentSubIdSelected = subId
        setSubSelect(true)

        setPrice()
    }

    /**
     * A key matching no branch changes no view.
     */
    private fun setSubSelect(isSelected: Boolean) {
        when (mCurrentSubIdSelected) {
            "call_sub_week" -> {
                binding.btnWeek.isViewSelected = isSelected
            }

            "call_sub_month" -> {
                binding.btnMonth.isViewSelected = isSelected
            }

            "call_sub_year" -> {
                binding.btnYear.isViewSelected = isSelected
            }
        }
    }

    /**
     * The default reads the current selection at call time; the dialog passes the yearly key
     * explicitly.
     */
    private fun launchBillingSub(sub: String = mCurrentSubIdSelected) {
        val products = BillingHelper.getAllProductPrices()

        // An empty list means prices have not loaded yet, so no purchase can start.
        if (products.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.txt_launch_billing_sub_failed_please_try_again_later),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // return@run leaves the whole loop at the first entry with this key, so only one purchase
        // flow starts.
        run {
            products.forEach { productPrice ->
                if (productPrice.subsKey == sub) {
                    // In-app products are bought by their key. Subscriptions use the base plan
                    // key, and an offer key stored as the text "null" is sent as an empty string.
                    if (productPrice.type == BillingClient.ProductType.INAPP) {
                        BillingHelper.buyInApp(this, productPrice.subsKey)
                    } else {
                        val productOffer = productPrice.productOfferKey
                        BillingHelper.subscribe(
                            this,
                            productPrice.productBasePlanKey,
                            if (productOffer == "null") "" else productOffer
                        )
                    }

                    return@run
                }
            }
        }
    }

    private fun setPrice() {
        val products = BillingHelper.getAllProductPrices()

        if (products.isEmpty()) {
            return
        }

        // Yearly entries fill one pair of these: the offer-key entry sets the regular* pair and
        // the plain entry sets the other pair.
        var regularPriceYear = ""
        var priceYear = ""
        var priceWeekYear = ""
        var regularPriceWeekYear = ""

        products.forEach { productPrice ->
            val price = productPrice.price
            val subIds = productPrice.subsKey

            when (subIds) {
                "call_sub_week" -> {
                    binding.btnWeek.setPrice(R.string.txt_content_price_week, price)
                }

                "call_sub_month" -> {
                    // Passes 4 as the week count for the monthly price; the yearly branch passes
                    // 48.
                    val priceWeekMonth = BillingHelper.getPricePerWeek(
                        productPrice.priceMicro,
                        4,
                        productPrice.currencyCode
                    )
                    binding.btnMonth.setPrice(
                        R.string.txt_content_price_month_ramadan,
                        price,
                        pricePerWeek = priceWeekMonth
                    )
                }

                "call_sub_year" -> {
                    val tempPriceWeek =
                        BillingHelper.getPricePerWeek(
                            productPrice.priceMicro,
                            48,
                            productPrice.currencyCode
                        )
                    // A yearly product with an offer key is the discounted Ramadan plan
                    if (productPrice.productOfferKey != "null") {
                        regularPriceWeekYear = tempPriceWeek
                        regularPriceYear = price
                    } else {
                        priceWeekYear = tempPriceWeek
                        priceYear = price
                    }
                }
            }
        }

        // Example: offer-key entry "A", plain entry "B" gives main "A", offer "B" and the offer
        // entry's weekly price. With no offer-key entry it gives main "B", an empty offer and the
        // plain weekly price.
        val (mainPriceText, offerPriceText, pricePerWeekText) =
            if (regularPriceYear.isNotEmpty()) {
                Triple(regularPriceYear, priceYear, regularPriceWeekYear)
            } else {
                Triple(priceYear, "", priceWeekYear)
            }

        binding.btnYear.setPrice(
            R.string.txt_content_price_year_ramadan,
            mainPriceText,
            offerPriceText,
            pricePerWeekText
        )

        // The dialog keeps the texts from the first successful setPrice, and its claim button
        // always buys the yearly key whatever is selected.
        if (dialogPremiumRamadan == null) {
            dialogPremiumRamadan = DialogPremiumRamadan(
                activity = this,
                textPrice = mainPriceText,
                textSale = offerPriceText,
                onClaimListener = {
                    launchBillingSub(sub = "call_sub_year")
                }
            )
        }
    }


    private fun showDialogPremiumRamadan() {
        // The flag is set even when the dialog is still null, so the next back press finishes the
        // screen.
        Constants.isShowedPremiumDialog = true
        dialogPremiumRamadan?.showDialog()
    }

    private fun animateButton(button: View, delay: Long) {
        // Animates from the offset set in initViewAndSetUI back to the layout position over 500
        // ms.
        ObjectAnimator.ofFloat(button, "translationX", 0f).apply {
            duration = 500
            startDelay = delay
            start()
        }
    }
}

/*
 * Runs a subscription paywall. It shows stored call themes in a RecyclerView that scrolls by
 * itself, makes the subscribe button pulse and change colour, and sells three subscriptions
 * through Play Billing. onCreate sets the layout, then runs initData (billing connection, theme
 * list, scroll loops), initView and handleEvent. Once billing connects, getPriceProduct fills the
 * price labels and saves the query that launchBillingSub reuses, and handleAlreadyPurchase is
 * given any existing subscription purchases. A tap starts launchBillingSub, then handleBilling and
 * the billing flow. onPurchasesUpdated then saves an expiry time based on mIndexSelected and
 * passes the purchases to handlePurchase, which acknowledges them and opens HomeActivity.
 */
package com.cyrivia.callcolor.premium

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.ThemeInPremiumAdapters
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.extensions.hideBottomNavigationBar
import com.cyrivia.callcolor.screen.main.HomeActivity
import java.util.Timer
import java.util.TimerTask

class PremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {
    /**
     * These product IDs are used for the price query, the subscribe click and the productId
     * matching in getPriceProduct and launchBillingSub.
     */
    private val SUB_WEEK: String = "call_sub_week"
    private val SUB_MONTH: String = "call_sub_month"
    private val SUB_YEAR: String = "call_sub_year"
    /**
     * Selected plan: 0 is week, 1 is month, 2 is year. It starts at 1 to match the month row that
     * initView preselects. onPurchasesUpdated reads it when the billing result arrives, so the
     * expiry follows the plan selected at that moment.
     */
    private var mIndexSelected = 1
    /**
     * Assigned in setupBillingClient from BillingClientSetup.getInstance, with this activity
     * passed as context and as the PurchasesUpdatedListener.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Assigned only in getPriceProduct, after a successful connection. Until then,
     * launchBillingSub fails its isInitialized check and a subscribe tap does nothing.
     */
    private lateinit var queryProductDetailsParams: QueryProductDetailsParams
    private lateinit var callThemes: ArrayList<CallTheme>
    private lateinit var themePremiumAdapter: ThemeInPremiumAdapters

    /**
     * Acts only on an OK result with a non-null list. If any purchase is PURCHASED, the expiry is
     * the current epoch seconds plus the plan length. For example, month adds 60*60*24*30 =
     * 2,592,000, week adds 604,800 and year adds 31,536,000, all within Int range.
     */
    override fun onPurchasesUpdated(p0: BillingResult, purchases: MutableList<Purchase>?) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                var timeUpgrade: Long = System.currentTimeMillis() / 1000
                when (mIndexSelected) {
                    0 -> timeUpgrade += 60 * 60 * 24 * 7
                    1 -> timeUpgrade += 60 * 60 * 24 * 30
                    2 -> timeUpgrade += 60 * 60 * 24 * 365
                }

                // The expiry is saved before acknowledgement is tried, so it is stored even if
                // acknowledging later fails.
                BillingClientSetup.updateTimeUpgrade(this, timeUpgrade)
            }

            // Runs for every OK list, even one with no PURCHASED item; handlePurchase filters the
            // purchases itself.
            handlePurchase(purchases)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomNavigationBar()
        setContentView(R.layout.activity_premium)
        // initData must follow setContentView because it looks up rvPremium.
        initData()
        initView()
        handleEvent()

    }


    fun RadioButton.setLangRadioColor(isCheck: Boolean) {
        // The first row matches a disabled button and the second an enabled one. ColorStateList
        // uses the first row that matches.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )

        // Both branches resolve both entries to install_wallpaper, so the resulting tint is the
        // same whatever isCheck is.
        val colors = if (isCheck) {
            intArrayOf(
                ContextCompat.getColor(this.rootView.context, R.color.install_wallpaper),
                ContextCompat.getColor(this.rootView.context, R.color.install_wallpaper)
            )
        } else {
            intArrayOf(
                ContextCompat.getColor(this.rootView.context, R.color.install_wallpaper),
                ContextCompat.getColor(this.rootView.context, R.color.install_wallpaper)
            )
        }

        this.buttonTintList = ColorStateList(states, colors)
    }


    private fun initView() {
        // Preselects the month row to match the starting mIndexSelected of 1.
        findViewById<LinearLayout>(R.id.contentMonth).isSelected = true
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out)
        findViewById<TextView>(R.id.btnSubscribeNow).startAnimation(animation)

        changeColorButtonBuyLight()
    }

    private fun initData() {
        setupBillingClient()

        callThemes = arrayListOf()
        // The empty list above is replaced at once by the DAO result, cast to ArrayList.
        // autoScrollAnother later appends to this list.
        callThemes = CallThemeDatabase.getInstance(this).callThemeDao().getAll() as ArrayList<CallTheme>

        themePremiumAdapter = ThemeInPremiumAdapters(this, callThemes)
        findViewById<RecyclerView>(R.id.rvPremium).adapter = themePremiumAdapter

        // Both loops post to handlers on the main thread and scroll the same RecyclerView.
        autoScroll()
        autoScrollAnother()
    }




    /**
     * Changes the subscribe button's background tint every 2000 ms, with no initial delay, through
     * the seven colours in order. The Timer runs on its own thread, so the view change is posted
     * with runOnUiThread.
     */
    private fun changeColorButtonBuyLight() {
        val listColor: ArrayList<Int> = arrayListOf(
            Color.parseColor("#7ECA9C"),
            Color.parseColor("#D21312"),
            Color.parseColor("#865DFF"),
            Color.parseColor("#EA047E"),
            Color.parseColor("#FF6D28"),
            Color.parseColor("#FCE700"),
            Color.parseColor("#00F5FF")
        )
        var index = 0

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val rippleDrawable = findViewById<TextView>(R.id.btnSubscribeNow)
                    rippleDrawable.backgroundTintList =
                        ColorStateList.valueOf(listColor[index])

                }
                // Wraps around after the last colour: index 6 gives (6 + 1) % 7 = 0.
                index = (index + 1) % listColor.size
            }
        }, 0, 2000)
    }


    /**
     * Keeps count between 0 and the adapter's item count. count resets when it passes 500 or
     * equals itemCount, and each run scrolls to ++count. With zero items, count is reset to 0, the
     * check 0 < 0 fails and the loop stops without posting again.
     */
    private fun autoScroll() {

        val handler = Handler()

        val runnable: Runnable = object : Runnable {
            var count = 0

            override fun run() {
                if (count > 500) count = 0
                if (count == themePremiumAdapter.itemCount) count = 0
                if (count < themePremiumAdapter.itemCount) {
                    findViewById<RecyclerView>(R.id.rvPremium).smoothScrollToPosition(++count)
                    // A zero delay queues the next run for the next pass of the main message loop,
                    // so scrolling continues while items exist.
                    handler.postDelayed(this, 0)
                }
            }
        }
        handler.postDelayed(runnable, 0)
    }

    /**
     * Scrolls to count and then increments it. When count reaches itemCount - 4, every theme is
     * appended a second time and the adapter is notified. For example, with 12 items this triggers
     * at count 8. count goes back to 0 once it passes 1000.
     */
    private fun autoScrollAnother() {
        var count = 0

        val handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                findViewById<RecyclerView>(R.id.rvPremium).smoothScrollToPosition(count++)

                when (count) {
                    themePremiumAdapter.itemCount - 4 -> {
                        callThemes.addAll(callThemes)
                        themePremiumAdapter.notifyDataSetChanged()
                    }
                }

                // Reposts with no exit condition, so the loop keeps running as long as the handler
                // processes messages.
                handler.postDelayed(this, 0)
                if (count > 1000) count = 0
            }

        }
        handler.postDelayed(runnable, 0)
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnExits).setOnClickListener {
            finish()
        }

        // Maps mIndexSelected to a product ID. Any value other than 0, 1 or 2 launches nothing.
        findViewById<TextView>(R.id.btnSubscribeNow).setOnClickListener {
            when (mIndexSelected) {
                0 -> {
                    launchBillingSub(SUB_WEEK)
                }

                1 -> {
                    launchBillingSub(SUB_MONTH)

                }

                2 -> {
                    launchBillingSub(SUB_YEAR)

                }
            }
        }
        // Each plan row sets the index, clears all three rows through resetButton and then selects
        // its own row, so only one row is shown as selected.
        findViewById<LinearLayout>(R.id.btnChooseWeek).setOnClickListener {
            mIndexSelected = 0
            resetButton()
            findViewById<LinearLayout>(R.id.contentWeek).isSelected = true
        }
        findViewById<LinearLayout>(R.id.btnChooseMonth).setOnClickListener {
            mIndexSelected = 1
            resetButton()
            findViewById<LinearLayout>(R.id.contentMonth).isSelected = true
        }
        findViewById<LinearLayout>(R.id.btnChooseYear).setOnClickListener {
            mIndexSelected = 2
            resetButton()
            findViewById<LinearLayout>(R.id.contentYear).isSelected = true
        }

    }

    private fun resetButton() {
        findViewById<LinearLayout>(R.id.contentWeek).isSelected = false
        findViewById<LinearLayout>(R.id.contentYear).isSelected = false
        findViewById<LinearLayout>(R.id.contentMonth).isSelected = false


    }

    /**
     * Acknowledges only purchases that are PURCHASED and not yet acknowledged. Each
     * acknowledgement that returns OK starts HomeActivity and finishes this screen. Purchases that
     * are already acknowledged cause no navigation.
     */
    private fun handlePurchase(purchases: List<Purchase>?) {
        purchases?.forEach { purchase ->
            // Only purchased items that are not yet acknowledged
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    // Set up parameters for acknowledging the purchase
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()

                    // Acknowledge the purchase asynchronously
                    mBillingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Navigate to the HomeActivity and finish the current activity
                            startActivity(Intent(this, HomeActivity::class.java))
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * On an OK setup, the prices are loaded on the UI thread and existing SUBS purchases are
     * queried. onBillingServiceDisconnected is empty, so a dropped connection is not retried here.
     */
    private fun setupBillingClient() {
        mBillingClient = BillingClientSetup.getInstance(this, this)
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread {
                        getPriceProduct()
                    }

                    mBillingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { _, purchases ->
                        Log.d("6666666", purchases.size.toString())
                        // handleAlreadyPurchase is called only when at least one purchase is
                        // returned.
                        if (purchases.size > 0) {
                            handleAlreadyPurchase(purchases)
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }


    /**
     * Builds a single query for the three SUBS products and keeps it in queryProductDetailsParams
     * for launchBillingSub. The result callback ignores the response code.
     */
    private fun getPriceProduct() {
        queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_WEEK)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_MONTH)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_YEAR)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            ).build()

        mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, p1 ->
            Log.d("5555555555", "ggggggggggggg  " + p1.size)
            runOnUiThread {
                // Each returned product writes the formattedPrice of its first offer's first
                // pricing phase into its label. The !! throws if a product has no
                // subscriptionOfferDetails.
                for (item in p1) {
                    when (item.productId) {
                        SUB_WEEK -> {
                            findViewById<TextView>(R.id.tvWeeklyPrice).text =
                                item.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]?.formattedPrice
                        }

                        SUB_MONTH -> {
                            findViewById<TextView>(R.id.tvMonthlyPrice).text =
                                item.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]?.formattedPrice
                        }

                        SUB_YEAR -> {
                            findViewById<TextView>(R.id.tvYearlyPrice).text =
                                item.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]?.formattedPrice
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener reads the consume response code and discards it, so consume results are not
     * acted on.
     */
    private fun handleAlreadyPurchase(purchases: List<Purchase>?) {
        val responseListener = ConsumeResponseListener { billingResult, _ ->
            billingResult.responseCode
        }

        purchases?.forEach {
            if (it.products.indexOf(SUB_WEEK) > 0 || it.products.indexOf(SUB_MONTH) > 0 || it.products.indexOf(
                    SUB_YEAR
                ) > 0
            ) {
                // Builds the consume request from the purchase token of each purchase that passes
                // the product-ID check.
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(it.purchaseToken)
                    .build()
                mBillingClient.consumeAsync(consumeParams, responseListener)
            }
        }
    }


    /**
     * Needs a ready client and the saved query. Product details are queried again on each tap.
     * Only an OK result whose list contains the requested productId reaches handleBilling;
     * otherwise nothing happens.
     */
    private fun launchBillingSub(productId: String) {
        if (mBillingClient.isReady && ::queryProductDetailsParams.isInitialized) {
            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { p0, p1 ->
                when {
                    p0.responseCode == BillingClient.BillingResponseCode.OK -> {
                        Log.d("222222222", "launchBillingSub: " + p1.size)

                        for (item in p1) {
                            if (item.productId == productId) {
                                Log.d("222222222", "launchBillingSub: " + item.productId)
                                handleBilling(item)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the offer token of the first subscription offer to build a single-product billing flow.
     */
    private fun handleBilling(param: ProductDetails) {

        val billingParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(param)
                    .setOfferToken(param.subscriptionOfferDetails?.get(0)?.offerToken.toString())
                    .build()
            )
        ).build()

        // Posted to the UI thread because handleBilling is called from the product-details
        // callback.
        runOnUiThread {
            mBillingClient.launchBillingFlow(this@PremiumActivity, billingParams)
        }
    }

}

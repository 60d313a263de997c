/*
 * Builds the app's PremiumHelper configuration at process start, then creates the shared helper
 * instance and registers notification channels. onCreate fills a string-keyed parameter map on the
 * configuration builder with the SKU, layouts, rate-dialog settings, ad unit IDs, capping values
 * and legal URLs. It then reads that map back and throws on the first missing required entry. The
 * checked values are wrapped in a PremiumHelperConfiguration and handed to a singleton that is
 * created lazily under double-checked locking. After that, a debug-mode configuration gets a
 * "debug_"-prefixed main SKU, and on Android O or later two notification channels are created.
 */
package headphones.volumebooster.loud

import H5.d_2
import H5.g_2

import android.app.Application
import android.app.NotificationManager
import android.os.Build

import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.rate.f_2
import com.zipoapps.premiumhelper.ui.rate.h_2

import headphones.volumebooster.loud.components.MainActivity

import k5.b_2

import w5.e_2

@Suppress("DEPRECATION")
open class App : Application() {

    /**
     * Application.onCreate runs before any activity, service or receiver of the process is
     * created, so any exception thrown here stops the app from starting.
     */
    final override fun onCreate() {
        super.onCreate()
        g_2.c.a(this)

        val builder = PremiumHelperConfiguration.a_2(0)
        builder.f = MainActivity::class.java

        // Configure SKU details
        val defaultSku = getString(R.string.inapp_id)
        val mainSkuParam = b_2.k
        // The value stored under mainSkuParam.a must be non-empty for the check further down, and
        // it is overwritten with the debug SKU name after the helper exists.
        builder.a.put(mainSkuParam.a, defaultSku)

        // Configure layouts for each closing type
        builder.c = intArrayOf(R.layout.ph_start_like_pro_n_happy_fixed)
        builder.d = intArrayOf(R.layout.ph_relaunch_first)
        builder.e = intArrayOf(R.layout.ph_relaunch_one_time_first_config)

        // Configure the rate dialog
        val rateBuilder = f_2()
        rateBuilder.a = b_2.e_2.STARS
        var rateMode = h_2.b_2.VALIDATE_INTENT
        rateBuilder.b = rateMode
        val styleBuilder = com.zipoapps.premiumhelper.ui.rate.g_2.a_2()
        val buttonColor = R.color.ph_cta_color
        styleBuilder.a = buttonColor
        rateBuilder.c = com.zipoapps.premiumhelper.ui.rate.g_2(
            buttonColor,
            styleBuilder.b,
            styleBuilder.c,
            styleBuilder.d
        )
        // This count is later written into the parameter map as the string "3" through
        // toInt().toString().
        rateBuilder.f = 3
        rateBuilder.d = getString(R.string.ph_support_email)
        rateBuilder.e = getString(R.string.ph_support_email_vip)

        // Each field is resolved with a fallback: a null type becomes THUMBSUP, a null mode keeps
        // VALIDATE_INTENT, and a null style throws IllegalStateException.
        val configuredType = rateBuilder.a
        val rateType = configuredType ?: b_2.e_2.THUMBSUP
        val configuredMode = rateBuilder.b
        if (configuredMode != null) {
            rateMode = configuredMode
        }
        val rateStyle = rateBuilder.c ?: throw IllegalStateException("Rate dialog style is mandatory")
        // Any configured type other than THUMBSUP requires both support emails to be non-blank,
        // otherwise IllegalStateException names the type. With STARS as set above, both string
        // resources must therefore hold text.
        val supportEmails = if (configuredType != b_2.e_2.THUMBSUP) {
            val email = rateBuilder.d
            val vipEmail = rateBuilder.e
            if (email == null || email.isBlank() || vipEmail == null || vipEmail.isBlank()) {
                throw IllegalStateException("Support emails are mandatory when rate type is : " + rateType.name)
            }
            e_2(rateBuilder.d!!, rateBuilder.e!!)
        } else {
            null
        }
        val happyMoments = rateBuilder.f

        val params = builder.a
        val rateTypeParam = b_2.o0
        // The map holds only strings, so the enum is stored by name. Here that name is "STARS",
        // which passes the non-empty rate-type check below.
        params.put(rateTypeParam.a, rateType.name)
        builder.h = rateStyle
        params.put(b_2.w.a, rateMode.name)
        if (supportEmails != null) {
            builder.a(b_2.p0, supportEmails.a)
            builder.a(b_2.q0, supportEmails.b)
        }
        if (happyMoments != null) {
            params.put(b_2.v.a, happyMoments.toInt().toString())
        }

        // Configure ads
        val adConfig = AdManagerConfiguration.Builder()
            .bannerAd(getString(R.string.admob_banner_ad_unit_id))
            .interstitialAd(getString(R.string.admob_interstitial_ad_unit_id))
            .rewardedAd(getString(R.string.admob_rewarded_ad_unit_id))
            .nativeAd(getString(R.string.admob_native_ad_unit_id))
            .exitBannerAd(getString(R.string.admob_exit_banner_ad_unit_id))
            .exitNativeAd(getString(R.string.admob_exit_native_ad_unit_id))
            .build()
        val bannerParam = b_2.n
        // Null ad IDs are stored as empty strings. The ads check below fails only when both the
        // banner and the interstitial entries are null or empty.
        params.put(bannerParam.a, adConfig.banner ?: "")
        val interstitialParam = b_2.o
        params.put(interstitialParam.a, adConfig.interstitial)
        params.put(b_2.p.a, adConfig.native ?: "")
        params.put(b_2.q.a, adConfig.rewarded ?: "")
        params.put(b_2.r.a, adConfig.exit_banner ?: "")
        params.put(b_2.s.a, adConfig.exit_native ?: "")
        val testAdvertisingIds = adConfig.testAdvertisingIds
        if (testAdvertisingIds != null) {
            // Test advertising IDs go into the builder.i bundle as a string array, not into the
            // string map.
            builder.i.putStringArray("test_advertising_ids", testAdvertisingIds.toTypedArray())
        }

        // Capping per session
        val cappingType = b_2.b_3.SESSION
        builder.a(b_2.G, 30L)
        builder.a(b_2.J, cappingType)
        builder.a(b_2.D, 120L)
        builder.a(b_2.E, cappingType)
        builder.a(b_2.X, true)
        // The boolean is stored as the string "false" because this map holds strings only.
        builder.a.put(b_2.C.a, false.toString())

        // Terms & Privacy
        val termsParam = b_2.y
        builder.a.put(termsParam.a, getString(R.string.ph_terms_url))
        val privacyParam = b_2.z
        builder.a.put(privacyParam.a, getString(R.string.ph_privacy_url))

        // Validate the configuration
        val debugMode = builder.g
        val values: HashMap<String, String> = builder.a
        if (builder.f == null) {
            throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        }
        if (!debugMode && builder.c.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        }
        if (!debugMode && builder.d.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        }
        if (!debugMode && builder.e.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        }
        if (values[mainSkuParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        val oneTimeParam = b_2.l
        val strikethroughParam = b_2.m
        // A key that is present but empty fails here, while an absent key passes. For example,
        // this method puts nothing under oneTimeParam.a, so the lookup is null and this check and
        // the next two all pass.
        if (values[oneTimeParam.a]?.length == 0 || values[strikethroughParam.a]?.length == 0) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        val oneTimeSku = values[oneTimeParam.a]
        if (oneTimeSku != null && oneTimeSku.length > 0) {
            if (values[strikethroughParam.a].isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
            }
        }
        if (!debugMode && values[oneTimeParam.a] != null && builder.e.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        if (values[bannerParam.a].isNullOrEmpty() && values[interstitialParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("Please provide ads configuration.")
        }
        if (values[termsParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (values[privacyParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        if (values[rateTypeParam.a].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        }
        // This method stores no value under b0, so with only these entries the comparison is false
        // and the MREC check is skipped.
        if (values[b_2.b0.a] == "APPLOVIN") {
            if (values[b_2.d0.a].isNullOrEmpty()) {
                throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
            }
        }

        // Arguments are passed by position. The null and false slots stand for settings this
        // method does not configure, and builder.b is passed as whatever a_2(0) left in it.
        val phConfig = PremiumHelperConfiguration(
            builder.f!!, null, null, builder.b, builder.c, null,
            null, builder.d, builder.e, false, false, builder.g, builder.h, builder.i, builder.a
        )

        // Create the single PremiumHelper instance
        val helperCompanion = com.zipoapps.premiumhelper.e_2.C
        // The first null test avoids taking the lock on later calls. The second test inside the
        // lock stops two threads from both constructing an instance. The start timestamp is
        // recorded just before construction, and E is assigned before e(instance) is called.
        if (com.zipoapps.premiumhelper.e_2.E == null) {
            synchronized(helperCompanion) {
                if (com.zipoapps.premiumhelper.e_2.E == null) {
                    StartupPerformanceTracker.a_2.a().a?.phStartTimestamp = System.currentTimeMillis()
                    val instance = com.zipoapps.premiumhelper.e_2(this, phConfig)
                    com.zipoapps.premiumhelper.e_2.E = instance
                    com.zipoapps.premiumhelper.e_2.e(instance)
                }
            }
        }

        // Use the debug SKU on debug builds
        val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
        val sku = getString(R.string.inapp_id)
        val skuKey = mainSkuParam.a
        val helperConfig = premiumHelper.i
        // In debug mode the SKU under skuKey is replaced. For example, an inapp_id of "pro"
        // becomes "debug_pro", and that name is also registered in premiumHelper.r.j. Otherwise
        // the warning text is passed to f().c.
        if (helperConfig.b.isDebugMode()) {
            val debugSku = "debug_" + sku
            helperConfig.e.a.put(skuKey, debugSku)
            premiumHelper.r.j.put(debugSku, i5.f_2.a_2(debugSku))
        } else {
            premiumHelper.f().c("You are using the debug-only method on the PRODUCTION build. Please make sure you remove all test code!")
        }

        H5.e_2.b()

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26, so older releases create none. One
            // channel takes its name from booster_channel_name and the other from
            // service_channel_name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                F0.e_2.d()
                notificationManager.createNotificationChannel(
                    d_2.b(
                        getString(R.string.booster_channel_name)
                    )
                )
                F0.e_2.d()
                notificationManager.createNotificationChannel(
                    F0.b_2.c(
                        getString(R.string.service_channel_name)
                    )
                )
            }
    }
}

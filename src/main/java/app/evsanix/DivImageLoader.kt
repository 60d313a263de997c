package app.evsanix

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.yandex.mobile.ads.impl.xx
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Several small implementations share this class; [kind] tells which one an instance is
 * and how [primary] and [secondary] are to be read.
 */
class DivImageLoader : D3.d_2, k1.b_2<Any>, w6.A0_2<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    /**
     * Kind 3 leaves both fields null.
     */
    constructor() {
        kind = 3
    }

    constructor(receiver: B2.b_2) {
        kind = 1
        // Kind 1 keeps the receiver in primary and a synchronized map in secondary.
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = receiver
    }

    constructor(initializer: () -> Any?) {
        kind = 2
        // Kind 2 computes its value lazily and caches it in secondary.
        primary = initializer as Lambda<*>
    }

    constructor(compute: (KClass<Any>) -> s6.b_2<Any?>?) {
        kind = 5
        primary = compute
        // Kind 5 caches one computed entry per class.
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    constructor(providedImageLoader: xx) {
        kind = 0
        primary = N3.b0_2(providedImageLoader)
        // Kind 0 runs every URL through these processors in list order before loading.
        secondary = listOf(EvsanixAssetUrlResolver())
    }

    constructor(contextHolder: d4.d_2, monitorProvider: A6.j_2<*>) {
        kind = 4
        primary = contextHolder
        secondary = monitorProvider
    }

    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        // Messages without a "name" are logged only. Missing params default to an empty Bundle.
        if (name != null) {
            val params = extras.getBundle("params") ?: Bundle()
            // Events that originate from Crashlytics itself go to the first receiver.
            val receiver: h2.b_2? = if ("clx" == params.getString("_o")) {
                primary as h2.c_2?
            } else {
                secondary as h2.d_2?
            }
            // If the chosen receiver is null, the event is dropped.
            receiver?.b(params, name)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(kClass: KClass<Any>): s6.b_2<Any?>? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val key = kClass.java
        var entry = cache[key]
        if (entry == null) {
            // Results are wrapped in w6.l_2 because ConcurrentHashMap rejects null values, and
            // compute may return null.
            entry = w6.l_2((primary as (KClass<Any>) -> Any?).invoke(kClass) as s6.b_2<Any?>?)
            // Two threads can both compute an entry for the same class. The first one stored wins,
            // so every caller gets the same entry.
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as w6.l_2<Any?>).a
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        when (kind) {
            2 -> {
                // This check is not synchronized, so the initializer may run more than once under
                // contention.
                if (secondary == null) {
                    secondary = (primary as () -> Any?).invoke()
                }
                // A null result from the initializer also throws here.
                return secondary ?: throw ConcurrentModificationException("Set to null by another thread")
            }
            else -> {
                // A new j1.j_2 is built on every call.
                val context = (primary as d4.d_2).c as Context
                val monitor = (secondary as A6.j_2<*>).get()
                return j1.j_2(context, monitor as j1.i_2)
            }
        }
    }

    override fun hasSvgSupport(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun loadImage(imageUrl: String, callback: D3.c_2): D3.e_2 {
        var url = imageUrl
        val loader = primary as N3.b0_2
        for (processor in secondary as List<ImageUrlProcessor>) {
            url = processor.resolve(url)
        }
        return loader.loadImage(url, callback)
    }

    /**
     * The flag is ignored.
     */
    override fun loadImage(imageUrl: String, callback: D3.c_2, flag: Int): D3.e_2 {
        return loadImage(imageUrl, callback)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadImageBytes(imageUrl: String, callback: D3.c_2): D3.e_2 {
        var url = imageUrl
        val loader = primary as N3.b0_2
        for (processor in secondary as List<ImageUrlProcessor>) {
            url = processor.resolve(url)
        }
        return loader.loadImageBytes(url, callback)
    }

    /**
     * The flag is ignored.
     */
    override fun loadImageBytes(imageUrl: String, callback: D3.c_2, flag: Int): D3.e_2 {
        return loadImageBytes(imageUrl, callback)
    }
}

/*
 * Holds one process-wide RegionCatalogManager, wired to a preferences-backed store and a network
 * fetch, and offers it to Java callers and through TJGaodeRegionCatalogProvider. Loading and
 * warm-up are posted to the RxJava io scheduler, so store reads and fetches run off the caller's
 * thread. Resolution is synchronous and uses only a catalog already in memory; otherwise it
 * reports CATALOG_UNAVAILABLE.
 */
package com.cyradex.autoparts.region

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.cyradex.autoparts.network.NetWork
import com.cyradex.gaodeh5.TJGaodeRegionCatalogProvider
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

object RegionCatalogRepository : TJGaodeRegionCatalogProvider {
    private val manager = RegionCatalogManager(
        store = SpRegionCatalogStore,
        remote = RetrofitRegionCatalogRemote
    )

    fun warmUp() {
        Schedulers.io().scheduleDirect { manager.warmUp() }
    }

    override fun loadRegionCatalog(callback: (String?) -> Unit) {
        Schedulers.io().scheduleDirect { manager.loadCatalog(callback) }
    }

    @JvmStatic
    fun loadCatalog(callback: RegionCatalogCallback) {
        Schedulers.io().scheduleDirect { manager.loadCatalog(callback::onLoaded) }
    }

    /**
     * Uses loadedResolver, which never reads the store, so this returns null until warmUp or a
     * load has filled memory.
     */
    fun currentResolver(): RegionResolver? = manager.loadedResolver()

    fun resolve(candidate: RegionCandidate): RegionResolution {
        return currentResolver()?.resolve(candidate) ?: RegionResolution(
            status = RegionResolutionStatus.CATALOG_UNAVAILABLE
        )
    }

    @JvmStatic
    fun resolveBusinessAddress(
        provinceId: String?,
        provinceName: String?,
        cityId: String?,
        cityName: String?,
        districtId: String?,
        districtName: String?
    ): RegionResolution {
        // Null inputs become empty strings, and the district id is passed as the provider adcode too.
        return resolve(
            RegionCandidate(
                provinceId = provinceId.orEmpty(),
                cityId = cityId.orEmpty(),
                districtId = districtId.orEmpty(),
                provinceName = provinceName.orEmpty(),
                cityName = cityName.orEmpty(),
                districtName = districtName.orEmpty(),
                providerAdCode = districtId.orEmpty()
            )
        )
    }

    private object RetrofitRegionCatalogRemote : RegionCatalogRemote {
        override fun fetch(callback: (Result<String>) -> Unit) {
            // Both subscription and delivery use the io scheduler, so completeRefresh runs on an
            // io thread.
            NetWork.cityApi.getCitys()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { bean ->
                        val data = bean.data as JsonArray?
                        if (bean.isSuccess && data != null) {
                            // Re-serializes the array to text, which the manager parses again into
                            // a RegionCatalog.
                            callback(Result.success(data.toString()))
                        } else {
                            // An unsuccessful response or a missing array becomes a failure
                            // carrying the response message.
                            callback(
                                Result.failure(
                                    IllegalStateException(bean.message)
                                )
                            )
                        }
                    },
                    { throwable -> callback(Result.failure(throwable)) }
                )
        }
    }

    private object SpRegionCatalogStore : RegionCatalogStore {
        /**
         * A single key holds the last stored catalog, and each successful refresh overwrites it.
         */
        private const val KEY_SNAPSHOT = "last_known_good"
        private val gson = Gson()

        /**
         * Created lazily, so the preferences are opened on the first read or write.
         */
        private val preferences: SPUtils by lazy {
            SPUtils.getInstance(
                RegionCatalogCacheNamespace.forEnvironment("https://api.region-service.example/")
            )
        }

        override fun read(): CachedRegionCatalog? {
            val stored = preferences.getString(KEY_SNAPSHOT)
            // A blank value means nothing is stored; malformed JSON throws from Gson and is caught
            // by the manager.
            if (stored.isBlank()) return null
            return gson.fromJson(stored, CachedRegionCatalog::class.java)
        }

        override fun write(catalog: CachedRegionCatalog) {
            preferences.put(KEY_SNAPSHOT, gson.toJson(catalog))
        }
    }
}

/*
 * Connects app code to the shared catalog manager. Loads run on the IO scheduler, and each catalog
 * they deliver is pushed into PartQualityEnum before the caller's callback runs. Synchronous
 * lookups read only what the manager already holds. The manager is built from a
 * SharedPreferences-backed snapshot store and an RxJava network remote, both defined here. Each
 * load returns a RepositorySubscription that owns the scheduled task and the manager's own
 * subscription, so a cancel takes effect whether it comes before, during or after scheduling.
 */
package com.cyradex.autoparts.quality

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.enums.QualityEnumBean
import com.cyradex.autoparts.supplier.network.NetWork
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object QualityCatalogRepository {

    private const val KEY_SNAPSHOT = "last_known_good"

    /** Starts the manager's warm-up on the IO scheduler. */
    fun warmUp() {
        Schedulers.io().scheduleDirect {
            manager.warmUp()
        }
    }

    /**
     * Cancellation is checked twice: once before asking the manager and again for each delivered
     * catalog. A cancel that races the manager's callback therefore still suppresses both the
     * legacy update and the caller's callback.
     */
    fun load(callback: (QualityCatalog) -> Unit): QualityCatalogSubscription {
        val subscription = RepositorySubscription()
        val task = Schedulers.io().scheduleDirect {
            if (subscription.isCancelled()) return@scheduleDirect

            val managerSubscription = manager.load { catalog ->
                if (subscription.isCancelled()) return@load

                applyLegacyCatalog(catalog)
                callback(catalog)
            }

            // This runs only after manager.load returns. If cancel already happened,
            // attachManagerSubscription cancels the manager subscription at once.
            subscription.attachManagerSubscription(managerSubscription)
        }

        // The task may already be running when it is attached. If cancel came first, it found no
        // task to dispose, so attachTask disposes it here.
        subscription.attachTask(task)
        return subscription
    }

    /** Reads only the catalog state that is already loaded. */
    fun currentCatalog(): QualityCatalog? =
        manager.loadedCatalog()?.also(::applyLegacyCatalog)

    fun metadataFor(qualityCode: String?): QualityMetadata? =
        currentCatalog()?.metadataFor(qualityCode)

    /**
     * Falls back to QualityCatalog.legacy() when nothing is loaded, so a string is always
     * returned.
     */
    fun displayName(
        qualityCode: String?,
        detailQualityName: String? = null
    ): String = currentCatalog()?.displayName(qualityCode, detailQualityName)
        ?: QualityCatalog.legacy().displayName(qualityCode, detailQualityName)

    private fun applyLegacyCatalog(catalog: QualityCatalog) {
        // An unusable catalog leaves the existing PartQualityEnum list untouched.
        if (catalog.isUsable) {
            PartQualityEnum.updateQualityEnumList(catalog.toQualityEnumBeans())
        }
    }

    /**
     * A single manager is shared by warmUp, load and currentCatalog.
     */
    private val manager = QualityCatalogManager(
        store = SpQualityCatalogStore,
        remote = RetrofitQualityCatalogRemote
    )

    private object RetrofitQualityCatalogRemote : QualityCatalogRemote {
        override fun fetch(callback: (Result<List<QualityEnumBean>>) -> Unit) {
            // Keep network callbacks off the main thread.
            NetWork.homeApi.getQualityEnumList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // A successful response with null data counts as an empty list, not a
                            // failure.
                            callback(Result.success(response.data ?: emptyList()))
                        } else {
                            callback(
                                Result.failure(
                                    IllegalStateException(response.message)
                                )
                            )
                        }
                    },
                    { error -> callback(Result.failure(error)) }
                )
        }
    }

    private object SpQualityCatalogStore : QualityCatalogStore {
        private val gson = Gson()

        /**
         * Lazy, so SPUtils opens the namespaced preferences only on the first read, write or
         * clear.
         */
        private val preferences by lazy {
            SPUtils.getInstance(
                QualityCatalogCacheNamespace.forEnvironment("https://api.parts-shop.example/")
            )
        }

        override fun read(): CachedQualityCatalog? {
            val json = preferences.getString(KEY_SNAPSHOT)
            // An absent key reads back as blank and means there is no snapshot.
            if (json.isBlank()) return null

            // A JSON parse error becomes null instead of propagating.
            val snapshot = runCatching {
                gson.fromJson(json, CachedQualityCatalog::class.java)
            }.getOrNull()
            // Unreadable or unusable snapshots are dropped from the cache.
            if (snapshot?.toCatalog() == null) {
                clear()
                return null
            }
            return snapshot
        }

        override fun write(snapshot: CachedQualityCatalog) {
            preferences.put(KEY_SNAPSHOT, gson.toJson(snapshot))
        }

        override fun clear() {
            preferences.remove(KEY_SNAPSHOT)
        }
    }

    /**
     * One lock guards all three fields, so cancel and the two attach calls agree on the state
     * whatever order their threads run in.
     */
    private class RepositorySubscription : QualityCatalogSubscription {
        private val lock = Any()
        private var cancelled = false
        private var task: Disposable? = null
        private var managerSubscription: QualityCatalogSubscription? = null

        fun isCancelled(): Boolean = synchronized(lock) { cancelled }

        fun attachTask(task: Disposable) = synchronized(lock) {
            this.task = task
            if (cancelled) task.dispose()
        }

        fun attachManagerSubscription(
            subscription: QualityCatalogSubscription
        ) = synchronized(lock) {
            managerSubscription = subscription
            if (cancelled) subscription.cancel()
        }

        override fun cancel() {
            synchronized(lock) {
                // Repeated cancels return early, so the task and the manager subscription are
                // cancelled at most once.
                if (cancelled) return
                cancelled = true
                task?.dispose()
                managerSubscription?.cancel()
            }
        }
    }

}

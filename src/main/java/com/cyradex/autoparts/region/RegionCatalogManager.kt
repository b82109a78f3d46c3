/*
 * Keeps one in-memory region catalog with its resolver. It reads the catalog from a store once,
 * lazily, and refreshes it from a remote source when it is missing, older than the refresh
 * interval, or stamped in the future. Readers go through ensureCacheLoaded, and loadCatalog and
 * warmUp may then start a fetch. Only one fetch runs at a time, since refreshInFlight is claimed
 * under lock. Callers that find no catalog are queued and answered by completeRefresh, which swaps
 * in the new snapshot and drains the queue outside the lock.
 */
package com.cyradex.autoparts.region

class RegionCatalogManager(
    private val store: RegionCatalogStore,
    private val remote: RegionCatalogRemote,
    private val nowMillis: () -> Long = { System.currentTimeMillis() },
    private val refreshIntervalMillis: Long = REFRESH_INTERVAL_MILLIS
) {
    // Bundles the catalog, the resolver built from it and its fetch time, so a single reference
    // swap replaces all three together.
    private data class Snapshot(
        val catalog: RegionCatalog,
        val resolver: RegionResolver,
        val updatedAtMillis: Long
    )

    private val lock = Any()
    // Set once the store has been read, even when the read produced nothing, so a missing or bad
    // cache is not read again.
    private var cacheLoaded = false
    @Volatile
    private var snapshot: Snapshot? = null
    // True while a fetch runs; it is set and cleared only under lock, so at most one fetch starts
    // at a time.
    private var refreshInFlight = false
    // Holds the callbacks of callers that found no catalog; they are answered with whatever
    // snapshot exists when the running fetch completes.
    private val pendingCatalogCallbacks = mutableListOf<(String?) -> Unit>()

    fun warmUp() {
        ensureCacheLoaded()
        startRefreshIfNeeded(force = false)
    }

    fun loadCatalog(callback: (String?) -> Unit) {
        ensureCacheLoaded()?.let {
            callback(it.catalog.rawJson)
            startRefreshIfNeeded(force = false)
            return
        }

        // Without a catalog the callback waits for the running (or newly started) fetch.
        val (immediate, shouldLoad) = synchronized(lock) {
            // Rechecked under lock because a fetch may have completed between ensureCacheLoaded
            // and here.
            val current = snapshot
            if (current == null) {
                pendingCatalogCallbacks += callback
                if (!refreshInFlight) {
                    refreshInFlight = true
                    null to true
                } else {
                    null to false
                }
            } else {
                current to false
            }
        }

        immediate?.let {
            callback(it.catalog.rawJson)
            startRefreshIfNeeded(force = false)
            return
        }

        if (shouldLoad) {
            fetchRemote()
        }
    }

    fun currentResolver(): RegionResolver? = ensureCacheLoaded()?.resolver

    fun currentCatalog(): RegionCatalog? = ensureCacheLoaded()?.catalog

    fun loadedResolver(): RegionResolver? = snapshot?.resolver

    private fun ensureCacheLoaded(): Snapshot? {
        if (cacheLoaded) return snapshot
        return synchronized(lock) {
            if (!cacheLoaded) {
                // A throwing read, an entry failing hasValidChecksum or unparseable JSON all leave
                // the snapshot null, which makes the next refresh check due.
                snapshot = runCatching { store.read() }
                    .getOrNull()
                    ?.takeIf { it.hasValidChecksum() }
                    ?.let(::snapshotFromCache)
                cacheLoaded = true
            }
            snapshot
        }
    }

    private fun snapshotFromCache(cache: CachedRegionCatalog): Snapshot? {
        return runCatching {
            val catalog = RegionCatalog.parse(cache.json)
            Snapshot(
                catalog = catalog,
                resolver = RegionResolver(catalog),
                updatedAtMillis = cache.updatedAtMillis
            )
        }.getOrNull()
    }

    private fun startRefreshIfNeeded(force: Boolean): Boolean {
        // Test-and-set under lock: refreshInFlight is claimed only when no fetch runs and one is
        // forced or due, so concurrent callers start at most one fetch.
        val shouldRefresh = synchronized(lock) {
            (!refreshInFlight && (force || isRefreshDue(snapshot))).also { if (it) refreshInFlight = true }
        }

        if (shouldRefresh) fetchRemote()
        return shouldRefresh
    }

    private fun fetchRemote() {
        runCatching {
            // If fetch throws synchronously, completeRefresh still runs with the failure, so
            // refreshInFlight is cleared and waiting callbacks get the old catalog or null.
            remote.fetch { completeRefresh(it) }
        }.onFailure { completeRefresh(Result.failure(it)) }
    }

    private fun completeRefresh(result: Result<String>) {
        val refreshedSnapshot = result.getOrNull()?.let { json ->
            runCatching {
                val catalog = RegionCatalog.parse(json)
                val cached = CachedRegionCatalog(catalog.rawJson, nowMillis())
                // A failed write is ignored, and the fresh catalog is still used in memory.
                runCatching { store.write(cached) }
                Snapshot(
                    catalog = catalog,
                    resolver = RegionResolver(catalog),
                    updatedAtMillis = cached.updatedAtMillis
                )
            }.getOrNull()
        }

        val callbackState = synchronized(lock) {
            // On a failed fetch or parse the previous snapshot stays in place.
            if (refreshedSnapshot != null) {
                snapshot = refreshedSnapshot
            }
            refreshInFlight = false
            val callbacks = pendingCatalogCallbacks.toList()
            pendingCatalogCallbacks.clear()
            snapshot to callbacks
        }

        // Runs outside the lock; each callback gets the current JSON, or null when no catalog
        // exists.
        callbackState.second.forEach { callback -> callback(callbackState.first?.catalog?.rawJson) }
    }

    private fun isRefreshDue(current: Snapshot?): Boolean {
        if (current == null) return true
        val ageMillis = nowMillis() - current.updatedAtMillis
        // A negative age also counts as due; for example, updatedAt 5000 and now 4000 give -1000,
        // so a refresh starts.
        return ageMillis < 0L || ageMillis >= refreshIntervalMillis
    }

    companion object {
        // 30 days
        const val REFRESH_INTERVAL_MILLIS = 30L * 24L * 60L * 60L * 1000L
    }
}

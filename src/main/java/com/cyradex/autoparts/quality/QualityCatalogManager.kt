/*
 * Keeps the current quality catalog, seeding it once from the local store and refreshing it from
 * the remote source. Callers register through load, receive the current catalog at once if one
 * exists, and are notified when the next refresh finishes. Only one remote fetch runs at a time,
 * tracked by refreshInFlight under lock. A usable refresh replaces the catalog and rewrites the
 * store, and if nothing is ever available the empty legacy catalog is published.
 */
package com.cyradex.autoparts.quality

import com.cyradex.autoparts.beans.enums.QualityEnumBean
import java.util.concurrent.atomic.AtomicBoolean

class QualityCatalogManager(
    private val store: QualityCatalogStore,
    private val remote: QualityCatalogRemote,
) {

    @Volatile
    private var current: QualityCatalog? = null
    /**
     * Set once after the first store read; the check before locking skips the lock on later calls.
     */
    private var cacheLoaded = false
    private var refreshInFlight = false
    private val lock = Any()
    /**
     * Subscribers waiting for the in-flight refresh; the list is cleared on each completion, so
     * each subscriber gets at most one refresh callback.
     */
    private val refreshSubscribers = ArrayList<Subscriber>()

    fun warmUp() {
        ensureCacheLoaded()
        startRefreshIfNeeded()
    }

    fun load(callback: (QualityCatalog) -> Unit): QualityCatalogSubscription {
        val subscriber = Subscriber(callback)
        ensureCacheLoaded()

        var catalog: QualityCatalog?
        var startRefresh = false
        // Snapshot and registration share one lock, so a refresh completing concurrently still
        // finds this subscriber in the list.
        synchronized(lock) {
            catalog = current
            refreshSubscribers += subscriber
            if (!refreshInFlight) {
                refreshInFlight = true
                startRefresh = true
            }
        }

        // Dispatched outside the lock, so the callback runs without holding it.
        catalog?.let(subscriber::dispatch)
        if (startRefresh) {
            fetchRemote()
        }

        // Cancelling also stops delivery from a refresh that already copied this subscriber out,
        // because dispatch checks the flag.
        return QualityCatalogSubscription {
            synchronized(lock) {
                subscriber.cancel()
                refreshSubscribers -= subscriber
            }
        }
    }

    fun currentCatalog(): QualityCatalog? {
        return ensureCacheLoaded() ?: current
    }

    /**
     * Unlike currentCatalog, this never reads the store.
     */
    fun loadedCatalog(): QualityCatalog? = current

    private fun ensureCacheLoaded(): QualityCatalog? {
        if (cacheLoaded) return current

        synchronized(lock) {
            if (!cacheLoaded) {
                // A throwing read is treated as having no cached entry.
                val cached = runCatching { store.read() }.getOrNull()
                current = cached?.toCatalog()
                if (cached != null && current == null) {
                    // The cached entry could not be turned into a catalog; drop it.
                    runCatching { store.clear() }
                }
                cacheLoaded = true
            }
            return current
        }
    }

    private fun startRefreshIfNeeded() {
        val shouldStart = synchronized(lock) {
            if (refreshInFlight) {
                false
            } else {
                refreshInFlight = true
                true
            }
        }
        if (shouldStart) fetchRemote()
    }

    private fun fetchRemote() {
        // A synchronous throw from fetch completes the refresh as a failure, so refreshInFlight is
        // reset.
        runCatching { remote.fetch(::completeRefresh) }
            .onFailure { completeRefresh(Result.failure(it)) }
    }

    internal fun completeRefresh(result: Result<List<QualityEnumBean>>) {
        // Failed results and catalogs with no usable entries both count as no refresh.
        val refreshedCatalog = result.getOrNull()
            ?.let(QualityCatalog::from)
            ?.takeIf { it.isUsable }

        val publish: Boolean
        val finalCatalog: QualityCatalog
        val subscribers: List<Subscriber>
        synchronized(lock) {
            if (refreshedCatalog != null) {
                current = refreshedCatalog
                runCatching { store.write(CachedQualityCatalog(refreshedCatalog.rawJson)) }
            }
            // A failed refresh only notifies subscribers when no catalog was available yet.
            publish = refreshedCatalog != null || current == null
            // Example: with no cache and a failed fetch, current is null, so subscribers receive
            // the legacy catalog; later failures then publish nothing because current is set.
            if (current == null) {
                current = QualityCatalog.legacy()
            }
            refreshInFlight = false
            finalCatalog = requireNotNull(current)
            // Copied before clearing, so the dispatch below runs outside the lock on a stable
            // list.
            subscribers = refreshSubscribers.toList()
            refreshSubscribers.clear()
        }
        if (!publish) return

        subscribers.forEach { it.dispatch(finalCatalog) }
    }

    private class Subscriber(
        private val callback: (QualityCatalog) -> Unit,
    ) {
        private val cancelled = AtomicBoolean(false)

        fun cancel() {
            cancelled.set(true)
        }

        fun dispatch(catalog: QualityCatalog) {
            if (!cancelled.get()) callback(catalog)
        }
    }
}

/*
 * An OkHttp CookieJar that keeps cookies per host in an in-memory map backed by a private
 * SharedPreferences file. saveFromResponse merges incoming cookies over stored ones by name, and
 * loadForRequest returns the stored ones that match the URL. Both go through load, which fills the
 * map from the preferences on first use and drops expired cookies; getInstance hands out one
 * shared instance.
 */
package com.cyradex.autoparts.network.cookie

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The cookies the server sets, kept per host in SharedPreferences so they outlive the process;
 * expired ones are dropped.
 */
class CookieStore private constructor(context: Context) : CookieJar {
    private val prefs: SharedPreferences = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE)

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // For example, old cookies a and b plus new b and c give a, b and c, with the new b
        // replacing the old one.
        val kept = load(url).filter { old -> cookies.none { it.name == old.name } } + cookies
        // Only persistent cookies are written to the preferences; session cookies live in the map
        // alone.
        prefs.edit().putStringSet(url.host, kept.filter { it.persistent }.map { it.toString() }.toSet()).apply()
        memory[url.host] = kept
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> = load(url).filter { it.matches(url) }

    private val memory = HashMap<String, List<Cookie>>()

    private fun load(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val cookies = memory[url.host]
            ?: prefs.getStringSet(url.host, emptySet())!!.mapNotNull { Cookie.parse(url, it) }
        return cookies.filter { it.expiresAt > now }.also { memory[url.host] = it }
    }

    companion object {
        @Volatile
        private var instance: CookieStore? = null

        @JvmStatic
        fun getInstance(context: Context): CookieStore =
            instance ?: synchronized(this) {
                instance ?: CookieStore(context.applicationContext ?: context).also { instance = it }
            }
    }
}

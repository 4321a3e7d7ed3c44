/*
 * Supplies one shared Media3 CacheDataSource.Factory whose data sources read through a SimpleCache
 * in the app cache directory. That cache evicts least recently used data once it passes
 * MAX_CACHE_SIZE and fetches misses through DefaultDataSource. The factory is built once, in the
 * private constructor, and getInstance is the only way to get an instance. This also keeps a
 * single SimpleCache on that folder, since Media3 refuses a second instance on the same directory.
 */
package com.cyrivia.callcolor.core.video

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

class MediaCache private constructor(context: Context) {
    @OptIn(UnstableApi::class)
    val cacheFactory: CacheDataSource.Factory = setupExoPlayerCache(context)

    @OptIn(UnstableApi::class)
    private fun setupExoPlayerCache(context: Context): CacheDataSource.Factory {
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE)
        val exoPlayerDatabaseProvider = StandaloneDatabaseProvider(context)
        val cache = SimpleCache(
            File(context.cacheDir, CACHE_DIR_NAME),
            cacheEvictor,
            exoPlayerDatabaseProvider
        )

        val httpDataSourceFactory = DefaultDataSource.Factory(context)

        return CacheDataSource.Factory().apply {
            setCache(cache)
            setUpstreamDataSourceFactory(httpDataSourceFactory)
            // If reading from or writing to the cache fails, the request carries on from the
            // upstream source instead of failing.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }


    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: MediaCache? = null

        fun getInstance(context: Context): MediaCache {
            // Double-checked locking: the volatile field gives a lock-free fast path, and the
            // second check inside synchronized stops two racing threads from each building an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: MediaCache(context).also { instance = it }
            }
        }
    }
}

/*
 * Keeps one ExoPlayer that callers share, built on first request and torn down on release.
 * getPlayer creates the player through initPlayer when none exists. initPlayer builds an HTTP
 * source wrapped in a cache-backed source, sets short buffer limits, and registers the cached
 * source as the media factory. releasePlayer frees the player and clears the cache and factory
 * references. The next getPlayer after that builds a fresh player.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import ua.com.welnolor.core.modules.application.ApplicationA24

class PlayerCoordinator {

    companion object Player {
        /**
         * Holds the shared instance; it is null before the first getPlayer call and after
         * releasePlayer.
         */
        internal var player: ExoPlayer? = null
        /**
         * Buffer limits are in milliseconds: keep 2 to 5 seconds buffered, start after 1.5
         * seconds, and resume after a stall once 2 seconds are buffered.
         */
        private const val MIN_BUFFER_DURATION = 2000
        private const val MAX_BUFFER_DURATION = 5000
        private const val MIN_PLAYBACK_START_BUFFER = 1500
        private const val MIN_PLAYBACK_RESUME_BUFFER = 2000
        private var httpDataSource: DefaultHttpDataSource.Factory? = null
        /**
         * Set by initPlayer and cleared by releasePlayer, so it is null whenever no player exists.
         */
        var cacheDataSource: CacheDataSource.Factory? = null
        private var cache: SimpleCache? = null

        /**
         * Repeated calls return the same player until releasePlayer runs.
         */
        fun getPlayer(): ExoPlayer {
            return player ?: initPlayer().also {
                player = it
            }
        }

        /**
         * Clearing the factories as well forces initPlayer to rebuild them from the current
         * application cache.
         */
        fun releasePlayer() {
            player?.let {
                it.release()
                player = null
            }
            cache = null
            httpDataSource = null
            cacheDataSource = null
        }

        private fun initPlayer(): ExoPlayer {
            // The cache!! below throws if the application cache is still null at this point.
            cache = ApplicationA24.cache
            httpDataSource =
                DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // With FLAG_IGNORE_CACHE_ON_ERROR, a failed cache read falls back to the HTTP source
            // instead of failing playback.
            cacheDataSource = CacheDataSource.Factory()
                .setCache(cache!!)
                .setUpstreamDataSourceFactory(httpDataSource)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION,
                    MIN_PLAYBACK_START_BUFFER,
                    MIN_PLAYBACK_RESUME_BUFFER
                ).build()
            return ExoPlayer.Builder(ApplicationA24.getInstance())
                .setRenderersFactory(DefaultRenderersFactory(ApplicationA24.getInstance()))
                .setLoadControl(loadControl)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSource!!))
                .setBandwidthMeter(DefaultBandwidthMeter.Builder(ApplicationA24.getInstance()).build())
                .build()
        }
    }
}

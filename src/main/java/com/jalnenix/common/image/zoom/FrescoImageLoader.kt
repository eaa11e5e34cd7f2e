/*
 * Loads images through Fresco's pipeline into its main disk cache and hands callers the cached
 * file rather than a decoded bitmap. Each load request becomes a hook waiting on a cache key. A
 * disk cache listener installed at initialization routes cache write events back to the singleton,
 * which matches them to pending hooks by key. Matching hooks then get the file on the main thread.
 * The background subscriber forwards only progress and failure, and marks the time data arrived so
 * stale hooks can be purged. The companion's init must run before the instance is first touched.
 */
package com.jalnenix.common.image.zoom

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.cache.common.CacheEvent
import com.facebook.cache.common.CacheEventListener
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.NoOpCacheEventListener
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.cache.disk.FileCache
import com.facebook.cache.disk.SettableCacheEvent
import com.facebook.common.memory.PooledByteBuffer
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.DefaultExecutorSupplier
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequest
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

class FrescoImageLoader private constructor() {

    companion object : CacheEventListener by NoOpCacheEventListener.getInstance() {

        private var initialized = false

        val instance: FrescoImageLoader by lazy { FrescoImageLoader() }

        /**
         * Must run before any access to instance, since the constructor checks the flag this sets;
         * the configurator gets a builder whose main disk cache config is already set and must
         * return a builder.
         */
        fun init(
            context: Context,
            pipelineConfigurator: (ImagePipelineConfig.Builder) -> ImagePipelineConfig.Builder
        ): FrescoImageLoader {
            // Write failures are routed the same way as successes so a waiting hook is always
            // answered; OnCachedTask then reports failure when no file exists.
            val cacheListener = object : CacheEventListener by NoOpCacheEventListener.getInstance() {
                override fun onWriteSuccess(cacheEvent: CacheEvent) {
                    instance.onCached(cacheEvent)
                }

                override fun onWriteException(cacheEvent: CacheEvent) {
                    instance.onCached(cacheEvent)
                }
            }
            val config =
                pipelineConfigurator(ImagePipelineConfig.newBuilder(context)
                    .setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context)
                        .setCacheEventListener(cacheListener)
                        .build())
                )
            Fresco.initialize(context, config.build())
            // Set only after Fresco is initialized, so a lazily built instance can rely on the
            // pipeline existing.
            initialized = true

            return instance
        }
    }

    // Fresco pool of Threads from where all async operations should be done.
    private val executorSupplier = DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors())

    // Fresco's cache of downloaded images on disk before transcoding.
    private val mainFileCache: FileCache by lazy {
        // Lazy because the pipeline factory only exists after Fresco.initialize has run.
        ImagePipelineFactory.getInstance().mainFileCache
    }

    // Cache of subscribers waiting for images to load
    private val cacheListeners = CopyOnWriteArrayList<CacheHook>()

    // Thread on which to call Subscribers callbacks
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    init {
        if (!initialized) {
            throw IllegalStateException("You must initialize FrescoImageLoader before you can use ZoomableImageView")
        }

    }

    /**
     * Fetches the image at [uri] into the disk cache and reports the file to [callback] on the
     * main thread; an image already in the cache is reported at once.
     */
    fun loadImage(uri: Uri, callback: ImageLoaderWithCallback.Callback) {
        // The non-null assertion throws if Fresco returns no request for this uri.
        val request = ImageRequest.fromUri(uri)!!
        val pipeline = Fresco.getImagePipeline()
        val cacheHook = CacheHook(request, pipeline.cacheKeyFactory.getEncodedCacheKey(request, null), callback)
        callback.onStart()
        // On a cache hit the task runs synchronously on the caller's thread instead of being
        // posted, and no hook is registered.
        if (mainFileCache.hasKey(cacheHook.cacheKey)) {
            OnCachedTask(cacheHook, SettableCacheEvent.obtain().setCacheKey(cacheHook.cacheKey)).run()
            return
        }
        // Hooked before the fetch starts, so its cache write can't pass unseen.
        cacheListeners.add(cacheHook)
        pipeline.fetchEncodedImage(request, null)
            .subscribe(Subscriber(callback, cacheHook, uri), executorSupplier.forBackgroundTasks())
    }

    /**
     * Falls back to the request's source file when the key has no disk resource, so callers may
     * get a file that does not exist.
     */
    fun getCacheFile(request: ImageRequest, cacheKey: CacheKey): File {
        return if (mainFileCache.hasKey(cacheKey) &&
            mainFileCache.getResource(cacheKey) != null
        ) {
            (mainFileCache.getResource(cacheKey) as FileBinaryResource).file
        } else {
            request.sourceFile
        }
    }

    /**
     * Runs on whatever thread the disk cache reports its write from.
     */
    private fun onCached(event: CacheEvent) {
        // Generate list of listeners needing notification.
        val expiredListeners = cacheListeners
            .filter { it.cacheKey == (event as SettableCacheEvent).cacheKey }
        expiredListeners
            .forEach {
                cacheListeners.remove(it)
                // Each hook is removed before its task is posted, so a later event for the same
                // key cannot notify it twice.
                mainThreadHandler.post(OnCachedTask(it, event))
            }
        // With now at 5000 ms, hooks whose data arrived before 3000 ms are dropped even if no
        // cache event matched them.
        val now = System.currentTimeMillis()
        /*
         *  Clear out listeners who are already loaded.
         */
        cacheListeners.removeAll(OnCachedPredicate(now - 2000))
    }

    /**
     * Respond to data source indicating file has dropped into cache.
     */
    private inner class OnCachedTask(val cacheHook: CacheHook, val event: CacheEvent) :
        Runnable {

        override fun run() {
            cacheHook.apply {
                val file = getCacheFile(request, cacheKey)
                // A write exception leaves no file, so the event's exception is passed on, or a
                // generic IOException if it has none.
                if (file.exists()) {
                    loadedTime = System.currentTimeMillis()
                    callback.onFinish()
                    callback.onLoadedTo(file)
                } else {
                    callback.onFail(event.exception ?: IOException("Chuck Norris... maybe :)"))
                }
            }
        }

    }

    /**
     * Pending image request waiting for its disk cache entry.
     */
    private inner class CacheHook(
        val request: ImageRequest,
        val cacheKey: CacheKey,
        val callback: ImageLoaderWithCallback.Callback
    ) {

        /**
         * Stays null until data arrives or the cached file is delivered; the stale purge never
         * removes a hook while this is null.
         */
        var loadedTime: Long? = null
    }

    /**
     * Image request subscriber.
     */
    private inner class Subscriber(
        val callback: ImageLoaderWithCallback.Callback,
        val cacheHook: CacheHook,
        val uri: Uri
    ) : BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {

        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
            // Only stamps the time; delivery waits for the cache write event.
            cacheHook.loadedTime = System.currentTimeMillis()
        }

        override fun onFailureImpl(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
            Timber.w("Fail on loading $uri")
            // Dropped from the pending list so a later cache event for this key does not also
            // report it.
            cacheListeners.remove(cacheHook)
            mainThreadHandler.post(SubscriberFailureTask(this, dataSource))
        }

        override fun onProgressUpdate(dataSource: DataSource<CloseableReference<PooledByteBuffer>>) {
            // Finished sources skip progress, leaving completion to the cache event path.
            if (!dataSource.isFinished) {
                mainThreadHandler.post(SubscriberProgressTask(this, dataSource.progress))
            }
        }
    }

    /**
     * Send Failure signal to listening Subscribers.
     */
    private inner class SubscriberFailureTask(
        val subscriber: Subscriber,
        val dataSource: DataSource<CloseableReference<PooledByteBuffer>>
    ) :
        Runnable {

        override fun run() {
            subscriber.callback.onFail(dataSource.failureCause ?: IOException("Chuck Norris"))
        }

    }

    /**
     * Send progress updates to listening Subscribers.
     */
    private inner class SubscriberProgressTask(val subscriber: Subscriber, val progress: Float) :
        Runnable {

        override fun run() {
            subscriber.callback.onProgress(progress)
        }
    }

    /**
     * Matches hooks that finished loading before maxStartTime.
     */
    private inner class OnCachedPredicate(val maxStartTime: Long) :
        ((CacheHook) -> Boolean) {

        /**
         * For maxStartTime 3000, a hook loaded at 2500 matches and one loaded at 3100 does not.
         */
        override fun invoke(request: CacheHook): Boolean {
            val staleTimestamp = request.loadedTime ?: return false
            return staleTimestamp < maxStartTime
        }

    }
}

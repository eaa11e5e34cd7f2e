/*
 * Drives a full-screen photo gallery. On attach it loads the gallery for the configured id from a
 * store and shows a loading, empty, loaded or error state. It keeps the selected photo index in
 * the configuration. The loaded profile is cached, so page selections and share requests read the
 * current photo without loading it again. Back navigation and side navigation are delegated to the
 * injected listener and navigation presenter. Until a load has succeeded, share does nothing and
 * selections do not refresh the caption.
 */
package com.jalnenix.fiba.screen.gallery

import android.content.res.Resources

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.common.social.sharing.ShareableMessage
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.extensions.toSharingMessage
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener

import io.swagger.client.model.GalleryProfile

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class GalleryScreenPresenter(
    initialConfiguration: GalleryScreenConfiguration,
    private val backNavigationListener: BackNavigationListener,
    private val sharingProvider: SharingProvider,
    private val closeNavigationCommand: CloseFadeOutNavigationCommand,
    private val navigationPresenter: FibaNavigationPresenter,
    private val analyticsTracker: FibaAnalyticsTracker,
    private val galleryStore: Store<GalleryProfile, String>,
    private val resources: Resources
) : GalleryScreenContract.Presenter,
    ConfigurablePresenter<GalleryScreenConfiguration, GalleryScreenContract.View>(initialConfiguration),
    BackNavigationListener by backNavigationListener,
    NavigationContract.Presenter by navigationPresenter {

  /**
   * The running store load, kept so it can be cancelled on re-attach or detach.
   */
  private var subscription: Subscription? = null

  /**
   * Null until the first successful load.
   */
  private var galleryProfile: GalleryProfile? = null

  override fun attachView(view: GalleryScreenContract.View) {
    super.attachView(view)

    this.view?.onLoading()

    // Cancels any earlier load, so a re-attach does not deliver two results to the view.
    subscription?.unsubscribe()
    subscription = galleryStore
        .get(configuration.galleryId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ gallery ->
          galleryProfile = gallery
          // An empty gallery takes the no-data path, and nothing below reads an index from the
          // empty list.
          if (gallery.photos.isEmpty()) {
            this.view?.onNoData()
          } else {
            this.view?.onLoaded()

            // Clamp the selected image to the last available one.
            if (configuration.currentImageIndex >= gallery.photos.size) {
              // With 3 photos and a saved index of 5, the index becomes 2.
              configuration = configuration.copy(currentImageIndex = gallery.photos.size - 1)
            }

            this.view?.setGallery(gallery.photos)
            // The photos are set before the current image, so the index refers to pages the view
            // already has.
            this.view?.setCurrentImage(configuration.currentImageIndex)

            updateControls(gallery)

            analyticsTracker.sendScreenView("Gallery - ${gallery.meta.title}")
          }
        }, { e ->
          Timber.e(e, e.message)
          this.view?.onError()
        })
  }

  override fun onImageClick() {
    view?.toggleControlsVisibility()
  }

  override fun share() {
    // There is nothing to share until a gallery has loaded.
    val gallery = galleryProfile ?: return
    val photo = gallery.photos[configuration.currentImageIndex]
    sharingProvider.share(ShareableMessage().apply {
      // The text stays null when the photo has no share link; updateControls hides the share
      // button for such photos.
      text = photo.shareLink?.let { it.toSharingMessage(resources) }
    })
    analyticsTracker.sendEvent(
        category = FibaAnalyticsTracker.Category.IMAGE,
        action = FibaAnalyticsTracker.Action.SHARED,
        label = gallery.meta.title
    )
  }

  override fun close() {
    closeNavigationCommand.navigate()
  }

  override fun detachView() {
    // Stops an in-flight load, so its result is not pushed to a view that has gone.
    subscription?.unsubscribe()
  }

  override fun onItemSelected(position: Int) {
    // The pager position becomes the saved index, so share and the caption use the page the user
    // is on.
    configuration = configuration.copy(currentImageIndex = position)

    galleryProfile?.let {
      updateControls(it)
    }
  }

  /**
   * Refreshes the caption bar for the photo at the saved index. That index must lie inside the
   * photo list, or the lookup below throws.
   */
  private fun updateControls(gallery: GalleryProfile) {
    val count = gallery.photos.size
    val position = configuration.currentImageIndex
    val photo = gallery.photos[position]
    // current is 1-based, so position 0 of 5 photos shows as 1 of 5.
    view?.showCaption(
        size = count,
        current = position + 1,
        description = photo.caption,
        showShare = photo.shareLink != null
    )
  }
}

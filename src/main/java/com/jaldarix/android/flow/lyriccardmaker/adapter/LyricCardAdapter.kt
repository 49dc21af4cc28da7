/*
 * Shows a RecyclerView of lyric cards. Every position except the last loads its URL as a Glide
 * bitmap background. The last position is the add-photo card, which either asks for a photo or
 * shows the chosen Uri. Lyrics, artists and the chosen photo are adapter-wide state, and each
 * update method stores its value and then requests a full rebind with notifyDataSetChanged. The
 * listener receives add-photo taps, the selected lyrics and photo load errors.
 */
package com.jaldarix.android.flow.lyriccardmaker.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.jaldarix.android.R
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.view.widget.AnnotationTextView
import java.util.Locale

class LyricCardAdapter(private val imageUrls: List<String>, private val lyricCardsListener: LyricCardsListener, private val context: Context) :
  RecyclerView.Adapter<LyricCardAdapter.ImageViewHolder>() {
  private var lyrics: String = ""
  private var artists: String = ""
  private var addPhotoImageUri: Uri? = null
  /**
   * Holds whichever holder was bound most recently. buildAddPhotoOption reads it, so it must run
   * right after onBindViewHolder assigns it. Reading it before any bind throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var holder: ImageViewHolder
  /**
   * Points only at the holder bound to the last position, so addNewPhotoOptionVisibility never
   * touches an ordinary card.
   */
  private var addPhotoHolder: ImageViewHolder? = null

  inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val lyricCard: View = itemView.findViewById(R.id.lyric_card_view)
    val backgroundImage : ImageView = lyricCard.findViewById(R.id.image_background)
    val lyricsTextView: AnnotationTextView = lyricCard.findViewById(R.id.lyrics)
    val emptyTextContainer: ConstraintLayout = lyricCard.findViewById(R.id.empty_lyrics_container)
    val artistsTextView: TextView = lyricCard.findViewById(R.id.artist_song)
    val addPhotoContainer: ConstraintLayout = lyricCard.findViewById(R.id.add_a_photo_container)
    val selectNewPhoto: ImageView = lyricCard.findViewById(R.id.select_new_picture)
    val errorLayout: ConstraintLayout = lyricCard.findViewById(R.id.error_message_layout)
    val errorMessage: TextView = lyricCard.findViewById(R.id.error_message)

    /**
     * True while the banner from showError is up, which is from the slide-down until the 3000 ms
     * callback hides it.
     */
    fun errorIsVisible(): Boolean {
      return errorLayout.visibility == View.VISIBLE
    }

    fun showError(errorMessage: String) {
      // The offset is one root-view height, so the banner enters from just above the visible area.
      val slideDown = TranslateAnimation(0f, 0f, -errorLayout.rootView.height.toFloat(), 0f).apply {
        duration = 500
      }

      val slideUp = TranslateAnimation(0f, 0f, 0f, -errorLayout.rootView.height.toFloat()).apply {
        duration = 500
      }

      this.errorMessage.text = errorMessage
      errorLayout.visibility = View.VISIBLE
      errorLayout.startAnimation(slideDown)

      Handler().postDelayed({
        errorLayout.startAnimation(slideUp)
        errorLayout.visibility = View.GONE
      }, 3000)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
    val itemView = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_lyric_card, parent, false)
    return ImageViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
    val imageUrl = imageUrls[position]
    this.holder = holder

    // The URL at the last index is never loaded. For example, with 4 URLs, positions 0 to 2 show
    // images and position 3 becomes the add-photo card.
    if (position == imageUrls.size - 1) {
      addPhotoHolder = holder
      buildAddPhotoOption()
    } else {
      // A holder that was once the add-photo card and is rebound to another position loses that
      // role and its add-photo views.
      if (addPhotoHolder === holder) addPhotoHolder = null
      holder.selectNewPhoto.visibility = View.GONE
      holder.addPhotoContainer.visibility = View.GONE

      // RESOURCE keeps the decoded, transformed image on disk rather than the original download.
      val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

      Glide.with(holder.lyricCard.context).asBitmap()
        .apply(options)
        .load(imageUrl)
        .centerCrop()
        .into(object : CustomTarget<Bitmap>() {
          override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            holder.backgroundImage.setImageBitmap(resource)
          }

          override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    // An empty lyrics string swaps in the empty-text container.
    if (lyrics.isNotEmpty()) {
      holder.lyricsTextView.visibility = View.VISIBLE // Show the TextView
      holder.emptyTextContainer.visibility = View.GONE
      holder.lyricsTextView.text = lyrics.removeBlankLines()

      holder.lyricsTextView.maxLines = MAX_LINES
    } else {
      holder.lyricsTextView.visibility = View.GONE // Hide the TextView
      holder.emptyTextContainer.visibility = View.VISIBLE
    }

    if (artists.isNotEmpty()) {
      // Locale.ROOT keeps the casing the same on every device locale. When artists is empty, the
      // text view keeps whatever it showed before.
      holder.artistsTextView.text = artists.uppercase(Locale.ROOT)
    }
  }

  @SuppressLint("CheckResult")
  private fun buildAddPhotoOption() {
    // Copying the field to a local gives a stable value for the null check.
    val addPhotoImageUri: Uri? = addPhotoImageUri

    // With a chosen photo, the card shows it plus a camera button to replace it. Without one, only
    // the add-photo container is shown, and tapping it asks for a photo.
    addPhotoImageUri?.let {
      holder.addPhotoContainer.visibility = View.GONE
      holder.lyricsTextView.visibility = View.VISIBLE
      holder.selectNewPhoto.visibility = View.VISIBLE
      holder.selectNewPhoto.setImageResource(R.drawable.base_camera)
      holder.selectNewPhoto.setOnClickListener {
        lyricCardsListener.triggerAddPhoto()
      }

      val mGlideRequest = Glide.with(holder.backgroundImage.context)
        .load(addPhotoImageUri)
        .override(MAX_PHOTO_DIMENSION_PX)
        .listener(object : RequestListener<Drawable> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
          ): Boolean {
            // The failure is reported twice: to ErrorReporter with Glide's exception, or a made-up
            // one if that is null, and then to the listener.
            ErrorReporter.report(e ?: Exception("LyricCardAdapter Glide.load($addPhotoImageUri) failed"))

            val errorMessage = context.getString(R.string.generic_error)
            holder.showError(errorMessage)

            lyricCardsListener.reportError(Exception("LyricCardAdapter Glide.load($addPhotoImageUri)"))

            // Returning false lets Glide go on with its normal error handling on the target.
            return false
          }

          override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
          ): Boolean {
            // Returning false lets Glide place the drawable into backgroundImage itself.
            return false
          }
        })
      mGlideRequest.into(holder.backgroundImage)
      return@buildAddPhotoOption
    }

    holder.addPhotoContainer.visibility = View.VISIBLE
    holder.addPhotoContainer.setOnClickListener { lyricCardsListener.triggerAddPhoto() }
  }


  override fun getItemCount(): Int {
    return imageUrls.size
  }


  /**
   * The listener is told about the selection before the cards are rebound with it.
   */
  fun updateSelectedLyrics(lyrics: String) {
    lyricCardsListener.selectedText(lyrics)
    this.lyrics = lyrics
    notifyDataSetChanged()
  }

  fun updateArtists(artists: String) {
    this.artists = artists
    notifyDataSetChanged()
  }

  fun updatePhoto(imageUri: Uri?) {
    this.addPhotoImageUri = imageUri
    notifyDataSetChanged()
  }

  /**
   * Only touches the camera button, not the add-photo container.
   */
  fun addNewPhotoOptionVisibility(isVisible: Boolean) {
    // Does nothing until the add-photo card has been bound.
    addPhotoHolder?.selectNewPhoto?.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  /**
   * Trimming, then removing a single space after each newline, then collapsing runs of newlines,
   * turns " a\n \n\nb " into "a\nb".
   */
  private fun String.removeBlankLines(): String {
    return this.trim().replace(Regex("\n "), "\n").replace(Regex("\n+"), "\n").trim()
  }

  interface LyricCardsListener {
    fun triggerAddPhoto()
    fun selectedText(selection: String?)
    fun reportError(exception: Exception)
  }

  /**
   * Because each position has its own view type, a pooled holder is reused only at the position
   * that created it.
   */
  override fun getItemViewType(position: Int): Int {
    return position
  }
  /**
   * An item's id is its position.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  companion object {
    const val MAX_LINES = 7
    private const val MAX_PHOTO_DIMENSION_PX = 2000
  }

}

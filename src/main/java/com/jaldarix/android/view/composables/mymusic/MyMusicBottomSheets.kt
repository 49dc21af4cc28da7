/*
 * Builds the option lists for the long-press bottom sheets of artists, albums and songs. Each
 * option pairs a label and icon with a lambda. When tapped, the lambda first reports analytics to
 * the view model and then asks it to follow, unfollow, download or remove the item, passing
 * snackbar text built from the item's name. Building a list is not passive: each builder also
 * reports that the context menu was shown and tells the view model which entity was long-pressed,
 * so every call fires those two calls once. The snackbar classes at the end supply the message and
 * the optional Undo text.
 */
package com.jaldarix.android.view.composables.mymusic

import android.content.Context

import com.jaldarix.android.R
import com.jaldarix.android.core.commonui.AlbumItem
import com.jaldarix.android.core.commonui.ArtistItem
import com.jaldarix.android.core.commonui.SongItem
import com.jaldarix.android.core.repository.MyMusicRepository.Entity
import com.jaldarix.android.flow.mymusic.MyMusicViewModelContract
import com.jaldarix.android.view.composables.common.BottomSheetListItem
import com.jaldarix.android.view.composables.common.SnackbarContent

/**
 * Offers a single option, unfollow, without checking follow state, unlike the song builder, which
 * asks the view model first.
 */
fun buildArtistBottomSheet(
    context: Context,
    viewModel: MyMusicViewModelContract,
    artist: ArtistItem,
    page: String
): List<BottomSheetListItem> {
    val bottomSheetList = ArrayList<BottomSheetListItem>()
    // The lambda runs only on tap, so the snackbar and its context string are built at tap time,
    // right after the unfollow report.
    val unfollowArtist = BottomSheetListItem(R.string.followed, R.drawable.ic_following) {
        viewModel.apply {
            reportArtistUnfollowed(artist.id, artist.name, page)
            onUnfollowEntityClicked(
                entity = Entity.ARTISTS,
                entityId = artist.id,
                snackbarContent = UnfollowedSuccessSnackbar(
                    context,
                    artist.name
                )
            )
        }
    }
    // The two view-model calls below run while the list is being built, before the sheet shows
    // anything, and they repeat on every call of this builder.
    bottomSheetList.add(unfollowArtist)
    // Report analytics
    viewModel.reportContextMenuShown(page)
    // Show context menu
    viewModel.onEntityLongPressed(entityId = artist.id)
    return bottomSheetList
}

/**
 * Same shape as the artist sheet, but keyed by Entity.ALBUMS and naming the album by its title.
 */
fun buildAlbumBottomSheet(
    context: Context,
    viewModel: MyMusicViewModelContract,
    album: AlbumItem,
    page: String
): List<BottomSheetListItem> {
    val bottomSheetList = ArrayList<BottomSheetListItem>()
    val unfollowAlbum = BottomSheetListItem(R.string.followed, R.drawable.ic_following) {
        viewModel.apply {
            reportAlbumUnfollowed(album.id, album.title, page)
            onUnfollowEntityClicked(
                entity = Entity.ALBUMS,
                entityId = album.id,
                snackbarContent = UnfollowedSuccessSnackbar(
                    context,
                    album.title
                )
            )
        }
    }
    bottomSheetList.add(unfollowAlbum)
    // Report analytics
    viewModel.reportContextMenuShown(page)
    // Show context menu
    viewModel.onEntityLongPressed(entityId = album.id)

    return bottomSheetList
}

/**
 * Follow state and download state are read once, at build time, so the options reflect the state
 * at that moment. The returned list always has two items: the follow option first and the download
 * option second.
 */
fun buildSongBottomSheet(
    context: Context,
    viewModel: MyMusicViewModelContract,
    song: SongItem,
    page: String,
    isLoggedIn: Boolean
): List<BottomSheetListItem> {
    val bottomSheetList = ArrayList<BottomSheetListItem>()
    // Example: a followed song gets "Followed" with ic_following, and tapping it unfollows. An
    // unfollowed song gets follow_song with the unsaved heart, and tapping it follows.
    val followOrUnfollowSongListItem =
        if (viewModel.isEntityFollowed(Entity.SONGS, entityId = song.id)) {
            BottomSheetListItem(R.string.followed, R.drawable.ic_following) {
                viewModel.apply {
                    reportSongUnfollowed(
                        page,
                        song.id,
                        song.title,
                        song.artist
                    )
                    onUnfollowEntityClicked(
                        entity = Entity.SONGS,
                        entityId = song.id,
                        snackbarContent = UnfollowedSuccessSnackbar(
                            context,
                            song.title
                        )
                    )
                }
            }
        } else {
            BottomSheetListItem(R.string.follow_song, R.drawable.ic_heart_unsaved) {
                viewModel.apply {
                    reportSongFollowed(page, song.id, song.title, song.artist)
                    onFollowEntityClicked(
                        entity = Entity.SONGS,
                        entityId = song.id,
                        snackbarContent = FollowedSuccessSnackbar(
                            context,
                            song.title
                        )
                    )
                }
            }
        }
    bottomSheetList.add(followOrUnfollowSongListItem)
    // A downloaded song offers removal and any other song offers download. This check is
    // independent of the follow check above.
    val downloadOrRemoveSongListItem =
        if (viewModel.isSongDownloaded(songId = song.id)) {
            BottomSheetListItem(R.string.remove_song, R.drawable.ic_close) {
                viewModel.apply {
                    reportDownloadedSongDeleted(
                        page,
                        song.id,
                        song.title,
                        song.artist
                    )
                    // Removal gets both a success message and a generic failure message, and it is
                    // requested before the unfollow below.
                    onDeleteSongClicked(
                        snackbarContentSuccess = RemovedSuccessSnackbar(
                            context = context,
                            songTitle = song.title
                        ),
                        snackbarContentFailure = FailureSnackbar(
                            context = context
                        ),
                        songId = song.id,
                        songTitle = song.title,
                    )
                    // if user is logged in, also unfollow song
                    if (isLoggedIn) {
                        // The unfollow that comes with removal passes a null snackbar, so the only
                        // messages supplied for this tap are the removal ones.
                        reportSongUnfollowed(
                            page,
                            song.id,
                            song.title,
                            song.artist
                        )
                        onUnfollowEntityClicked(
                            entity = Entity.SONGS,
                            entityId = song.id,
                            snackbarContent = null
                        )
                    }
                }
            }
        } else {
            BottomSheetListItem(R.string.download_song, R.drawable.ic_download) {
                viewModel.apply {
                    reportDownloadedSong(page, song.id, song.title, song.artist)
                    // Download is requested first. For a logged-in user, the follow below passes a
                    // null snackbar, so it adds no message of its own.
                    onDownloadSongClicked(
                        snackbarContentSuccess = DownloadedSuccessSnackbar(
                            context = context,
                            songTitle = song.title
                        ),
                        snackbarContentFailure = FailureSnackbar(
                            context = context
                        ),
                        songId = song.id,
                        songTitle = song.title,
                    )
                    // if user is logged in, also follow song
                    if (isLoggedIn) {
                        reportSongFollowed(page, song.id, song.title, song.artist)
                        onFollowEntityClicked(
                            entity = Entity.SONGS,
                            entityId = song.id,
                            snackbarContent = null
                        )
                    }
                }
            }
        }
    bottomSheetList.add(downloadOrRemoveSongListItem)


    // Report analytics
    viewModel.reportContextMenuShown(page)
    // Show context menu
    viewModel.onEntityLongPressed(entityId = song.id)
    return bottomSheetList
}

/**
 * Success messages of the My Music context menus; each names the item it acted on. Follow and
 * unfollow offer Undo, which the view model honours within its 4 s window.
 */
class FollowedSuccessSnackbar(context: Context, title: String) :
    SnackbarContent(context.getString(R.string.follow_success, title), context.getString(R.string.undo))

class UnfollowedSuccessSnackbar(context: Context, title: String) :
    SnackbarContent(context.getString(R.string.unfollow_success, title), context.getString(R.string.undo))

/**
 * The download and removal messages pass no action text, so they carry no Undo.
 */
class DownloadedSuccessSnackbar(context: Context, songTitle: String) :
    SnackbarContent(context.getString(R.string.song_download_success, songTitle))

class RemovedSuccessSnackbar(context: Context, songTitle: String) :
    SnackbarContent(context.getString(R.string.song_remove_success, songTitle))

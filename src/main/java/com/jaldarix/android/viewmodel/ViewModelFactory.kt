/*
 * Builds ViewModels for AndroidX ViewModelProvider by testing the requested class against a fixed
 * chain of isAssignableFrom checks and calling the first matching constructor. Each constructor
 * gets the shared Prefs, AnalyticsHandler and ErrorReporter, plus whichever repositories that
 * screen needs. Repositories are read from RepositoryProvider once, when the factory is
 * constructed, so every ViewModel built by one factory instance receives the same repository
 * objects. RealmOperations and the Spotify auth launcher are optional constructor arguments, but
 * the ViewModels that use them dereference them with !!, so callers must supply them for those
 * screens. The Activity extension at the end is the usual way to obtain a factory with the
 * singleton services filled in.
 */
package com.jaldarix.android.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jaldarix.android.ads.MediaSignalViewModel
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.persistence.DataProvider
import com.jaldarix.android.core.persistence.Prefs
import com.jaldarix.android.core.persistence.RealmOperations
import com.jaldarix.android.core.reporting.AnalyticsHandler
import com.jaldarix.android.core.reporting.ErrorReporter
import com.jaldarix.android.core.repository.AlbumRepositoryImpl
import com.jaldarix.android.core.repository.AnnotationContributorRepositoryImpl
import com.jaldarix.android.core.repository.AppUpdateRepository
import com.jaldarix.android.core.repository.CurrentConversationRepository
import com.jaldarix.android.core.repository.DownloadedSongsRepository
import com.jaldarix.android.core.repository.MyMusicRepository
import com.jaldarix.android.core.repository.MyMusicSyncRepository
import com.jaldarix.android.core.repository.RecentSongsRepository
import com.jaldarix.android.core.repository.RepositoryProvider
import com.jaldarix.android.core.repository.SongContributorRepository
import com.jaldarix.android.core.repository.SpotifyRepository
import com.jaldarix.android.core.repository.UserActivityRepository
import com.jaldarix.android.flow.album.AlbumViewModel
import com.jaldarix.android.flow.annotation.AnnotationViewModel
import com.jaldarix.android.flow.annotationcontributorlist.AnnotationContributorsViewModel
import com.jaldarix.android.flow.annotationcreate.SelectLyricsForAnnotationViewModel
import com.jaldarix.android.flow.annotationcreate.SubmitAnnotationViewModel
import com.jaldarix.android.flow.annotationedit.EditAnnotationViewModel
import com.jaldarix.android.flow.artist.ArtistViewModel
import com.jaldarix.android.flow.auth.AuthViewModel
import com.jaldarix.android.flow.identify.IdentifyMusicViewModel
import com.jaldarix.android.flow.leaderboard.LeaderboardViewModel
import com.jaldarix.android.flow.lyriccardmaker.LyricCardMakerViewModel
import com.jaldarix.android.flow.main.MainViewModel
import com.jaldarix.android.flow.mymusic.MyMusicAlbumsViewModel
import com.jaldarix.android.flow.mymusic.MyMusicArtistsViewModel
import com.jaldarix.android.flow.mymusic.MyMusicDownloadedViewModel
import com.jaldarix.android.flow.mymusic.MyMusicLibraryViewModel
import com.jaldarix.android.flow.mymusic.MyMusicSongsViewModel
import com.jaldarix.android.flow.mymusiconboarding.MyMusicOnboardingViewModel
import com.jaldarix.android.flow.profile.ConversationViewModel
import com.jaldarix.android.flow.profile.EditBioViewModel
import com.jaldarix.android.flow.profile.ProfileViewModel
import com.jaldarix.android.flow.search.SearchViewModel
import com.jaldarix.android.flow.settings.SettingsViewModel
import com.jaldarix.android.flow.song.SongViewModel
import com.jaldarix.android.flow.songcontributorlist.SongContributorsViewModel
import com.jaldarix.android.flow.songedit.EditLyricsViewModel
import com.jaldarix.android.flow.songedit.ManageProposedEditsViewModel
import com.jaldarix.android.flow.stream.ActivityStreamViewModel
import com.jaldarix.android.flow.update.UpdateViewModel
import com.jaldarix.android.flow.videos.VideoHomeViewModel
import com.jaldarix.android.flow.videos.VideoPlayerViewModel
import com.jaldarix.android.flow.videos.viewmodel.VideoSeriesViewModel
import com.jaldarix.android.flow.youtubeplayer.YouTubeVideoPlayerViewModel
import com.jaldarix.android.lyricnotification.LyricSuggestionBannerViewModel
import com.jaldarix.android.messaging.NotificationsViewModel
import com.jaldarix.android.view.navigation.NavigationViewModel

/**
 * realmOperations and spotifyAuthLauncher default to null, so a factory built without them can
 * only create ViewModels whose branch below does not apply !! to them; requesting one that does
 * throws NullPointerException inside create.
 */
class ViewModelFactory(
    private val prefs: Prefs,
    private val analytics: AnalyticsHandler,
    private val errorReporter: ErrorReporter,
    private val realmOperations: RealmOperations? = null,
    private val spotifyAuthLauncher: ActivityResultLauncher<Intent>? = null
) : ViewModelProvider.Factory {
    /**
     * These properties are initialised once per factory instance from RepositoryProvider, and the
     * instances are then passed to each ViewModel that takes them. They are public, so callers
     * holding the factory can read the same instances.
     */
    val userActivityRepository: UserActivityRepository = RepositoryProvider.userActivityRepository
    val currentConversationRepository: CurrentConversationRepository = RepositoryProvider.currentConversationRepository
    val myMusicRepository: MyMusicRepository = RepositoryProvider.myMusicRepository
    val myMusicSyncRepository: MyMusicSyncRepository = RepositoryProvider.myMusicSyncRepository
    val spotifyRepository: SpotifyRepository = RepositoryProvider.spotifyRepository
    val recentSongsRepository: RecentSongsRepository = RepositoryProvider.recentSongsRepository
    val downloadedSongsRepository: DownloadedSongsRepository = RepositoryProvider.downloadedSongsRepository
    val appUpdateRepository: AppUpdateRepository = RepositoryProvider.appUpdateRepository
    val songContributorRepository: SongContributorRepository = RepositoryProvider.songContributorRepository

    /**
     * The cast to T is unchecked because T is erased at runtime, so the isAssignableFrom test in
     * each branch is the only thing linking the returned object to the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the named class or one of its supertypes,
        // and the first true branch wins. For example, asking for ViewModel::class.java matches
        // here and returns a MainViewModel. Reordering the branches can therefore change which
        // class a supertype request receives.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            // realmOperations!! throws NullPointerException here if the factory was created
            // without a RealmOperations. The same applies to every other branch that uses
            // realmOperations!!.
            return MainViewModel(errorReporter, realmOperations!!, analytics, prefs) as T
        } else if (modelClass.isAssignableFrom(UpdateViewModel::class.java)) {
            // This is the only branch that passes appUpdateRepository, and it does not require
            // realmOperations.
            return UpdateViewModel(errorReporter, prefs, appUpdateRepository) as T
        } else if (modelClass.isAssignableFrom(SongViewModel::class.java)) {
            return SongViewModel(errorReporter, realmOperations!!, analytics, prefs, myMusicRepository, recentSongsRepository, downloadedSongsRepository) as T
        } else if (modelClass.isAssignableFrom(AnnotationViewModel::class.java)) {
            return AnnotationViewModel(errorReporter, analytics, realmOperations!!) as T
        } else if (modelClass.isAssignableFrom(EditAnnotationViewModel::class.java)) {
            return EditAnnotationViewModel(errorReporter) as T
        } else if (modelClass.isAssignableFrom(YouTubeVideoPlayerViewModel::class.java)) {
            return YouTubeVideoPlayerViewModel(analytics) as T
        } else if (modelClass.isAssignableFrom(VideoPlayerViewModel::class.java)) {
            return VideoPlayerViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(VideoHomeViewModel::class.java)) {
            return VideoHomeViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(VideoSeriesViewModel::class.java)) {
            return VideoSeriesViewModel(errorReporter) as T
        } else if (modelClass.isAssignableFrom(MediaSignalViewModel::class.java)) {
            // Takes no dependencies, so it can be built from any factory regardless of which
            // optional arguments were supplied.
            return MediaSignalViewModel() as T
        } else if (modelClass.isAssignableFrom(LyricCardMakerViewModel::class.java)) {
            return LyricCardMakerViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(SubmitAnnotationViewModel::class.java)) {
            return SubmitAnnotationViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(SelectLyricsForAnnotationViewModel::class.java)) {
            return SelectLyricsForAnnotationViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(EditLyricsViewModel::class.java)) {
            return EditLyricsViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(ManageProposedEditsViewModel::class.java)) {
            return ManageProposedEditsViewModel(errorReporter, analytics, prefs) as T
        } else if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            // Receives the same userActivityRepository and myMusicSyncRepository instances as
            // ProfileViewModel and the MyMusic ViewModels built by this factory.
            return AuthViewModel(errorReporter, analytics, userActivityRepository, myMusicSyncRepository) as T
        } else if (modelClass.isAssignableFrom(ArtistViewModel::class.java)) {
            return ArtistViewModel(errorReporter, analytics, realmOperations!!, myMusicRepository) as T
        } else if (modelClass.isAssignableFrom(AlbumViewModel::class.java)) {
            // Unlike the cached repository fields, a new AlbumRepositoryImpl is built on every
            // call, wrapping the non-null realmOperations, so it is not shared between ViewModels.
            val albumRepository = AlbumRepositoryImpl(realmOperations!!)
            return AlbumViewModel(errorReporter, analytics, albumRepository, myMusicRepository) as T
        } else if (modelClass.isAssignableFrom(AnnotationContributorsViewModel::class.java)) {
            // This is also constructed fresh per call from realmOperations, so two
            // AnnotationContributorsViewModel instances get separate repositories.
            val annotationContributorRepository = AnnotationContributorRepositoryImpl(realmOperations!!)
            return AnnotationContributorsViewModel(errorReporter, analytics, annotationContributorRepository) as T
        } else if (modelClass.isAssignableFrom(NotificationsViewModel::class.java)) {
            return NotificationsViewModel(errorReporter, analytics, prefs) as T
        } else if (modelClass.isAssignableFrom(NavigationViewModel::class.java)) {
            return NavigationViewModel(errorReporter, analytics, realmOperations!!) as T
        } else if (modelClass.isAssignableFrom(ActivityStreamViewModel::class.java)) {
            return ActivityStreamViewModel(errorReporter) as T
        } else if (modelClass.isAssignableFrom(ConversationViewModel::class.java)) {
            return ConversationViewModel(errorReporter, analytics, currentConversationRepository) as T
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(errorReporter, realmOperations!!, analytics, userActivityRepository) as T
        } else if (modelClass.isAssignableFrom(EditBioViewModel::class.java)) {
            return EditBioViewModel(errorReporter) as T
        } else if (modelClass.isAssignableFrom(SongContributorsViewModel::class.java)) {
            return SongContributorsViewModel(errorReporter, analytics, songContributorRepository) as T
        } else if (modelClass.isAssignableFrom(IdentifyMusicViewModel::class.java)) {
            return IdentifyMusicViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            // A new DataProvider is created for each SearchViewModel. The API object is read from
            // RestApis at call time rather than being cached in a field.
            return SearchViewModel(errorReporter, analytics, realmOperations!!, DataProvider(), RestApis.suspendGeniusAPI) as T
        } else if (modelClass.isAssignableFrom(MyMusicLibraryViewModel::class.java)) {
            // The five MyMusic list ViewModels that follow take the same seven arguments in the
            // same order. A signature change to one of them needs its own branch updated, and the
            // others stay as they are.
            return MyMusicLibraryViewModel(
                myMusicRepository,
                myMusicSyncRepository,
                spotifyRepository,
                recentSongsRepository,
                downloadedSongsRepository,
                analytics,
                errorReporter
            ) as T
        } else if (modelClass.isAssignableFrom(MyMusicSongsViewModel::class.java)) {
            return MyMusicSongsViewModel(
                myMusicRepository,
                myMusicSyncRepository,
                spotifyRepository,
                recentSongsRepository,
                downloadedSongsRepository,
                analytics,
                errorReporter
            ) as T
        } else if (modelClass.isAssignableFrom(MyMusicArtistsViewModel::class.java)) {
            return MyMusicArtistsViewModel(
                myMusicRepository,
                myMusicSyncRepository,
                spotifyRepository,
                recentSongsRepository,
                downloadedSongsRepository,
                analytics,
                errorReporter
            ) as T
        } else if (modelClass.isAssignableFrom(MyMusicAlbumsViewModel::class.java)) {
            return MyMusicAlbumsViewModel(
                myMusicRepository,
                myMusicSyncRepository,
                spotifyRepository,
                recentSongsRepository,
                downloadedSongsRepository,
                analytics,
                errorReporter
            ) as T
        } else if (modelClass.isAssignableFrom(MyMusicDownloadedViewModel::class.java)) {
            return MyMusicDownloadedViewModel(
                myMusicRepository,
                myMusicSyncRepository,
                spotifyRepository,
                recentSongsRepository,
                downloadedSongsRepository,
                analytics,
                errorReporter
            ) as T
        } else if (modelClass.isAssignableFrom(MyMusicOnboardingViewModel::class.java)) {
            // This branch orders the arguments differently from the other MyMusic branches. It
            // also requires spotifyAuthLauncher, and the !! throws NullPointerException if the
            // factory was built without one.
            return MyMusicOnboardingViewModel(
                analytics,
                spotifyRepository,
                downloadedSongsRepository,
                myMusicRepository,
                spotifyAuthLauncher!!
            ) as T
        } else if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            return SettingsViewModel(errorReporter, analytics) as T
        } else if (modelClass.isAssignableFrom(LyricSuggestionBannerViewModel::class.java)) {
            return LyricSuggestionBannerViewModel(errorReporter, analytics, prefs) as T
        } else if (modelClass.isAssignableFrom(LeaderboardViewModel::class.java)) {
            return LeaderboardViewModel(errorReporter, analytics) as T
        } else {
            // Reached for any class that matches none of the branches above, so each new ViewModel
            // needs its own branch here. Place it before any branch whose class it is a supertype
            // of.
            throw IllegalArgumentException("Unknown class name, make sure it is added in the ViewModelFactory")
        }
    }
}

/**
 * Creates a new ViewModelFactory on each call and passes the Prefs, AnalyticsHandler and
 * ErrorReporter objects directly. The receiver Activity is not used in the body, so only the two
 * optional arguments vary between factories. Callers that need Realm-backed or Spotify onboarding
 * ViewModels must pass those arguments here.
 */
fun Activity.getViewModelFactory(
    realmOperations: RealmOperations? = null,
    spotifyAuthLauncher: ActivityResultLauncher<Intent>? = null
): ViewModelFactory = ViewModelFactory(
    Prefs,
    AnalyticsHandler,
    ErrorReporter,
    realmOperations,
    spotifyAuthLauncher
)

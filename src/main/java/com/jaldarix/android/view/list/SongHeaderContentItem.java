/*
 * Builds the header row of a song page in a RecyclerView list. bind fills the holder's header
 * image, title, artist, description, view counts and other-artists line, and wires each of them to
 * the NavigationListener. When the song has audio but no video, the play button stays hidden until
 * a SoundCloud resolve call returns a streamable track. That callback stores the track, sets
 * canPlay and calls updatePlayButton on the same holder. The item keeps soundcloudTrack and
 * showPlay across binds, so a later bind skips the network call once a track is held, and the
 * button stays hidden after the user taps play.
 */
package com.jaldarix.android.view.list;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaldarix.android.NavigationListener;
import com.jaldarix.android.R;
import com.jaldarix.android.model.EmbedlyResponse;
import com.jaldarix.android.core.model.Media;
import com.jaldarix.android.core.model.Song;
import com.jaldarix.android.model.SoundcloudTrack;
import com.jaldarix.android.network.EmbedlyAPI;
import com.jaldarix.android.network.Retrofit;
import com.jaldarix.android.network.SoundcloudAPI;
import com.jaldarix.android.util.DeveloperKeys;
import com.jaldarix.android.util.TextUtil;
import com.jaldarix.android.view.format.TextFormatter;
import com.jaldarix.android.view.typeface.Font;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SongHeaderContentItem implements ContentItem {
    private final static String TAG = "AudioImageListItem";

    private final NavigationListener navigationListener;
    private final Spannable description;
    private String thumbnailUrl;

    /**
     * Null until the SoundCloud resolve succeeds. It is passed to onAudioPlayClicked and read by
     * updatePlayButton.
     */
    private SoundcloudTrack soundcloudTrack;

    /**
     * Set to true only when a resolved track is streamable, and never set back to false.
     */
    private boolean canPlay = false;
    private Song song;
    /**
     * Cleared when the user taps play for audio, so later binds keep the button hidden and do not
     * resolve again.
     */
    private boolean showPlay = true;

    public SongHeaderContentItem(NavigationListener navigationListener, Song song) {
        this.song = song;
        this.navigationListener = navigationListener;
        // The description is stripped once here, so every bind reuses the same Spannable.
        this.description = TextFormatter.stripRichText(song.getDescription().getDom());
    }

    public void setShowPlay(boolean showPlay) {
        this.showPlay = showPlay;
    }

    public boolean canPlay() {
        return canPlay;
    }

    public SoundcloudTrack getSoundcloudTrack() {
        return soundcloudTrack;
    }

    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        loadThumb(holder.imageView, song.getHeaderImageUrl());

        // Only audio-only songs need a SoundCloud lookup, because songs with video show the video
        // play button without one.
        if (!song.hasVideo() && song.hasAudio()) {
            // The null check stops a rebind, such as after scrolling, from repeating the request
            // once a track is held. A failed request leaves the track null, so the next bind tries
            // again.
            if (showPlay && soundcloudTrack == null) {
                Media audio = song.getAudio();
                if (audio.isSoundCloud()) {
                    getFromSoundCloud(holder);
                }
            }
        }

        // If a streamable track is already held, this shows the button at once. Otherwise the
        // button stays hidden until the SoundCloud callback calls this method again.
        updatePlayButton(holder);

        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video songs go to the video screen. Audio songs pass the resolved track, which
                // may still be null if the button was visible for another reason.
                if (song.hasVideo()) {
                    navigationListener.onVideoClicked(song);
                } else {
                    navigationListener.onAudioPlayClicked(song, soundcloudTrack);
                    // Clearing showPlay as well as hiding the view keeps the button hidden on
                    // later binds, since updatePlayButton checks showPlay.
                    showPlay = false;
                    holder.playButton.setVisibility(View.GONE);
                }
            }
        });

        holder.titleTextView.setText(song.getTitle());
        holder.titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationListener.onTitleClicked(song);
            }
        });
        holder.artistTextView.setText(song.getPrimaryArtist().getName());
        holder.artistTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationListener.onArtistClicked(song.getPrimaryArtist().getId());
            }
        });

        holder.descriptionTextView.setText(description);
        // A description of only whitespace counts as empty, so the view is hidden instead of
        // leaving a blank gap.
        holder.descriptionTextView.setVisibility(isDescriptionEmpty() ? View.GONE : View.VISIBLE);
        holder.descriptionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationListener.onDescriptionClicked(song);
            }
        });

        Resources resources = holder.viewsTextView.getResources();

        int pageviews = song.getStats().getPageviews();
        // Both branches set visibility because holders are reused and may still show the previous
        // song's state. A count of zero or less hides the line.
        if (pageviews > 0) {
            holder.viewsTextView.setVisibility(View.VISIBLE);
            // The raw count picks the plural form, while the text shows the comma-formatted string
            // from TextUtil.formatWithCommas.
            holder.viewsTextView.setText(resources.getQuantityString(R.plurals.viewing,
                    pageviews,
                    TextUtil.formatWithCommas(pageviews)));
        } else {
            holder.viewsTextView.setVisibility(View.GONE);
        }

        int concurrents = song.getStats().getConcurrents();
        if (concurrents > 0) {
            holder.viewingTextView.setVisibility(View.VISIBLE);
            holder.viewingTextView.setText(resources.getString(R.string.viewing_now, TextUtil
                    .formatWithCommas(concurrents)));
        } else {
            holder.viewingTextView.setVisibility(View.GONE);
        }

        int otherArtistsCount = song.getOtherArtistsCount();
        if (otherArtistsCount > 0) {
            holder.otherArtistsTextView.setVisibility(View.VISIBLE);
            // The count is passed twice: the first chooses the plural form, and the second fills
            // the format argument.
            String text = resources.getQuantityString(R.plurals.other_artists,
                    otherArtistsCount,
                    otherArtistsCount);

            holder.otherArtistsTextView.setText(text);
        } else {
            holder.otherArtistsTextView.setVisibility(View.GONE);
        }

        // The listener is attached even when the line is hidden. A hidden view gets no taps, so
        // this is harmless.
        holder.otherArtistsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationListener.onArtistsClicked(song);
            }
        });
    }

    /**
     * Asks Embedly for the video's thumbnail. On success with a non-null URL, the thumbnail is
     * loaded over the header image. A failure is only logged.
     */
    private void getVideoThumnbnailFromEmbedly(final ViewHolder holder) {
        final String videoUrl = song.getVideo().getUrl();

        EmbedlyAPI embedlyAPI = Retrofit.getInstance().getEmbedlyAPI();
        String embedlyKey = DeveloperKeys.get("embedly");
        embedlyAPI.getEmbed(embedlyKey, videoUrl, new Callback<EmbedlyResponse>() {
            @Override
            public void success(EmbedlyResponse embedlyResponse, Response response) {
                thumbnailUrl = embedlyResponse.getThumbnailUrl();
                if (thumbnailUrl != null) {
                    loadThumb(holder.imageView, thumbnailUrl);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.d(TAG, "Failed getting from Embedly: " + videoUrl);
            }
        });
    }

    /**
     * With DiskCacheStrategy.SOURCE, Glide keeps the downloaded source image on disk rather than
     * the resized result.
     */
    private void loadThumb(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    private boolean isDescriptionEmpty() {
        // getTrimmedLength ignores leading and trailing whitespace and control characters, so a
        // description of spaces and newlines gives 0.
        return TextUtils.getTrimmedLength(description) == 0;
    }

    /**
     * Looks up the row's child views once. It then applies fixed styling: a gray tint on the left
     * drawables of the two count lines, and the two typefaces.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView playButton;
        private ImageView imageView;
        private TextView titleTextView;
        private TextView artistTextView;
        private TextView descriptionTextView;
        private TextView otherArtistsTextView;
        private TextView viewsTextView;
        private TextView viewingTextView;

        public ViewHolder(View convertView) {
            super(convertView);

            playButton = (ImageView) convertView.findViewById(R.id.play);
            imageView = (ImageView) convertView.findViewById(R.id.image);
            titleTextView = (TextView) convertView.findViewById(R.id.title);
            artistTextView = (TextView) convertView.findViewById(R.id.artist);
            descriptionTextView = (TextView) convertView.findViewById(R.id.description);
            otherArtistsTextView = (TextView) convertView.findViewById(R.id.other_artists);

            int gray = convertView.getContext().getResources().getColor(R.color.text_color_secondary);

            viewsTextView = (TextView) convertView.findViewById(R.id.views);
            viewingTextView = (TextView) convertView.findViewById(R.id.viewing);

            // Index 0 of getCompoundDrawables is the left drawable, so the layout must give both
            // count views a left drawable.
            viewsTextView.getCompoundDrawables()[0].setColorFilter(gray, PorterDuff.Mode.SRC_IN);
            viewingTextView.getCompoundDrawables()[0].setColorFilter(gray, PorterDuff.Mode.SRC_IN);

            Typeface programme = Font.get(convertView.getContext(), Font.TYPE.PROGRAMME_BOLD);
            Typeface whitney = Font.get(convertView.getContext(), Font.TYPE.WHITNEY);

            titleTextView.setTypeface(programme);
            artistTextView.setTypeface(programme);
            descriptionTextView.setTypeface(whitney);
            otherArtistsTextView.setTypeface(whitney);
            viewingTextView.setTypeface(whitney);
            viewsTextView.setTypeface(whitney);

            // setLetterSpacing exists only from API 21, so older devices keep the default spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                otherArtistsTextView.setLetterSpacing(.2f);
            }
        }
    }

    @Override
    public int getItemViewType() {
        // The enum ordinal serves as the adapter's view type. It must match the type the adapter
        // uses to create this ViewHolder.
        return ContentItem.VIEW_TYPE.SONG_HEADER.ordinal();
    }

    /**
     * Rules: a song with video always shows the labelled play button. Audio shows the plain button
     * only while showPlay is set and a streamable track is held. Every other case hides it. The
     * visible branches set visibility too, because a reused holder may have been hidden.
     */
    private void updatePlayButton(ViewHolder holder) {
        if (song.hasVideo()) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.setImageResource(R.drawable.play_button_with_video_label);
        } else if (showPlay && soundcloudTrack != null && soundcloudTrack.isStreamable()) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.setImageResource(R.drawable.play_button);
        } else {
            holder.playButton.setVisibility(View.GONE);
        }
    }

    private void getFromSoundCloud(final ViewHolder holder) {
        SoundcloudAPI soundcloudAPI = Retrofit.getInstance().getSoundcloudAPI();

        String clientId = DeveloperKeys.get("soundcloud_client_id");
        Callback<SoundcloudTrack> callback = new Callback<SoundcloudTrack>() {
            @Override
            public void success(SoundcloudTrack track, Response response) {
                // The track is stored even when it is not streamable, so later binds skip the
                // lookup. The button appears only for a streamable track.
                soundcloudTrack = track;
                Log.d(TAG, "Got response from Soundcloud: " + track);

                if (track.isStreamable()) {
                    canPlay = true;
                    updatePlayButton(holder);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, error.toString());

            }
        };

        // Resolves the audio URL through the SoundCloud API. The result arrives on the callback
        // above.
        soundcloudAPI.resolve(song.getAudio().getUrl(), clientId, callback);
    }

    public Song getSong() {
        return song;
    }
}

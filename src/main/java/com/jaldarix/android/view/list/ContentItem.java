/*
 * A contract for each row type in the list: an item reports its VIEW_TYPE ordinal and binds itself
 * into a ViewHolder. VIEW_TYPE maps every row type to a layout resource and a factory for its
 * holder. This lets the adapter build a holder from only the integer that RecyclerView hands back.
 */
package com.jaldarix.android.view.list;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaldarix.android.R;

public interface ContentItem {
    /**
     * Adding a row type needs both a layout in the constructor and a getViewHolder override. Items
     * must return the new constant's ordinal.
     */
    public enum VIEW_TYPE {
        REFERENT(R.layout.list_item_referent) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new ReferentContentItem.ViewHolder(view);
            }
        },

        /**
         * ContentItemAdapter builds this type through VerifiedAnnotationTitleBinding and does not
         * call this factory or inflate this layout.
         */
        VERIFIED_ARTIST_ATTRIBUTION(R.layout.verified_annotation_title) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new ReferentContentItem.ViewHolder(view);
            }
        },

        RICH_TEXT(R.layout.list_item_dom) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new RichTextContentItem.ViewHolder(view);
            }
        },

        ANNOTATION_TITLE(R.layout.list_item_annotation_title) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new AnnotationTitleContentItem.ViewHolder(view);
            }
        },

        COSIGNER_TITLE(R.layout.list_item_cosigner_title) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new CosignerContentItem.ViewHolder(view);
            }
        },

        RICH_TEXT_IMAGE(R.layout.list_item_image_full_bleed) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new ImageContentItem.ViewHolder(view);
            }
        },

        RICH_TEXT_VIDEO_THUMB(R.layout.list_item_video_thumb_full_bleed) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new VideoThumbnailContentItem.ViewHolder(view);
            }
        },

        /**
         * SONG_LIST_ITEM and PORTRAIT_LIST_ITEM share one holder class over different layouts.
         * Both layouts must therefore contain the views that holder looks up.
         */
        SONG_LIST_ITEM(R.layout.list_item_simple_image) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new SimpleContentItem.ViewHolder(view);
            }
        },

        PORTRAIT_LIST_ITEM(R.layout.list_item_simple_portrait) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new SimpleContentItem.ViewHolder(view);
            }
        },

        AUTHOR_LIST_ITEM(R.layout.list_item_author) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new AuthorContentItem.ViewHolder(view);
            }
        },

        LARGE_SONG_LIST_ITEM(R.layout.list_item_large_song) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new LargeSongContentItem.ViewHolder(view);
            }
        },

        ANNOTATION_BUTTONS(R.layout.list_item_annotation_buttons) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new AnnotationButtonsContentItem.ViewHolder(view);
            }
        },

        /**
         * Both header types use HeaderItem.ViewHolder, each with its own layout.
         */
        LIST_HEADER_RICH_TEXT(R.layout.list_item_rich_text_header) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new HeaderItem.ViewHolder(view);
            }
        },

        LIST_HEADER(R.layout.list_item_header) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new HeaderItem.ViewHolder(view);
            }
        },

        SONG_HEADER(R.layout.list_item_song_header) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new SongHeaderContentItem.ViewHolder(view);
            }
        },

        ARTIST_HEADER_ITEM(R.layout.list_item_artist_header) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new ArtistHeaderContentItem.ViewHolder(view);
            }
        },

        REFERENT_PARENT_LINK(R.layout.list_item_annotatable) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new AnnotatableContentItem.ViewHolder(view);
            }
        },

        USER_PROFILE_HEADER(R.layout.list_item_user_profile_header) {
            @Override
            public RecyclerView.ViewHolder getViewHolder(View view) {
                return new UserProfileHeaderItem.ViewHolder(view);
            }
        };

        private int layoutResId;

        VIEW_TYPE(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        /**
         * Abstract, so every constant has to supply its own holder factory.
         */
        public abstract RecyclerView.ViewHolder getViewHolder(View view);
    }

    /**
     * The holder passed in was created for this item's view type, and position is the item's index
     * in the adapter.
     */
    void bind(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * Must return a VIEW_TYPE ordinal, because the adapter indexes VIEW_TYPE.values() with it.
     */
    int getItemViewType();
}

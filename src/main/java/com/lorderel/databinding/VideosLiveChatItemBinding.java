/*
 * Wraps an already inflated chat row: bind takes the row's root and finds the avatar, nickname and
 * text views under it by id. Nothing is inflated here; the caller supplies the row view.
 */
package com.lorderel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderel.R;

/**
 * Binding of videos_live_chat_item, a chat line of the video page: avatar, nickname and text.
 */
public final class VideosLiveChatItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView contentText;

  private VideosLiveChatItemBinding(@NonNull View root) {
    this.root = root;
    headImage = root.findViewById(R.id.headImage);
    nicknameText = root.findViewById(R.id.nicknameText);
    contentText = root.findViewById(R.id.contentText);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VideosLiveChatItemBinding bind(@NonNull View view) {
    // Returns a new binding on each call, so binding the same row twice repeats the three lookups.
    return new VideosLiveChatItemBinding(view);
  }
}

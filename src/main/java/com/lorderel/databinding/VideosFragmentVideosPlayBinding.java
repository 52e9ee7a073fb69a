/*
 * Inflates the video page without a parent and finds its six views by id in the private
 * constructor. inflate is the only way to create this binding. The root is kept for getRoot, and
 * the caller adds it to its own container; the fields are set once and never change.
 */
package com.lorderel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderel.R;
import com.member.common.view.EmptyControlVideoView;

/**
 * Binding of videos_fragment_videos_play, the video page: the player, the exit button, the chat
 * list, the request button and the chat input with its send button.
 */
public final class VideosFragmentVideosPlayBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final EmptyControlVideoView videoView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView sendButton;

  private VideosFragmentVideosPlayBinding(@NonNull View root) {
    this.root = root;
    videoView = root.findViewById(R.id.videoView);
    exitButton = root.findViewById(R.id.exitButton);
    recyclerView = root.findViewById(R.id.recyclerView);
    applyText = root.findViewById(R.id.applyText);
    inputEditText = root.findViewById(R.id.inputEditText);
    sendButton = root.findViewById(R.id.sendButton);
  }

  @NonNull
  @Override
  public View getRoot() {
    // This is the same view the inflater returned.
    return root;
  }

  @NonNull
  public static VideosFragmentVideosPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the container that
    // later takes the root decides its size.
    return new VideosFragmentVideosPlayBinding(inflater.inflate(R.layout.videos_fragment_videos_play, null, false));
  }
}

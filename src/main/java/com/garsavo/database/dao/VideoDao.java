package com.garsavo.database.dao;

import com.garsavo.database.bean.VideoBean;

/**
 * The video_fb table: where each video of the video feed was left (ms) and whether it played to its
 * end; VideoDaoImpl is its implementation.
 */
public interface VideoDao {
    /** 0 for a video never played. */
    long getPlayTime(String id);

    void insert(VideoBean video);

    void updatePlayTime(String id, long playTime);

    void updateFinished(String id, boolean finished);
}

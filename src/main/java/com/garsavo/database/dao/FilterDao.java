package com.garsavo.database.dao;

/**
 * The videos the feed leaves out: those of video_fb that played to their end. VideoDaoImpl is its
 * implementation.
 */
public interface FilterDao {
    /** Null for a video never played. */
    Boolean isFiltered(String id);
}

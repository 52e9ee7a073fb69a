/*
 * Declares calls on okhttp2 request records: inserts, deletes and updates of any number of rows,
 * reads of all rows or a range, and lookups keyed by URL text.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.OkHttpEntity2;
import java.util.List;

/**
 * Queries of the APM table `okhttp2`; OkHttp2Dao_Impl is Room's generated implementation.
 */
public interface OkHttp2Dao {
    void insert(OkHttpEntity2... entities);

    void delete(OkHttpEntity2... entities);

    void update(OkHttpEntity2... entities);

    void deleteBefore(long recordTime);

    void deleteByRange(int limit, int offset);

    List<OkHttpEntity2> getAll();

    List<OkHttpEntity2> getByRange(int limit, int offset);

    List<OkHttpEntity2> getByUrl(String url);

    /**
     * Returns URL strings alone, without their rows, so the URLs can be listed before getByUrl
     * loads one URL's rows.
     */
    List<String> getUrls();
}

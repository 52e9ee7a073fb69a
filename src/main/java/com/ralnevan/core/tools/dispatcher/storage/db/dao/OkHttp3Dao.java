/*
 * Declares calls on okhttp3 request records: reads of all rows, of a range or of one URL, the URL
 * strings alone, and inserts, deletes and updates of any number of rows.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.OkHttpEntity3;
import java.util.List;

/**
 * Queries of the APM table `okhttp3`; OkHttp3Dao_Impl is Room's generated implementation.
 */
public interface OkHttp3Dao {
    void deleteBefore(long time);

    void deleteByRange(int limit, int offset);

    List<OkHttpEntity3> getAll();

    List<OkHttpEntity3> getByRange(int limit, int offset);

    List<OkHttpEntity3> getByUrl(String url);

    List<String> getUrls();

    void delete(OkHttpEntity3... entitys);

    void insert(OkHttpEntity3... entitys);

    void update(OkHttpEntity3... entitys);
}

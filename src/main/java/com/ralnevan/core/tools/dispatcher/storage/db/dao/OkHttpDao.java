package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.OkHttpEntity;
import java.util.List;

/**
 * Queries of the APM table `okhttp`; OkHttpDao_Impl is Room's generated implementation.
 */
public interface OkHttpDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int startIndex, int end);

    List<OkHttpEntity> getAll();

    List<OkHttpEntity> getByRange(int startIndex, int end);

    void delete(OkHttpEntity... entities);

    void insert(OkHttpEntity... entities);

    void update(OkHttpEntity... entity);
}

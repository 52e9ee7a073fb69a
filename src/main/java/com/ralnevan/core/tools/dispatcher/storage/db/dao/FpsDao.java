package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.FpsEntity;
import java.util.List;

/**
 * Queries of the APM table `fps`; FpsDao_Impl is Room's generated implementation.
 */
public interface FpsDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int limit, int start);

    List<FpsEntity> getAll();

    List<FpsEntity> getByRange(int limit, int start);

    void delete(FpsEntity... fpsList);

    void insert(FpsEntity... fpsList);

    void update(FpsEntity... fpsList);
}

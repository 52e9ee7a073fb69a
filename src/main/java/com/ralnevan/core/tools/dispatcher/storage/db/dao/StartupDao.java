package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.StartupEntity;
import java.util.List;

/**
 * Queries of the APM table `startup`; StartupDao_Impl is Room's generated implementation.
 */
public interface StartupDao {
    void deleteBefore(long time);

    void deleteByRange(int limit, int offset);

    List<StartupEntity> getAll();

    List<StartupEntity> getByRange(int limit, int offset);

    void delete(StartupEntity... entities);

    void insert(StartupEntity... entities);

    void update(StartupEntity... entities);
}

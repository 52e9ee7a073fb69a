package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.StartupEntity2;
import java.util.List;

/**
 * Queries of the APM table `startup2`; Startup2Dao_Impl is Room's generated implementation.
 */
public interface Startup2Dao {
    void deleteBefore(long time);

    void deleteByRange(int limit, int offset);

    List<StartupEntity2> getAll();

    List<StartupEntity2> getByRange(int limit, int offset);

    void delete(StartupEntity2... entities);

    void insert(StartupEntity2... entities);

    void update(StartupEntity2... entities);
}

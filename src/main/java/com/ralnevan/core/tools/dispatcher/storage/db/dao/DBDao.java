package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.DBEntity;
import java.util.List;

/**
 * Queries of the APM table `db`; DBDao_Impl is Room's generated implementation.
 */
public interface DBDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int limit, int offset);

    List<DBEntity> getAll();

    List<DBEntity> getByRange(int limit, int offset);

    void delete(DBEntity... value);

    void insert(DBEntity... value);

    void update(DBEntity... value);
}

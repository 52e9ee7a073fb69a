/*
 * Declares calls on inflate records: reads of all rows or a range, deletes that take a time or a
 * range, and inserts, deletes and updates of any number of rows.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.InflateEntity;
import java.util.List;

/**
 * Queries of the APM table `inflate`; InflateDao_Impl is Room's generated implementation.
 */
public interface InflateDao {
    void deleteBefore(long time);

    void deleteByRange(int limit, int offset);

    List<InflateEntity> getAll();

    List<InflateEntity> getByRange(int limit, int offset);

    void delete(InflateEntity... inflateEntity);

    void insert(InflateEntity... inflateEntity);

    void update(InflateEntity... inflateEntity);
}

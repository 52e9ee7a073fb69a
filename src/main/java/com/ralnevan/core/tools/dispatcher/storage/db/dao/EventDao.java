package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.EventEntity;
import java.util.List;

/**
 * Queries of the APM table `event`; EventDao_Impl is Room's generated implementation.
 */
public interface EventDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int limit, int start);

    List<EventEntity> getAll();

    List<EventEntity> getByRange(int limit, int start);

    void delete(EventEntity... es);

    void insert(EventEntity... es);

    void update(EventEntity... es);
}

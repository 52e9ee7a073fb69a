package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.BlockEntity;
import java.util.List;

/**
 * Queries of the APM table `block`; BlockDao_Impl is Room's generated implementation.
 */
public interface BlockDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int limit, int offset);

    List<BlockEntity> getAll();

    List<BlockEntity> getByRange(int limit, int offset);

    void delete(BlockEntity... value);

    void insert(BlockEntity... value);

    void update(BlockEntity... value);
}

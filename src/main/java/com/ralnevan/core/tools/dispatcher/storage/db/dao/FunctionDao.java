package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.FunctionEntity;
import java.util.List;

/**
 * Queries of the APM table `function`; FunctionDao_Impl is Room's generated implementation.
 */
public interface FunctionDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int limit, int start);

    List<FunctionEntity> getAll();

    List<FunctionEntity> getByRange(int limit, int start);

    void delete(FunctionEntity... es);

    void insert(FunctionEntity... es);

    void update(FunctionEntity... es);
}

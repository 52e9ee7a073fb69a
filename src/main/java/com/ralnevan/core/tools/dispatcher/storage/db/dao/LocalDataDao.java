/*
 * Declares calls on queued local-data rows: reads by type, by status or of all rows, each with a
 * count, plus inserts, updates and deletes, most of them returning an int.
 */
package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.LocalDataEntity;
import java.util.List;

/**
 * Queries of the APM table `local_data`; LocalDataDao_Impl is Room's generated implementation.
 */
public interface LocalDataDao {
    int delete(List<LocalDataEntity> localDataEntities);

    int cleanup(long recordTime);

    void insert(LocalDataEntity... localDataEntity);

    int update(List<LocalDataEntity> localDataEntities);

    /**
     * The type is text here, while LocalDataEntity holds a DataType; DataTypeConverter.toType
     * gives a DataType's value text.
     */
    List<LocalDataEntity> get(String type, int count);

    List<LocalDataEntity> getAll(int count);

    List<LocalDataEntity> getByStatus(int status, int count);

    int deleteByType(String type);
}

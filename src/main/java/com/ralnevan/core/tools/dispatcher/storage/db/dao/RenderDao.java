package com.ralnevan.core.tools.dispatcher.storage.db.dao;

import com.ralnevan.core.tools.dispatcher.storage.entity.RenderEntity;
import java.util.List;

/**
 * Queries of the APM table `render`; RenderDao_Impl is Room's generated implementation.
 */
public interface RenderDao {
    void deleteBefore(long recordTime);

    void deleteByRange(int startIndex, int end);

    List<RenderEntity> getAll();

    List<RenderEntity> getByRange(int startIndex, int end);

    void delete(RenderEntity... entities);

    void insert(RenderEntity... entities);

    void update(RenderEntity... entities);
}

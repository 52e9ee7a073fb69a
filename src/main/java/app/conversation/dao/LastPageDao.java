package app.conversation.dao;

import com.garsavo.database.bean.LastPageBean;

/**
 * Queries of the chat database; LastPageDaoImpl is Room's generated implementation.
 */
public interface LastPageDao {
    void save(LastPageBean lastPage);

    LastPageBean findLast();
}

package app.conversation.dao;

import com.garsavo.database.bean.LastMsgIdBean;

/**
 * Queries of the chat database; LastMsgIdDaoImpl is Room's generated implementation.
 */
public interface LastMsgIdDao {
    void save(LastMsgIdBean lastMsgId);

    LastMsgIdBean findLast();
}

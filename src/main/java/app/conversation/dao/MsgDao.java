package app.conversation.dao;

import com.garsavo.database.bean.MsgBean;
import java.util.List;

/**
 * Queries of the chat database; MsgDaoImpl is Room's generated implementation.
 */
public interface MsgDao {
    void insertAll(List<MsgBean> msgs);

    void deleteByConversation(String chat_id);

    List<MsgBean> getByConversation(String chat_id);

    void updateContent(String content, String msg_id);

    void insert(MsgBean ent);

    MsgBean findTextMessage(String chat_id, String send_uid);

    MsgBean findByMsgId(String msgid);
}

/*
 * Declares the calls made on stored conversations. These are a bulk insert, per-conversation
 * updates and a delete keyed by conversationId, a total unread count, and reads by conversation
 * id, by target uid or by a list of target uids.
 */
package app.conversation.dao;

import com.garsavo.database.bean.ConversationBean;
import java.util.List;

/**
 * Queries of the chat database; ConversationDaoImpl is Room's generated implementation.
 */
public interface ConversationDao {
    void insertAll(List<ConversationBean> list);

    void updateUnreadCount(String conversationId, int unreadCount);

    void deleteByConversationId(String conversationId);

    void updateRankAndReadAt(String conversationId, int rank, String targetReadAt);

    void updateRank(String conversationId, int rank);

    void updateOpenTranslate(String conversationId, boolean openTranslate);

    void updateShowQuickMsg(String conversationId, boolean showQuickMsg);

    /**
     * Takes the intimacy value and its level in the same call.
     */
    void updateIntimacy(String conversationId, long intimacyValue, int intimacyLevel);

    void updateTargetProfile(String conversationId, String nickName, String avatarUrl, String avatarMark);

    int getTotalUnreadCount();

    List<ConversationBean> getIntimate();

    ConversationBean getByConversationId(String conversationId);

    ConversationBean getByTargetUid(String targetUid);

    List<ConversationBean> getData();

    /**
     * Takes a whole list of target uids and answers with one list of conversations for them.
     */
    List<ConversationBean> getByTargetUids(List<String> list);
}

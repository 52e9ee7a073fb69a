package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): 1:1 chat. A message one member sends is stored
 * in the conversation of the pair and read by the other. Conversation ids are the encrypted pair
 * key, content goes out encrypted with the "_agju" marker (IdCodec), as the app decodes them.
 */
final class MsgRoutes {
    private MsgRoutes() {}

    static void register(ApiServer s) {
        ServerState st = s.state;
        s.route("POST", "msg/v1/send", c -> {
            String content = picture(s, c, c.param("meta[content]", c.param("content")));
            if (content == null) throw new ApiError("missing content");
            // the app sends a text AES-encrypted (ContentCipher.decryptOrKeep); it is stored as its text
            String plain = IdCodec.decrypt(content);
            if (plain != null) content = plain;
            ServerState.MemberRec to = other(st, c);
            if (st.blocked(to.id, c.member.id)) throw new ApiError("you can't send messages to this member");
            return msg(st, send(st, c.member, to, content, c.param("sub_type", c.param("msg_type", "TextDef"))));
        });
        // messages of a conversation after min_seq_id (0: the latest size of them), oldest first
        s.route("GET", "msg/v1/messages", c -> {
            String conv = conversation(st, c);
            long min = c.intParam("min_seq_id", 0);
            int size = c.intParam("size", 20);
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServerState.MsgRec m : st.messages) if (m.conversation_id.equals(conv) && m.seq > min) list.add(msg(st, m));
            if (min == 0 && list.size() > size) list = new ArrayList<>(list.subList(list.size() - size, list.size()));
            return Views.obj("list", list);
        });
        s.route("GET", "msg/v1/conversations", c -> {
            Map<String, ServerState.MsgRec> last = new LinkedHashMap<>();
            for (ServerState.MsgRec m : st.messages) if ((m.from == c.member.id || m.to == c.member.id) && !deletedFor(st, c.member.id, m)) last.put(m.conversation_id, m);
            List<Object> list = new ArrayList<>();
            List<ServerState.MsgRec> latest = new ArrayList<>(last.values());
            for (int i = latest.size() - 1; i >= 0; i--) list.add(conversation(st, latest.get(i), c.member));
            return MemberRoutes.listPage(list, c);
        });
        s.route("GET", "msg/v1/conversation", c -> {
            String conv = conversation(st, c);
            ServerState.MsgRec last = null;
            for (ServerState.MsgRec m : st.messages) if (m.conversation_id.equals(conv)) last = m;
            if (last != null) return conversation(st, last, c.member);
            ServerState.MemberRec to = other(st, c);
            ServerState.MsgRec none = new ServerState.MsgRec();
            none.conversation_id = conv;
            none.from = c.member.id;
            none.to = to.id;
            return conversation(st, none, c.member);
        });
        s.route("POST", "msg/v1/read", c -> {
            st.reads.put(c.member.id + ":" + conversation(st, c), (long) c.intParam("last_read_msg_seq_id", 0));
            return null;
        });
        s.route("GET", "msg/v1/relation", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            return Views.obj("type", Views.relationType(st, c.member.id, t.id), "follow_type", Views.followType(st, c.member.id, t.id));
        });
        // every message to or from the member after last_msg_id (a seq), oldest first, 50 at a time
        s.route("GET", "msg/v1/sync", c -> {
            long after = c.intParam("last_msg_id", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            long last = after;
            boolean over = true;
            for (ServerState.MsgRec m : st.messages) {
                if (m.seq <= after || (m.from != c.member.id && m.to != c.member.id) || deletedFor(st, c.member.id, m)) continue;
                if (list.size() == 50) { over = false; break; }
                list.add(msg(st, m));
                last = m.seq;
            }
            return Views.obj("msg_list", list, "last_msg_id", String.valueOf(last), "is_over", over);
        });
        // the member removes a conversation from its list, with its messages up to seq_id
        s.route("POST", "msg/v1/conversation/delete", c -> {
            String conv = conversation(st, c);
            long upTo = c.intParam("seq_id", 0);
            if (upTo == 0) for (ServerState.MsgRec m : st.messages) if (m.conversation_id.equals(conv)) upTo = m.seq;
            st.reads.put("deleted:" + c.member.id + ":" + conv, upTo);
            return null;
        });
        // pins (type 1) or unpins (type 0) a conversation in the member's list
        s.route("POST", "msg/v1/set_top", c -> {
            st.reads.put("rank:" + c.member.id + ":" + conversation(st, c), (long) c.intParam("type", 1));
            return null;
        });
        // what the member earned in each conversation (con_ids, comma separated): coins of the calls with the other member
        s.route("GET", "msg/v1/rewards", c -> {
            List<Object> list = new ArrayList<>();
            for (String id : c.param("con_ids", "").split(",")) {
                if (id.isEmpty()) continue;
                int coins = 0;
                for (ServerState.CallRec call : st.calls.values())
                    if (call.callee == c.member.id && call.answered_at > 0 && IdCodec.pairKey(call.caller, call.callee).equals(id)) coins += call.video_cost;
                list.add(Views.obj("con_id", id, "award_coins", 0, "have_call_award", coins > 0 ? 1 : 0, "private_call_coins", coins));
            }
            return list;
        });
        // calls the member missed
        s.route("GET", "msg/v1/call_record/unread", c -> {
            int missed = 0;
            for (ServerState.CallRec call : st.calls.values()) if (call.callee == c.member.id && call.status == 2 && call.answered_at == 0) missed++;
            return Views.obj("unread_count_miss", missed);
        });
        // the member's ended calls, newest first, 20 a page older than last_id (a live_id); type 1 the missed
        // ones, 4 the matches (answered at once), any other all (CallRecordBean)
        s.route("GET", "msg/v1/call_records", c -> {
            int type = c.intParam("type", 3);
            long lastId = c.intParam("last_id", 0);
            List<ServerState.CallRec> mine = new ArrayList<>();
            for (ServerState.CallRec call : st.calls.values()) {
                if (call.status != 2 || (call.caller != c.member.id && call.callee != c.member.id)) continue;
                if (lastId > 0 && Long.parseLong(call.live_id) >= lastId) continue;
                boolean match = call.answered_at != 0 && call.answered_at == call.started_at;
                if (type == 1 && (call.callee != c.member.id || call.answered_at != 0)) continue;
                if (type == 4 && !match) continue;
                mine.add(call);
            }
            mine.sort((x, y) -> Long.compare(Long.parseLong(y.live_id), Long.parseLong(x.live_id)));
            List<Object> list = new ArrayList<>();
            for (ServerState.CallRec call : mine.subList(0, Math.min(20, mine.size()))) list.add(callRecord(st, call, c.member));
            return Views.obj("call_records", list, "is_over", mine.size() <= 20);
        });
        // the members of the chat list: their profile and online status (MemberStatusBean)
        s.route("GET", "members/v1/extend", c -> {
            List<Object> list = new ArrayList<>();
            for (String id : c.list("member_id_list")) {
                ServerState.MemberRec m = st.members.get(IdCodec.decodeId(id));
                if (m == null) continue;
                Map<String, Object> o = Views.member(st, m, c.member);
                o.put("online_status", m.online);
                o.put("member_intimacy", intimacy(st, c.member.id, m.id));
                list.add(o);
            }
            return Views.obj("member_list", list);
        });
        // customer service: the member's messages to it, its greeting when the chat is left, the manual-service page
        s.route("POST", "msg/v1/customer_service/send", c -> {
            String type = c.param("sub_type", "TextDef");
            // a picture comes as the file of meta[content], a text as "text"
            String content = type.startsWith("Image") ? picture(s, c, c.param("meta[content]", "")) : c.param("text", "");
            String plain = IdCodec.decrypt(content);
            return msg(st, store(st, c.member.id, CUSTOMER_SERVICE, plain != null ? plain : content, type));
        });
        s.route("GET", "msg/v1/customer_service", c -> {
            for (ServerState.MsgRec m : st.messages) if (m.from == CUSTOMER_SERVICE && m.to == c.member.id) return null;
            return msg(st, push(st, store(st, CUSTOMER_SERVICE, c.member.id, "Welcome! Ask us anything here.", "TextDef")));
        });
        s.route("GET", "msg/v1/customer_service/manual", c -> s.baseUrl() + "h5/customer_service");
        // quick messages: the server's topics and the member's own ones (at most QUICK_MSG_LIMIT)
        s.route("GET", "msg/v1/quick_msg", c -> {
            List<Object> topics = new ArrayList<>(), own = new ArrayList<>();
            for (String t : TOPICS) topics.add(Views.obj("id", topics.size() + 1, "rank", topics.size(), "content", t));
            for (ServerState.QuickMsg q : quickMsgs(st, c)) own.add(Views.obj("id", q.id, "rank", own.size(), "content", q.content));
            return Views.obj("auto_quick_msg", false, "system_list", topics, "msg_tabs", List.of(
                    Views.obj("title", "Topics", "msg_type", "system", "is_current", true, "list", topics),
                    Views.obj("title", "My messages", "msg_type", "custom", "custom_limit", QUICK_MSG_LIMIT, "list", own)));
        });
        s.route("POST", "msg/v1/quick_msg/add", c -> {
            List<ServerState.QuickMsg> own = quickMsgs(st, c);
            if (own.size() >= QUICK_MSG_LIMIT) throw new ApiError("at most " + QUICK_MSG_LIMIT + " quick messages");
            ServerState.QuickMsg q = new ServerState.QuickMsg();
            q.id = st.nextQuickMsgId++;
            q.content = c.require("content");
            own.add(q);
            return null;
        });
        // the member's quick messages in the order of ids (the edit dialog sends them all after a drag)
        s.route("POST", "msg/v1/quick_msg/remove", c -> {
            List<ServerState.QuickMsg> own = quickMsgs(st, c), ordered = new ArrayList<>();
            for (String id : c.list("ids")) for (ServerState.QuickMsg q : own) if (String.valueOf(q.id).equals(id)) ordered.add(q);
            own.clear();
            own.addAll(ordered);
            return null;
        });
        // a new text for the message of id, or without content its removal (the edit dialog's delete)
        s.route("POST", "msg/v1/quick_msg/edit", c -> {
            String content = c.param("content");
            int id = c.intParam("id", 0);
            List<ServerState.QuickMsg> own = quickMsgs(st, c);
            if (content == null || content.isEmpty()) own.removeIf(q -> q.id == id);
            else for (ServerState.QuickMsg q : own) if (q.id == id) q.content = content;
            return null;
        });
        s.route("GET", "msg/v1/get_say_hi", c -> Views.obj("page_stays", List.of(30), "request_page", List.of("me"), "remaining_time", 0));
        s.route("POST", "msg/v1/instead", c -> Views.obj("page_stays", List.of(), "request_page", List.of(), "remaining_time", 0));
    }

    /**
     * A picture sent as the file of meta[content] is kept in the object store and the message
     * carries the URL that serves it; otherwise content as given.
     */
    private static String picture(ApiServer s, ApiCall c, String content) {
        byte[] file = c.files.get("meta[content]");
        if (file == null) return content;
        return OssRoutes.put(s, "chat", c.member.id + "/" + s.state.nextSeq + "/" + content, file);
    }

    static final int QUICK_MSG_LIMIT = 10;
    static final String[] TOPICS = {"Hi, nice to meet you!", "What are you up to?", "Where are you from?"};

    private static List<ServerState.QuickMsg> quickMsgs(ServerState st, ApiCall c) {
        return st.quick_msgs.computeIfAbsent(c.member.id, k -> new ArrayList<>());
    }

    /** The customer-service account's member number (the app's CustomerServiceConfig). */
    static final long CUSTOMER_SERVICE = 2;

    static ServerState.MsgRec send(ServerState st, ServerState.MemberRec from, ServerState.MemberRec to, String content, String type) {
        return send(st, from, to, content, type, false);
    }

    static ServerState.MsgRec send(ServerState st, ServerState.MemberRec from, ServerState.MemberRec to, String content, String type, boolean sayHello) {
        ServerState.MsgRec m = store(st, from.id, to.id, content, type);
        m.say_hello = sayHello;
        // a greeting comes to its sender's IM too: the sender's conversation list syncs on it
        return sayHello ? echo(st, push(st, m)) : push(st, m);
    }

    /** The sender's IM gets its own message too (a greeting, a gift in a chat), as its chat and list show what comes over the IM. */
    static ServerState.MsgRec echo(ServerState st, ServerState.MsgRec m) {
        ImRoutes.push(m.to, m.from, ApiServer.GSON.toJson(Views.obj("msgType", "Push_Msg", "push_msg", msg(st, m))));
        return m;
    }

    /** The receiver's IM gets the message as a push message (ImMessageHandler). */
    static ServerState.MsgRec push(ServerState st, ServerState.MsgRec m) {
        ImRoutes.push(m.from, m.to, ApiServer.GSON.toJson(Views.obj("msgType", "Push_Msg", "push_msg", msg(st, m))));
        return m;
    }

    static ServerState.MsgRec store(ServerState st, long from, long to, String content, String type) {
        ServerState.MsgRec m = new ServerState.MsgRec();
        m.seq = st.nextSeq++;
        m.msg_id = "m" + m.seq;
        m.conversation_id = IdCodec.pairKey(from, to);
        m.from = from;
        m.to = to;
        m.content = IdCodec.sealContent(content);
        m.msg_type = type;
        m.created_at = System.currentTimeMillis();
        st.messages.add(m);
        return m;
    }

    /** Messages exchanged between two members. */
    static int depth(ServerState st, long a, long b) {
        int n = 0;
        for (ServerState.MsgRec m : st.messages) if ((m.from == a && m.to == b) || (m.from == b && m.to == a)) n++;
        return n;
    }

    /**
     * An anchor's say-hi state towards a member (ChatInfo.paid_list_status, as her user list reads it): 4 the pair
     * has chatted (any message but her own greetings), 2 her greeting waits for his answer, 1 she may greet.
     */
    static int paidListStatus(ServerState st, long anchor, long member) {
        int status = 1;
        for (ServerState.MsgRec m : st.messages) {
            if ((m.from != anchor || m.to != member) && (m.from != member || m.to != anchor)) continue;
            if (m.from != anchor || !m.say_hello) return 4;
            status = 2;
        }
        return status;
    }

    /** The intimacy of two members (LevelIntimacy): a point a message between them, level n from n*n points, at most 11. */
    static Map<String, Object> intimacy(ServerState st, long a, long b) {
        int points = depth(st, a, b), level = Math.min(11, (int) Math.sqrt(points));
        return Views.obj("level", level, "intimacy", points, "next_level_intimacys", (level + 1) * (level + 1), "intimacy_tips", 0);
    }

    /** The other member of a call, by to_member_id / target_id or by its conversation_id. */
    private static ServerState.MemberRec other(ServerState st, ApiCall c) {
        String to = c.param("to_member_id", c.param("target_id"));
        if (to != null) return st.member(to);
        String conv = c.param("conversation_id");
        if (conv == null) throw new ApiError("missing to_member_id or conversation_id");
        String pair = IdCodec.decrypt(conv);
        if (pair == null || !pair.contains("_")) throw new ApiError("no such conversation");
        long a = Long.parseLong(pair.substring(0, pair.indexOf('_'))), b = Long.parseLong(pair.substring(pair.indexOf('_') + 1));
        if (a != c.member.id && b != c.member.id) throw new ApiError("not your conversation");
        return st.members.get(a == c.member.id ? b : a);
    }

    private static String conversation(ServerState st, ApiCall c) {
        String conv = c.param("conversation_id");
        return conv != null ? conv : IdCodec.pairKey(c.member.id, other(st, c).id);
    }

    /** MsgBean. */
    static Map<String, Object> msg(ServerState st, ServerState.MsgRec m) {
        ServerState.MemberRec from = st.members.get(m.from);
        return Views.obj("msg_id", m.msg_id, "conversation_id", m.conversation_id, "sub_type", m.msg_type,
                "created_at", m.created_at, "seq_id", m.seq, "send_uid", IdCodec.encodeId(m.from),
                "nickname", from == null ? null : from.nickname, "avatar_url", from == null ? null : from.avatar,
                "content", m.content, "encryption_type", "AES", "say_hello", m.say_hello, "msg_preview", preview(m));
    }

    /** What a push of the message (and a conversation row, for a message not of text) shows: the text of a text message, else its kind in brackets. */
    static String preview(ServerState.MsgRec m) {
        if (m.msg_type == null || !m.msg_type.startsWith("Text")) return "[" + (m.msg_type == null ? "" : m.msg_type.replace("Def", "")) + "]";
        String c = m.content == null || !m.content.endsWith("_agju") ? m.content : IdCodec.decrypt(m.content.substring(0, m.content.length() - 5));
        return c;
    }

    /** CallRecordBean.CallRecord, seen by viewer: sub status 0 missed, 1 answered, 2 refused, 3 made. */
    private static Map<String, Object> callRecord(ServerState st, ServerState.CallRec call, ServerState.MemberRec viewer) {
        boolean out = call.caller == viewer.id;
        ServerState.MemberRec other = st.members.get(out ? call.callee : call.caller);
        int sub = out ? 3 : call.answered_at != 0 ? 1 : "refuse".equals(call.end_reason) ? 2 : 0;
        long seconds = call.answered_at == 0 ? 0 : Math.max(0, (call.ended_at - call.answered_at) / 1000);
        boolean match = call.answered_at != 0 && call.answered_at == call.started_at;
        return Views.obj("id", Long.parseLong(call.live_id), "target_uid", other == null ? null : IdCodec.encodeId(other.id),
                "target_id", other == null ? null : IdCodec.encodeId(other.id), "nickname", other == null ? null : other.nickname,
                "avatar", other == null ? null : other.avatar, "start_at", call.started_at / 1000, "call_sub_status", sub,
                "call_duration", String.format("%02d:%02d", seconds / 60, seconds % 60), "source", match ? "Match" : "Video call",
                "status", other == null ? 0 : other.online, "free", 0);
    }

    /** ConversationBean, seen by viewer. */
    private static Map<String, Object> conversation(ServerState st, ServerState.MsgRec last, ServerState.MemberRec viewer) {
        long otherId = last.from == viewer.id ? last.to : last.from;
        ServerState.MemberRec other = st.members.get(otherId);
        long read = st.reads.getOrDefault(viewer.id + ":" + last.conversation_id, 0L);
        int unread = 0;
        for (ServerState.MsgRec m : st.messages) if (m.conversation_id.equals(last.conversation_id) && m.to == viewer.id && m.seq > read) unread++;
        Long otherRead = st.reads.get(otherId + ":" + last.conversation_id);
        Map<String, Object> intimacy = intimacy(st, viewer.id, otherId);
        return Views.obj("conversation_id", last.conversation_id, "conversation_type", "normal",
                "target_uid", IdCodec.encodeId(otherId), "target_nick_name", other == null ? null : other.nickname,
                "target_avatar_url", other == null ? null : other.avatar, "target_role", other == null ? 0 : other.role,
                "target_sex", other == null ? -1 : other.sex, "preview", last.msg_type != null && last.msg_type.startsWith("Text") ? last.content : preview(last), "encryption_type", "AES",
                "last_msg_at", last.created_at, "created_at", last.created_at, "unreadCount", unread,
                "target_read_at", otherRead == null ? 0 : otherRead, "say_hello", sayHello(st, last.conversation_id, viewer.id),
                "rank", st.reads.getOrDefault("rank:" + viewer.id + ":" + last.conversation_id, 0L),
                "intimacy_level", intimacy.get("level"), "intimacy_value", intimacy.get("intimacy"));
    }

    /** Whether a greeting to the viewer opened the conversation and the viewer has not written in it (the say-hello list). */
    private static boolean sayHello(ServerState st, String conv, long viewer) {
        ServerState.MsgRec first = null;
        for (ServerState.MsgRec m : st.messages) {
            if (!m.conversation_id.equals(conv)) continue;
            if (m.from == viewer) return false;
            if (first == null) first = m;
        }
        return first != null && first.say_hello;
    }

    /** Whether the member removed this message with its conversation. */
    private static boolean deletedFor(ServerState st, long member, ServerState.MsgRec m) {
        return m.seq <= st.reads.getOrDefault("deleted:" + member + ":" + m.conversation_id, 0L);
    }
}

package apiserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): the IM service the app's IM transport
 * (app.im2.ImClient, which stands in for RongCloud) connects to. Each member has an inbox of private
 * messages and the chat rooms it joined; the client pulls what came after the last seq it saw.
 * Other routes hand messages on with {@link #push} and {@link #pushRoom}. Kept in memory only.
 * The app's custom messages are RongCloud status messages (RongCustomMsg's flag 16): a member gets
 * only those sent while it is connected, none that came before its connect.
 */
final class ImRoutes {

    static final class ImMsg {
        long seq;
        String msg_id;
        long from;
        Long to;
        String room_id;
        String content;
        long time;
    }

    private static ImRoutes current;

    private final List<ImMsg> messages = new ArrayList<>();
    /** member id -> room id -> seq at which the member joined */
    private final Map<Long, Map<String, Long>> rooms = new HashMap<>();
    private long nextSeq = 1;

    private ImRoutes() {}

    static void register(ApiServer s) {
        ImRoutes im = new ImRoutes();
        current = im;
        s.route("GET", "im/v1/connect", c -> Views.obj("member_id", IdCodec.encodeId(c.member.id),
                "seq", im.nextSeq - 1));
        s.route("GET", "im/v1/pull", c -> {
            long after = Long.parseLong(c.param("after", "0"));
            Map<String, Long> joined = im.rooms.getOrDefault(c.member.id, Map.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (ImMsg m : im.messages) {
                if (m.seq <= after) continue;
                boolean mine = m.to != null ? m.to == c.member.id
                        : joined.containsKey(m.room_id) && m.seq > joined.get(m.room_id) && m.from != c.member.id;
                if (mine) out.add(Views.obj("seq", m.seq, "msg_id", m.msg_id, "from", IdCodec.encodeId(m.from),
                        "room_id", m.room_id, "content", m.content, "time", m.time));
            }
            return out;
        });
        s.route("POST", "im/v1/join_room", c -> {
            im.rooms.computeIfAbsent(c.member.id, k -> new HashMap<>()).put(c.require("room_id"), im.nextSeq - 1);
            return null;
        });
        s.route("POST", "im/v1/leave_room", c -> {
            Map<String, Long> joined = im.rooms.get(c.member.id);
            if (joined != null) joined.remove(c.require("room_id"));
            return null;
        });
    }

    /** Queues a custom message (JSON text) for one member. */
    static void push(long from, long to, String content) {
        if (current != null) current.add(from, to, null, content);
    }

    /** Queues a custom message (JSON text) for the members in a chat room, but its sender. */
    static void pushRoom(long from, String roomId, String content) {
        if (current != null) current.add(from, null, roomId, content);
    }

    private void add(long from, Long to, String roomId, String content) {
        ImMsg m = new ImMsg();
        m.seq = nextSeq++;
        m.msg_id = "im" + m.seq;
        m.from = from;
        m.to = to;
        m.room_id = roomId;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(m);
    }
}

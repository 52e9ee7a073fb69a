package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Part of the API server stand-in (see ApiServer): the channel membership of the RTC stand-in
 * (stubs/io/agora), so that members in different processes (the app, a second member over HTTP)
 * meet in one channel. An engine joins and leaves with its uid and asks who else is there; like
 * the RTC service these need no login. A call's channel closes when the call ends. Memory only.
 */
final class RtcRoutes {
    private RtcRoutes() {}

    /** channel id to the uids in it, in the order they joined */
    private static final Map<String, Set<Long>> channels = new LinkedHashMap<>();

    static void register(ApiServer s) {
        synchronized (channels) {
            channels.clear();
        }
        s.openRoute("POST", "rtc/v1/join", c -> {
            synchronized (channels) {
                channels.computeIfAbsent(c.require("channel_id"), k -> new LinkedHashSet<>()).add(Long.parseLong(c.require("uid")));
            }
            return users(c);
        });
        s.openRoute("POST", "rtc/v1/leave", c -> {
            synchronized (channels) {
                Set<Long> in = channels.get(c.require("channel_id"));
                if (in != null) in.remove(Long.parseLong(c.require("uid")));
            }
            return null;
        });
        s.openRoute("GET", "rtc/v1/users", RtcRoutes::users);
    }

    /** The uids in the channel, the asking uid left out. */
    private static Object users(ApiCall c) {
        synchronized (channels) {
            ArrayList<Long> out = new ArrayList<>(channels.getOrDefault(c.require("channel_id"), Set.of()));
            out.remove((Long) Long.parseLong(c.param("uid", "0")));
            return out;
        }
    }

    static void close(String channel) {
        synchronized (channels) {
            channels.remove(channel);
        }
    }
}

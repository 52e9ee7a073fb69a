package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): 1v1 video calls (a call from one member rings at
 * the other, who accepts or refuses; hanging up charges the caller's coins per started minute to the
 * callee's income), the anchor lists and the live_cam pages.
 */
final class LiveRoutes {
    private LiveRoutes() {}

    static void register(ApiServer s) {
        ServerState st = s.state;
        s.route("POST", "live/v1/love_room/start", c -> {
            String target = c.param("target_id", "");
            if (target.isEmpty() && !c.param("timestamp", "").isEmpty()) return match(st, c);
            if (target.isEmpty()) {
                int cost = matchCost(st, -1);
                if (c.member.coins < cost) throw new ApiError(NO_COINS, "not enough coins");
                return Views.obj("video_cost", cost, "status", 1, "live_members", Views.obj());
            }
            ServerState.MemberRec callee = st.member(target);
            // action 1: the caller gives up (cancelReqLive, or timeOutInvite with action_type 1): the pair's open call ends
            if (c.intParam("action", 0) == 1) {
                ServerState.CallRec open = openCall(st, c.member.id, callee.id);
                if (open == null) return null;
                end(st, open, c.intParam("action_type", 0) == 1 ? "timeout" : "cancel", c.member);
                return call(st, open, c.member);
            }
            if (callee.id == c.member.id) throw new ApiError("can't call yourself");
            if (st.blocked(callee.id, c.member.id) || st.blocked(c.member.id, callee.id)) throw new ApiError("the call can't be made");
            if (inCall(st, callee.id)) throw new ApiError("the member is busy");
            if (c.member.coins < callee.video_cost) throw new ApiError(NO_COINS, "not enough coins");
            ServerState.CallRec call = newCall(st, c, callee);
            ApiServer.log("call " + call.live_id + " from " + call.caller + " rings at " + call.callee);
            // rings at the callee: her app opens the waiting page with accept and refuse (match_type 1)
            push(st, call, call.caller, "LOVE_ROOM_INVITE", "match_type", 1, "member_gender", c.member.sex, "trace_id", c.param("trace_id", ""));
            return call(st, call, c.member);
        });
        // the callee's answer: action 0 accepts (LiveRepository.acceptInvite), 1 refuses (rejectInvite)
        s.route("POST", "live/v1/love_room/operation", c -> {
            ServerState.CallRec call = find(st, c);
            if (call.callee != c.member.id && call.caller != c.member.id) throw new ApiError("not your call");
            if (call.status == 0 && call.callee == c.member.id && c.intParam("action", 1) == 0) {
                call.status = 1;
                call.answered_at = System.currentTimeMillis();
                // the caller's app enters the room
                push(st, call, call.callee, "LOVE_ROOM_JOIN");
            } else if (call.status != 2) {
                end(st, call, c.param("end_reason", "refuse"), c.member);
            }
            return call(st, call, c.member);
        });
        s.route("POST", "live/v1/love_room/hang_up", c -> {
            ServerState.CallRec call = find(st, c);
            end(st, call, c.param("end_reason", "hang_up"), c.member);
            return null;
        });
        s.route("GET", "live/v1/love_room/info", c -> call(st, find(st, c), c.member));
        // the open call made to this member (ringing, or answered by a random match), if any; the app is told over IM
        s.route("GET", "live/v1/love_room/incoming", c -> {
            for (ServerState.CallRec call : st.calls.values()) {
                if (call.callee == c.member.id && call.status != 2) return call(st, call, c.member);
            }
            return null;
        });
        s.route("POST", "live/v1/love_room/message", c -> {
            ServerState.CallRec call = find(st, c);
            String text = c.require("message");
            call.messages.add(c.member.id + ":" + text);
            // the line goes to both members (LOVE_ROOM_MESSAGE), whose call chat lists it with its sender's avatar
            for (long other : new long[]{call.caller, call.callee}) push(st, call, other, "LOVE_ROOM_MESSAGE", "message", text,
                    "target_message", text, "msg_content", Views.obj("avatar_url", c.member.avatar));
            return null;
        });
        // the scene check (MemberApi.getSceneInfo): room_id names the other member
        s.route("GET", "live/v1/scene_info", c -> {
            ServerState.MemberRec other = st.member(c.require("room_id"));
            if (st.blocked(other.id, c.member.id) || st.blocked(c.member.id, other.id)) throw new ApiError("the member can't be reached");
            return null;
        });
        // the random match's price by the sex asked for (the cheapest free anchor's), as both rule beans read it
        ApiServer.Handler rule = c -> Views.obj("data_list", new ArrayList<>(), "duration", 60, "my_coin", c.member.coins,
                "live_rule", Views.obj("match_both", matchCost(st, -1), "match_female", matchCost(st, 1), "match_male", matchCost(st, 0),
                        "match_both_last_free_count", 0));
        s.route("GET", "live/v1/love_room/live_rule", rule);
        s.route("GET", "live/v1/love_room/check_coins", rule);
        // the anchor's punishment notice while she is punished (state), none otherwise
        s.route("GET", "live/v1/love_room/punishment_status", c -> c.member.punishment);
        // A member is asked to rate a call that was answered, ended, and that the member has not rated.
        s.route("GET", "live/v1/evaluation/review", c -> {
            ServerState.CallRec call = st.calls.get(c.param("live_id", ""));
            boolean ask = call != null && call.status == 2 && call.answered_at > 0
                    && (call.caller == c.member.id || call.callee == c.member.id) && !call.evaluations.containsKey(c.member.id);
            return Views.obj("switch", ask ? "on" : "off");
        });
        s.route("POST", "live/v1/evaluation/submit", c -> {
            ServerState.CallRec call = find(st, c);
            if (call.caller != c.member.id && call.callee != c.member.id) throw new ApiError("not your call");
            call.evaluations.put(c.member.id, c.require("category"));
            return null;
        });
        s.route("GET", "members/v1/anchor/task_monitor", c -> Views.obj("task_list", new ArrayList<>()));
        s.route("POST", "v1/device/callback/online_duration_new", c -> Views.obj("zoom_to_conversion_list", false,
                "auto_start_match", false, "can_zoom", false, "hide_start_match", false));
        for (String report : new String[]{"no_face_callback", "report_first_frame", "report_rate", "match_pop", "report_guidance"}) {
            s.route("POST", "live/v1/love_room/" + report, c -> null);
        }
        s.route("GET", "live/v1/love_room/video_list_new", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.role != 1 || m.id == c.member.id || st.blocked(c.member.id, m.id)) continue;
                list.add(Views.obj("member_id", IdCodec.encodeId(m.id), "member_uid", IdCodec.encodeId(m.id), "nickname", m.nickname,
                        "avatar", m.avatar, "age", m.age, "nation", m.nation, "nation_name", m.nation, "nation_flag", Views.flag(m.nation),
                        "status", inCall(st, m.id) ? 4 : m.online, "price", m.video_cost, "free", 0, "video_type", "portrait_video"));
            }
            Map<String, Object> page = MemberRoutes.listPage(list, c);
            return Views.obj("member_list", page.get("list"), "is_over", page.get("is_over"));
        });
        // the video feed: the anchors' videos as cards, `size` a page
        s.route("GET", "live/v1/video_fb/list", c -> {
            List<Object> cards = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.role != 1 || m.videos.isEmpty() || st.blocked(c.member.id, m.id)) continue;
                cards.add(Views.obj("id", IdCodec.encodeId(m.id), "background_url", m.avatar, "nickname", m.nickname,
                        "video_url", ApiServer.absolute(m.videos.get(0).url), "age", m.age));
            }
            return Views.obj("room_list", MemberRoutes.page(cards, c.intParam("page", 1), c.intParam("size", 10)));
        });
        s.route("GET", "live/v1/love_room/user_list_new", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.id == c.member.id || m.online != 1 || m.role == 1) continue;
                Map<String, Object> item = Views.member(st, m, c.member);
                item.put("member_uid", item.get("id"));
                item.put("nation_name", m.nation);
                item.put("language", m.languages.isEmpty() ? "" : m.languages.get(0));
                item.put("chat_info", Views.obj("paid_list_status", MsgRoutes.paidListStatus(st, c.member.id, m.id)));
                list.add(item);
            }
            return Views.obj("member_list", list, "get_say_hi_notice", 0);
        });
        s.route("GET", "v1/female_list/list", c -> {
            List<Object> items = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.sex == 0 || m.id == c.member.id || st.blocked(c.member.id, m.id)) continue;
                items.add(Views.obj("chat_depth", MsgRoutes.depth(st, c.member.id, m.id), "member_info", Views.member(st, m, c.member)));
            }
            return Views.obj("items", MemberRoutes.listPage(items, c).get("list"));
        });
        s.route("POST", "v1/female_list/say_hi", c -> {
            for (String id : c.list("target_ids")) MsgRoutes.send(st, c.member, st.member(id), "Hi!", "TextDef", true);
            return null;
        });
        // an anchor greets a member once (ChatInfo): 2 greeted now, 3 greeted before, 4 they have chatted
        s.route("POST", "msg/v1/paid_sayhi", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            int status = MsgRoutes.paidListStatus(st, c.member.id, t.id);
            if (status == 1) MsgRoutes.send(st, c.member, t, "Hi!", "TextDef", true);
            return Views.obj("paid_list_status", status == 1 ? 2 : status == 2 ? 3 : 4, "conversation_id", IdCodec.pairKey(c.member.id, t.id));
        });
        // the anchors in turn: each one until her clip was shown to a member (live_cam/report), less those he liked and the one
        // handed him last (her clip may show before its report comes); with none left no one (the app asks again later)
        s.route("GET", "live/v1/live_cam", c -> {
            List<Long> served = st.cam_served.computeIfAbsent(c.member.id, k -> new ArrayList<>());
            Long last = st.cam_offered.remove(c.member.id);
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.role != 1 || m.id == c.member.id || inCall(st, m.id) || st.blocked(c.member.id, m.id) || served.contains(m.id)) continue;
                ServerState.CamLike like = st.cam_likes.get(c.member.id + ":" + m.id);
                if ((like != null && (like.relation & 2) != 0) || Long.valueOf(m.id).equals(last)) continue;
                st.cam_offered.put(c.member.id, m.id);
                st.save();
                String id = IdCodec.encodeId(m.id);
                ServerState.Photo video = m.videos.isEmpty() ? null : m.videos.get(0);
                return Views.obj("target_id", id, "target_uid", id, "nickname", m.nickname, "avatar", m.avatar,
                        "age", m.age, "nation_name", m.nation, "nation_flag", Views.flag(m.nation), "role", m.role, "cost_mode", 0,
                        "video_id", video == null ? "" : String.valueOf(video.id), "video_url", video == null ? "" : ApiServer.absolute(video.url), "trace_id", c.param("trace_id", ""));
            }
            return null;
        });
        // relation 1 is her like, 2 his; the answer is the pair's likes so far (CamLikeButton: 1 she, 2 he, 3 both)
        s.route("POST", "live/v1/live_cam/love", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            ServerState.CamLike like = st.cam_likes.computeIfAbsent(c.member.id + ":" + t.id, k -> new ServerState.CamLike());
            like.member = c.member.id;
            like.anchor = t.id;
            like.relation |= c.intParam("relation", 2) & 3;
            like.at = System.currentTimeMillis() / 1000;
            return Views.obj("relation", like.relation);
        });
        // deletes one of the member's records: the pair's like of that list (record_id "pair:bit"), the pair once no like is left
        s.route("POST", "live/v1/live_cam/record", c -> {
            String id = c.require("record_id"), key = id.replaceAll(":[12]$", "");
            ServerState.CamLike like = st.cam_likes.get(key);
            if (like == null || like.member != c.member.id || key.equals(id)) throw new ApiError("no such record");
            like.relation &= ~Integer.parseInt(id.substring(key.length() + 1));
            if (like.relation == 0) st.cam_likes.remove(key);
            return null;
        });
        // the member's heart matches, latest first: love_type 1 those he liked, 2 those who liked him
        s.route("GET", "live/v1/live_cam/record", c -> {
            int bit = c.intParam("love_type", 1) == 1 ? 2 : 1;
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, ServerState.CamLike> e : st.cam_likes.entrySet()) {
                ServerState.CamLike like = e.getValue();
                ServerState.MemberRec a = st.members.get(like.anchor);
                if (like.member != c.member.id || (like.relation & bit) == 0 || a == null) continue;
                String id = IdCodec.encodeId(a.id);
                list.add(0, Views.obj("record_id", e.getKey() + ":" + bit, "female_member_id", id, "female_member_uid", id,
                        "nickname", a.nickname, "avatar", a.avatar, "nation_name", a.nation, "nation_flag", Views.flag(a.nation), "status", a.online,
                        "live_cam_time", String.valueOf(like.at), "relation", like.relation));
            }
            return MemberRoutes.listPage(list, c).get("list");
        });
        // the member's 1v1 match history (match.MatchApi): his ended random matches, latest first, less those he deleted
        s.route("GET", "live/v1/love_room/match_history", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.CallRec call : st.calls.values()) {
                boolean match = call.status == 2 && call.answered_at != 0 && call.answered_at == call.started_at;
                if (!match || (call.caller != c.member.id && call.callee != c.member.id)) continue;
                ServerState.MemberRec o = st.members.get(call.caller == c.member.id ? call.callee : call.caller);
                if (o == null || st.hidden_matches.contains(c.member.id + ":" + call.live_id)) continue;
                list.add(0, Views.obj("id", IdCodec.encodeId(o.id), "live_id", call.live_id, "nickname", o.nickname, "avatar", o.avatar,
                        "sex", o.sex, "age", o.age, "country", o.nation, "nation_flag", Views.flag(o.nation), "status", inCall(st, o.id) ? 4 : o.online,
                        "video_time", call.started_at / 1000, "video_long", String.valueOf(Math.max(0, (call.ended_at - call.answered_at) / 1000)),
                        "relation", Views.relationType(st, c.member.id, o.id)));
            }
            return MemberRoutes.listPage(list, c).get("list");
        });
        s.route("POST", "live/v1/love_room/match_history/delete", c -> {
            ServerState.CallRec call = st.calls.get(c.require("live_id"));
            if (call == null || (call.caller != c.member.id && call.callee != c.member.id)) throw new ApiError("no such record");
            st.hidden_matches.add(c.member.id + ":" + call.live_id);
            return null;
        });
        // the seeded anchors' clip (stubs/apiserver/anchor_clip.mp4, read from the working directory: the project's root)
        s.mediaRoute("anchor_clip.mp4");
        // the seeded gifts' icons (stubs/apiserver/gift_N.png: one solid circle each), which a room's gift row waits for
        for (int i = 1; i <= 4; i++) s.mediaRoute("gift_" + i + ".png");
        s.route("GET", "live/v1/live_cam/rule", c -> Views.obj("duration", 60, "free_count", 3, "agree_mode", 0,
                "rule_title", "Heart match", "rule_desc", "A match costs coins once the free ones are used"));
        // her clip shown to him (the like page reports it): she is served
        s.route("POST", "live/v1/live_cam/report", c -> {
            st.cam_served.computeIfAbsent(c.member.id, k -> new ArrayList<>()).add(st.member(c.require("target_id")).id);
            st.save();
            return null;
        });
        s.route("GET", "live/v1/member/avatars", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) if (m.id != c.member.id) list.add(Views.obj("avatar", m.avatar, "member_id", IdCodec.encodeId(m.id)));
            return MemberRoutes.listPage(list, c).get("list");
        });
    }

    /**
     * A random match: the first free anchor whose match switch is on takes the call at once (her
     * match service answers it: her app is told to join, LOVE_ROOM_JOIN); with none free the search
     * gets no room and asks again.
     */
    private static Map<String, Object> match(ServerState st, ApiCall c) {
        if (inCall(st, c.member.id)) throw new ApiError("you are in a call");
        for (ServerState.MemberRec m : st.members.values()) {
            if (m.role != 1 || !m.match_switch || m.online != 1 || m.id == c.member.id || inCall(st, m.id)) continue;
            if (st.blocked(m.id, c.member.id) || st.blocked(c.member.id, m.id)) continue;
            if (c.member.coins < m.video_cost) throw new ApiError(NO_COINS, "not enough coins");
            ServerState.CallRec call = newCall(st, c, m);
            call.answered_at = call.started_at;
            call.status = 1;
            ApiServer.log("match " + call.live_id + ": " + call.caller + " with " + call.callee);
            push(st, call, call.caller, "LOVE_ROOM_JOIN");
            return call(st, call, c.member);
        }
        return null;
    }

    /** Where this server serves the seeded anchors' video (ApiServer.absolute gives its address). */
    static final String CLIP_PATH = "/media/anchor_clip.mp4";

    /** The code of a refusal for want of coins: the app opens its pay dialogs on it (ResponseHandler). */
    static final int NO_COINS = 10004;

    /** The price of a random match with an anchor of [sex] (-1 either): the cheapest whose match switch is on. */
    private static int matchCost(ServerState st, int sex) {
        int cost = Integer.MAX_VALUE;
        for (ServerState.MemberRec m : st.members.values()) {
            if (m.role == 1 && m.match_switch && (sex < 0 || m.sex == sex)) cost = Math.min(cost, m.video_cost);
        }
        return cost == Integer.MAX_VALUE ? new ServerState.MemberRec().video_cost : cost;
    }

    private static ServerState.CallRec newCall(ServerState st, ApiCall c, ServerState.MemberRec callee) {
        ServerState.CallRec call = new ServerState.CallRec();
        call.live_id = String.valueOf(st.nextLiveId++);
        call.room_id = "call_" + call.live_id;
        call.channel_id = call.room_id;
        call.caller = c.member.id;
        call.callee = callee.id;
        call.mode = c.intParam("mode", 0);
        call.come_from = c.intParam("come_from", 0);
        call.video_cost = callee.video_cost;
        call.started_at = System.currentTimeMillis();
        st.calls.put(call.live_id, call);
        return call;
    }

    /**
     * Tells the other member of the call than [from] over IM (ImMessageHandler): msgType with the
     * call's live_id, the room as the receiver sees it and [from] as the inviting member.
     */
    private static void push(ServerState st, ServerState.CallRec call, long from, String type, Object... extra) {
        ServerState.MemberRec sender = st.members.get(from), to = st.members.get(from == call.caller ? call.callee : call.caller);
        if (sender == null || to == null) return;
        Map<String, Object> room = call(st, call, to);
        Map<String, Object> msg = Views.obj("msgType", type, "timestamp", System.currentTimeMillis(), "live_id", call.live_id,
                "come_from", call.come_from, "end_reason", call.end_reason, "love_room", room,
                "love_invite_member", Views.member(st, sender, to), "msg_content", Views.obj("love_room", room,
                        "sender_member", Views.member(st, sender, to), "receiver_member", Views.member(st, to, to)));
        msg.putAll(Views.obj(extra));
        ImRoutes.push(from, to.id, ApiServer.GSON.toJson(msg));
    }

    static boolean inCall(ServerState st, long id) {
        for (ServerState.CallRec c : st.calls.values()) if (c.status != 2 && (c.caller == id || c.callee == id)) return true;
        return false;
    }

    /** The call between the two members that has not ended, either way round. */
    private static ServerState.CallRec openCall(ServerState st, long a, long b) {
        for (ServerState.CallRec c : st.calls.values()) {
            if (c.status != 2 && ((c.caller == a && c.callee == b) || (c.caller == b && c.callee == a))) return c;
        }
        return null;
    }

    /** The call a request names by live_id, room_id, or the other member's target_id. */
    private static ServerState.CallRec find(ServerState st, ApiCall c) {
        ServerState.CallRec call = st.calls.get(c.param("live_id", ""));
        if (call == null) {
            for (ServerState.CallRec x : st.calls.values()) if (x.room_id.equals(c.param("room_id"))) call = x;
        }
        if (call == null && c.param("target_id") != null) {
            long other = IdCodec.decodeId(c.param("target_id"));
            for (ServerState.CallRec x : st.calls.values()) {
                if (x.status != 2 && ((x.caller == other && x.callee == c.member.id) || (x.callee == other && x.caller == c.member.id))) call = x;
            }
        }
        if (call == null) throw new ApiError("no such call");
        return call;
    }

    /**
     * Ends the call for [by]: an answered one is charged and the other member is told that it was
     * hung up (LOVE_ROOM_HANG_UP), a ringing one that it was refused or given up (LOVE_ROOM_REFUSE).
     */
    private static void end(ServerState st, ServerState.CallRec call, String reason, ServerState.MemberRec by) {
        if (call.status == 2) return;
        int was = call.status;
        if (call.status == 1) {
            long minutes = Math.max(1, (System.currentTimeMillis() - call.answered_at + 59_999) / 60_000);
            ServerState.MemberRec caller = st.members.get(call.caller), callee = st.members.get(call.callee);
            long cost = caller == null ? 0 : Math.min(caller.coins, minutes * call.video_cost);
            if (caller != null) caller.coins -= cost;
            if (callee != null) callee.income += cost;
        }
        call.status = 2;
        call.ended_at = System.currentTimeMillis();
        call.end_reason = reason;
        RtcRoutes.close(call.channel_id);
        push(st, call, by.id, was == 1 ? "LOVE_ROOM_HANG_UP" : "LOVE_ROOM_REFUSE",
                "content_tips", was == 1 || by.id == call.caller ? null : by.nickname + " declined the call");
    }

    /** VideoRoom. */
    private static Map<String, Object> call(ServerState st, ServerState.CallRec call, ServerState.MemberRec viewer) {
        Map<String, Object> members = Views.obj(String.valueOf(call.caller), Views.member(st, call.caller, viewer),
                String.valueOf(call.callee), Views.member(st, call.callee, viewer));
        long other = viewer.id == call.caller ? call.callee : call.caller;
        return Views.obj("room_id", call.room_id, "live_id", call.live_id, "channel_id", call.channel_id, "mode", call.mode,
                "status", call.status, "video_cost", call.video_cost, "original_video_cost", call.video_cost,
                "timestamp", call.started_at / 1000, "invite_member_id", IdCodec.encodeId(call.caller), "come_from", call.come_from,
                "member", Views.member(st, other, viewer), "live_members", members);
    }
}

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
                return Views.obj("video_cost", 60, "status", c.member.coins >= 60 ? 1 : 0, "live_members", Views.obj());
            }
            ServerState.MemberRec callee = st.member(target);
            ServerState.CallRec ringing = ringing(st, c.member.id, callee.id);
            if (ringing != null && c.param("timestamp", "").isEmpty()) {
                end(st, ringing, c.param("reason", "cancel"));
                return call(st, ringing, c.member);
            }
            if (callee.id == c.member.id) throw new ApiError("can't call yourself");
            if (st.blocked(callee.id, c.member.id) || st.blocked(c.member.id, callee.id)) throw new ApiError("the call can't be made");
            if (inCall(st, callee.id)) throw new ApiError("the member is busy");
            if (c.member.coins < callee.video_cost) throw new ApiError("not enough coins");
            ServerState.CallRec call = new ServerState.CallRec();
            call.live_id = String.valueOf(st.nextLiveId++);
            call.room_id = "call_" + call.live_id;
            call.channel_id = call.room_id;
            call.caller = c.member.id;
            call.callee = callee.id;
            call.mode = c.intParam("mode", 0);
            call.video_cost = callee.video_cost;
            call.started_at = System.currentTimeMillis();
            st.calls.put(call.live_id, call);
            ApiServer.log("call " + call.live_id + " from " + call.caller + " rings at " + call.callee);
            return call(st, call, c.member);
        });
        // the callee's answer: action 0 accepts (LiveRepository.acceptInvite), 1 refuses (rejectInvite)
        s.route("POST", "live/v1/love_room/operation", c -> {
            ServerState.CallRec call = find(st, c);
            if (call.callee != c.member.id && call.caller != c.member.id) throw new ApiError("not your call");
            if (call.status == 0 && call.callee == c.member.id && c.intParam("action", 1) == 0) {
                call.status = 1;
                call.answered_at = System.currentTimeMillis();
            } else if (call.status != 2) {
                end(st, call, c.param("end_reason", "refuse"));
            }
            return call(st, call, c.member);
        });
        s.route("POST", "live/v1/love_room/hang_up", c -> {
            ServerState.CallRec call = find(st, c);
            end(st, call, c.param("end_reason", "hang_up"));
            return null;
        });
        s.route("GET", "live/v1/love_room/info", c -> call(st, find(st, c), c.member));
        // the call ringing at this member, if any (the real server pushes it through IM)
        s.route("GET", "live/v1/love_room/incoming", c -> {
            for (ServerState.CallRec call : st.calls.values()) {
                if (call.callee == c.member.id && call.status == 0) return call(st, call, c.member);
            }
            return null;
        });
        s.route("POST", "live/v1/love_room/message", c -> {
            ServerState.CallRec call = find(st, c);
            call.messages.add(c.member.id + ":" + c.require("message"));
            return null;
        });
        // the scene check (MemberApi.getSceneInfo): room_id names the other member
        s.route("GET", "live/v1/scene_info", c -> {
            ServerState.MemberRec other = st.member(c.require("room_id"));
            if (st.blocked(other.id, c.member.id) || st.blocked(c.member.id, other.id)) throw new ApiError("the member can't be reached");
            return null;
        });
        ApiServer.Handler rule = c -> Views.obj("data_list", new ArrayList<>(), "duration", 60);
        s.route("GET", "live/v1/love_room/live_rule", rule);
        s.route("GET", "live/v1/love_room/check_coins", rule);
        s.route("GET", "live/v1/love_room/punishment_status", c -> Views.obj("is_punishment", 0, "title", "", "description", "", "count_down", 0));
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
                list.add(Views.obj("member_id", IdCodec.encodeId(m.id), "member_uid", String.valueOf(m.id), "nickname", m.nickname,
                        "avatar", m.avatar, "age", m.age, "nation", m.nation, "nation_name", m.nation,
                        "status", inCall(st, m.id) ? 4 : m.online, "price", m.video_cost, "free", 0, "video_type", "portrait_video"));
            }
            Map<String, Object> page = MemberRoutes.listPage(list, c);
            return Views.obj("member_list", page.get("list"), "is_over", page.get("is_over"));
        });
        s.route("GET", "live/v1/love_room/user_list_new", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.id == c.member.id || m.online != 1) continue;
                Map<String, Object> item = Views.member(st, m, c.member);
                item.put("member_uid", item.get("id"));
                item.put("nation_name", m.nation);
                item.put("language", m.languages.isEmpty() ? "" : m.languages.get(0));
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
        s.route("POST", "msg/v1/paid_sayhi", c -> {
            ServerState.MsgRec m = MsgRoutes.send(st, c.member, st.member(c.require("target_id")), "Hi!", "TextDef", true);
            return Views.obj("conversation_id", m.conversation_id, "msg_id", m.msg_id);
        });
        s.route("GET", "live/v1/live_cam", c -> {
            for (ServerState.MemberRec m : st.members.values()) {
                if (m.role != 1 || m.id == c.member.id || inCall(st, m.id) || st.blocked(c.member.id, m.id)) continue;
                String id = IdCodec.encodeId(m.id);
                ServerState.Photo video = m.videos.isEmpty() ? null : m.videos.get(0);
                return Views.obj("target_id", id, "target_uid", id, "nickname", m.nickname, "avatar", m.avatar,
                        "age", m.age, "nation_name", m.nation, "role", m.role, "cost_mode", 0, "video_id", video == null ? "" : String.valueOf(video.id),
                        "video_url", video == null ? "" : video.url, "trace_id", c.param("trace_id", ""));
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
        // deletes one of the member's records
        s.route("POST", "live/v1/live_cam/record", c -> {
            ServerState.CamLike like = st.cam_likes.get(c.require("record_id"));
            if (like == null || like.member != c.member.id) throw new ApiError("no such record");
            st.cam_likes.remove(c.param("record_id"));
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
                list.add(0, Views.obj("record_id", e.getKey(), "female_member_id", id, "female_member_uid", id,
                        "nickname", a.nickname, "avatar", a.avatar, "nation_name", a.nation, "status", a.online,
                        "live_cam_time", String.valueOf(like.at), "relation", like.relation));
            }
            return MemberRoutes.listPage(list, c).get("list");
        });
        s.route("GET", "live/v1/live_cam/rule", c -> Views.obj("duration", 60, "free_count", 3, "agree_mode", 0,
                "rule_title", "Heart match", "rule_desc", "A match costs coins once the free ones are used"));
        s.route("POST", "live/v1/live_cam/report", c -> null);
        s.route("GET", "live/v1/member/avatars", c -> {
            List<Object> list = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) if (m.id != c.member.id) list.add(Views.obj("avatar", m.avatar, "member_id", IdCodec.encodeId(m.id)));
            return MemberRoutes.listPage(list, c).get("list");
        });
    }

    /**
     * A random match: the first free anchor whose match switch is on takes the call at once (her
     * match service answers it); with none free the search gets no room and asks again.
     */
    private static Map<String, Object> match(ServerState st, ApiCall c) {
        if (inCall(st, c.member.id)) throw new ApiError("you are in a call");
        for (ServerState.MemberRec m : st.members.values()) {
            if (m.role != 1 || !m.match_switch || m.online != 1 || m.id == c.member.id || inCall(st, m.id)) continue;
            if (st.blocked(m.id, c.member.id) || st.blocked(c.member.id, m.id)) continue;
            if (c.member.coins < m.video_cost) throw new ApiError(70001, "not enough coins");
            ServerState.CallRec call = new ServerState.CallRec();
            call.live_id = String.valueOf(st.nextLiveId++);
            call.room_id = "call_" + call.live_id;
            call.channel_id = call.room_id;
            call.caller = c.member.id;
            call.callee = m.id;
            call.mode = c.intParam("mode", 0);
            call.video_cost = m.video_cost;
            call.started_at = call.answered_at = System.currentTimeMillis();
            call.status = 1;
            st.calls.put(call.live_id, call);
            ApiServer.log("match " + call.live_id + ": " + call.caller + " with " + call.callee);
            return call(st, call, c.member);
        }
        return null;
    }

    static boolean inCall(ServerState st, long id) {
        for (ServerState.CallRec c : st.calls.values()) if (c.status != 2 && (c.caller == id || c.callee == id)) return true;
        return false;
    }

    private static ServerState.CallRec ringing(ServerState st, long caller, long callee) {
        for (ServerState.CallRec c : st.calls.values()) if (c.status == 0 && c.caller == caller && c.callee == callee) return c;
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

    private static void end(ServerState st, ServerState.CallRec call, String reason) {
        if (call.status == 2) return;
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
    }

    /** VideoRoom. */
    private static Map<String, Object> call(ServerState st, ServerState.CallRec call, ServerState.MemberRec viewer) {
        Map<String, Object> members = Views.obj(IdCodec.encodeId(call.caller), Views.member(st, call.caller, viewer),
                IdCodec.encodeId(call.callee), Views.member(st, call.callee, viewer));
        long other = viewer.id == call.caller ? call.callee : call.caller;
        return Views.obj("room_id", call.room_id, "live_id", call.live_id, "channel_id", call.channel_id, "mode", call.mode,
                "status", call.status, "video_cost", call.video_cost, "original_video_cost", call.video_cost,
                "timestamp", call.started_at / 1000, "invite_member_id", IdCodec.encodeId(call.caller),
                "member", Views.member(st, other, viewer), "live_members", members);
    }
}

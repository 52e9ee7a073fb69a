/*
 * Registers handlers on the ApiServer for profiles, album and video files, relations, couple (CP)
 * requests and reports, and each handler reads or changes the shared ServerState. Follows,
 * thumbs-up and blocks are stored as "actorId:targetId" string keys, so the counts, blocks and
 * thumbs-up routes find one member's entries by the key's prefix or suffix. Viewing another
 * member's profile through visit records a Visit, which the visitors and counts routes later read.
 * cp/apply stores the applicant and couple kind on the target, and cp/reply then reads them from
 * the replying member. Paged results are cut by page and listPage.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): member profiles and their edits, albums and
 * videos, follow, block, thumbs-up, visitors, CP and reports. Lists and counts come from the
 * earlier calls.
 */
final class MemberRoutes {
    private MemberRoutes() {}

    /** The couple kinds a CP request names by couple_id. */
    static final Map<Integer, String> COUPLE_TYPES = Map.of(1, "sweetie", 2, "playmate");

    static void register(ApiServer s) {
        ServerState st = s.state;
        s.route("GET", "members/v1/info", c -> visit(st, c, c.param("member_id")));
        s.rawRoute("GET", "v3/members/info", c -> {
            String target = c.param("target_id");
            if (target == null) return Views.member(st, c.member, c.member);
            return "1".equals(c.param("omit_visitor")) ? Views.member(st, st.member(target), c.member) : visit(st, c, target);
        });
        s.route("POST", "members/v1/update_info", c -> {
            ServerState.MemberRec m = c.member;
            List<String> languages = c.list("languages");
            if (!languages.isEmpty()) m.languages = languages;
            m.nickname = c.param("nickname", m.nickname);
            m.avatar = c.param("avatar", m.avatar);
            m.birthday = c.param("birthday", m.birthday);
            m.age = c.intParam("age", m.age);
            m.sex = c.intParam("sex", m.sex);
            m.nation = c.param("nation", m.nation);
            m.profession = c.param("profession", m.profession);
            m.pledge = c.param("pledge", m.pledge);
            return null;
        });
        // the picture (multipart "picture") takes the album's place seat, or comes last; the first one is the avatar
        s.route("POST", "members/v1/album/upload", c -> {
            byte[] picture = c.files.get("picture");
            if (picture == null) throw new ApiError("missing picture");
            ServerState.Photo p = new ServerState.Photo();
            p.id = st.nextPhotoId++;
            p.url = OssRoutes.put(s, "album", c.member.id + "/" + p.id, picture);
            int seat = c.intParam("seat", c.member.albums.size());
            if (seat >= 0 && seat < c.member.albums.size()) c.member.albums.set(seat, p); else c.member.albums.add(p);
            c.member.avatar = c.member.albums.get(0).url;
            return p.url;
        });
        s.route("POST", "members/v1/album/order", c -> {
            List<ServerState.Photo> ordered = new ArrayList<>();
            for (String id : c.list("picture_id")) {
                for (ServerState.Photo p : c.member.albums) if (String.valueOf(p.id).equals(id)) ordered.add(p);
            }
            c.member.albums.removeAll(ordered);
            ordered.addAll(c.member.albums);
            c.member.albums = ordered;
            return null;
        });
        s.route("POST", "members/v1/album/delete", c -> {
            int id = c.intParam("picture_id", -1);
            c.member.albums.removeIf(p -> p.id == id);
            c.member.avatar = c.member.albums.isEmpty() ? "" : c.member.albums.get(0).url;
            return null;
        });
        s.route("POST", "members/v1/video/upload", c -> {
            ServerState.Photo p = photo(st, "video", c.param("file", "video.mp4"));
            c.member.videos.add(p);
            return p.url;
        });
        s.route("POST", "members/v1/video/delete", c -> {
            int id = c.intParam("video_id", -1);
            c.member.videos.removeIf(p -> p.id == id);
            return null;
        });
        s.route("POST", "members/v1/tags", c -> {
            c.member.tags = c.list("interestes");
            return null;
        });
        s.route("POST", "members/v1/anchor/set_video_cost", c -> {
            c.member.video_cost = c.intParam("video_cost", c.member.video_cost);
            return null;
        });
        s.route("POST", "v1/device/online_switch", c -> {
            String sw = c.param("switch", c.member.online == 1 ? "on" : "off");
            c.member.online = "on".equals(sw) ? 1 : 0;
            return Views.obj("switch", sw, "remind_content", "");
        });
        s.route("POST", "live/v1/love_room/anchor_status", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : c.list("target_ids")) {
                ServerState.MemberRec m = st.members.get(IdCodec.decodeId(id));
                if (m == null) continue;
                boolean busy = LiveRoutes.inCall(st, m.id);
                out.add(Views.obj("member_id", IdCodec.encodeId(m.id), "member_uid", String.valueOf(m.id),
                        "price", m.video_cost, "original_video_cost", m.video_cost, "free", 0,
                        "online_status", busy ? 4 : m.online, "video_type", "portrait_video"));
            }
            return out;
        });

        // relations
        ApiServer.Handler follow = c -> {
            ServerState.MemberRec t = st.member(c.param("target_id", c.param("member_id")));
            if (t.id == c.member.id) throw new ApiError("can't follow yourself");
            st.follows.putIfAbsent(c.member.id + ":" + t.id, System.currentTimeMillis() / 1000);
            return null;
        };
        s.route("POST", "v1/relations/follow", follow);
        s.route("POST", "v1/relations/unfollow", c -> {
            ServerState.MemberRec t = st.member(c.param("target_id", c.param("member_id")));
            st.follows.remove(c.member.id + ":" + t.id);
            return null;
        });
        s.route("GET", "v1/relations/query", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            Long since = st.follows.get(c.member.id + ":" + t.id);
            return Views.obj("type", Views.relationType(st, c.member.id, t.id),
                    "follow_type", Views.followType(st, c.member.id, t.id), "create_time", since == null ? 0 : since);
        });
        s.route("POST", "v1/relations/thumbs_up", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            String key = c.member.id + ":" + t.id;
            if (c.intParam("status", 1) == 1) st.thumbs.add(key); else st.thumbs.remove(key);
            return "ok";
        });
        s.route("GET", "v1/relations/thumbs_up_count", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            int count = 0;
            for (String k : st.thumbs) if (k.endsWith(":" + t.id)) count++;
            return Views.obj("count", count, "status", st.thumbs.contains(c.member.id + ":" + t.id) ? 1 : 0);
        });
        s.route("POST", "v1/relations/block", c -> {
            ServerState.MemberRec t = st.member(c.require("member_id"));
            String key = c.member.id + ":" + t.id;
            if ("block".equals(c.param("action"))) {
                st.blocks.add(key);
                st.follows.remove(key);
            } else {
                st.blocks.remove(key);
            }
            // the app shows this as its toast
            return "block".equals(c.param("action")) ? "You blocked " + t.nickname : t.nickname + " was removed from your blacklist";
        });
        s.route("GET", "v1/relations/blocks", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String k : st.blocks) {
                if (!k.startsWith(c.member.id + ":")) continue;
                ServerState.MemberRec m = st.members.get(Long.parseLong(k.substring(k.indexOf(':') + 1)));
                if (m == null) continue;
                list.add(Views.obj("member", Views.obj("id", IdCodec.encodeId(m.id), "avatar_url", m.avatar,
                        "sex", m.sex, "nickname", m.nickname, "age", m.age), "time", ""));
            }
            return Views.obj("member_list", page(list, c.intParam("page", 1), 20));
        });
        // type 1: whom the member follows, 2: who follows the member, 3: friends (both)
        s.route("GET", "v1/relations/follow_list", c -> {
            int type = c.intParam("type", 1);
            List<Object> list = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) {
                int f = Views.followType(st, c.member.id, m.id);
                if ((type == 1 && (f == 1 || f == 9)) || (type == 2 && (f == 2 || f == 9)) || (type == 3 && f == 9)) {
                    list.add(Views.member(st, m, c.member));
                }
            }
            return listPage(list, c);
        });
        s.route("GET", "v1/relations/counts", c -> {
            int following = 0, fans = 0, visitors = 0;
            for (String k : st.follows.keySet()) {
                if (k.startsWith(c.member.id + ":")) following++;
                if (k.endsWith(":" + c.member.id)) fans++;
            }
            for (ServerState.Visit v : st.visits) if (v.target == c.member.id) visitors++;
            return Views.obj("follow_num", following, "followed_num", fans, "visitor_num", visitors);
        });
        // one row a visitor, the latest visit first, with how often they came (visit_num)
        s.route("GET", "v1/relations/visitors", c -> {
            Map<Long, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
            for (int i = st.visits.size() - 1; i >= 0; i--) {
                ServerState.Visit v = st.visits.get(i);
                if (v.target != c.member.id || !st.members.containsKey(v.visitor)) continue;
                Map<String, Object> m = rows.get(v.visitor);
                if (m == null) {
                    m = Views.member(st, st.members.get(v.visitor), c.member);
                    m.put("visit_time", v.time);
                    m.put("visit_num", 0);
                    rows.put(v.visitor, m);
                }
                m.put("visit_num", (Integer) m.get("visit_num") + 1);
            }
            return listPage(new ArrayList<>(rows.values()), c);
        });

        // CP
        s.route("POST", "members/v1/cp/apply", c -> {
            ServerState.MemberRec t = st.member(c.require("target_uid"));
            int coupleId = COUPLE_TYPES.containsKey(c.intParam("couple_id", 1)) ? c.intParam("couple_id", 1) : 1;
            t.cp_request_from = c.member.id;
            t.cp_request_type = COUPLE_TYPES.get(coupleId);
            // the member asked hears of it over IM (MainFragment's coupleApplyReplyEvent shows the request)
            ImRoutes.push(c.member.id, t.id, ApiServer.GSON.toJson(Views.obj("msgType", "COUPLE_APPLY_REPLY", "timestamp", System.currentTimeMillis(),
                    "msg_content", Views.obj("action", "apply", "apply_id", (int) c.member.id, "couple_id", coupleId, "couple_type", t.cp_request_type,
                            "show_msg", c.member.nickname + " wants to be your " + t.cp_request_type, "apply_member", Views.member(st, c.member, t)))));
            return null;
        });
        s.route("POST", "members/v1/cp/reply", c -> {
            ServerState.MemberRec from = st.members.get(c.member.cp_request_from);
            if (from == null) throw new ApiError("no CP request");
            boolean agree = c.intParam("mode", 1) == 1;
            if (agree) {
                from.cp_with = c.member.id;
                c.member.cp_with = from.id;
            }
            c.member.cp_request_from = 0;
            // the applicant hears the answer over IM (MainFragment's coupleApplyReplyEvent)
            ImRoutes.push(c.member.id, from.id, ApiServer.GSON.toJson(Views.obj("msgType", "COUPLE_APPLY_REPLY", "timestamp", System.currentTimeMillis(),
                    "msg_content", Views.obj("action", "reply", "response", agree ? "agree" : "refuse", "couple_type", c.member.cp_request_type,
                            "show_msg", c.member.nickname + (agree ? " agreed" : " refused"), "target_member", Views.member(st, c.member, from)))));
            return null;
        });
        s.route("POST", "members/v1/cp/relieve", c -> {
            ServerState.MemberRec other = st.members.get(c.member.cp_with);
            if (other != null) other.cp_with = 0;
            c.member.cp_with = 0;
            return null;
        });
        s.route("GET", "members/v1/cp/add_able", c -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            // the app sends the ids joined by commas
            for (String joined : c.list("target_uids")) ids.addAll(List.of(joined.split(",")));
            for (String id : ids) {
                ServerState.MemberRec t = st.members.get(IdCodec.decodeId(id));
                if (t == null) continue;
                // member_uid in the form the members' id has (the CP seats compare the two); a request
                // already sent to the member shows as apply_info instead of an addable couple
                boolean applied = t.cp_request_from == c.member.id;
                boolean able = t.cp_with == 0 && c.member.cp_with == 0 && !applied;
                // two who have chatted may become sweeties, others playmates first
                int offered = MsgRoutes.depth(st, c.member.id, t.id) > 0 ? 1 : 2;
                lists.add(Views.obj("member_uid", IdCodec.encodeId(t.id), "member_id", IdCodec.encodeId(t.id),
                        "addable_couple", able ? couple(offered) : null,
                        "apply_info", applied ? couple("playmate".equals(t.cp_request_type) ? 2 : 1) : null));
            }
            return Views.obj("lists", lists);
        });

        // reports
        s.route("GET", "v1/reports/categories", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[] titles = {"Spam", "Nudity", "Harassment", "Fraud"};
            // each category has two sub-categories; a sub-category has none (no "subs")
            for (int i = 0; i < titles.length; i++) {
                List<Map<String, Object>> subs = new ArrayList<>();
                for (int j = 1; j <= 2; j++) subs.add(Views.obj("title", titles[i] + " " + j, "cid", (i + 1) + "0" + j));
                out.add(Views.obj("title", titles[i], "cid", String.valueOf(i + 1), "subs", subs));
            }
            return out;
        });
        s.route("POST", "v1/reports/member", c -> {
            ServerState.MemberRec t = st.member(c.require("target_id"));
            st.reports.add(Views.obj("from", c.member.id, "target", t.id, "reason", c.param("report[reason]"),
                    "category", c.param("report[report_category]"), "time", System.currentTimeMillis() / 1000));
            if ("1".equals(c.param("report[is_block]")) || "true".equals(c.param("report[is_block]"))) {
                st.blocks.add(c.member.id + ":" + t.id);
            }
            return Views.obj("code", 0, "msg", "reported");
        });
        s.route("POST", "auth/v1/rp/pop", c -> null);
    }

    /** CoupleBean of a couple kind (COUPLE_TYPES). */
    private static Map<String, Object> couple(int id) {
        String type = COUPLE_TYPES.get(id);
        return Views.obj("couple_id", id, "couple_type", type, "couple_name", type.substring(0, 1).toUpperCase() + type.substring(1), "cp_price", 0);
    }

    /** A profile view by another member counts as a visit. */
    private static Map<String, Object> visit(ServerState st, ApiCall c, String targetId) {
        ServerState.MemberRec t = targetId == null ? c.member : st.member(targetId);
        if (t.id != c.member.id) {
            if (st.blocked(t.id, c.member.id)) throw new ApiError("this member is not available");
            ServerState.Visit v = new ServerState.Visit();
            v.visitor = c.member.id;
            v.target = t.id;
            v.time = System.currentTimeMillis() / 1000;
            st.visits.add(v);
        }
        return Views.member(st, t, c.member);
    }

    private static ServerState.Photo photo(ServerState st, String kind, String name) {
        ServerState.Photo p = new ServerState.Photo();
        p.id = st.nextPhotoId++;
        p.url = ApiServer.current().baseUrl() + "files/" + kind + "/" + p.id + "/" + name;
        return p;
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    /** {list, is_over} for page and page_size (default 20). */
    static Map<String, Object> listPage(List<Object> list, ApiCall c) {
        int page = c.intParam("page", 1), size = c.intParam("page_size", 20);
        return Views.obj("list", page(list, page, size), "is_over", page * size >= list.size(), "total", list.size());
    }
}

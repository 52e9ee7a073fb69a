package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): party rooms, with seats ("mics"), audience,
 * admins, bans, mic requests and invites, and chat messages, each changed by the calls.
 */
final class PartyRoutes {
    private PartyRoutes() {}

    static void register(ApiServer s) {
        ServerState st = s.state;
        // every member who is not banned may open a party (video) or a CP (voice) room; last_room_mode is its own room's
        s.route("GET", "live/v1/party_room/tab_info", c -> Views.obj("can_open_video", c.member.ban == null ? 1 : 0,
                "can_open_voice", c.member.ban == null ? 1 : 0, "enable_cam", 0,
                "last_room_mode", st.rooms.containsKey((int) c.member.id) ? st.rooms.get((int) c.member.id).mode : 0, "sub_tabs", List.of(
                Views.obj("tab_type", 0, "tab_mark", "Hot", "tab_mark_cn", "Hot", "tab_name", "Hot", "refresh_interval", 10),
                Views.obj("tab_type", 1, "tab_mark", "Following", "tab_mark_cn", "Following", "tab_name", "Following", "refresh_interval", 10))));
        s.route("GET", "live/v1/party_room/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            boolean following = c.intParam("type", 0) == 1;
            if (!following && !st.games.isEmpty()) list.add(Views.obj("item_type", "game", "game_list", st.games));
            for (ServerState.RoomRec r : st.rooms.values()) {
                if (r.status == 1 && (!following || st.follows(c.member.id, r.owner))) list.add(room(st, r, c.member));
            }
            return Views.obj("room_list", list, "is_over", true);
        });
        // without room_id and live_id: the caller's own room (the create page fills its name from it)
        s.route("GET", "live/v1/party_room/info", c -> {
            ServerState.RoomRec r = c.param("room_id") == null && c.param("live_id") == null ? owned(st, c) : room(st, c);
            Map<String, Object> answer = wrap(st, r, c);
            // a period's rank (today_rank ...); the online rank (and no rank) is the room's audience
            String rank = c.param("rank_type", "");
            if (rank.endsWith("_rank") && !"online_rank".equals(rank)) ranked(st, r, rank, c.member, answer);
            return answer;
        });
        s.route("POST", "live/v1/party_room/open_room", c -> {
            ServerState.RoomRec r = null;
            for (ServerState.RoomRec x : st.rooms.values()) if (x.owner == c.member.id) r = x;
            if (r == null) r = st.newRoom(c.member.id, c.param("room_name", c.member.nickname + "'s room"), c.intParam("mode", 0));
            r.status = 1;
            r.room_name = c.param("room_name", r.room_name);
            r.room_cover = c.param("room_cover", r.room_cover);
            r.mode = c.intParam("mode", r.mode);
            r.seats.get(0).member = c.member.id;
            return wrap(st, r, c);
        });
        s.route("POST", "live/v1/party_room/close_room", c -> {
            ServerState.RoomRec r = owned(st, c);
            r.status = 2; // closed, as the app reads it
            r.audience.clear();
            for (ServerState.Seat seat : r.seats) seat.member = 0;
            r.mic_requests.clear();
            // the others in the room are told over its chat, with the closed room
            ImRoutes.pushRoom(c.member.id, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "PARTY_ROOM_CLOSE_ROOM",
                    "msg_content", Views.obj("live_room", room(st, r, c.member)))));
            return wrap(st, r, c);
        });
        s.route("POST", "live/v1/party_room/join_room", c -> {
            ServerState.RoomRec r = room(st, c);
            if (r.status != 1) throw new ApiError("the room is closed");
            if (seatOf(r, c.member.id) < 0) r.audience.add(c.member.id);
            return wrap(st, r, c);
        });
        s.route("POST", "live/v1/party_room/leave_room", c -> {
            ServerState.RoomRec r = room(st, c);
            r.audience.remove(c.member.id);
            r.mic_requests.remove(c.member.id);
            int seat = seatOf(r, c.member.id);
            if (seat >= 0) r.seats.get(seat).member = 0;
            return wrap(st, r, c);
        });
        s.route("POST", "live/v1/party_room/change_room_mode", c -> {
            ServerState.RoomRec r = owned(st, c);
            r.mode = c.intParam("mode", r.mode);
            return wrap(st, r, c);
        });
        s.route("POST", "live/v1/party_room/change_room_info", c -> {
            ServerState.RoomRec r = owned(st, c);
            r.room_name = c.param("room_name", r.room_name);
            r.room_cover = c.param("room_cover", r.room_cover);
            r.notice = c.param("notice", r.notice);
            // the whole room (the owner too) is told, with the room as it is now
            ImRoutes.pushRoom(0, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "LIVE_ROOM_INFO_CHANGE",
                    "msg_content", Views.obj("live_room", room(st, r, null)))));
            return Views.obj("member", Views.member(st, c.member, c.member), "countdown", 0);
        });
        // take a seat: straight away when auto mic is on or for the owner and admins, else a request
        s.route("POST", "live/v1/party_room/on_mic_request", c -> {
            ServerState.RoomRec r = room(st, c);
            if (r.banned.contains(c.member.id)) throw new ApiError("you are banned in this room");
            if (c.intParam("status", 0) == 7) {
                r.mic_requests.remove(c.member.id); // status 7 withdraws the member's request
            } else if (r.auto_on_mic || isAdmin(r, c.member.id)) {
                seat(r, c.member.id, c.intParam("mic_id", 0));
                announce(r, 0, seatMember(st, r, c.member, null));
            } else {
                r.mic_requests.put(c.member.id, (int) st.nextSeq++);
            }
            return seated(st, r, c.member);
        });
        s.route("GET", "live/v1/party_room/request_on_mic_list", c -> {
            ServerState.RoomRec r = room(st, c);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : r.mic_requests.entrySet()) {
                items.add(Views.obj("member", Views.member(st, e.getKey(), c.member), "request_id", e.getValue()));
            }
            return Views.obj("items", items);
        });
        s.route("POST", "live/v1/party_room/on_mic_response", c -> {
            ServerState.RoomRec r = room(st, c);
            requireAdmin(r, c.member);
            String request = c.require("request_id");
            Long who = null;
            for (Map.Entry<Long, Integer> e : r.mic_requests.entrySet()) {
                if (String.valueOf(e.getValue()).equals(request) || IdCodec.decodeId(request) == e.getKey()) who = e.getKey();
            }
            if (who == null) throw new ApiError("no such mic request");
            r.mic_requests.remove(who);
            if (c.intParam("status", 1) == 1) {
                seat(r, who, 0);
                announce(r, 0, seatMember(st, r, st.members.get(who), null));
            }
            return null;
        });
        s.route("POST", "live/v1/party_room/invite_on_mic", c -> {
            ServerState.RoomRec r = room(st, c);
            requireAdmin(r, c.member);
            r.invites.put(st.member(c.require("target_id")).id, c.member.id);
            return null;
        });
        s.route("POST", "live/v1/party_room/deal_invite_on_mic", c -> {
            ServerState.RoomRec r = room(st, c);
            if (r.invites.remove(c.member.id) == null && !r.auto_on_mic && !isAdmin(r, c.member.id)) {
                throw new ApiError("no invitation to the mic");
            }
            if (c.intParam("status", 1) == 1) {
                ServerState.Seat seat = r.seats.get(seat(r, c.member.id, c.intParam("mic_id", 0)));
                seat.mic_status = c.intParam("mic_status", seat.mic_status);
                announce(r, 0, seatMember(st, r, c.member, null));
            }
            return seated(st, r, c.member);
        });
        s.route("POST", "live/v1/party_room/deal_auto_mic", c -> {
            ServerState.RoomRec r = owned(st, c);
            r.auto_on_mic = Boolean.parseBoolean(c.param("is_auto_on_mic", "false"));
            return Views.obj("is_auto_on_mic", r.auto_on_mic);
        });
        s.route("POST", "live/v1/party_room/off_mic", c -> {
            ServerState.RoomRec r = room(st, c);
            long who = c.param("target_id") == null ? c.member.id : st.member(c.param("target_id")).id;
            if (who != c.member.id) requireAdmin(r, c.member);
            int seat = seatOf(r, who);
            if (seat >= 0) {
                Map<String, Object> left = seatMember(st, r, st.members.get(who), null);
                r.seats.get(seat).member = 0;
                r.audience.add(who);
                announce(r, 1, left);
                if (who != c.member.id) tip(st, r, r.owner == c.member.id ? 106 : 104, who);
            }
            return null;
        });
        s.route("POST", "live/v1/party_room/mic_switch", c -> {
            ServerState.RoomRec r = room(st, c);
            ServerState.MemberRec who = c.param("target_id") == null ? c.member : st.member(c.param("target_id"));
            if (who.id != c.member.id) requireAdmin(r, c.member);
            int seat = seatOf(r, who.id);
            if (seat < 0) throw new ApiError("not on a mic");
            r.seats.get(seat).mic_status = c.intParam("mic_status", 1 - r.seats.get(seat).mic_status);
            announce(r, r.seats.get(seat).mic_status == 1 ? 2 : 3, seatMember(st, r, who, null));
            return seated(st, r, who);
        });
        s.route("POST", "live/v1/party_room/add_room_admin", c -> {
            ServerState.RoomRec r = owned(st, c);
            r.admins.add(st.member(c.require("target_id")).id);
            return null;
        });
        s.route("POST", "live/v1/party_room/remove_room_admin", c -> {
            ServerState.RoomRec r = owned(st, c);
            r.admins.remove(st.member(c.require("target_id")).id);
            return null;
        });
        s.route("POST", "live/v1/party_room/ban_user", c -> {
            ServerState.RoomRec r = room(st, c);
            requireAdmin(r, c.member);
            long who = st.member(c.require("target_id")).id;
            // ban_type is the member's state as the mini card shows it: 0 (not banned) bans, 1 lifts the ban
            if (c.intParam("ban_type", 0) == 1) r.banned.remove(who); else r.banned.add(who);
            if (r.banned.contains(who)) tip(st, r, r.owner == c.member.id ? 105 : 103, who);
            return null;
        });
        s.route("POST", "live/v1/party_room/send_chat_msg", c -> {
            ServerState.RoomRec r = room(st, c);
            if (r.banned.contains(c.member.id)) throw new ApiError("you are banned in this room");
            ServerState.RoomMsg m = new ServerState.RoomMsg();
            m.from = c.member.id;
            m.content = c.require("content");
            m.time = System.currentTimeMillis();
            r.messages.add(m);
            // members in the room get it over the room's IM chat room, its sender too (the app shows the echo)
            ImRoutes.pushRoom(0, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "PARTY_ROOM_CHAT_ROOM_MSG",
                    "msg_content", Views.obj("chat_room_msg", m.content, "content_type", "text", "member", Views.member(st, c.member, c.member)))));
            return null;
        });
        // the room's chat since a time (ms), for members who read it over plain HTTP
        s.route("GET", "live/v1/party_room/messages", c -> {
            ServerState.RoomRec r = room(st, c);
            long since = Long.parseLong(c.param("since", "0"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (ServerState.RoomMsg m : r.messages) {
                if (m.time > since) out.add(Views.obj("member", Views.member(st, m.from, c.member), "content", m.content, "time", m.time));
            }
            return out;
        });
        s.route("GET", "live/v1/party_room/member_card", c -> {
            ServerState.RoomRec r = room(st, c);
            ServerState.MemberRec t = st.member(c.require("target_id"));
            return Views.obj("member", seatMember(st, r, t, c.member), "is_admin", r.admins.contains(t.id),
                    "is_on_mic", seatOf(r, t.id) >= 0, "is_banned", r.banned.contains(t.id),
                    "relation_type", Views.relationType(st, c.member.id, t.id), "self_member", seatMember(st, r, c.member, c.member));
        });
        // a member's fans: who gave the member gifts in party rooms, most coins first
        s.route("GET", "live/v1/party_room/receive_gift_list", c -> {
            long id = st.member(c.require("member_id")).id;
            Map<Long, Long> coins = new java.util.HashMap<>();
            for (ServerState.RoomRec r : st.rooms.values()) {
                for (Map.Entry<String, Long> e : r.gifts_from.entrySet()) {
                    String[] pair = e.getKey().split(":");
                    if (Long.parseLong(pair[0]) == id) coins.merge(Long.parseLong(pair[1]), e.getValue(), Long::sum);
                }
            }
            List<Map<String, Object>> fans = new ArrayList<>();
            coins.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                if (st.members.containsKey(e.getKey())) fans.add(Views.member(st, st.members.get(e.getKey()), c.member));
            });
            return Views.obj("data_list", fans);
        });
        // the room's weekly rank: who gave gifts in the room this week, most coins first
        s.route("GET", "v1/game/room_week_rank", c -> {
            ServerState.RoomRec r = room(st, c);
            String week = ServerState.thisWeek() + ":";
            List<Map<String, Object>> items = new ArrayList<>();
            r.week_gifts.entrySet().stream().filter(e -> e.getKey().startsWith(week))
                    .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                        ServerState.MemberRec m = st.members.get(Long.parseLong(e.getKey().substring(week.length())));
                        if (m != null) items.add(Views.obj("member", Views.member(st, m, c.member), "coins", e.getValue()));
                    });
            return Views.obj("items", items);
        });
        s.route("GET", "v1/game/survival_wheel/info", c -> Views.obj("status", 0));
        s.route("POST", "live/v1/party_room/roll_dice", c -> null);
        s.route("POST", "live/v1/party_room/report_wheat_duration", c -> Views.obj("current_duration", c.intParam("current_duration", 0)));
        // footprints: the open rooms of the members one follows, a page (page from 1, size) at a time
        s.route("GET", "live/v1/member/friend_living", c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (ServerState.RoomRec r : st.rooms.values()) {
                if (r.status != 1 || !st.follows(c.member.id, r.owner) || !st.members.containsKey(r.owner)) continue;
                Map<String, Object> room = room(st, r, c.member);
                room.put("member_id", IdCodec.encodeId(r.owner));
                // the kind of friend the row names (its icon and "Go in" button): the pair's couple kind, which the one who
                // answered the request keeps, else a followed member
                ServerState.MemberRec owner = st.members.get(r.owner);
                String kind = c.member.cp_with != r.owner ? "follow" : c.member.cp_request_type != null ? c.member.cp_request_type : owner.cp_request_type;
                all.add(Views.obj("member_info", Views.member(st, owner, c.member), "live_room", room, "relation_type", kind));
            }
            int size = Math.max(1, c.intParam("size", 20)), from = Math.max(0, (c.intParam("page", 1) - 1) * size);
            List<Map<String, Object>> page = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
            return Views.obj("friends", new ArrayList<>(page), "total_num", all.size(), "is_over", from + size >= all.size());
        });
    }

    /** The room a call names by room_id, else live_id. */
    static ServerState.RoomRec room(ServerState st, ApiCall c) {
        int roomId = c.intParam("room_id", -1), liveId = c.intParam("live_id", -1);
        for (ServerState.RoomRec r : st.rooms.values()) if (r.room_id == roomId || (roomId < 0 && r.live_id == liveId)) return r;
        throw new ApiError("no such room");
    }

    private static ServerState.RoomRec owned(ServerState st, ApiCall c) {
        ServerState.RoomRec r;
        if (c.param("room_id") == null && c.param("live_id") == null) {
            r = null;
            for (ServerState.RoomRec x : st.rooms.values()) if (x.owner == c.member.id) r = x;
            if (r == null) throw new ApiError("no room of yours");
        } else {
            r = room(st, c);
        }
        if (r.owner != c.member.id && !r.admins.contains(c.member.id)) throw new ApiError("not the room's owner");
        return r;
    }

    private static boolean isAdmin(ServerState.RoomRec r, long id) {
        return r.owner == id || r.admins.contains(id);
    }

    private static void requireAdmin(ServerState.RoomRec r, ServerState.MemberRec m) {
        if (!isAdmin(r, m.id)) throw new ApiError("only the owner and admins may do that");
    }

    static int seatOf(ServerState.RoomRec r, long id) {
        for (int i = 0; i < r.seats.size(); i++) if (r.seats.get(i).member == id) return i;
        return -1;
    }

    /** Seats the member at mic_id (1-based) or the first free seat; returns the seat index. */
    private static int seat(ServerState.RoomRec r, long id, int micId) {
        int now = seatOf(r, id);
        if (now >= 0) return now;
        int at = -1;
        if (micId >= 1 && micId <= r.seats.size() && r.seats.get(micId - 1).member == 0) at = micId - 1;
        for (int i = 1; at < 0 && i < r.seats.size(); i++) if (r.seats.get(i).member == 0 && !r.seats.get(i).locked) at = i;
        if (at < 0) throw new ApiError("no free mic");
        r.seats.get(at).member = id;
        r.seats.get(at).mic_status = 1;
        r.audience.remove(id);
        return at;
    }

    /**
     * Tells the whole room (from no member, so the one who acted too) that a member took a seat
     * (op 0), left it (1) or turned the mic on (2) or off (3); member is the seat's member.
     */
    private static void announce(ServerState.RoomRec r, int op, Map<String, Object> member) {
        ImRoutes.pushRoom(0, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "PARTY_ROOM_OPERATE_MIC",
                "msg_content", Views.obj("op", op, "member", member))));
    }

    /** Tells the room what the owner or an admin did to a member: op 103/105 muted, 104/106 taken off the mic (by an admin / the owner). */
    private static void tip(ServerState st, ServerState.RoomRec r, int op, long who) {
        ImRoutes.pushRoom(0, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "PARTY_ROOM_COMMON_TIPS",
                "msg_content", Views.obj("op", op, "member", Views.member(st, who, null)))));
    }

    private static Map<String, Object> seated(ServerState st, ServerState.RoomRec r, ServerState.MemberRec m) {
        return Views.obj("member", seatMember(st, r, m, m), "countdown", 0);
    }

    private static Map<String, Object> seatMember(ServerState st, ServerState.RoomRec r, ServerState.MemberRec m, ServerState.MemberRec viewer) {
        Map<String, Object> o = Views.member(st, m, viewer);
        int seat = seatOf(r, m.id);
        o.put("is_on_mic", seat >= 0);
        o.put("mic_id", seat + 1);
        o.put("mic_status", seat >= 0 ? r.seats.get(seat).mic_status : 0);
        o.put("is_support_mic", true);
        if (r.admins.contains(m.id)) o.put("live_role", 3); // the room's admins (the mini card's role 3)
        return o;
    }

    private static Map<String, Object> wrap(ServerState st, ServerState.RoomRec r, ApiCall c) {
        Map<String, Object> room = room(st, r, c.member);
        // the room's games: truth-or-dare (custom_game_id 12), which a playmate couple is offered
        room.put("custom_game_list", List.of(Views.obj("custom_game_id", 12, "game_name", "Truth or dare", "is_show", true,
                "jump_type", "appurl", "jump_url", ConfigRoutes.pages(c) + "truth_dare")));
        // games are played in every room (the room's game icon lists the server's game list)
        room.put("is_support_game", true);
        return Views.obj("live_room", room);
    }

    /**
     * The room's rank of a period (rank_type today_rank, yesterday_rank, this_week_rank, last_week_rank,
     * this_month_rank, last_month_rank): as the audience list, the members who gave gifts in the room
     * then, most coins (gift_consume) first, with their place; self_member with the viewer's.
     */
    @SuppressWarnings("unchecked")
    private static void ranked(ServerState st, ServerState.RoomRec r, String rankType, ServerState.MemberRec viewer, Map<String, Object> answer) {
        Map<String, Object> room = (Map<String, Object>) answer.get("live_room");
        java.time.LocalDate today = java.time.LocalDate.now(), from, to;
        switch (rankType) {
            case "yesterday_rank": from = today.minusDays(1); to = today; break;
            case "this_week_rank": from = today.with(java.time.DayOfWeek.MONDAY); to = from.plusWeeks(1); break;
            case "last_week_rank": to = today.with(java.time.DayOfWeek.MONDAY); from = to.minusWeeks(1); break;
            case "this_month_rank": from = today.withDayOfMonth(1); to = from.plusMonths(1); break;
            case "last_month_rank": to = today.withDayOfMonth(1); from = to.minusMonths(1); break;
            default: from = today; to = today.plusDays(1);
        }
        long start = from.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = to.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Long, Long> coins = new java.util.LinkedHashMap<>();
        for (ServerState.RoomGift g : r.gift_log) if (g.time >= start && g.time < end) coins.merge(g.from, g.coins, Long::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        coins.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            if (!st.members.containsKey(e.getKey())) return;
            Map<String, Object> m = Views.member(st, st.members.get(e.getKey()), viewer);
            m.put("gift_consume", e.getValue());
            m.put("audience_list_rank", list.size() + 1);
            list.add(m);
        });
        room.put("audience_list", list);
        Map<String, Object> self = (Map<String, Object>) room.get("self_member");
        if (self == null) return;
        self.put("gift_consume", coins.getOrDefault(viewer.id, 0L));
        for (Map<String, Object> m : list) if (m.get("id").equals(self.get("id"))) self.put("audience_list_rank", m.get("audience_list_rank"));
    }

    /**
     * Records a gift sent in the room (for its ranks and the reward banners) and tells the room, its
     * sender too, so that each member's screen shows it (SEND_GIFT_COMMON_PARTY_ROOM).
     */
    static void giftSent(ServerState st, ServerState.RoomRec r, ServerState.MemberRec sender, List<ServerState.MemberRec> receivers, ServerState.Gift gift, int count) {
        ServerState.RoomGift log = new ServerState.RoomGift();
        log.from = sender.id;
        log.coins = (long) gift.price * count * receivers.size();
        log.time = System.currentTimeMillis();
        r.gift_log.add(log);
        List<Map<String, Object>> to = new ArrayList<>();
        for (ServerState.MemberRec m : receivers) to.add(seatMember(st, r, m, null));
        Map<String, Object> g = AssetRoutes.gift(gift, 0);
        g.put("count", count);
        g.put("gift_count", count);
        ImRoutes.pushRoom(0, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "SEND_GIFT_COMMON_PARTY_ROOM",
                "msg_content", Views.obj("member", Views.member(st, sender, null), "live_members", to, "gift", g,
                        "live_room", room(st, r, null)))));
        // the reward banners (v1/api/reward_banner_list): the latest gifts sent in rooms
        st.reward_banners.add(0, Views.obj("item_type", "gift", "mode", r.mode, "member_id", IdCodec.encodeId(sender.id),
                "nickname", sender.nickname, "avatar_url", sender.avatar, "live_id", r.live_id, "room_id", r.room_id,
                "room_name", r.room_name, "icon_url", ApiServer.absolute(gift.icon), "show_num", count,
                "new_msg", sender.nickname + " sent " + receivers.get(0).nickname + " " + gift.name + " (gift icon)"));
        while (st.reward_banners.size() > REWARD_BANNERS) st.reward_banners.remove(st.reward_banners.size() - 1);
    }

    /** how many of the latest room gifts the reward banners show */
    static final int REWARD_BANNERS = 10;

    /** NorviTraWishInfoBean of the room's wish (counts of today), or null when the owner has none. */
    static Map<String, Object> wishInfo(ServerState st, ServerState.RoomRec r, ServerState.MemberRec viewer) {
        ServerState.Wish w = r.wish;
        ServerState.Gift gift = null;
        for (ServerState.Gift g : st.gifts) if (w != null && g.id == w.gift_id) gift = g;
        if (gift == null) return null;
        String today = java.time.LocalDate.now().toString();
        if (!today.equals(w.day)) {
            w.day = today;
            w.received_num = 0;
            w.done_num = 0;
            w.patrons.clear();
        }
        List<Map<String, Object>> patrons = new ArrayList<>();
        w.patrons.entrySet().stream().sorted((a, b) -> Integer.compare(b.getValue(), a.getValue())).limit(3)
                .forEach(e -> patrons.add(Views.member(st, e.getKey(), viewer)));
        long end = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        return Views.obj("gift", AssetRoutes.gift(gift, 0), "wish_num", w.wish_num, "received_num", w.received_num,
                "today_wish_done_num", w.done_num, "wish_end_time", end, "wish_patrons", patrons, "wish_answers", w.answers);
    }

    /**
     * Counts gifts sent to the owner in the room towards the owner's wish and tells the room the new
     * state (is_wish_just_done when these gifts fulfilled it).
     */
    static void wishGift(ServerState st, ServerState.RoomRec r, long receiver, long sender, ServerState.Gift gift, int count) {
        if (receiver != r.owner || wishInfo(st, r, null) == null || r.wish.gift_id != gift.id) return;
        ServerState.Wish w = r.wish;
        boolean done = w.received_num < w.wish_num && w.received_num + count >= w.wish_num;
        w.received_num += count;
        w.patrons.merge(sender, count, Integer::sum);
        if (done) w.done_num++;
        ImRoutes.pushRoom(0, r.chat_room_id, ApiServer.GSON.toJson(Views.obj("msgType", "PARTY_ROOM_ANCHOR_WISH",
                "msg_content", Views.obj("wish_info", wishInfo(st, r, null), "is_wish_just_done", done))));
    }

    /** NorviTraRoomInfoBean. */
    static Map<String, Object> room(ServerState st, ServerState.RoomRec r, ServerState.MemberRec viewer) {
        List<Map<String, Object>> seats = new ArrayList<>(), audience = new ArrayList<>(), admins = new ArrayList<>();
        for (ServerState.Seat seat : r.seats) {
            if (seat.member != 0 && st.members.containsKey(seat.member)) seats.add(seatMember(st, r, st.members.get(seat.member), viewer));
        }
        for (long id : r.audience) if (st.members.containsKey(id)) audience.add(Views.member(st, st.members.get(id), viewer));
        for (long id : r.admins) if (st.members.containsKey(id)) admins.add(Views.member(st, st.members.get(id), viewer));
        long gifts = 0;
        for (long g : r.gifts_received.values()) gifts += g;
        ServerState.MemberRec owner = st.members.get(r.owner);
        return Views.obj("item_type", "party_room", "live_id", r.live_id, "room_id", r.room_id, "chat_room_id", r.chat_room_id,
                "room_name", r.room_name, "room_cover", r.room_cover, "notice", r.notice, "status", r.status, "mode", r.mode,
                "owner_member", owner == null ? null : Views.member(st, owner, viewer),
                "self_member", viewer == null ? null : seatMember(st, r, viewer, viewer),
                "live_members", seats, "audience_list", audience, "room_admin_list", admins,
                "total_audience", String.valueOf(audience.size() + seats.size()), "admin_max_num", 5,
                "is_auto_on_mic", r.auto_on_mic, "enable_mic", 1, "enable_cam", 0,
                "followed", viewer != null && st.follows(viewer.id, r.owner), "gift_sum", gifts, "wish_info", wishInfo(st, r, viewer),
                "rtc_server", Views.obj("access_token", "local", "channel_id", r.chat_room_id, "sw_echo_cancel", 1));
    }
}

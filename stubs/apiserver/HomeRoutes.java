package apiserver;

/**
 * Part of the API server stand-in (see ApiServer): the home screen's calls (ban state, new-anchor
 * guide, anchor exam, update setting, match pops, IM state, pop reports, invite codes, push events).
 */
final class HomeRoutes {
    private HomeRoutes() {}

    /** Anchors count as new for their first week. */
    static final long NEW_ANCHOR_MS = 7L * 24 * 3600 * 1000;

    static void register(ApiServer s) {
        s.route("GET", "members/v1/banned_status", c -> c.member.ban);
        s.route("GET", "members/v1/anchor/new_guide", c -> {
            boolean fresh = isNewAnchor(c.member);
            java.util.Set<String> seen = c.member.guides_seen;
            return Views.obj("video_match", fresh && !seen.contains("video_match"), "mine", fresh, "video_history", fresh && !seen.contains("video_history"), "msg_list", fresh && !seen.contains("msg_list"),
                    "paid_user_list", fresh, "anchor_task", fresh, "daily_task", fresh);
        });
        // the anchor saw one of the guides
        s.route("POST", "members/v1/anchor/new_guide", c -> {
            c.member.guides_seen.add(c.require("tag"));
            return null;
        });
        s.route("GET", "members/v1/anchor/study_stack", c -> {
            if (c.member.role != 1) return Views.obj("study_task", null);
            boolean pending = isNewAnchor(c.member);
            return Views.obj("study_task", Views.obj("finish_status", pending ? 2 : 1,
                    "title", "Anchor exam", "task_desc", "Pass the anchor exam to start taking calls.",
                    "target_url", s.baseUrl() + "h5/anchor_exam"));
        });
        s.openRoute("GET", "v1/app/update_setting", c -> Views.obj("update_level", s.state().update_level, "update_rate", false));
        s.route("POST", "live/v1/love_room/match_pop", c -> null);
        s.route("POST", "v1/device/im_status", c -> {
            c.member.im_status = c.param("status", "");
            return null;
        });
        s.route("POST", "v1/app/pop_report", c -> null);
        s.route("POST", "members/v1/invite_code", c -> {
            c.member.invite_code = c.require("invite_code");
            return null;
        });
        // a member's invite code is their member number; the answer is the member it belongs to
        s.route("GET", "members/v1/invite_code", c -> {
            ServerState.MemberRec m = s.state().members.get(IdCodec.decodeId(c.require("invite_code")));
            if (m == null || m.id == c.member.id) throw new ApiError("this invite code is not valid");
            return Views.member(s.state(), m, c.member);
        });
        s.route("POST", "members/v1/change_icon", c -> {
            c.member.app_name = c.require("app_name");
            return null;
        });
        s.route("POST", "members/v1/push/event", c -> null);
    }

    static boolean isNewAnchor(ServerState.MemberRec m) {
        return m.role == 1 && System.currentTimeMillis() - m.created_at * 1000 < NEW_ANCHOR_MS;
    }
}

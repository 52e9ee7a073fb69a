package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): configuration, tab lists, operation positions
 * and other settings, from the server's own defaults.
 */
final class ConfigRoutes {
    private ConfigRoutes() {}

    /**
     * The home tabs a login hands out (LoginBean.show_tab_list), by the tags MainFragment knows: an
     * anchor gets the list of members online, a member the anchors' videos and a man also the women;
     * with fb_video_tab a member also gets the video feed.
     */
    static List<String> tabs(ServerState s, ServerState.MemberRec m) {
        if (m.role == 1) return Arrays.asList("main", "partyList", "userList", "msg", "me");
        List<String> tabs = new ArrayList<>(Arrays.asList("main", "partyList", "videoList", "msg", "me"));
        if (s.fb_video_tab) tabs.add(3, "facebookVideoListTab");
        if (m.sex == 0) tabs.add(tabs.indexOf("msg"), "femaleList");
        return tabs;
    }

    static void register(ApiServer s) {
        ServerState st = s.state;
        ApiServer.Handler config = c -> Views.obj("video_match_interval_time", 5, "check_anchor_face_limit", 3,
                "app_login_verify", 0, "check_anchor_operation_limit", 30, "anchor_status_confirm_time", 10,
                "iwee_show_unbind_register", s.state().show_unbind_register ? "show" : "off", "video_pop_page_limit", new ArrayList<>(),
                "iwee_internationalization", Views.obj(), "cdnlist", new ArrayList<>());
        s.openRoute("GET", "members/v1/config/static", config);
        s.openRoute("GET", "members/v1/getcfg", config);
        s.openRoute("GET", "v1/api/game_list", c -> Views.obj("item", st.games, "app_id", 0, "app_channel", "", "code", "ok"));
        s.openRoute("GET", "v1/device/h5_dist_zip_url", c -> Views.obj("url", c.param("local_url", ""), "switch", "off"));
        s.openRoute("GET", "auth/v1/get_custom_url", c -> Views.obj("custom_url", pages(c) + "custom_pay", "jump_type", "native", "half_or_full", "half",
                "custom_type", "inapp"));
        s.openRoute("GET", "v1/feedback/categories", c -> Views.obj("categories", Arrays.asList(
                Views.obj("id", 1, "title", "Payment failed", "toast", "We will check your payment", "next_step", "feedback"),
                Views.obj("id", 2, "title", "Coins not received", "toast", "We will check your order", "next_step", "feedback"))));
        // a pay feedback is kept with the reports; only a listed reason is taken
        s.route("POST", "v1/feedback/submit", c -> {
            int category = c.intParam("category_id", 0);
            if (category < 1 || category > 2) throw new ApiError("choose a reason");
            st.reports.add(Views.obj("from", c.member.id, "feedback", category, "time", System.currentTimeMillis() / 1000));
            return null;
        });
        // the first-charge pops' texts per scene; the daily pop shows the avatars of the anchors
        s.route("GET", "pays/v1/first_pay_config", c -> {
            boolean paid = false;
            for (Map<String, Object> o : st.orders.values()) {
                if (Long.valueOf(c.member.id).equals(o.get("member")) && "paid".equals(o.get("status"))) paid = true;
            }
            List<String> avatars = new ArrayList<>();
            for (ServerState.MemberRec m : st.members.values()) if (m.role == 1 && !m.avatar.isEmpty()) avatars.add(m.avatar);
            return Views.obj("is_paid", paid, "waiting_anchor_avatar_list", avatars,
                    "daily_show_and_chose_gender", firstPay("Your first top-up", "Double coins on your first recharge today"),
                    "match_be_hangup", firstPay("Don't miss the next match", "Top up once and keep matching"),
                    "direct_video_and_add_friend", firstPay("Call her now", "Your first top-up pays the call"));
        });
        s.route("GET", "members/v1/mine_tab", c -> Views.obj(
                "invite", tab("on", "Invite friends", pages(c) + "invite"), "my_task", tab("on", "My tasks", pages(c) + "user_task"),
                "coin_seller", tab("off", "Coin seller", pages(c) + "coin_seller"),
                "study_center", tab("off", "Study center", pages(c) + "study_center")));
        s.route("GET", "members/v1/profession_tags", c -> Views.obj(
                "professions", names("Student", "Teacher", "Engineer", "Artist"),
                "educations", names("High school", "Bachelor", "Master"),
                "tags", names("Music", "Travel", "Movies", "Sports"),
                "video_max_size", 50, "video_max_duration", 60, "video_max_tips", "Up to 60 seconds"));
        for (String where : new String[]{"mine", "coin_center", "party_room", "game_center", "paid_user_list"}) {
            s.route("GET", "v1/operation_position/" + where, c -> Views.obj("banner_list",
                    s.state().operation_banners.getOrDefault(where, new ArrayList<>())));
        }
        s.route("GET", "v1/api/reward_banner_list", c -> Views.obj("items", st.reward_banners));
        s.route("GET", "auth/v1/aliyun/oss", c -> Views.obj("access_key_id", "local", "access_key_secret", "local",
                "access_token", "local-" + c.member.id, "expiration", System.currentTimeMillis() / 1000 + 3600));
        s.route("POST", "members/v1/upload_logs", c -> null);
        s.route("GET", "members/v1/push/switch", c -> Views.obj("friend_online", c.member.push_friend_online,
                "video_call", c.member.push_video_call));
        s.route("POST", "members/v1/push/switch", c -> {
            if (c.param("friend_online") != null) c.member.push_friend_online = Boolean.parseBoolean(c.param("friend_online"));
            if (c.param("video_call") != null) c.member.push_video_call = Boolean.parseBoolean(c.param("video_call"));
            return Views.obj("friend_online", c.member.push_friend_online, "video_call", c.member.push_video_call);
        });
        s.route("GET", "members/v1/match_switch/list", c -> Views.obj("match_switch", c.member.match_switch ? 1 : 0));
        s.route("POST", "members/v1/match_switch/set", c -> {
            if ("match_switch".equals(c.param("name", "match_switch"))) c.member.match_switch = c.intParam("value", 0) == 1;
            return Views.obj("title", "", "body", "", "cancel", "", "confirm", "");
        });
    }

    private static Map<String, Object> firstPay(String title, String describe) {
        return Views.obj("status", 1, "has_poped", false, "category", "first_pay", "title", title, "describe", describe);
    }

    private static Map<String, Object> tab(String on, String desc, String url) {
        return Views.obj("switch", on, "desc", desc, "target_url", url, "jump_type", "native");
    }

    /** The web pages (PageRoutes) on the address the request came to. */
    static String pages(ApiCall c) {
        return "http://" + c.header("Host") + "/h5/";
    }

    private static List<Map<String, Object>> names(String... names) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String n : names) out.add(Views.obj("local_lang", n, "zh_lang", n));
        return out;
    }
}

package apiserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the API server stand-in (see ApiServer): everything the server knows, in memory, and
 * saved as JSON to a file when one is given so that it lasts across runs. A fresh state is seeded
 * with a few members, a party room, products and gifts, as a real server has them.
 */
public final class ServerState {

    public static final class MemberRec {
        public long id;
        /** the new-anchor guides the member saw (members/v1/anchor/new_guide) */
        public Set<String> guides_seen = new LinkedHashSet<>();
        /** the member took the free coins (member-asset/v1/free_coin) */
        public boolean free_coin_taken;
        /** the once-only offers (products/v1/list actions) the member was shown */
        public Set<String> offers_answered = new LinkedHashSet<>();
        public String nickname;
        public String avatar = "";
        public int sex;
        public String birthday = "2000-01-01";
        public int age = 25;
        public String phone;
        public String device_id;
        public String password;
        public int role;
        public String nation = "US";
        public List<String> languages = new ArrayList<>();
        public String profession;
        /** the about text (Love.pledge) */
        public String pledge;
        public int video_cost = 60;
        public long coins;
        public long income;
        /** 0 not VIP (VIP can be bought), 1 VIP */
        public int vip;
        /** 1: SVIP, the grade that shows the recent visitors (set by a test or the state file). */
        public int svip;
        /** the app name of the launcher icon the member picked (members/v1/change_icon) */
        public String app_name;
        public Long vip_expire_at;
        public boolean visitor;
        public long created_at;
        public int online = 1;
        public boolean push_friend_online = true;
        public boolean push_video_call = true;
        public boolean match_switch = true;
        public List<String> tags = new ArrayList<>();
        public List<Photo> albums = new ArrayList<>();
        public List<Photo> videos = new ArrayList<>();
        public Map<String, Integer> backpack = new LinkedHashMap<>();
        /** the prop in use, by its gift_type (member-asset/v1/backpack/change) */
        public Map<String, Integer> props_in_use = new LinkedHashMap<>();
        public List<String> sign_days = new ArrayList<>();
        public long cp_with;
        public long cp_request_from;
        /** the couple_type of that request (MemberRoutes.COUPLE_TYPES) */
        public String cp_request_type;
        public String push_channel;
        public String push_id;
        /** The ban notice while banned (BannedMoment fields), null otherwise. */
        public Map<String, Object> ban;
        /** The anchor's punishment notice while she is punished (AnchorRefuse fields), null otherwise. */
        public Map<String, Object> punishment;
        public String invite_code;
        public String im_status;
    }

    public static final class Photo {
        public int id;
        public String url;
    }

    public static final class Visit {
        public long visitor;
        public long target;
        public long time;
    }

    public static final class MsgRec {
        public long seq;
        public String msg_id;
        public String conversation_id;
        public long from;
        public long to;
        public String content;
        public String msg_type = "TextDef";
        /** milliseconds */
        public long created_at;
        /** a greeting sent by say-hi (v1/female_list/say_hi, msg/v1/paid_sayhi) */
        public boolean say_hello;
    }

    public static final class CallRec {
        public String live_id;
        public String room_id;
        public String channel_id;
        public long caller;
        public long callee;
        public int mode;
        /** the come_from of the call's start (which page placed it) */
        public int come_from;
        /** 0 ringing, 1 talking, 2 ended */
        public int status;
        public int video_cost;
        public long started_at;
        public long answered_at;
        public long ended_at;
        public String end_reason;
        public List<String> messages = new ArrayList<>();
        /** member id to "good" or "bad" */
        public Map<Long, String> evaluations = new HashMap<>();
    }

    /** A heart match between a member and an anchor (live_cam/love): their likes, 1 hers, 2 his, 3 both. */
    public static final class CamLike {
        public long member;
        public long anchor;
        public int relation;
        /** seconds */
        public long at;
    }

    public static final class Seat {
        public long member;
        /** 1 speaking, 0 muted */
        public int mic_status = 1;
        public boolean locked;
    }

    public static final class RoomMsg {
        public long from;
        public String content;
        public long time;
    }

    /**
     * A room owner's wish for the day: wish_num pieces of a gift, counted as the room's members send
     * that gift to the owner there; it starts again each day.
     */
    public static final class Wish {
        public int gift_id;
        public int wish_num;
        public int received_num;
        /** wishes fulfilled on day */
        public int done_num;
        /** yyyy-mm-dd the counts belong to */
        public String day;
        /** pieces each sender gave */
        public Map<Long, Integer> patrons = new LinkedHashMap<>();
        /** the lines the wish dialog shows under its rules */
        public List<String> answers = new ArrayList<>();
    }

    /** A gift a member sent in a room: its coins, when (ms). */
    public static final class RoomGift {
        public long from;
        public long coins;
        public long time;
    }

    public static final class RoomRec {
        public int room_id;
        public int live_id;
        public String chat_room_id;
        public long owner;
        public String room_name;
        public String room_cover = "";
        public String notice = "";
        public int mode;
        /** 1 open, 0 closed */
        public int status = 1;
        public boolean auto_on_mic;
        public List<Seat> seats = new ArrayList<>();
        public Set<Long> audience = new LinkedHashSet<>();
        public Set<Long> admins = new LinkedHashSet<>();
        public Set<Long> banned = new LinkedHashSet<>();
        public Map<Long, Integer> mic_requests = new LinkedHashMap<>();
        public Map<Long, Long> invites = new LinkedHashMap<>();
        public List<RoomMsg> messages = new ArrayList<>();
        public Map<Long, Long> gifts_received = new LinkedHashMap<>();
        /** coins a sender gave a receiver in the room, by "receiver:sender" */
        public Map<String, Long> gifts_from = new LinkedHashMap<>();
        /** coins each member gave in gifts in the room, by "week:sender" (see thisWeek) */
        public Map<String, Long> week_gifts = new LinkedHashMap<>();
        /** every gift sent in the room (the ranks by period) */
        public List<RoomGift> gift_log = new ArrayList<>();
        public long created_at;
        /** the owner's wish, if one is set */
        public Wish wish;
    }

    public static final class Product {
        public String id;
        public String category;
        public String price;
        public int sku_count;
        public int present_count;
        public String desc;
        /** the privileges a VIP product lists (the VIP page and offer show them) */
        public List<VipRight> vip_rights = new ArrayList<>();
    }

    /** A VIP privilege: its title, what it gives, its icon (a path on this server) and a count (0: none shown). */
    public static final class VipRight {
        public String title;
        public String content;
        public String image_url;
        public int total_count;
    }

    public static final class Gift {
        public int id;
        public String name;
        public int price;
        public String icon = "";
        public String box;
    }

    /** An avatar frame (gift_type 1) or entry bar (gift_type 2) of the backpack; every member holds them. */
    public static final class Prop {
        public int id;
        public String name;
        public int gift_type;
        public String static_url = "";
    }

    /**
     * A game of the game list (v1/api/game_list). This server hosts no game packages (the app's
     * downloader fetches https only): a mesh game opens once its package is on the device, a sud game
     * (provider "sud") is listed without one.
     */
    public static final class Game {
        public String game_id;
        public String name;
        public String game_provider;
        public String game_version = "1";
        public String download_url = "";
        public String preview_url = "";
    }

    /**
     * A daily task of the party rooms (member-asset/v1/task/task_monitor): done once the member has
     * sent goal chat lines in party rooms that day; its award (award_count coins) is taken once a day.
     */
    public static final class Task {
        public int id;
        public String task_name;
        public String task_short_name;
        public int goal;
        public String award_id;
        public String award_type = "task";
        public String award_sku_type = "coin";
        public int award_count;
    }

    /** A member's own quick message (msg/v1/quick_msg). */
    public static final class QuickMsg {
        public int id;
        public String content;
    }

    public long nextMemberId = 1000001;
    public long nextSeq = 1;
    public int nextLiveId = 5001;
    public int nextPhotoId = 1;
    public Map<Long, MemberRec> members = new LinkedHashMap<>();
    public Map<String, Long> tokens = new HashMap<>();
    public Map<String, String> captchas = new HashMap<>();
    /** auth_id of a login to its member, for the register call that follows a sign-up */
    public Map<String, Long> authIds = new HashMap<>();
    /** "follower:followed" to the time it began */
    public Map<String, Long> follows = new LinkedHashMap<>();
    /** the heart-match records, by "member:anchor" */
    public Map<String, CamLike> cam_likes = new LinkedHashMap<>();
    /** member to the anchors the heart match served him (her clip shown), in turn, and to the one it handed him last */
    public Map<Long, List<Long>> cam_served = new HashMap<>();
    public Map<Long, Long> cam_offered = new HashMap<>();
    public Set<String> blocks = new LinkedHashSet<>();
    public Set<String> thumbs = new LinkedHashSet<>();
    public List<Visit> visits = new ArrayList<>();
    public List<MsgRec> messages = new ArrayList<>();
    /** member to their own quick messages, in their order */
    public Map<Long, List<QuickMsg>> quick_msgs = new HashMap<>();
    public int nextQuickMsgId = 1;
    /** "member:conversation" to the last seq read */
    public Map<String, Long> reads = new HashMap<>();
    public Map<String, CallRec> calls = new LinkedHashMap<>();
    /** member:live_id of the matches a member deleted from his match history */
    public Set<String> hidden_matches = new LinkedHashSet<>();
    /** the rooms, by their id: the owner's member number */
    public Map<Integer, RoomRec> rooms = new LinkedHashMap<>();
    /** the reward banners (NorviTraBannerGameDesc), newest first */
    public List<Map<String, Object>> reward_banners = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Prop> props = new ArrayList<>();
    public List<Game> games = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();
    /** "member:task:day" of each task award taken */
    public Set<String> task_awards = new LinkedHashSet<>();
    public List<Map<String, Object>> reports = new ArrayList<>();
    public Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** What the update check answers: 0 no update, above 0 the level of the update that is asked for. */
    public int update_level;
    /** Area short names ("US", ...) where phone sign-in is closed: send_captcha answers 61063. */
    public Set<String> phone_login_closed_areas = new LinkedHashSet<>();
    /** Callers are in the EEA (a real server tells by their address): the login entry asks for consent. */
    public boolean eea_region;
    /** The settings show the account row (config iwee_show_unbind_register); off on a fresh start. */
    public boolean show_unbind_register;
    /** The login entry offers Facebook sign-in (device_auth_switch's two Facebook switches); off on a fresh start. */
    public boolean facebook_auth_switch;
    public boolean fakebook_auth_switch;
    /** A member's home has the video feed tab (facebookVideoListTab) after the videos; off on a fresh start. */
    public boolean fb_video_tab;
    /** Operation position ("mine", "coin_center", ...) to the banners it shows. */
    public Map<String, List<Map<String, Object>>> operation_banners = new HashMap<>();

    private transient File file;

    static ServerState load(File file) {
        ServerState s = null;
        if (file != null && file.isFile()) {
            try {
                s = ApiServer.GSON.fromJson(Files.readString(file.toPath(), StandardCharsets.UTF_8), ServerState.class);
            } catch (IOException | RuntimeException e) {
                ApiServer.log("state file unreadable, starting fresh: " + e);
            }
        }
        if (s == null) {
            s = new ServerState();
            s.seed();
        }
        s.file = file;
        s.save();
        return s;
    }

    void save() {
        if (file == null) return;
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Files.writeString(file.toPath(), ApiServer.GSON.toJson(this), StandardCharsets.UTF_8);
        } catch (IOException e) {
            ApiServer.log("could not save state: " + e);
        }
    }

    private void seed() {
        String[][] seeded = {{"Alice", "1", "1"}, {"Bella", "1", "1"}, {"Chloe", "1", "0"}, {"David", "0", "0"}};
        for (String[] m : seeded) {
            MemberRec r = newMember(m[0]);
            r.sex = Integer.parseInt(m[1]);
            r.role = Integer.parseInt(m[2]);
            r.coins = 1000;
            r.languages.add("en");
            if (r.role == 1) {
                // her intro video, the heart match's and the video feed's clip: 10 frames of colour over 128 s, served by
                // LiveRoutes (the feed's play page starts a minute in)
                Photo clip = new Photo();
                clip.id = nextPhotoId++;
                clip.url = LiveRoutes.CLIP_PATH;
                r.videos.add(clip);
            }
        }
        MemberRec host = members.values().iterator().next();
        RoomRec room = newRoom(host.id, "Welcome party", 0);
        room.notice = "Be kind";
        // id, price, count (coins or VIP days), present, category and what the count is
        String[][] prods = {{"coins_60", "0.99", "60", "0", "coin", " coins"}, {"coins_300", "4.99", "300", "30", "coin", " coins"},
                {"coins_1200", "19.99", "1200", "200", "coin", " coins"}, {"vip_7", "2.99", "7", "70", "vip", " days VIP"},
                {"vip_30", "9.99", "30", "300", "vip", " days VIP"}};
        for (String[] p : prods) {
            Product pr = new Product();
            pr.id = p[0];
            pr.category = p[4];
            pr.price = p[1];
            pr.sku_count = Integer.parseInt(p[2]);
            pr.present_count = Integer.parseInt(p[3]);
            pr.desc = p[2] + p[5];
            if (pr.category.equals("vip")) {
                // what a purchase gives (AssetRoutes): its present coins, and the VIP badge members see on the profile
                pr.vip_rights.add(vipRight("Bonus coins", pr.present_count + " coins with the membership", 1, pr.present_count));
                pr.vip_rights.add(vipRight("VIP badge", "Shown on your profile", 2, 0));
            }
            products.add(pr);
        }
        Object[][] gs = {{1, "Rose", 1, "normal"}, {2, "Heart", 10, "normal"}, {3, "Crown", 100, "luxury"}, {4, "Castle", 500, "luxury"}};
        for (Object[] g : gs) {
            Gift gift = new Gift();
            gift.id = (Integer) g[0];
            gift.name = (String) g[1];
            gift.price = (Integer) g[2];
            gift.box = (String) g[3];
            gift.icon = "/media/gift_" + gift.id + ".png";
            gifts.add(gift);
        }
        Object[][] ps = {{11, "Silver frame", 1}, {12, "Gold frame", 1}, {21, "Blue entry bar", 2}, {22, "Red entry bar", 2}};
        for (Object[] p : ps) {
            Prop prop = new Prop();
            prop.id = (Integer) p[0];
            prop.name = (String) p[1];
            prop.gift_type = (Integer) p[2];
            props.add(prop);
        }
        Game ludo = new Game();
        ludo.game_id = "ludo";
        ludo.name = "Ludo";
        ludo.game_provider = "mesh";
        games.add(ludo);
        // a sud game needs no package on the device: the room's game icon shows it from the game list alone
        Game draw = new Game();
        draw.game_id = "draw_guess";
        draw.name = "Draw & Guess";
        draw.game_provider = "sud";
        games.add(draw);
        Object[][] ts = {{1, "Say hello in a party room", "Say hello", 1, 10}, {2, "Chat in party rooms", "Chat 5 times", 5, 20}};
        for (Object[] t : ts) {
            Task task = new Task();
            task.id = (Integer) t[0];
            task.task_name = (String) t[1];
            task.task_short_name = (String) t[2];
            task.goal = (Integer) t[3];
            task.award_id = "task_" + task.id;
            task.award_count = (Integer) t[4];
            tasks.add(task);
        }
    }

    private static VipRight vipRight(String title, String content, int icon, int count) {
        VipRight r = new VipRight();
        r.title = title;
        r.content = content;
        r.image_url = "/media/vip_right_" + icon + ".png";
        r.total_count = count;
        return r;
    }

    /** This week, by its Monday (yyyy-MM-dd). */
    static String thisWeek() {
        return LocalDate.now().with(DayOfWeek.MONDAY).toString();
    }

    MemberRec newMember(String nickname) {
        MemberRec r = new MemberRec();
        r.id = nextMemberId++;
        r.nickname = nickname != null ? nickname : "Member" + r.id;
        r.created_at = System.currentTimeMillis() / 1000;
        members.put(r.id, r);
        return r;
    }

    RoomRec newRoom(long owner, String name, int mode) {
        RoomRec room = new RoomRec();
        room.room_id = (int) owner;
        room.live_id = nextLiveId++;
        room.chat_room_id = "party_" + room.room_id;
        room.owner = owner;
        room.room_name = name;
        room.mode = mode;
        room.created_at = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 8; i++) room.seats.add(new Seat());
        room.seats.get(0).member = owner;
        rooms.put(room.room_id, room);
        return room;
    }

    String issueToken(MemberRec m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.id);
        return token;
    }

    String authId(MemberRec m) {
        for (Map.Entry<String, Long> e : authIds.entrySet()) if (e.getValue() == m.id) return e.getKey();
        String id = UUID.randomUUID().toString();
        authIds.put(id, m.id);
        return id;
    }

    MemberRec memberByToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    /** The member an id names, encrypted or plain; an ApiError when there is none. */
    MemberRec member(String id) {
        MemberRec m = members.get(IdCodec.decodeId(id));
        if (m == null) throw new ApiError("no member " + id);
        return m;
    }

    boolean follows(long a, long b) {
        return follows.containsKey(a + ":" + b);
    }

    boolean blocked(long a, long b) {
        return blocks.contains(a + ":" + b);
    }
}

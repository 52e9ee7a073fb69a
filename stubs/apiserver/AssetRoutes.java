package apiserver;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): coins, gifts, products, sign-in rewards and the
 * backpack. Sending a gift takes its price from the sender's coins and adds it to each receiver's
 * income. A change of coins (gift, paid order) or of VIP is told to the member's app over IM
 * (SYNC_COIN, VIP_CHANGE). Store purchases are checked with the Play Billing stand-in, which answers unpaid; a
 * custom (web) payment can't be verified here and is answered unpaid.
 */
final class AssetRoutes {
    private AssetRoutes() {}

    static final int SIGN_IN_COINS = 10;
    /** how long a new member's limited first-charge discount runs, in seconds */
    static final long FIRST_CHARGE_WINDOW_S = 24 * 3600;
    /** the products/v1/list action whose offer a member is shown only once */
    /** the gift scenes (the app's SceneType) of a 1:1 chat */
    static final List<String> CHAT_SCENES = List.of("conversation", "message_input");
    /** the products/v1/list action whose offer a member is shown only once */
    static final String ONCE_ONLY_ACTION = "only_success_once_cancel_pay";

    /** The per-minute video prices an anchor may pick (members/v1/anchor/set_video_cost). */
    static List<Map<String, Object>> videoCosts() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int cost : new int[]{30, 60, 90, 120}) out.add(Views.obj("video_cost", cost, "can_set", true));
        return out;
    }

    /** The free coins a member takes once (member-asset/v1/free_coin). */
    static final long FREE_COINS = 60;

    static void register(ApiServer s) {
        ServerState st = s.state;
        s.route("GET", "member-asset/v1/asset", c -> Views.obj("coin", c.member.coins, "private_call_exp_card", "0",
                "private_call_1v1_card", "0", "random_match_card", "0", "virtual_video_card", "0", "intimacy_free_count", "0"));
        s.route("GET", "member-asset/v1/gift_boxes", c -> {
            List<Map<String, Object>> boxes = new ArrayList<>();
            for (String box : new String[]{"normal", "luxury"}) {
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (ServerState.Gift g : st.gifts) if (box.equals(g.box)) gifts.add(gift(g, 0));
                boxes.add(Views.obj("id", box, "name", box.substring(0, 1).toUpperCase() + box.substring(1), "gifts", gifts));
            }
            return Views.obj("boxes", boxes, "package_gifts", backpackGifts(st, c.member), "coin", c.member.coins);
        });
        // gift effect packages (zips of SVGA/MP4) to download: this server hosts none
        s.route("GET", "member-asset/v1/gift_res", c -> Views.obj("resUrlList", new ArrayList<>()));
        s.route("GET", "member-asset/v1/gift/progress_bar", c -> Views.obj("gift_id", c.intParam("gift_id", 0), "show", false));
        s.route("POST", "member-asset/v1/send_gifts_to_members", c -> {
            ServerState.Gift gift = null;
            int giftId = c.intParam("gift_id", -1);
            for (ServerState.Gift g : st.gifts) if (g.id == giftId) gift = g;
            if (gift == null) throw new ApiError("no gift " + giftId);
            List<ServerState.MemberRec> targets = new ArrayList<>();
            for (String id : c.list("target_ids")) targets.add(st.member(id));
            if (targets.isEmpty()) throw new ApiError("missing target_ids");
            int count = Math.max(1, c.intParam("gift_count", 1));
            int needed = count * targets.size();
            String key = String.valueOf(gift.id);
            if (c.intParam("deduct_package", 0) == 1) {
                int have = c.member.backpack.getOrDefault(key, 0);
                if (have < needed) throw new ApiError("not enough gifts in the backpack");
                c.member.backpack.put(key, have - needed);
            } else {
                long cost = (long) gift.price * needed;
                if (c.member.coins < cost) throw new ApiError(LiveRoutes.NO_COINS, "not enough coins");
                c.member.coins -= cost;
                syncCoin(c.member, "gift", -cost);
            }
            // rooms send their live_id as the scene (a call's live_id matches no room)
            ServerState.RoomRec room = null;
            for (ServerState.RoomRec r : st.rooms.values()) if (r.live_id == c.intParam("scene_id", -1)) room = r;
            for (ServerState.MemberRec t : targets) {
                t.income += (long) gift.price * count;
                if (room != null) {
                    room.gifts_received.merge(t.id, (long) gift.price * count, Long::sum);
                    room.gifts_from.merge(t.id + ":" + c.member.id, (long) gift.price * count, Long::sum);
                    PartyRoutes.wishGift(st, room, t.id, c.member.id, gift, count);
                }
            }
            if (room != null) {
                room.week_gifts.merge(ServerState.thisWeek() + ":" + c.member.id, (long) gift.price * needed, Long::sum);
                PartyRoutes.giftSent(st, room, c.member, targets, gift, count);
            }
            // a gift sent in a chat is a gift message (GiftSend) in the pair's conversation; the sender's IM
            // gets it too, as its chat shows the own messages that come over the IM
            if (CHAT_SCENES.contains(c.param("scene_type", ""))) {
                for (ServerState.MemberRec t : targets) {
                    MsgRoutes.echo(st, MsgRoutes.send(st, c.member, t, ApiServer.GSON.toJson(Views.obj("count", count, "gift", gift(gift, 0),
                            "member", Views.member(st, c.member, c.member), "target", Views.member(st, t, c.member))), "ConsumeRecordDef"));
                }
            }
            return Views.obj("is_continuous", count > 1, "continuous_info", Views.obj("vision_level", 1, "need_vibrate", false));
        });
        s.route("GET", "member-asset/v1/backpack", c -> Views.obj("avatar_frame_list", props(st, c.member, 1), "enter_bar_list", props(st, c.member, 2)));
        // puts the prop to_id in use in place of from_id (0: none) for its gift_type
        s.route("POST", "member-asset/v1/backpack/change", c -> {
            int type = c.intParam("gift_type", 0), to = c.intParam("to_id", -1);
            ServerState.Prop prop = prop(st, to);
            if (prop == null || prop.gift_type != type) throw new ApiError("no prop " + to + " of type " + type);
            c.member.props_in_use.put(String.valueOf(type), to);
            return null;
        });
        s.route("GET", "member-asset/v1/income/simple", c -> Views.obj("today", c.member.income, "week", c.member.income,
                "video_cost", c.member.video_cost, "nation", c.member.nation, "last_week_unclose", 0,
                "last_week_money", "0", "week_money", String.valueOf(c.member.income / 100.0), "old_anchor", c.member.role == 1 && !HomeRoutes.isNewAnchor(c.member), "anchor_rating_level", "",
                "video_costs", videoCosts()));
        s.route("POST", "member-asset/v1/task/sign", c -> {
            String today = LocalDate.now().toString();
            if (c.member.sign_days.contains(today)) throw new ApiError("already signed in today");
            c.member.sign_days.add(today);
            c.member.coins += SIGN_IN_COINS;
            return Views.obj("coins", SIGN_IN_COINS, "sign_time", today, "private_call_exp_card", 0, "more_counts", 0);
        });
        s.route("GET", "member-asset/v1/task/sign_data", c -> {
            String today = LocalDate.now().toString();
            List<Map<String, Object>> list = new ArrayList<>();
            int signed = c.member.sign_days.size();
            boolean done = c.member.sign_days.contains(today);
            // a day's status: 1 signed, 2 the day to sign in today, 3 a later day
            for (int day = 1; day <= 7; day++) {
                boolean past = day <= signed % 7 || (signed > 0 && signed % 7 == 0);
                list.add(Views.obj("day_num", day, "status", past ? 1 : !done && day == signed % 7 + 1 ? 2 : 3,
                        "coins", SIGN_IN_COINS, "sign_time", "", "private_call_exp_card", 0));
            }
            return Views.obj("is_show", !done, "button_text", done ? "Signed" : "Sign in", "sign_status", done ? 1 : 0, "list", list);
        });
        // the party rooms' daily tasks, with the member's progress today
        s.route("GET", "member-asset/v1/task/task_monitor", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (ServerState.Task t : st.tasks) {
                int done = Math.min(t.goal, chatLinesToday(st, c.member.id));
                int status = st.task_awards.contains(c.member.id + ":" + t.id + ":" + LocalDate.now()) ? 2 : done >= t.goal ? 1 : 0;
                list.add(Views.obj("id", t.id, "task_name", t.task_name, "task_short_name", t.task_short_name, "icon_url", "",
                        "complete_progress", t.goal, "progress", done, "award_status", status, "award_id", t.award_id,
                        "award_type", t.award_type, "award_count", t.award_count, "award_sku_type", t.award_sku_type));
            }
            return Views.obj("task_list", list);
        });
        // a done task's award, once a day
        s.route("POST", "member-asset/v1/take_award", c -> {
            ServerState.Task task = null;
            for (ServerState.Task t : st.tasks) if (t.id == c.intParam("task_id", -1)) task = t;
            if (task == null) throw new ApiError("no such task");
            if (chatLinesToday(st, c.member.id) < task.goal) throw new ApiError("the task is not done");
            if (!st.task_awards.add(c.member.id + ":" + task.id + ":" + LocalDate.now())) throw new ApiError("the award was taken");
            c.member.coins += task.award_count;
            syncCoin(c.member, "task", task.award_count);
            return null;
        });
        s.route("GET", "member-asset/v1/duration_reward/info", c -> Views.obj("reward_duration", 0, "current_duration", 0, "reward_id", "", "reward_type", 0));
        s.route("POST", "member-asset/v1/duration_reward/take", c -> Views.obj("coin", 0));
        // the free coins of a new member's first random match (from_type 1): granted once
        s.route("POST", "member-asset/v1/free_coin", c -> {
            if (c.member.free_coin_taken) throw new ApiError("the free coins were taken");
            c.member.free_coin_taken = true;
            c.member.coins += FREE_COINS;
            return Views.obj("coin", c.member.coins);
        });

        // products and payments
        s.route("GET", "products/v1/list", c -> {
            List<Map<String, Object>> products = new ArrayList<>();
            // sku type 1 lists the VIP products, every other type the coin products of the asked category
            String wanted = "1".equals(c.param("sku_type", "3")) ? "vip" : "coin";
            // the first-charge offer is for members who never paid, and its limited discount runs
            // out a day after the member registered
            boolean firstPay = true;
            for (Map<String, Object> o : st.orders.values()) {
                if (Long.valueOf(c.member.id).equals(o.get("member")) && "paid".equals(o.get("status"))) firstPay = false;
            }
            long ttl = "first_pay".equals(c.param("category", "coin"))
                    ? Math.max(0, c.member.created_at + FIRST_CHARGE_WINDOW_S - System.currentTimeMillis() / 1000) : 0;
            // the offer asked with this action is answered once per member, later asks get no products
            boolean once = ONCE_ONLY_ACTION.equals(c.param("action")) && !c.member.offers_answered.add(ONCE_ONLY_ACTION);
            for (ServerState.Product p : st.products) {
                if (!p.category.equals(wanted) || once) continue;
                List<Object> rights = new ArrayList<>();
                for (ServerState.VipRight r : p.vip_rights) {
                    rights.add(Views.obj("title", r.title, "content", r.content, "image_url", ApiServer.absolute(r.image_url), "total_count", r.total_count));
                }
                // no product comes marked default: each pay list marks the one it preselects
                // (the second, or default_choose_product_id)
                products.add(Views.obj("id", p.id, "price", p.price, "currency_price", "$" + p.price, "payment_dollar", p.price, "sku_count", p.sku_count,
                        "present_count", p.present_count, "desc", p.desc, "product_extra", p.id, "sku_type", 0,
                        "limit_discount_ttl", ttl, "vip_rights", rights));
            }
            return Views.obj("category", c.param("category", "coin"), "first_pay", firstPay, "coin_count", c.member.coins,
                    "products", products, "pay_funcs", new ArrayList<>(), "can_use_custom_pay", false,
                    "default_choose_product_id", products.isEmpty() ? null : products.get(0).get("id"));
        });
        // the VIP rights' icons (stubs/apiserver/vip_right_N.png: one solid shape each)
        for (int i = 1; i <= 2; i++) s.mediaRoute("vip_right_" + i + ".png");
        s.route("POST", "pays/v1/google_pay", c -> {
            String product = c.require("product_id");
            String order = "order_" + (st.orders.size() + 1) + "_" + c.member.id;
            st.orders.put(order, Views.obj("member", c.member.id, "product_id", product, "status", "created"));
            return Views.obj("out_trade_no", order, "product_id", product, "pay_price", c.param("pay_price"), "product_extra", c.param("product_extra"));
        });
        ApiServer.Handler unpaid = c -> {
            throw new ApiError("the purchase could not be verified");
        };
        // The purchase token is checked with the store (the Play Billing stand-in), which answers
        // unpaid: only a purchased, known token of the ordered product credits the product's coins, once.
        // A purchase the store still holds as pending is answered with purchaseState 2 and credits nothing.
        s.route("POST", "pays/v1/google_pay_result", c -> {
            String token = c.param("google_pay_token", "");
            String productId = c.param("product_id", "");
            int state = 0;
            for (Purchase p : BillingClient.getStore().purchases(BillingClient.ProductType.INAPP)) {
                if (p.getPurchaseToken().equals(token) && p.getProducts().contains(productId)) state = p.getPurchaseState();
            }
            Map<String, Object> order = st.orders.get(c.param("out_trade_no", ""));
            boolean known = order != null && productId.equals(order.get("product_id"));
            if (known && state == Purchase.PurchaseState.PENDING) {
                return Views.obj("out_trade_no", c.param("out_trade_no"), "purchaseState", 2, "is_subs", false);
            }
            if (!known || state != Purchase.PurchaseState.PURCHASED) throw new ApiError("the purchase could not be verified");
            if (!"paid".equals(order.get("status"))) {
                for (ServerState.Product p : st.products) {
                    if (!p.id.equals(productId)) continue;
                    if ("vip".equals(p.category)) {
                        // a VIP product adds its days (sku_count) to the membership, plus its present coins
                        long now = System.currentTimeMillis() / 1000;
                        long from = c.member.vip == 1 && c.member.vip_expire_at != null && c.member.vip_expire_at > now ? c.member.vip_expire_at : now;
                        c.member.vip = 1;
                        c.member.vip_expire_at = from + p.sku_count * 86400L;
                        c.member.coins += p.present_count;
                        ImRoutes.push(0, c.member.id, ApiServer.GSON.toJson(Views.obj("msgType", "VIP_CHANGE", "timestamp", System.currentTimeMillis(),
                                "msg_content", Views.obj("is_vip", 1, "vip_expire_at", c.member.vip_expire_at))));
                        syncCoin(c.member, "recharge", p.present_count);
                    } else {
                        c.member.coins += p.sku_count + p.present_count;
                        syncCoin(c.member, "recharge", p.sku_count + p.present_count);
                    }
                }
                order.put("status", "paid");
            }
            return Views.obj("out_trade_no", c.param("out_trade_no"), "purchaseState", 0, "is_subs", false);
        });
        s.route("POST", "pays/v1/contract_custom_pay", unpaid);
        s.route("POST", "pays/v1/google_pay_consume", c -> Views.obj("google_pay_id", c.param("google_pay_id", "")));
    }

    /** Tells the member's app over IM that its coins changed (SYNC_COIN; scene "recharge" after a paid order). */
    /** The chat lines a member sent in party rooms today. */
    private static int chatLinesToday(ServerState st, long member) {
        long since = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (ServerState.RoomRec r : st.rooms.values()) for (ServerState.RoomMsg m : r.messages) if (m.from == member && m.time >= since) n++;
        return n;
    }

    static void syncCoin(ServerState.MemberRec m, String scene, long change) {
        ImRoutes.push(0, m.id, ApiServer.GSON.toJson(Views.obj("msgType", "SYNC_COIN", "timestamp", System.currentTimeMillis(),
                "msg_content", Views.obj("scene", scene, "change_num", change, "coin", m.coins))));
    }

    static Map<String, Object> gift(ServerState.Gift g, int have) {
        return Views.obj("id", g.id, "name", g.name, "price", g.price, "icon_url", ApiServer.absolute(g.icon), "category", 1,
                "gift_type", 1, "have_count", have, "gift_count", 1, "count", 1);
    }

    static ServerState.Prop prop(ServerState st, int id) {
        for (ServerState.Prop p : st.props) if (p.id == id) return p;
        return null;
    }

    /** MemberPropsBean: the member's props of a gift_type, status "using" on the one in use. */
    static List<Map<String, Object>> props(ServerState st, ServerState.MemberRec m, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ServerState.Prop p : st.props) {
            if (p.gift_type != type) continue;
            Map<String, Object> o = Views.obj("id", p.id, "name", p.name, "gift_type", p.gift_type, "static_url", p.static_url, "expired_at", 0);
            if (Integer.valueOf(p.id).equals(m.props_in_use.get(String.valueOf(type)))) o.put("status", "using");
            out.add(o);
        }
        return out;
    }

    static List<Map<String, Object>> backpackGifts(ServerState st, ServerState.MemberRec m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ServerState.Gift g : st.gifts) {
            int have = m.backpack.getOrDefault(String.valueOf(g.id), 0);
            if (have > 0) out.add(gift(g, have));
        }
        return out;
    }
}

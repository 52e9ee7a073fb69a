/*
 * Registers the sign-in endpoints: phone, device and register calls find or create a member in
 * ServerState and answer through Views.login with a token from issueToken, while Google and
 * Facebook sign-in are always refused. Captchas are four random digits kept per contact in
 * st.captchas and written to the server log, not sent anywhere. A captcha is removed once it
 * matches, so each code passes only one check.
 */
package apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the API server stand-in (see ApiServer): sign-up and login. A guest logs in by device id,
 * a phone by a code the server issues and prints to its log; each finds or creates a member and
 * hands out a token that later calls carry.
 */
final class AuthRoutes {
    private AuthRoutes() {}

    private static final Random RANDOM = new Random();

    static void register(ApiServer s) {
        ServerState st = s.state;
        s.openRoute("PUT", "auth/v1/send_captcha", c -> {
            String phone = phone(c.require("phone"));
            String digits = phone.replaceAll("\\D", ""), area = c.param("phone_area", "").replaceAll("\\D", "");
            // The number needs at least six digits once a leading area code is taken off: phone
            // "+91 12345" with area "91" gives digits "9112345", leaves 5 and is refused.
            if (digits.length() - (digits.startsWith(area) ? area.length() : 0) < 6) {
                throw new ApiError("Please enter a valid phone number");
            }
            // 61063: phone sign-in is closed for the area; the app then offers the other ways in
            if (st.phone_login_closed_areas.contains(c.param("area_short", ""))) {
                throw new ApiError(61063, "Phone login is not available in your region, please try another way");
            }
            return issueCaptcha(st, phone);
        });
        s.openRoute("POST", "auth/v1/phone_auth", c -> {
            String phone = phone(c.require("phone"));
            checkCaptcha(st, phone, c.require("captcha"));
            ServerState.MemberRec m = null;
            for (ServerState.MemberRec r : st.members.values()) if (phone.equals(r.phone)) m = r;
            String action = "login";
            if (m == null && c.member != null && "auth_bind".equals(c.param("action"))) {
                // a logged-in guest binds the new phone to the account
                m = c.member;
                m.phone = phone;
                m.visitor = false;
                action = "bind";
            } else if (m == null) {
                m = st.newMember(null);
                m.phone = phone;
                action = "register";
            }
            return Views.login(st, m, st.issueToken(m), action);
        });
        s.openRoute("GET", "auth/v1/country/code_list", c -> {
            String[][] countries = {{"US", "1", "United States"}, {"GB", "44", "United Kingdom"}, {"IN", "91", "India"},
                    {"PH", "63", "Philippines"}, {"ID", "62", "Indonesia"}, {"BR", "55", "Brazil"}};
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> hit = null;
            for (String[] k : countries) {
                Map<String, Object> o = Views.obj("short_name", k[0], "area_code", "+" + k[1], "english_name", k[2], "name", k[2],
                        "sort_key", k[2].substring(0, 1), "national_flag", "");
                list.add(o);
                if (k[0].equalsIgnoreCase(c.param("short_name", ""))) hit = o;
            }
            return Views.obj("list", list, "hit_target", hit != null ? hit : list.get(0));
        });
        s.openRoute("POST", "auth/v1/device_auth", c -> {
            String device = c.require("device_id");
            ServerState.MemberRec m = null;
            for (ServerState.MemberRec r : st.members.values()) if (device.equals(r.device_id)) m = r;
            String action = "login";
            if (m == null) {
                m = st.newMember(null);
                m.device_id = device;
                m.visitor = true;
                action = "register";
            }
            return Views.login(st, m, st.issueToken(m), action);
        });
        s.openRoute("GET", "auth/v1/device_auth_switch", c -> Views.obj("device_auth_switch", "on",
                "facebook_auth_switch", st.facebook_auth_switch ? "on" : "off", "fakebook_auth_switch", st.fakebook_auth_switch ? "on" : "off",
                "eea_dma", Views.obj("show_alert", st.eea_region, "is_eea_user", st.eea_region)));
        // Google and Facebook sign-in can't be had here: the server can't check their codes
        ApiServer.Handler noSignIn = c -> {
            throw new ApiError("this sign-in service is not available");
        };
        s.openRoute("POST", "auth/v1/google_auth", noSignIn);
        s.openRoute("POST", "auth/v1/fakebook_auth", noSignIn);
        s.route("POST", "auth/v1/callback_register", c -> Views.obj("is_adjust_rereport", false));
        // the profile of a member who just signed up, named by its token or the auth_id of its login
        s.openRoute("POST", "auth/v1/register", c -> {
            ServerState.MemberRec m = c.member;
            if (m == null) {
                Long id = st.authIds.get(c.require("auth_id"));
                m = id == null ? null : st.members.get(id);
                if (m == null) throw new ApiError(401, "not logged in");
            }
            m.nickname = c.param("nickname", m.nickname);
            m.sex = c.intParam("sex", m.sex);
            m.age = c.intParam("age", m.age);
            m.birthday = c.param("birthday", m.birthday);
            m.visitor = false;
            return Views.login(st, m, c.member != null ? c.token : st.issueToken(m), "login");
        });
        s.route("POST", "auth/v1/logouts/request", c -> {
            st.tokens.values().removeIf(id -> id == c.member.id);
            st.members.remove(c.member.id);
            return null;
        });
        s.route("POST", "members/v1/set_password", c -> {
            String old = c.param("old_password");
            if (c.member.password != null && !c.member.password.equals(old)) throw new ApiError("wrong password");
            c.member.password = c.require("new_password");
            return null;
        });
        s.route("PUT", "auth/v1/rp/send_captcha", c -> issueCaptcha(st, contact(c)));
        s.route("POST", "auth/v1/rp/submit_captcha", c -> {
            String contact = contact(c);
            checkCaptcha(st, contact, c.require("captcha"));
            if (!contact.contains("@")) c.member.phone = contact;
            return null;
        });
        s.openRoute("POST", "risk/v1/device_token", c -> Views.obj("umid", "umid_" + Integer.toHexString(c.param("device_token", "").hashCode())));
        s.rawRoute("GET", "members/v1/push/ch/update", c -> {
            c.member.push_channel = c.require("channel");
            c.member.push_id = c.require("push_id");
            return Views.obj("code", 0);
        });
    }

    /** The plain phone number (the app sends it encrypted); phone_auth sends no area, so none is kept. */
    private static String phone(String phone) {
        String plain = phone.matches("[+\\d ]+") ? phone : IdCodec.decrypt(phone);
        return plain == null ? phone : plain;
    }

    private static String contact(ApiCall c) {
        String mail = c.param("mail");
        // an empty mail (the phone form sends one) means the phone
        return mail != null && !mail.isEmpty() ? mail : phone(c.require("phone"));
    }

    private static Map<String, Object> issueCaptcha(ServerState st, String contact) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        st.captchas.put(contact, code);
        ApiServer.log("captcha for " + contact + ": " + code);
        return Views.obj("result", "ok");
    }

    private static void checkCaptcha(ServerState st, String contact, String captcha) {
        if (!captcha.equals(st.captchas.get(contact))) throw new ApiError("wrong verification code");
        st.captchas.remove(contact);
    }
}

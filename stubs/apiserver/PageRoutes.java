package apiserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): the app's web pages under h5/ (agreements, pay,
 * help, task, level and room pages, whose addresses the app builds from api.base.url and the config
 * answers hand out), each a small HTML page that says what it is. Anyone may read them.
 */
final class PageRoutes {
    private PageRoutes() {}

    /** Page name (the path after h5/) to its title. */
    static final Map<String, String> PAGES = Map.ofEntries(
            Map.entry("terms", "User agreement"),
            Map.entry("privacy", "Privacy policy"),
            Map.entry("license", "License agreement"),
            Map.entry("subscription", "Terms of subscription"),
            Map.entry("purchase_history", "Purchase history"),
            Map.entry("pay_help", "Payment help"),
            Map.entry("custom_pay", "Buy coins"),
            Map.entry("anchor_help", "Help"),
            Map.entry("guild", "Guild manager"),
            Map.entry("user_task", "My tasks"),
            Map.entry("traffic_rank", "Traffic rules"),
            Map.entry("level", "Levels"),
            Map.entry("web", "Events"),
            Map.entry("party_web", "Party events"),
            Map.entry("rank_rule", "Room rank rules"),
            Map.entry("daily_task", "Room daily tasks"),
            Map.entry("mic_apply", "Mic rules"),
            Map.entry("invite", "Invite friends"),
            Map.entry("coin_seller", "Coin seller"),
            Map.entry("study_center", "Study center"),
            Map.entry("anchor_exam", "Anchor exam"),
            Map.entry("anchor_task", "Anchor tasks"),
            Map.entry("truth_dare", "Truth or dare"),
            Map.entry("customer_service", "Customer service"));

    static void serve(HttpExchange ex) throws IOException {
        String title = PAGES.get(ex.getRequestURI().getPath().substring("/h5/".length()));
        int status = title == null ? 404 : 200;
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + (title == null ? "Not found" : title)
                + "</title></head><body><h1>" + (title == null ? "Not found" : title) + "</h1></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ApiServer.log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package apiserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Part of the API server stand-in (see ApiServer): the object store that the app's Aliyun OSS
 * stand-in (com.alibaba.sdk.android.oss) uploads to. A put needs the OSS security token that
 * auth/v1/aliyun/oss hands out; anyone may read an object back by its URL. Kept in memory only.
 * The chat's pictures, which the app sends as files with the message, are kept here too (MsgRoutes).
 */
final class OssRoutes {
    private OssRoutes() {}

    static void register(ApiServer s) {
        s.openRoute("PUT", "oss/v1/object", c -> {
            String token = c.header("x-oss-security-token");
            ServerState.MemberRec m = token != null && token.startsWith("local-")
                    ? s.state.members.get(Long.parseLong(token.substring(6))) : null;
            if (m == null) throw new ApiError(403, "bad OSS security token");
            s.objects.put(c.require("bucket") + "/" + c.require("key"), c.bytes);
            return null;
        });
        ApiServer.Handler read = c -> {
            byte[] data = s.objects.get(c.require("bucket") + "/" + c.require("key"));
            if (data == null) throw new ApiError(404, "no such object");
            return data;
        };
        s.rawRoute("GET", "oss/v1/object", read);
        s.openRoute("GET", "oss/v1/object", read);
    }

    /** Keeps data under bucket/key, as an upload does, and gives the URL that reads it back. */
    static String put(ApiServer s, String bucket, String key, byte[] data) {
        s.objects.put(bucket + "/" + key, data);
        return s.baseUrl() + "oss/v1/object?bucket=" + URLEncoder.encode(bucket, StandardCharsets.UTF_8)
                + "&key=" + URLEncoder.encode(key, StandardCharsets.UTF_8);
    }
}

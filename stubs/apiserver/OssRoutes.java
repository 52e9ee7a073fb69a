package apiserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): the object store that the app's Aliyun OSS
 * stand-in (com.alibaba.sdk.android.oss) uploads to. A put needs the OSS security token that
 * auth/v1/aliyun/oss hands out; anyone may read an object back by its URL. Kept in memory only.
 */
final class OssRoutes {
    private OssRoutes() {}

    static void register(ApiServer s) {
        Map<String, byte[]> objects = new HashMap<>();
        s.openRoute("PUT", "oss/v1/object", c -> {
            String token = c.header("x-oss-security-token");
            ServerState.MemberRec m = token != null && token.startsWith("local-")
                    ? s.state.members.get(Long.parseLong(token.substring(6))) : null;
            if (m == null) throw new ApiError(403, "bad OSS security token");
            objects.put(c.require("bucket") + "/" + c.require("key"), c.bytes);
            return null;
        });
        ApiServer.Handler read = c -> {
            byte[] data = objects.get(c.require("bucket") + "/" + c.require("key"));
            if (data == null) throw new ApiError(404, "no such object");
            return data;
        };
        s.rawRoute("GET", "oss/v1/object", read);
        s.openRoute("GET", "oss/v1/object", read);
    }
}

package apiserver;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Part of the API server stand-in (see ApiServer): the object store that the app's Aliyun OSS
 * stand-in (com.alibaba.sdk.android.oss) uploads to. A put needs the OSS security token that
 * auth/v1/aliyun/oss hands out; anyone may read an object back by its URL. Kept in files in the folder
 * beside the state file (ApiServer.objectDir), one file an object, so a later server serves them too;
 * in memory when the server has no state file. The chat's pictures, which the app sends as files with
 * the message, are kept here too (MsgRoutes).
 */
final class OssRoutes {
    private OssRoutes() {}

    static void register(ApiServer s) {
        s.openRoute("PUT", "oss/v1/object", c -> {
            String token = c.header("x-oss-security-token");
            ServerState.MemberRec m = token != null && token.startsWith("local-")
                    ? s.state.members.get(Long.parseLong(token.substring(6))) : null;
            if (m == null) throw new ApiError(403, "bad OSS security token");
            store(s, c.require("bucket") + "/" + c.require("key"), c.bytes);
            return null;
        });
        ApiServer.Handler read = c -> {
            byte[] data = load(s, c.require("bucket") + "/" + c.require("key"));
            if (data == null) throw new ApiError(404, "no such object");
            return data;
        };
        s.rawRoute("GET", "oss/v1/object", read);
        s.openRoute("GET", "oss/v1/object", read);
    }

    /** Keeps data under bucket/key, as an upload does, and gives the URL that reads it back. */
    static String put(ApiServer s, String bucket, String key, byte[] data) {
        store(s, bucket + "/" + key, data);
        return s.baseUrl() + "oss/v1/object?bucket=" + URLEncoder.encode(bucket, StandardCharsets.UTF_8)
                + "&key=" + URLEncoder.encode(key, StandardCharsets.UTF_8);
    }

    /** The file that keeps the object named bucket/key: its name encoded, so that keys' slashes stay in the one folder. */
    private static File file(ApiServer s, String name) {
        return new File(s.objectDir, URLEncoder.encode(name, StandardCharsets.UTF_8));
    }

    private static void store(ApiServer s, String name, byte[] data) {
        if (s.objectDir == null) {
            s.objects.put(name, data);
            return;
        }
        try {
            s.objectDir.mkdirs();
            Files.write(file(s, name).toPath(), data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] load(ApiServer s, String name) {
        if (s.objectDir == null) return s.objects.get(name);
        try {
            File f = file(s, name);
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

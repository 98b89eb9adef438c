// Stand-in for the app's backend: a plain JDK HTTP server that the app reaches as its HTTP proxy
// (http.proxyHost/http.proxyPort). It serves the encrypted api.example/appMotion/... posts, the
// multipart avatar upload, the web bridge's raw posts, the stats.example/track/... pings and
// placeholder pictures for the catalogue's media.example/... images.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HealthyServer {
    static final Path DIR = Paths.get("stubs", "server");
    // The symmetric constants the app uses (CryptoUtils): AES IV and the key of the check field.
    static final String IV = "PLACEHOLDER_IV16";
    static final String SIGN_KEY = "PLACEHOLDER_SIGN_KEY_32_CHARS___";

    private final JSONObject catalogue;
    private final Endpoints endpoints;
    private final PrivateKey privateKey;
    private HttpServer http;

    public HealthyServer() {
        try {
            catalogue = JSON.parseObject(read("catalogue.json"));
            endpoints = new Endpoints(catalogue);
            byte[] der = Base64.getDecoder().decode(read("private.key"));
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        HealthyServer server = new HealthyServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Healthy backend stand-in listening on port " + server.getPort());
    }

    // The Base64 X.509 public key the app must use (system property healthy.publicKey).
    public static String publicKey() {
        return read("public.key");
    }

    public HealthyServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // The catalogue the answers are computed from (catalogue.json as read at the start); a change
    // to it shows in the next answers, e.g. the version that selfUpdateApk offers.
    public JSONObject catalogue() {
        return catalogue;
    }

    // The last SMS code "sent" to this phone number (also printed on the log), or null.
    public String smsCode(String phone) {
        return endpoints.smsCode(phone);
    }

    private static String read(String name) {
        try {
            return new String(Files.readAllBytes(DIR.resolve(name)), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Proxy requests carry the absolute URI (http://api.example/...); the path alone routes them.
    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(ex.getRequestMethod())) {
                Endpoints.Upload file = endpoints.upload(path);
                // The catalogue's pictures (img/, banner/, card/, task/, portrait/ under its
                // mediaUrl): one placeholder per folder, media/<folder>.png.
                Path picture = DIR.resolve("media" + path.replaceFirst("/[^/]*$", ".png"));
                if (file != null) {
                    send(ex, 200, file.type, file.bytes);
                } else if (Files.isRegularFile(picture)) {
                    send(ex, 200, "image/png", Files.readAllBytes(picture));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/track/")) {
                String answer = endpoints.report(path, form(body));
                send(ex, 200, "text/plain;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/uploadImg/")) {
                Endpoints.Reply reply = uploadImg(ex.getRequestHeaders().getFirst("userid"),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                send(ex, 200, "application/json;charset=UTF-8", envelope(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> fields = form(body);
                String data = fields.get("data");
                if (data == null || !md5(data).equals(decrypt(SIGN_KEY, fields.get("check")))) {
                    send(ex, 400, "text/plain", "sign invalid".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, privateKey);
                String key = new String(rsa.doFinal(Base64.getDecoder().decode(fields.get("key"))), StandardCharsets.UTF_8);
                JSONObject params = JSON.parseObject(decrypt(key, data));
                // /appMotion/sendMsg/ -> sendMsg; the web bridge may post to http://api.example/<endpoint>.
                String endpoint = path.replaceFirst("^/(appMotion/)?", "").replaceFirst("/$", "");
                Endpoints.Reply reply = endpoints.call(endpoint, params);
                send(ex, 200, "application/json;charset=UTF-8", seal(envelope(reply)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // 111: commonParams come as headers, the file as the multipart part "imgFile".
    private Endpoints.Reply uploadImg(String userId, String contentType, byte[] body) {
        Matcher m = Pattern.compile("boundary=([^;]+)").matcher(String.valueOf(contentType));
        if (m.find()) {
            // ISO-8859-1 maps each byte to one char, so the file bytes survive the split.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + m.group(1).trim()))) {
                int split = part.indexOf("\r\n\r\n");
                if (split > 0 && part.substring(0, split).contains("name=\"imgFile\"")) {
                    String head = part.substring(0, split);
                    Matcher type = Pattern.compile("Content-Type: *([^\\r\\n]+)").matcher(head);
                    byte[] bytes = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                    return endpoints.uploadImg(userId, type.find() ? type.group(1) : "application/octet-stream", bytes);
                }
            }
        }
        return new Endpoints.Reply(400, "请选择图片", "");
    }

    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    // The BaseBean JSON; non-ASCII is escaped, since the app decodes with its default charset.
    private static String envelope(Endpoints.Reply reply) {
        JSONObject bean = new JSONObject();
        bean.put("resultCode", reply.code);
        bean.put("message", reply.message);
        bean.put("data", reply.data);
        return JSON.toJSONString(bean, SerializerFeature.BrowserCompatible);
    }

    // The DecodeBean that CryptoUtils.verifyAndDecrypt accepts: the app opens "key" with the
    // public key, so the AES key is encrypted with the private one.
    private String seal(String envelope) throws Exception {
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String data = encrypt(key, envelope);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, privateKey);
        JSONObject sealed = new JSONObject();
        sealed.put("check", encrypt(SIGN_KEY, md5(data)));
        sealed.put("key", Base64.getEncoder().encodeToString(rsa.doFinal(key.getBytes(StandardCharsets.UTF_8))));
        sealed.put("data", data);
        return sealed.toJSONString();
    }

    private static Cipher aes(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String encrypt(String key, String text) throws Exception {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String decrypt(String key, String base64) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(String.valueOf(base64))), StandardCharsets.UTF_8);
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

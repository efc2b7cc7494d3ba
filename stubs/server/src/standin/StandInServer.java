/*
 * Stand-in for the company's business server, which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the paths the app calls under api/virtual/, in the shape the app's own
 * parsers read, from the data file stubs/server/data.json loaded into memory at start (writes change
 * the memory only). It is not part of the app: tests start it in process, and the README names the
 * command that starts it in the foreground.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final int DEFAULT_PORT = 8010;
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    /** The salt that the app's RequestTools appends when it signs a request. */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    private static final String PREFIX = "/api/virtual/";

    private final JSONObject store;
    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private final HttpServer server;

    public StandInServer(int port, File data) throws IOException {
        store = JSON.parseObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of a top-level list of the data as it is now, for tests to see what the app wrote. */
    public JSONArray records(String key) {
        synchronized (store) {
            return JSON.parseArray(array(store, key).toJSONString());
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        new StandInServer(port, data);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + PREFIX + " with " + data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            answer = answer(exchange);
        } catch (Refused e) {
            answer = refuse(e.getMessage());
        } catch (RuntimeException e) {
            answer = refuse("服务器内部错误：" + e);
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) {
            throw new Refused("未知的接口：" + path);
        }
        String name = path.substring(PREFIX.length());
        String form = "POST".equals(exchange.getRequestMethod())
                ? new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parseForm(form);
        String dataText = params.containsKey("Data") ? params.get("Data") : "";
        JSONObject auth = params.containsKey("Auth") ? JSON.parseObject(params.get("Auth")) : null;
        if (auth == null) {
            throw new Refused("缺少Auth参数");
        }
        checkSign(auth, dataText);
        Object data = dataText.isEmpty() ? new JSONObject() : JSON.parse(dataText, Feature.OrderedField);

        if (name.equals("GetLoginTenant")) {
            return success(Accounts.tenantsOf(store, (JSONObject) data));
        }
        if (name.equals("Login")) {
            JSONObject user = Accounts.login(store, (JSONObject) data);
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            return success(Accounts.loginResult(user, token));
        }
        JSONObject user = tokens.get(auth.getString("Token") == null ? "" : auth.getString("Token"));
        if (user == null) {
            throw new Refused("登录已失效，请重新登录！");
        }
        switch (name) {
            case "Logout":
                tokens.remove(auth.getString("Token"));
                return success(null);
            case "UserInfoGet":
                return success(Accounts.userInfo(user));
            case "PasswordModify":
                Accounts.modifyPassword(user, (JSONObject) data);
                return success(null);
            default:
                synchronized (store) {
                    if (ProjectList.handles(name)) {
                        return success(ProjectList.answer(store, user, name, (JSONObject) data));
                    }
                    if (ProjectChanges.handles(name)) {
                        return success(ProjectChanges.answer(store, user, name, (JSONObject) data));
                    }
                    if (Records.handles(name)) {
                        return success(Records.answer(store, user, name, (JSONObject) data));
                    }
                    return success(Reports.answer(store, name, data, user));
                }
        }
    }

    /** Sign is md5(Data + RandomKey + AppId + AppVersion + OSVersion + Token + salt), lowercase. */
    private static void checkSign(JSONObject auth, String data) {
        String token = auth.getString("Token") == null ? "" : auth.getString("Token");
        String text = data + auth.getString("RandomKey") + auth.getString("AppId") + auth.getString("AppVersion")
                + auth.getString("OSVersion") + token + SIGN_SALT;
        if (!md5(text).equals(auth.getString("Sign"))) {
            throw new Refused("签名错误");
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static JSONObject success(Object result) {
        JSONObject answer = new JSONObject(true);
        answer.put("Success", true);
        answer.put("Result", result);
        return answer;
    }

    private static JSONObject refuse(String message) {
        JSONObject error = new JSONObject();
        error.put("Message", message);
        JSONObject answer = new JSONObject(true);
        answer.put("Success", false);
        answer.put("Error", error);
        return answer;
    }

    /** A request the server turns down, answered with its message. */
    static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    static JSONArray array(JSONObject store, String key) {
        JSONArray array = store.getJSONArray(key);
        return array == null ? new JSONArray() : array;
    }
}

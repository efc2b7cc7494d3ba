/*
 * Part of the stand-in server (see StandInServer): tenants, users, log-in and passwords, from the
 * "tenants" and "users" of the data file.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

class Accounts {

    /** The tenants of the users whose name and password match. */
    static JSONArray tenantsOf(JSONObject store, JSONObject data) {
        JSONArray tenants = new JSONArray();
        for (Object u : StandInServer.array(store, "users")) {
            JSONObject user = (JSONObject) u;
            if (matches(user, data)) {
                for (Object t : StandInServer.array(store, "tenants")) {
                    if (Objects.equals(((JSONObject) t).getString("TenantId"), user.getString("TenantId"))) {
                        tenants.add(t);
                    }
                }
            }
        }
        if (tenants.isEmpty()) {
            throw new StandInServer.Refused("用户名或密码错误");
        }
        return tenants;
    }

    static JSONObject login(JSONObject store, JSONObject data) {
        for (Object u : StandInServer.array(store, "users")) {
            JSONObject user = (JSONObject) u;
            if (matches(user, data) && Objects.equals(user.getString("TenantId"), data.getString("TenantId"))) {
                return user;
            }
        }
        throw new StandInServer.Refused("用户名、密码或账套错误");
    }

    static JSONObject loginResult(JSONObject user, String token) {
        JSONObject result = new JSONObject(true);
        result.put("Token", token);
        result.put("UserId", user.getString("UserId"));
        result.put("IsLeader", user.getBooleanValue("IsLeader"));
        return result;
    }

    /** The token's user, without the password. */
    static JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.putAll(user);
        info.remove("Password");
        return info;
    }

    static void modifyPassword(JSONObject user, JSONObject data) {
        if (!Objects.equals(user.getString("Password"), data.getString("OldPassword"))) {
            throw new StandInServer.Refused("原密码错误");
        }
        String password = data.getString("NewPassword");
        if (password == null || password.isEmpty()) {
            throw new StandInServer.Refused("新密码不能为空");
        }
        user.put("Password", password);
    }

    private static boolean matches(JSONObject user, JSONObject data) {
        return Objects.equals(user.getString("UserName"), data.getString("UserName"))
                && Objects.equals(user.getString("Password"), data.getString("Password"));
    }
}

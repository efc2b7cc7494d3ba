/*
 * Part of the stand-in server (see StandInServer): what the app creates, changes and removes. Each
 * collection is a top-level list of the data file, named in COLLECTIONS ("teams", "categories",
 * "templates", "projects"), its records shaped as the app's beans read them and carrying the
 * TenantId of the tenant they belong to: a token's user reads and changes only its own tenant's
 * records. A new record gets its Id from the stand-in (the collection's prefix and a running
 * number), its creator and its creation time. The names a record shows beside ids (of users,
 * brands, product categories, project categories) are looked up when it is written; an id that
 * names nothing is refused.
 * The lists the screens pick from: "users" (UserInfoList: the tenant's users, Search on Name,
 * SkipCount/TakeCount paging with the total), "productCategories" (two levels of the goods
 * taxonomy: GetProductTwoLevelCategory answers both, SearchProductFirstLevelCategory and
 * SearchProductSecondLevelCategory one each) and the brands of the report SearchProductBrand.
 * GetCurrentUserCustomerCount answers the token's user's count under "customerCounts" (0 if none).
 * CreateProductOrderSearch pages the goods of "products" (not per tenant) of a product category (of
 * either level), of the brands in ProductBrandList if it names any, with Search on Name.
 * A project (CreateBossProject) is kept as the app sends it, each member of its UserTargetList with
 * the UserName beside the UserId, and with the state that the project list reads: State and
 * StateDisplay (0 待确认 until the team leaders confirm when ApproveOK is false, otherwise by today's
 * date and its BeginTime and EndTime: 1 未开始, 2 进行中, 200 已结束) and IsLeaderApproved.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class Records {

    /** Each collection's id prefix and the name its records go by in a refusal. */
    private static final Map<String, String[]> COLLECTIONS = new LinkedHashMap<>();

    static {
        COLLECTIONS.put("teams", new String[]{"t", "团队"});
        COLLECTIONS.put("categories", new String[]{"pc", "产品分类"});
        COLLECTIONS.put("templates", new String[]{"pt", "项目类型"});
        COLLECTIONS.put("projects", new String[]{"p", "项目"});
    }

    static boolean handles(String name) {
        switch (name) {
            case "UserInfoList":
            case "GetCurrentUserCustomerCount":
            case "GetProductTwoLevelCategory":
            case "SearchProductFirstLevelCategory":
            case "SearchProductSecondLevelCategory":
            case "GetAllBossTeam":
            case "CreateBossTeam":
            case "ModifyBossTeam":
            case "RemoveBossTeam":
            case "RemoveBossTeamUser":
            case "GetAllBossProjectCategory":
            case "CreateBossProjectCategory":
            case "ModifyBossProjectCategory":
            case "RemoveBossProjectCategory":
            case "GetAllBossProjectTemplate":
            case "CreateBossProjectTemplate":
            case "ModifyBossProjectTemplate":
            case "RemoveBossProjectTemplate":
            case "CreateProductOrderSearch":
            case "CreateBossProject":
                return true;
            default:
                return false;
        }
    }

    static Object answer(JSONObject store, JSONObject user, String name, JSONObject data) {
        switch (name) {
            case "UserInfoList":
                return users(store, user, data);
            case "GetCurrentUserCustomerCount":
                JSONObject counts = store.getJSONObject("customerCounts");
                return counts == null ? 0 : counts.getIntValue(user.getString("UserId"));
            case "GetProductTwoLevelCategory":
                return productCategories(store, 0, data);
            case "SearchProductFirstLevelCategory":
                return productCategories(store, 1, data);
            case "SearchProductSecondLevelCategory":
                return productCategories(store, 2, data);

            case "GetAllBossTeam":
                return mine(store, "teams", user);
            case "CreateBossTeam":
                return add(store, "teams", user, team(store, user, data));
            case "ModifyBossTeam":
                return change(store, "teams", user, data.getString("TeamId"), team(store, user, data));
            case "RemoveBossTeam":
                return remove(store, "teams", user, data.getString("Id"));
            case "RemoveBossTeamUser":
                JSONArray members = find(store, "teams", user, data.getString("TeamId")).getJSONArray("UserList");
                if (!members.removeIf(m -> Objects.equals(((JSONObject) m).getString("UserId"), data.getString("UserId")))) {
                    throw new StandInServer.Refused("该成员不在团队中");
                }
                return null;

            case "GetAllBossProjectCategory":
                return mine(store, "categories", user);
            case "CreateBossProjectCategory":
                return add(store, "categories", user, category(store, data));
            case "ModifyBossProjectCategory":
                return change(store, "categories", user, data.getString("ProjectCategoryId"), category(store, data));
            case "RemoveBossProjectCategory":
                return remove(store, "categories", user, data.getString("Id"));

            case "GetAllBossProjectTemplate":
                return mine(store, "templates", user);
            case "CreateBossProjectTemplate":
                return add(store, "templates", user, template(store, user, data));
            case "ModifyBossProjectTemplate":
                return change(store, "templates", user, data.getString("TemplateId"), template(store, user, data));
            case "RemoveBossProjectTemplate":
                return remove(store, "templates", user, data.getString("Id"));

            case "CreateProductOrderSearch":
                return products(store, data);
            case "CreateBossProject":
                return add(store, "projects", user, project(store, user, data));
            default:
                throw new StandInServer.Refused("未知的接口：" + name);
        }
    }

    // ---- what the screens pick from

    private static JSONObject users(JSONObject store, JSONObject user, JSONObject data) {
        List<Object> found = new ArrayList<>();
        String search = data.getString("Search");
        for (Object u : StandInServer.array(store, "users")) {
            JSONObject other = (JSONObject) u;
            if (sameTenant(other, user) && (search == null || other.getString("Name").contains(search))) {
                JSONObject item = new JSONObject(true);
                item.put("Id", other.getString("UserId"));
                item.put("TenantId", other.getIntValue("TenantId"));
                item.put("UserName", other.getString("UserName"));
                item.put("Name", other.getString("Name"));
                item.put("Mobile", other.getString("Mobile"));
                item.put("DepartmentName", other.getString("Department"));
                found.add(item);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("TotalCount", found.size());
        result.put("Items", page(found, data));
        return result;
    }

    /** Level 1 or 2 of the product categories, or both for level 0. */
    private static JSONArray productCategories(JSONObject store, int level, JSONObject data) {
        List<Object> found = new ArrayList<>();
        String search = data.getString("Search");
        for (Object c : StandInServer.array(store, "productCategories")) {
            JSONObject category = (JSONObject) c;
            if ((level == 0 || category.getIntValue("LevelNumber") == level)
                    && (search == null || category.getString("Name").contains(search))) {
                found.add(category);
            }
        }
        return page(found, data);
    }

    private static JSONObject products(JSONObject store, JSONObject data) {
        String category = data.getString("ProductCategoryId");
        JSONArray brands = list(data, "ProductBrandList");
        String search = data.getString("Search");
        List<Object> found = new ArrayList<>();
        for (Object p : StandInServer.array(store, "products")) {
            JSONObject product = (JSONObject) p;
            JSONObject leaf = named(StandInServer.array(store, "productCategories"), "Id", product.getString("ProductCategoryId"), "商品分类不存在");
            if ((category == null || category.equals(leaf.getString("Id")) || category.equals(leaf.getString("ParentId")))
                    && (brands.isEmpty() || brands.contains(product.getString("ProductBrandId")))
                    && (search == null || product.getString("Name").contains(search))) {
                found.add(product);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("TotalCount", found.size());
        result.put("Items", page(found, data));
        return result;
    }

    private static JSONArray page(List<Object> found, JSONObject data) {
        int skip = Math.min(data.getIntValue("SkipCount"), found.size());
        int take = data.getIntValue("TakeCount");
        return new JSONArray(new ArrayList<>(found.subList(skip, take > 0 ? Math.min(found.size(), skip + take) : found.size())));
    }

    // ---- the fields of each collection's records, from a create or modify request

    private static JSONObject team(JSONObject store, JSONObject user, JSONObject data) {
        JSONObject leader = tenantUser(store, user, data.getString("LeaderUserId"), "团队主管不存在");
        JSONArray members = new JSONArray();
        members.add(member(leader, true));
        for (Object id : list(data, "UserList")) {
            if (!Objects.equals(id, leader.getString("UserId"))) {
                members.add(member(tenantUser(store, user, (String) id, "团队成员不存在"), false));
            }
        }
        JSONObject fields = new JSONObject(true);
        fields.put("Name", data.getString("Name"));
        fields.put("LeaderName", leader.getString("Name"));
        fields.put("UserList", members);
        return fields;
    }

    private static JSONObject member(JSONObject user, boolean leader) {
        JSONObject member = new JSONObject(true);
        member.put("UserId", user.getString("UserId"));
        member.put("Name", user.getString("Name"));
        member.put("UserDepartment", user.getString("Department"));
        member.put("IsLeader", leader);
        return member;
    }

    private static JSONObject category(JSONObject store, JSONObject data) {
        List<String> names = new ArrayList<>();
        for (Object id : list(data, "CategoryList")) {
            names.add(named(StandInServer.array(store, "productCategories"), "Id", (String) id, "商品分类不存在").getString("Name"));
        }
        JSONObject fields = new JSONObject(true);
        fields.put("Title", data.getString("Title"));
        fields.put("CategoryIdText", String.join(",", strings(list(data, "CategoryList"))));
        fields.put("CategoryNameText", String.join(",", names));
        brands(store, data, fields);
        fields.put("Description", data.getString("Description"));
        return fields;
    }

    private static JSONObject template(JSONObject store, JSONObject user, JSONObject data) {
        JSONObject fields = new JSONObject(true);
        fields.put("Title", data.getString("Title"));
        fields.put("CategoryId", data.getString("CategoryId"));
        fields.put("CategoryName", named(StandInServer.array(store, "productCategories"), "Id", data.getString("CategoryId"), "商品分类不存在").getString("Name"));
        brands(store, data, fields);
        fields.put("Description", data.getString("Description"));
        // The four stages' figures as sent: {First, Return, Rereturn, Changfan}CustomerPercent, ...ProductCount, ...ProductPrice
        for (String key : data.keySet()) {
            if (key.endsWith("CustomerPercent") || key.endsWith("ProductCount") || key.endsWith("ProductPrice")) {
                fields.put(key, data.get(key));
            }
        }
        JSONArray shares = new JSONArray();
        for (Object s : list(data, "ProjectCategoryList")) {
            JSONObject share = (JSONObject) s;
            JSONObject category = named(mine(store, "categories", user), "Id", share.getString("ProjectCategoryId"), "产品分类不存在");
            JSONObject kept = new JSONObject(true);
            kept.put("ProjectCategoryId", category.getString("Id"));
            kept.put("ProjectCategoryTitle", category.getString("Title"));
            kept.put("CustomerPercent", share.get("CustomerPercent"));
            kept.put("AvgAmount", share.get("AvgAmount"));
            shares.add(kept);
        }
        fields.put("ProjectCategoryList", shares);
        return fields;
    }

    private static JSONObject project(JSONObject store, JSONObject user, JSONObject data) {
        find(store, "templates", user, data.getString("TemplateId"));
        for (Object id : list(data, "ProductList")) {
            named(StandInServer.array(store, "products"), "Id", (String) id, "商品不存在");
        }
        JSONObject fields = new JSONObject(true);
        fields.putAll(data);
        for (Object t : list(data, "UserTargetList")) {
            JSONObject member = (JSONObject) t;
            member.put("UserName", tenantUser(store, user, member.getString("UserId"), "项目成员不存在").getString("Name"));
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int state = !data.getBooleanValue("ApproveOK") ? 0
                : today.compareTo(data.getString("BeginTime")) < 0 ? 1
                : today.compareTo(data.getString("EndTime")) > 0 ? 200 : 2;
        fields.put("State", state);
        fields.put("StateDisplay", state == 0 ? "待确认" : state == 1 ? "未开始" : state == 2 ? "进行中" : "已结束");
        fields.put("IsLeaderApproved", data.getBooleanValue("ApproveOK"));
        return fields;
    }

    /** BrandIdText and BrandNameText, left out when no brand is chosen. */
    private static void brands(JSONObject store, JSONObject data, JSONObject fields) {
        if (list(data, "BrandList").isEmpty()) {
            return;
        }
        JSONArray all = StandInServer.array(store.getJSONObject("reports").getJSONObject("SearchProductBrand"), "records");
        List<String> names = new ArrayList<>();
        for (Object id : list(data, "BrandList")) {
            names.add(named(all, "Id", (String) id, "商品品牌不存在").getString("Name"));
        }
        fields.put("BrandIdText", String.join(",", strings(list(data, "BrandList"))));
        fields.put("BrandNameText", String.join(",", names));
    }

    // ---- the records of a collection

    private static JSONArray mine(JSONObject store, String key, JSONObject user) {
        JSONArray records = new JSONArray();
        for (Object r : StandInServer.array(store, key)) {
            if (sameTenant((JSONObject) r, user)) {
                records.add(r);
            }
        }
        return records;
    }

    private static JSONObject find(JSONObject store, String key, JSONObject user, String id) {
        return named(mine(store, key, user), "Id", id, "该" + COLLECTIONS.get(key)[1] + "不存在");
    }

    private static JSONObject add(JSONObject store, String key, JSONObject user, JSONObject fields) {
        JSONObject record = new JSONObject(true);
        record.put("Id", nextId(store, key));
        record.put("TenantId", user.getIntValue("TenantId"));
        record.putAll(fields);
        record.put("CreatorUser", user.getString("Name"));
        record.put("CreatorUserId", user.getString("UserId"));
        record.put("CreationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (store.getJSONArray(key) == null) {
            store.put(key, new JSONArray());
        }
        store.getJSONArray(key).add(record);
        return record;
    }

    private static JSONObject change(JSONObject store, String key, JSONObject user, String id, JSONObject fields) {
        JSONObject record = find(store, key, user, id);
        // What the request wrote replaces every field but the id, the tenant and the creation.
        record.keySet().retainAll(Arrays.asList("Id", "TenantId", "CreatorUser", "CreatorUserId", "CreationTime"));
        record.putAll(fields);
        return record;
    }

    private static Object remove(JSONObject store, String key, JSONObject user, String id) {
        StandInServer.array(store, key).remove(find(store, key, user, id));
        return null;
    }

    /** The collection's prefix and one more than the highest number it has given or found. */
    private static String nextId(JSONObject store, String key) {
        String prefix = COLLECTIONS.get(key)[0];
        JSONObject last = store.getJSONObject("lastIds");
        if (last == null) {
            last = new JSONObject();
            store.put("lastIds", last);
        }
        int n = last.getIntValue(key);
        for (Object r : StandInServer.array(store, key)) {
            String id = ((JSONObject) r).getString("Id");
            if (id.matches(prefix + "\\d+")) {
                n = Math.max(n, Integer.parseInt(id.substring(prefix.length())));
            }
        }
        last.put(key, n + 1);
        return prefix + (n + 1);
    }

    // ---- lookups

    private static JSONObject tenantUser(JSONObject store, JSONObject user, String id, String refusal) {
        JSONObject found = named(StandInServer.array(store, "users"), "UserId", id, refusal);
        if (!sameTenant(found, user)) {
            throw new StandInServer.Refused(refusal);
        }
        return found;
    }

    private static JSONObject named(JSONArray records, String field, String id, String refusal) {
        for (Object r : records) {
            if (id != null && id.equals(((JSONObject) r).getString(field))) {
                return (JSONObject) r;
            }
        }
        throw new StandInServer.Refused(refusal);
    }

    private static boolean sameTenant(JSONObject record, JSONObject user) {
        return Objects.equals(record.getString("TenantId"), user.getString("TenantId"));
    }

    private static JSONArray list(JSONObject data, String key) {
        JSONArray list = data.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    private static List<String> strings(JSONArray list) {
        List<String> strings = new ArrayList<>();
        for (Object o : list) {
            strings.add(String.valueOf(o));
        }
        return strings;
    }
}

/*
 * Part of the stand-in server (see StandInServer): the project list and a project's detail, read
 * from and written to the records of the data file's top-level "projects" list (see Records and
 * ProjectChanges for their fields): a token's user reaches only its own tenant's projects.
 * GetBossProjectCount answers the tenant's projects counted by state, in the order of the state
 * codes (0 待确认, 1 未开始, 2 进行中, 100 已取消, 200 已结束); SearchBossProject pages the projects
 * of a State, with Search on the Name. Each project is answered with its totals: TotalTarget sums
 * the members' targets (UserTargetList), TotalResult what they reached (Teams' MainResult); the main
 * goods sale target is ExpectTotalAmount (in ten thousands) and its result the four order amounts.
 * GetBossProjectDetail adds the template's title, the main goods sold (the report
 * SearchBossProjectItemProduct's records of the project), the global customers of each kind (the
 * report SearchBossProjectGlobalCustomer's records of the project by Type 1 to 4) and each product
 * category's targets and results (CategoryTargetList, Teams' CategoryList), under an Id made of the
 * project's and the product category's ids. Only the results of the members that the targets still
 * hold count. GetBossProjectItemUser answers the project's teams in the order of their first target,
 * each member with its targets and results (deal counts too) and the team's sums;
 * GetBossProjectItemCategoryUser answers, for a project category's Id, each team's members with their
 * targets and results in that category (orders, amount, quantity, customers) and the team's sums.
 * CancelBossProject sets the state 100 已取消, DeleteBossProject removes the project,
 * RefreshBossProject sets its state anew from today's date and its dates (a project waiting for
 * confirmation or cancelled keeps its state) and its ReportTime. CreateBossProjectItemHistory keeps
 * each changed value under the project's "History" with the token's user and the time;
 * GetBossProjectItemHistory answers them newest first, of the Type, TeamName and UserId sent.
 * ApproveModifyBossProjectItemUser sets the targets sent and, with ApproveOK, confirms the project:
 * its state then follows its dates.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class ProjectList {

    private static final int[] STATES = {0, 1, 2, 100, 200};
    private static final String[] STATE_NAMES = {"待确认", "未开始", "进行中", "已取消", "已结束"};
    private static final String[] MAIN = {"First", "Return", "Rereturn", "Changfan"};
    private static final String[] CELVE = {"Visit", "Back", "Train", "Call"};

    static boolean handles(String name) {
        switch (name) {
            case "GetBossProjectCount":
            case "SearchBossProject":
            case "GetBossProjectDetail":
            case "GetBossProjectItemUser":
            case "GetBossProjectItemCategoryUser":
            case "CancelBossProject":
            case "DeleteBossProject":
            case "RefreshBossProject":
            case "GetBossProjectItemHistory":
            case "CreateBossProjectItemHistory":
            case "ApproveModifyBossProjectItemUser":
                return true;
            default:
                return false;
        }
    }

    static Object answer(JSONObject store, JSONObject user, String name, JSONObject data) {
        switch (name) {
            case "GetBossProjectCount":
                return counts(store, user);
            case "SearchBossProject":
                return search(store, user, data);
            case "GetBossProjectDetail":
                return detail(store, project(store, user, data.getString("Id")));
            case "GetBossProjectItemUser":
                return byMember(store, project(store, user, data.getString("Id")));
            case "GetBossProjectItemCategoryUser":
                for (JSONObject project : mine(store, user)) {
                    for (Object c : categories(store, project)) {
                        if (Objects.equals(((JSONObject) c).getString("Id"), data.getString("Id"))) {
                            return byCategory(store, project, (JSONObject) c);
                        }
                    }
                }
                return new JSONArray();
            case "CancelBossProject":
                JSONObject cancelled = project(store, user, data.getString("Id"));
                if (cancelled.getIntValue("State") == 100) {
                    throw new StandInServer.Refused("该项目已取消");
                }
                setState(cancelled, 100);
                return null;
            case "DeleteBossProject":
                StandInServer.array(store, "projects").remove(project(store, user, data.getString("Id")));
                return null;
            case "RefreshBossProject":
                JSONObject refreshed = project(store, user, data.getString("Id"));
                int state = refreshed.getIntValue("State");
                if (state != 0 && state != 100) {
                    setState(refreshed, byDates(refreshed));
                }
                refreshed.put("ReportTime", now());
                return null;
            case "GetBossProjectItemHistory":
                return history(project(store, user, data.getString("ProjectId")), data);
            case "CreateBossProjectItemHistory":
                addHistory(store, user, project(store, user, data.getString("ProjectId")), data);
                return null;
            case "ApproveModifyBossProjectItemUser":
                approve(store, user, project(store, user, data.getString("ProjectId")), data);
                return null;
            default:
                throw new StandInServer.Refused("未知的接口：" + name);
        }
    }

    // ---- the list

    private static JSONArray counts(JSONObject store, JSONObject user) {
        JSONArray counts = new JSONArray();
        for (int i = 0; i < STATES.length; i++) {
            int n = 0;
            for (JSONObject project : mine(store, user)) {
                if (project.getIntValue("State") == STATES[i]) {
                    n++;
                }
            }
            JSONObject count = new JSONObject(true);
            count.put("Name", STATE_NAMES[i]);
            count.put("Value", n);
            counts.add(count);
        }
        return counts;
    }

    private static JSONArray search(JSONObject store, JSONObject user, JSONObject data) {
        String state = data.getString("State");
        String search = data.getString("Search");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject project : mine(store, user)) {
            if ((state == null || state.equals(project.getString("State")))
                    && (search == null || project.getString("Name").contains(search))) {
                found.add(project);
            }
        }
        int skip = Math.min(data.getIntValue("SkipCount"), found.size());
        int take = data.getIntValue("TakeCount");
        JSONArray page = new JSONArray();
        for (JSONObject project : found.subList(skip, take > 0 ? Math.min(found.size(), skip + take) : found.size())) {
            page.add(summary(store, project));
        }
        return page;
    }

    /** A project as the list shows it: its fields, its totals and its members' names. */
    private static JSONObject summary(JSONObject store, JSONObject project) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"Id", "TenantId", "Name", "State", "StateDisplay", "IsLeaderApproved", "BeginTime",
                "EndTime", "ReportTime", "CreatorUser", "CreatorUserId", "CreationTime"}) {
            item.put(key, project.get(key));
        }
        item.put("TotalTarget", totalTarget(project));
        item.put("TotalResult", totalResult(store, project));
        List<String> names = new ArrayList<>();
        for (Object t : list(project, "UserTargetList")) {
            String name = userName(store, project, ((JSONObject) t).getString("UserId"));
            if (name != null && !names.contains(name)) {
                names.add(name);
            }
        }
        item.put("UserNameList", names);
        return item;
    }

    private static JSONObject totalTarget(JSONObject project) {
        JSONObject sums = new JSONObject();
        for (Object t : list(project, "UserTargetList")) {
            JSONObject target = ((JSONObject) t).getJSONObject("Target");
            add(sums, target == null ? new JSONObject() : target);
        }
        JSONObject total = figures(sums);
        total.put("ProductSaleAmount", money(project.getDoubleValue("ExpectTotalAmount") * 10000));
        total.put("OrderCustomerCount", project.getIntValue("ExpectTotalCustomerCount"));
        return total;
    }

    private static JSONObject totalResult(JSONObject store, JSONObject project) {
        JSONObject sums = new JSONObject();
        for (Object t : list(project, "UserTargetList")) {
            add(sums, object(reached(project, (JSONObject) t), "MainResult"));
        }
        JSONObject total = figures(sums);
        int quantity = 0;
        for (JSONObject product : ofProject(store, "SearchBossProjectItemProduct", project)) {
            quantity += product.getIntValue("TotalQuantity");
        }
        total.put("ProductSaleQuantity", quantity);
        return total;
    }

    /** Adds the main and strategy figures of one member to the sums. */
    private static void add(JSONObject sums, JSONObject figures) {
        for (String kind : MAIN) {
            sums.put(kind + "Count", sums.getIntValue(kind + "Count") + figures.getIntValue(kind + "Count"));
            sums.put(kind + "Amount", sums.getDoubleValue(kind + "Amount") + figures.getDoubleValue(kind + "Amount"));
        }
        for (String kind : CELVE) {
            for (String field : new String[]{"CustomerCount", "RecordCount", "DealCount"}) {
                sums.put(kind + field, sums.getIntValue(kind + field) + figures.getIntValue(kind + field));
            }
        }
    }

    /** The sums shaped as the beans read them: amounts as text with two decimals, order and strategy totals. */
    private static JSONObject totals(JSONObject sums) {
        JSONObject total = new JSONObject(true);
        int orders = 0;
        for (String kind : MAIN) {
            total.put(kind + "Count", sums.getIntValue(kind + "Count"));
            total.put(kind + "Amount", money(sums.getDoubleValue(kind + "Amount")));
            orders += sums.getIntValue(kind + "Count");
        }
        int customers = 0, records = 0;
        for (String kind : CELVE) {
            total.put(kind + "CustomerCount", sums.getIntValue(kind + "CustomerCount"));
            total.put(kind + "RecordCount", sums.getIntValue(kind + "RecordCount"));
            total.put(kind + "DealCount", sums.getIntValue(kind + "DealCount"));
            customers += sums.getIntValue(kind + "CustomerCount");
            records += sums.getIntValue(kind + "RecordCount");
        }
        total.put("OrderCount", orders);
        total.put("CelveCustomerCount", customers);
        total.put("CelveRecordCount", records);
        return total;
    }

    /** The totals of a member's or team's figures, with the sale amount of the four kinds and the first-order customers. */
    private static JSONObject figures(JSONObject sums) {
        JSONObject figures = totals(sums);
        double sale = 0;
        for (String kind : MAIN) {
            sale += sums.getDoubleValue(kind + "Amount");
        }
        figures.put("ProductSaleAmount", money(sale));
        figures.put("OrderCustomerCount", sums.getIntValue("FirstCount"));
        return figures;
    }

    // ---- the reports by member and by category

    private static JSONObject byMember(JSONObject store, JSONObject project) {
        Map<String, JSONArray> teams = new LinkedHashMap<>();
        for (Object t : list(project, "UserTargetList")) {
            teams.computeIfAbsent(((JSONObject) t).getString("TeamName"), name -> new JSONArray()).add(t);
        }
        JSONArray answered = new JSONArray();
        for (Map.Entry<String, JSONArray> team : teams.entrySet()) {
            JSONObject goals = new JSONObject();
            JSONObject results = new JSONObject();
            JSONArray users = new JSONArray();
            for (Object t : team.getValue()) {
                JSONObject target = (JSONObject) t;
                JSONObject goal = object(target, "Target");
                JSONObject result = object(reached(project, target), "MainResult");
                add(goals, goal);
                add(results, result);
                JSONObject member = new JSONObject(true);
                member.put("UserId", target.getString("UserId"));
                member.put("UserName", userName(store, project, target.getString("UserId")));
                member.put("IsLeader", target.getBooleanValue("IsLeader"));
                member.put("Target", figures(goal));
                member.put("Result", figures(result));
                users.add(member);
            }
            JSONObject item = new JSONObject(true);
            item.put("TeamName", team.getKey());
            item.put("Target", figures(goals));
            item.put("Result", figures(results));
            item.put("Users", users);
            answered.add(item);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("Id", project.getString("Id"));
        answer.put("TotalTarget", totalTarget(project));
        answer.put("TotalResult", totalResult(store, project));
        answer.put("Teams", answered);
        return answer;
    }

    private static JSONArray byCategory(JSONObject store, JSONObject project, JSONObject category) {
        String[] counts = {"ResultOrderCount", "ProductSaleQuantity", "OrderCustomerCount"};
        Map<String, JSONObject> teams = new LinkedHashMap<>();
        for (Object c : list(project, "CategoryTargetList")) {
            JSONObject target = (JSONObject) c;
            if (!Objects.equals(target.getString("ProjectCategoryTitle"), category.getString("Title"))) {
                continue;
            }
            JSONObject team = teams.computeIfAbsent(target.getString("TeamName"), name -> {
                JSONObject item = new JSONObject(true);
                item.put("Id", category.getString("Id"));
                item.put("ProjectId", project.getString("Id"));
                item.put("TeamName", name);
                item.put("Users", new JSONArray());
                return item;
            });
            JSONObject result = new JSONObject();
            for (Object r : list(reached(project, target), "CategoryList")) {
                if (Objects.equals(((JSONObject) r).getString("Title"), category.getString("Title"))) {
                    result = (JSONObject) r;
                }
            }
            JSONObject member = new JSONObject(true);
            member.put("IsLeader", target.getBooleanValue("IsLeader"));
            member.put("UserId", target.getString("UserId"));
            member.put("UserName", userName(store, project, target.getString("UserId")));
            member.put("TargetOrderAmount", (int) target.getDoubleValue("Amount"));
            member.put("TargetOrderCount", target.getIntValue("Count"));
            member.put("ResultOrderAmount", money(result.getDoubleValue("ResultOrderAmount")));
            for (String count : counts) {
                member.put(count, result.getIntValue(count));
            }
            team.getJSONArray("Users").add(member);
            team.put("TargetOrderAmount", team.getIntValue("TargetOrderAmount") + member.getIntValue("TargetOrderAmount"));
            team.put("TargetOrderCount", team.getIntValue("TargetOrderCount") + member.getIntValue("TargetOrderCount"));
            team.put("ResultOrderAmount", money(team.getDoubleValue("ResultOrderAmount") + result.getDoubleValue("ResultOrderAmount")));
            for (String count : counts) {
                team.put(count, team.getIntValue(count) + member.getIntValue(count));
            }
        }
        return new JSONArray(new ArrayList<>(teams.values()));
    }

    // ---- the detail

    private static JSONObject detail(JSONObject store, JSONObject project) {
        JSONObject detail = summary(store, project);
        for (String key : new String[]{"Celve", "Description", "ExpectTotalAmount", "ExpectTotalCustomerCount", "IsProductScope"}) {
            detail.put(key, project.get(key));
        }
        for (Object t : StandInServer.array(store, "templates")) {
            if (Objects.equals(((JSONObject) t).getString("Id"), project.getString("TemplateId"))) {
                detail.put("TempalteTitle", ((JSONObject) t).getString("Title"));
            }
        }
        JSONArray products = new JSONArray();
        for (JSONObject product : ofProject(store, "SearchBossProjectItemProduct", project)) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"Name", "SalePrice", "TotalAmount", "TotalQuantity", "TotalOrderCount"}) {
                item.put(key, product.get(key));
            }
            products.add(item);
        }
        detail.put("ProductList", products);
        String[] kinds = {"First", "Return", "Rereturn", "Changfan"};
        for (int type = 1; type <= kinds.length; type++) {
            int n = 0;
            for (JSONObject customer : ofProject(store, "SearchBossProjectGlobalCustomer", project)) {
                if (customer.getIntValue("Type") == type) {
                    n++;
                }
            }
            detail.put(kinds[type - 1] + "GlobalCustomerCount", n);
        }
        detail.put("CategoryList", categories(store, project));
        return detail;
    }

    /** Each product category of the project, in the order of its first target, with its targets and results summed. */
    private static JSONArray categories(JSONObject store, JSONObject project) {
        Map<String, JSONObject> byTitle = new LinkedHashMap<>();
        for (Object c : list(project, "CategoryTargetList")) {
            JSONObject target = (JSONObject) c;
            String title = target.getString("ProjectCategoryTitle");
            JSONObject category = byTitle.get(title);
            if (category == null) {
                category = new JSONObject(true);
                for (Object k : StandInServer.array(store, "categories")) {
                    JSONObject known = (JSONObject) k;
                    if (Objects.equals(known.getString("Title"), title) && Objects.equals(known.getString("TenantId"), project.getString("TenantId"))) {
                        category.put("Id", project.getString("Id") + "-" + known.getString("Id"));
                        category.put("CategoryNameText", known.getString("CategoryNameText"));
                        category.put("BrandNameText", known.getString("BrandNameText"));
                        category.put("Description", known.getString("Description"));
                    }
                }
                category.put("Title", title);
                category.put("TargetCount", 0);
                category.put("TargetAmount", 0);
                category.put("ResultCount", 0);
                category.put("ResultAmount", 0.0);
                byTitle.put(title, category);
            }
            category.put("TargetCount", category.getIntValue("TargetCount") + target.getIntValue("Count"));
            category.put("TargetAmount", category.getIntValue("TargetAmount") + (int) target.getDoubleValue("Amount"));
        }
        for (Object t : list(project, "UserTargetList")) {
            for (Object c : list(reached(project, (JSONObject) t), "CategoryList")) {
                JSONObject result = (JSONObject) c;
                JSONObject category = byTitle.get(result.getString("Title"));
                if (category != null) {
                    category.put("ResultCount", category.getIntValue("ResultCount") + result.getIntValue("ResultOrderCount"));
                    category.put("ResultAmount", category.getDoubleValue("ResultAmount") + result.getDoubleValue("ResultOrderAmount"));
                }
            }
        }
        JSONArray categories = new JSONArray();
        for (JSONObject category : byTitle.values()) {
            category.put("ResultAmount", money(category.getDoubleValue("ResultAmount")));
            categories.add(category);
        }
        return categories;
    }

    // ---- history and confirmation

    private static JSONArray history(JSONObject project, JSONObject data) {
        JSONArray found = new JSONArray();
        for (Object h : list(project, "History")) {
            JSONObject change = (JSONObject) h;
            if (matches(change, data, "Type") && matches(change, data, "TeamName") && matches(change, data, "UserId")) {
                found.add(0, change);
            }
        }
        return found;
    }

    private static boolean matches(JSONObject record, JSONObject data, String field) {
        return data.getString(field) == null || data.getString(field).equals(record.getString(field));
    }

    private static void addHistory(JSONObject store, JSONObject user, JSONObject project, JSONObject data) {
        JSONArray items = list(data, "Items");
        if (items.isEmpty()) {
            throw new StandInServer.Refused("没有修改的内容");
        }
        JSONArray history = list(project, "History");
        for (Object i : items) {
            JSONObject item = (JSONObject) i;
            String name = userName(store, project, item.getString("UserId"));
            if (name == null) {
                throw new StandInServer.Refused("该成员不在项目中");
            }
            JSONObject change = new JSONObject(true);
            change.putAll(item);
            change.put("UserName", name);
            change.put("ModifyUserName", user.getString("Name"));
            change.put("ModifyTime", now());
            history.add(change);
        }
        project.put("History", history);
    }

    private static void approve(JSONObject store, JSONObject user, JSONObject project, JSONObject data) {
        JSONArray targets = list(data, "UserTargetList");
        if (targets.isEmpty()) {
            throw new StandInServer.Refused("项目至少需要一个成员");
        }
        for (Object t : targets) {
            if (userName(store, project, ((JSONObject) t).getString("UserId")) == null) {
                throw new StandInServer.Refused("团队成员不存在");
            }
        }
        project.put("UserTargetList", targets);
        project.put("CategoryTargetList", list(data, "CategoryTargetList"));
        if (data.getBooleanValue("ApproveOK")) {
            project.put("ApproveOK", true);
            project.put("IsLeaderApproved", true);
            setState(project, byDates(project));
        }
    }

    // ---- states and lookups

    private static int byDates(JSONObject project) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return today.compareTo(project.getString("BeginTime").substring(0, 10)) < 0 ? 1
                : today.compareTo(project.getString("EndTime").substring(0, 10)) > 0 ? 200 : 2;
    }

    private static void setState(JSONObject project, int state) {
        for (int i = 0; i < STATES.length; i++) {
            if (STATES[i] == state) {
                project.put("State", state);
                project.put("StateDisplay", STATE_NAMES[i]);
            }
        }
    }

    private static List<JSONObject> mine(JSONObject store, JSONObject user) {
        List<JSONObject> projects = new ArrayList<>();
        for (Object p : StandInServer.array(store, "projects")) {
            if (Objects.equals(((JSONObject) p).getString("TenantId"), user.getString("TenantId"))) {
                projects.add((JSONObject) p);
            }
        }
        return projects;
    }

    private static JSONObject project(JSONObject store, JSONObject user, String id) {
        for (JSONObject project : mine(store, user)) {
            if (Objects.equals(project.getString("Id"), id)) {
                return project;
            }
        }
        throw new StandInServer.Refused("该项目不存在");
    }

    /** The records of a report kept in the data file that belong to the project. */
    private static List<JSONObject> ofProject(JSONObject store, String report, JSONObject project) {
        List<JSONObject> found = new ArrayList<>();
        JSONObject kept = store.getJSONObject("reports").getJSONObject(report);
        for (Object r : kept == null ? new JSONArray() : StandInServer.array(kept, "records")) {
            if (Objects.equals(((JSONObject) r).getString("ProjectId"), project.getString("Id"))) {
                found.add((JSONObject) r);
            }
        }
        return found;
    }

    /** The name of a member of the project (from its results or targets) or of a user of its tenant, or null. */
    static String userName(JSONObject store, JSONObject project, String id) {
        for (Object t : list(project, "Teams")) {
            for (Object u : list((JSONObject) t, "Users")) {
                if (Objects.equals(((JSONObject) u).getString("UserId"), id)) {
                    return ((JSONObject) u).getString("UserName");
                }
            }
        }
        for (Object t : list(project, "UserTargetList")) {
            JSONObject target = (JSONObject) t;
            if (Objects.equals(target.getString("UserId"), id) && target.getString("UserName") != null) {
                return target.getString("UserName");
            }
        }
        for (Object u : StandInServer.array(store, "users")) {
            JSONObject other = (JSONObject) u;
            if (Objects.equals(other.getString("UserId"), id) && Objects.equals(other.getString("TenantId"), project.getString("TenantId"))) {
                return other.getString("Name");
            }
        }
        return null;
    }

    /** What a member of the targets has reached: its entry under Teams (MainResult, CategoryList), or an empty one. */
    static JSONObject reached(JSONObject project, JSONObject target) {
        for (Object t : list(project, "Teams")) {
            if (Objects.equals(((JSONObject) t).getString("TeamName"), target.getString("TeamName"))) {
                for (Object u : list((JSONObject) t, "Users")) {
                    if (Objects.equals(((JSONObject) u).getString("UserId"), target.getString("UserId"))) {
                        return (JSONObject) u;
                    }
                }
            }
        }
        return new JSONObject();
    }

    static JSONObject object(JSONObject data, String key) {
        JSONObject object = data.getJSONObject(key);
        return object == null ? new JSONObject() : object;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static JSONArray list(JSONObject data, String key) {
        JSONArray list = data.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }
}

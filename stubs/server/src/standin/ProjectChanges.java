/*
 * Part of the stand-in server (see StandInServer): changing a running project. Projects are the
 * records of the data file's top-level "projects" list, each with its Id and the TenantId of the
 * tenant it belongs to (a token's user reaches only its own tenant's projects), its BeginTime and
 * EndTime, and its targets as CreateBossProject sends them: "UserTargetList" (TeamName, UserId,
 * IsLeader, Target with the main counts and amounts and the strategy counts) and
 * "CategoryTargetList" (ProjectCategoryTitle, TeamName, UserId, IsLeader, Count, Amount). What the
 * members have reached so far is kept beside them under "Teams" (TeamName, IsLeaderApproved, Users
 * with UserId, UserName, MainResult with the deal counts, and the CategoryList's ResultOrderCount,
 * ResultOrderAmount, ProductSaleQuantity and OrderCustomerCount by Title); a member without results
 * shows zeros.
 * GetBossProjectAllTarget answers the project's teams in the order of their first target, each
 * with its members (names from the results, else from the tenant's users) and its targets summed;
 * the Modify/Delete/Edit paths change the project's dates and targets.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

class ProjectChanges {

    private static final String[] MAIN = {"First", "Return", "Rereturn", "Changfan"};
    private static final String[] CELVE = {"Visit", "Back", "Train", "Call"};

    static boolean handles(String name) {
        switch (name) {
            case "GetBossProjectAllTarget":
            case "ModifyBossProjectTime":
            case "ModifyBossProjectItemUser":
            case "modify2_DeleteBossProjectTeam":
            case "modify2_DeleteBossProjectUser":
            case "modify2_EditBossProjectUser":
                return true;
            default:
                return false;
        }
    }

    static Object answer(JSONObject store, JSONObject user, String name, JSONObject data) {
        if (name.equals("GetBossProjectAllTarget")) {
            return teams(store, user, project(store, user, data.getString("Id")));
        }
        JSONObject project = project(store, user, data.getString("ProjectId"));
        switch (name) {
            case "ModifyBossProjectTime":
                String begin = day(data.getString("BeginTime"));
                String end = day(data.getString("EndTime"));
                if (end.compareTo(begin) < 0) {
                    throw new StandInServer.Refused("项目结束时间不能早于开始时间");
                }
                project.put("BeginTime", begin + timeOf(project.getString("BeginTime")));
                project.put("EndTime", end + timeOf(project.getString("EndTime")));
                return null;
            case "ModifyBossProjectItemUser":
                for (Object t : list(data, "UserTargetList")) {
                    known(store, project, ((JSONObject) t).getString("UserId"));
                }
                project.put("UserTargetList", list(data, "UserTargetList"));
                project.put("CategoryTargetList", list(data, "CategoryTargetList"));
                return null;
            case "modify2_DeleteBossProjectTeam":
                String team = data.getString("TeamName");
                if (!targets(project).removeIf(t -> Objects.equals(((JSONObject) t).getString("TeamName"), team))) {
                    throw new StandInServer.Refused("该团队不在项目中");
                }
                list(project, "CategoryTargetList").removeIf(t -> Objects.equals(((JSONObject) t).getString("TeamName"), team));
                return null;
            case "modify2_DeleteBossProjectUser":
                String id = data.getString("UserId");
                if (!targets(project).removeIf(t -> Objects.equals(((JSONObject) t).getString("UserId"), id))) {
                    throw new StandInServer.Refused("该成员不在项目中");
                }
                list(project, "CategoryTargetList").removeIf(t -> Objects.equals(((JSONObject) t).getString("UserId"), id));
                return null;
            case "modify2_EditBossProjectUser":
                editUser(store, project, data);
                return null;
            default:
                throw new StandInServer.Refused("未知的接口：" + name);
        }
    }

    /** One member's targets: replaced where the member is in the team, else the member joins it. */
    private static void editUser(JSONObject store, JSONObject project, JSONObject data) {
        JSONObject sent = data.getJSONObject("UserTarget");
        String team = sent.getString("TeamName");
        String id = sent.getString("UserId");
        if (targets(project).stream().noneMatch(t -> Objects.equals(((JSONObject) t).getString("TeamName"), team))) {
            throw new StandInServer.Refused("该团队不在项目中");
        }
        known(store, project, id);
        JSONObject kept = null;
        for (Object t : targets(project)) {
            JSONObject target = (JSONObject) t;
            if (Objects.equals(target.getString("TeamName"), team) && Objects.equals(target.getString("UserId"), id)) {
                kept = target;
            }
        }
        if (kept == null) {
            kept = new JSONObject(true);
            targets(project).add(kept);
        }
        kept.putAll(sent);
        JSONArray categories = list(project, "CategoryTargetList");
        categories.removeIf(c -> Objects.equals(((JSONObject) c).getString("TeamName"), team)
                && Objects.equals(((JSONObject) c).getString("UserId"), id));
        categories.addAll(list(data, "CategoryTargetList"));
        project.put("CategoryTargetList", categories);
    }

    // ---- GetBossProjectAllTarget

    private static JSONArray teams(JSONObject store, JSONObject user, JSONObject project) {
        List<String> titles = new ArrayList<>();
        for (Object c : list(project, "CategoryTargetList")) {
            String title = ((JSONObject) c).getString("ProjectCategoryTitle");
            if (!titles.contains(title)) {
                titles.add(title);
            }
        }
        Map<String, JSONObject> teams = new LinkedHashMap<>();
        for (Object t : list(project, "UserTargetList")) {
            JSONObject target = (JSONObject) t;
            String name = target.getString("TeamName");
            JSONObject team = teams.get(name);
            if (team == null) {
                team = new JSONObject(true);
                team.put("TeamName", name);
                team.put("IsLeaderApproved", results(project, name).getBooleanValue("IsLeaderApproved"));
                team.put("Users", new JSONArray());
                teams.put(name, team);
            }
            team.getJSONArray("Users").add(member(store, user, project, target, titles));
        }
        for (JSONObject team : teams.values()) {
            sums(team);
        }
        return new JSONArray(new ArrayList<>(teams.values()));
    }

    private static JSONObject member(JSONObject store, JSONObject user, JSONObject project, JSONObject target, List<String> titles) {
        String team = target.getString("TeamName");
        String id = target.getString("UserId");
        JSONObject reached = ProjectList.reached(project, target);
        JSONObject member = new JSONObject(true);
        member.put("IsLeader", target.getBooleanValue("IsLeader"));
        member.put("UserId", id);
        member.put("UserName", reached.isEmpty() ? known(store, project, id) : reached.getString("UserName"));
        JSONObject goal = target.getJSONObject("Target") == null ? new JSONObject() : target.getJSONObject("Target");
        JSONObject mainTarget = new JSONObject(true);
        JSONObject mainResult = new JSONObject(true);
        JSONObject result = ProjectList.object(reached, "MainResult");
        for (String kind : MAIN) {
            mainTarget.put(kind + "Count", goal.getIntValue(kind + "Count"));
            mainTarget.put(kind + "Amount", money(goal.getDoubleValue(kind + "Amount")));
            mainResult.put(kind + "Count", result.getIntValue(kind + "Count"));
            mainResult.put(kind + "Amount", money(result.getDoubleValue(kind + "Amount")));
        }
        for (String kind : CELVE) {
            for (String field : new String[]{"CustomerCount", "RecordCount"}) {
                mainTarget.put(kind + field, goal.getIntValue(kind + field));
                mainResult.put(kind + field, result.getIntValue(kind + field));
            }
        }
        member.put("MainTarget", mainTarget);
        member.put("MainResult", mainResult);
        JSONArray categories = new JSONArray();
        for (String title : titles) {
            JSONObject category = new JSONObject(true);
            category.put("CategoryId", categoryId(store, user, title));
            category.put("Title", title);
            JSONObject count = new JSONObject();
            for (Object c : list(project, "CategoryTargetList")) {
                JSONObject set = (JSONObject) c;
                if (Objects.equals(set.getString("ProjectCategoryTitle"), title) && Objects.equals(set.getString("UserId"), id)
                        && Objects.equals(set.getString("TeamName"), team)) {
                    count = set;
                }
            }
            category.put("TargetOrderAmount", money(count.getDoubleValue("Amount")));
            category.put("TargetOrderCount", count.getIntValue("Count"));
            JSONObject done = new JSONObject();
            for (Object c : list(reached, "CategoryList")) {
                if (Objects.equals(((JSONObject) c).getString("Title"), title)) {
                    done = (JSONObject) c;
                }
            }
            category.put("ResultOrderAmount", money(done.getDoubleValue("ResultOrderAmount")));
            category.put("ResultOrderCount", done.getIntValue("ResultOrderCount"));
            categories.add(category);
        }
        member.put("CategoryList", categories);
        return member;
    }

    /** The team's targets summed over its members: main orders, category orders, strategy customers and records. */
    private static void sums(JSONObject team) {
        int mainCount = 0, categoryCount = 0, customers = 0, records = 0;
        double mainAmount = 0, categoryAmount = 0;
        for (Object u : team.getJSONArray("Users")) {
            JSONObject target = ((JSONObject) u).getJSONObject("MainTarget");
            for (String kind : MAIN) {
                mainCount += target.getIntValue(kind + "Count");
                mainAmount += target.getDoubleValue(kind + "Amount");
            }
            for (String kind : CELVE) {
                customers += target.getIntValue(kind + "CustomerCount");
                records += target.getIntValue(kind + "RecordCount");
            }
            for (Object c : ((JSONObject) u).getJSONArray("CategoryList")) {
                categoryCount += ((JSONObject) c).getIntValue("TargetOrderCount");
                categoryAmount += ((JSONObject) c).getDoubleValue("TargetOrderAmount");
            }
        }
        team.put("MainOrderAmount", money(mainAmount));
        team.put("MainOrderCount", mainCount);
        team.put("CategoryOrderAmount", money(categoryAmount));
        team.put("CategoryOrderCount", categoryCount);
        team.put("CelveCustomerCount", customers);
        team.put("CelveRecordCount", records);
    }

    // ---- lookups

    private static JSONObject project(JSONObject store, JSONObject user, String id) {
        for (Object p : StandInServer.array(store, "projects")) {
            JSONObject project = (JSONObject) p;
            if (id != null && id.equals(project.getString("Id"))
                    && Objects.equals(project.getString("TenantId"), user.getString("TenantId"))) {
                return project;
            }
        }
        throw new StandInServer.Refused("该项目不存在");
    }

    private static JSONObject results(JSONObject project, String team) {
        for (Object t : list(project, "Teams")) {
            if (Objects.equals(((JSONObject) t).getString("TeamName"), team)) {
                return (JSONObject) t;
            }
        }
        return new JSONObject();
    }

    /** The name of a member of the project or of the tenant; an id that names neither is refused. */
    private static String known(JSONObject store, JSONObject project, String id) {
        String name = ProjectList.userName(store, project, id);
        if (name == null) {
            throw new StandInServer.Refused("团队成员不存在");
        }
        return name;
    }

    private static String categoryId(JSONObject store, JSONObject user, String title) {
        for (Object c : StandInServer.array(store, "categories")) {
            JSONObject category = (JSONObject) c;
            if (Objects.equals(category.getString("Title"), title) && Objects.equals(category.getString("TenantId"), user.getString("TenantId"))) {
                return category.getString("Id");
            }
        }
        return null;
    }

    private static JSONArray targets(JSONObject project) {
        JSONArray targets = list(project, "UserTargetList");
        project.put("UserTargetList", targets);
        return targets;
    }

    /** yyyy-MM-dd of a date sent as yyyy-MM-dd (a time after it is dropped); anything else is refused. */
    private static String day(String date) {
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}( .*)?")) {
            throw new StandInServer.Refused("项目时间格式不正确");
        }
        return date.substring(0, 10);
    }

    private static String timeOf(String stored) {
        return stored != null && stored.length() > 10 ? stored.substring(10) : "";
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private static JSONArray list(JSONObject data, String key) {
        JSONArray list = data.getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }
}

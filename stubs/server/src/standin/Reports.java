/*
 * Part of the stand-in server (see StandInServer): the report paths. Each path's records are kept in
 * the data file under "reports", shaped as the app's bean reads them, with the fields that requests
 * filter by. The answer is built from the records that match the request's Data:
 * - a Data field that the record carries must be equal (numbers compared as numbers), unless the
 *   path's "all" names that field with the request's value, or with a list holding it (as
 *   {"Type": 0} for every type);
 * - Search must be a part of the record's searchField (default Name);
 * - BeginDate and EndDate bound the record's dateField (default Date), by day;
 * - SkipCount and TakeCount page the matches;
 * - a record that carries a TenantId answers only the tokens of that tenant's users.
 * A path's "answer" tells the shape: "list" (the page of matches), "object" (the first match, or
 * when none matches the path's first record with every figure zero and the request's fields) or
 * "page" (an object with the match count under "total" and the page under "items").
 * A path that a screen ranks names its item field under "item" and its figure under "rank": the
 * matches are merged into one row per item, figures summed, and sorted by that figure, highest first
 * (with "within", the list of that name inside each match is ranked instead).
 * "match" maps a request field to the record field that it is compared with ({"Name": "Team"}).
 * "in" maps a Data field holding a list to the record field whose value must be one of the list.
 * A "page" answer without "total" carries only its items.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Reports {

    static Object answer(JSONObject store, String name, Object data, JSONObject user) {
        JSONObject report = store.getJSONObject("reports").getJSONObject(name);
        if (report == null) {
            throw new StandInServer.Refused("未知的接口：" + name);
        }
        JSONObject request = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        List<JSONObject> found = new ArrayList<>();
        for (Object record : StandInServer.array(report, "records")) {
            JSONObject one = (JSONObject) record;
            boolean ownTenant = !one.containsKey("TenantId") || one.getString("TenantId").equals(user.getString("TenantId"));
            if (ownTenant && matches(one, request, report)) {
                found.add(one);
            }
        }
        if (report.containsKey("within")) {
            List<JSONObject> inner = new ArrayList<>();
            for (JSONObject record : found) {
                JSONObject copy = (JSONObject) record.clone();
                copy.put(report.getString("within"), ranked(record.getJSONArray(report.getString("within")).toJavaList(JSONObject.class), report.getString("item"), report.getString("rank")));
                inner.add(copy);
            }
            found = inner;
        } else if (report.containsKey("rank")) {
            found = ranked(found, report.getString("item"), report.getString("rank"));
        }
        String shape = report.getString("answer");
        if ("object".equals(shape)) {
            if (found.isEmpty()) {
                JSONObject zero = (JSONObject) zeroed(StandInServer.array(report, "records").get(0));
                zero.putAll(request);
                return zero;
            }
            return found.get(0);
        }
        JSONArray page = page(found, request);
        if ("page".equals(shape)) {
            JSONObject result = new JSONObject(true);
            if (report.containsKey("total")) {
                result.put(report.getString("total"), found.size());
            }
            result.put(report.getString("items"), page);
            return result;
        }
        return page;
    }

    private static boolean matches(JSONObject record, JSONObject request, JSONObject report) {
        for (String key : request.keySet()) {
            Object wanted = request.get(key);
            if (wanted == null) {
                continue;
            }
            switch (key) {
                case "Search":
                    String field = record.getString(report.getString("searchField") == null ? "Name" : report.getString("searchField"));
                    if (!wanted.toString().isEmpty() && (field == null || !field.contains(wanted.toString()))) {
                        return false;
                    }
                    break;
                case "BeginDate":
                case "EndDate":
                    String date = record.getString(report.getString("dateField") == null ? "Date" : report.getString("dateField"));
                    if (date != null && !wanted.toString().isEmpty()) {
                        int order = day(date).compareTo(day(wanted.toString()));
                        if (key.equals("BeginDate") ? order < 0 : order > 0) {
                            return false;
                        }
                    }
                    break;
                case "SkipCount":
                case "TakeCount":
                    break;
                default:
                    JSONObject all = report.getJSONObject("all");
                    if (all != null && all.containsKey(key) && (all.get(key) instanceof List
                            ? ((List<?>) all.get(key)).stream().anyMatch(one -> same(one, wanted)) : same(all.get(key), wanted))) {
                        break;
                    }
                    JSONObject in = report.getJSONObject("in");
                    if (in != null && in.containsKey(key)) {
                        boolean listed = false;
                        for (Object one : (List<?>) wanted) {
                            listed |= same(record.get(in.getString(key)), one);
                        }
                        if (!listed) {
                            return false;
                        }
                        break;
                    }
                    JSONObject match = report.getJSONObject("match");
                    String have = match != null && match.containsKey(key) ? match.getString(key) : key;
                    if (record.containsKey(have) && !same(record.get(have), wanted)) {
                        return false;
                    }
            }
        }
        return true;
    }

    private static List<JSONObject> ranked(List<JSONObject> found, String item, String rank) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject record : found) {
            JSONObject row = rows.get(record.getString(item));
            if (row == null) {
                rows.put(record.getString(item), (JSONObject) record.clone());
                continue;
            }
            for (String key : record.keySet()) {
                if (number(record.get(key)) != null && number(row.get(key)) != null) {
                    BigDecimal sum = number(row.get(key)).add(number(record.get(key)));
                    row.put(key, record.get(key) instanceof String ? sum.toPlainString() : sum);
                }
            }
        }
        List<JSONObject> sorted = new ArrayList<>(rows.values());
        sorted.sort((a, b) -> number(b.get(rank)).compareTo(number(a.get(rank))));
        return sorted;
    }

    private static Object zeroed(Object value) {
        if (value instanceof JSONObject) {
            JSONObject zero = new JSONObject(true);
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                zero.put(entry.getKey(), zeroed(entry.getValue()));
            }
            return zero;
        }
        if (value instanceof JSONArray) {
            return new JSONArray();
        }
        if (value instanceof String) {
            return number(value) == null ? "" : "0";
        }
        return value instanceof Number ? 0 : value;
    }

    private static BigDecimal number(Object value) {
        try {
            return value == null || value instanceof Boolean ? null : new BigDecimal(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String day(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static boolean same(Object have, Object wanted) {
        if (have == null) {
            return false;
        }
        if (number(have) != null && number(wanted) != null) {
            return number(have).compareTo(number(wanted)) == 0;
        }
        return have.toString().equals(wanted.toString());
    }

    private static JSONArray page(List<JSONObject> found, JSONObject request) {
        int skip = Math.min(request.getIntValue("SkipCount"), found.size());
        int take = request.getIntValue("TakeCount");
        int end = take > 0 ? Math.min(found.size(), skip + take) : found.size();
        return new JSONArray(new ArrayList<Object>(found.subList(skip, end)));
    }
}

/*
 * Part of the stand-in server (see StandInServer): the report paths. Each path's records are kept in
 * the data file under "reports", shaped as the app's bean reads them, with the fields that requests
 * filter by. The answer is built from the records that match the request's Data:
 * - a Data field that the record carries must be equal (numbers compared as numbers);
 * - Search must be a part of the record's searchField (default Name);
 * - BeginDate and EndDate bound the record's dateField (default Date), by day;
 * - SkipCount and TakeCount page the matches.
 * A path's "answer" tells the shape: "list" (the page of matches), "object" (the first match, or
 * nothing) or "page" (an object with the match count under "total" and the page under "items").
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class Reports {

    static Object answer(JSONObject store, String name, Object data) {
        JSONObject report = store.getJSONObject("reports").getJSONObject(name);
        if (report == null) {
            throw new StandInServer.Refused("未知的接口：" + name);
        }
        JSONObject request = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        List<JSONObject> found = new ArrayList<>();
        for (Object record : StandInServer.array(report, "records")) {
            if (matches((JSONObject) record, request, report)) {
                found.add((JSONObject) record);
            }
        }
        String shape = report.getString("answer");
        if ("object".equals(shape)) {
            return found.isEmpty() ? null : found.get(0);
        }
        JSONArray page = page(found, request);
        if ("page".equals(shape)) {
            JSONObject result = new JSONObject(true);
            result.put(report.getString("total"), found.size());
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
                    if (record.containsKey(key) && !same(record.get(key), wanted)) {
                        return false;
                    }
            }
        }
        return true;
    }

    private static String day(String date) {
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    private static boolean same(Object have, Object wanted) {
        if (have == null) {
            return false;
        }
        try {
            return new BigDecimal(have.toString()).compareTo(new BigDecimal(wanted.toString())) == 0;
        } catch (NumberFormatException e) {
            return have.toString().equals(wanted.toString());
        }
    }

    private static JSONArray page(List<JSONObject> found, JSONObject request) {
        int skip = Math.min(request.getIntValue("SkipCount"), found.size());
        int take = request.getIntValue("TakeCount");
        int end = take > 0 ? Math.min(found.size(), skip + take) : found.size();
        return new JSONArray(new ArrayList<Object>(found.subList(skip, end)));
    }
}

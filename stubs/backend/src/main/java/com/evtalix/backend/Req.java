// Backend replacement for the app's REST API: one call's input (path params, query, body, signed-in user)
// and the helpers the handlers share for checking input, paging and filtering.
package com.evtalix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Req {
    /** Bad input: answered with HTTP 200, success=false, this code and message. */
    static final class Bad extends RuntimeException {
        final int code;

        Bad(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final BackendServer server;
    final Db db;
    final Map<String, String> path;
    final Map<String, List<String>> query;
    final JsonElement body;
    final JsonObject user;
    final String token;

    Req(BackendServer server, Map<String, String> path, Map<String, List<String>> query, JsonElement body, JsonObject user, String token) {
        this.server = server;
        this.db = server.db;
        this.path = path;
        this.query = query;
        this.body = body;
        this.user = user;
        this.token = token;
    }

    static Bad bad(String msg) {
        return new Bad(400, msg);
    }

    String p(String name) {
        return path.get(name);
    }

    /** A query value, or null when absent or blank. */
    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() || v.get(0).isBlank() ? null : v.get(0);
    }

    List<String> qs(String name) {
        return query.getOrDefault(name, Collections.emptyList());
    }

    Integer qInt(String name) {
        String v = q(name);
        try {
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw bad("参数" + name + "格式错误");
        }
    }

    String needQ(String name, String label) {
        String v = q(name);
        if (v == null) throw bad(label + "不能为空");
        return v;
    }

    JsonObject body() {
        if (body == null || !body.isJsonObject()) throw bad("请求内容不能为空");
        return body.getAsJsonObject();
    }

    JsonArray bodyArray() {
        if (body == null || !body.isJsonArray()) throw bad("请求内容不能为空");
        return body.getAsJsonArray();
    }

    /** A non-blank string field of the body, or Bad naming the field. */
    String need(String field, String label) {
        String v = Db.str(body(), field);
        if (v == null || v.isBlank()) throw bad(label + "不能为空");
        return v.trim();
    }

    /** A non-empty list of strings from the body. */
    List<String> needList(String field, String label) {
        JsonElement e = body().get(field);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw bad("请选择" + label);
        List<String> l = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) if (!l.contains(x.getAsString())) l.add(x.getAsString());
        return l;
    }

    JsonObject found(String col, String id, String label) {
        JsonObject o = db.get(col, id);
        if (o == null) throw bad(label + "不存在");
        return o;
    }

    String me() {
        return Db.str(user, "id");
    }

    /** The signed-in doctor's record. */
    JsonObject doctor() {
        JsonObject d = db.doctorOf(me());
        if (d == null) throw new Bad(403, "仅医生账号可用");
        return d;
    }

    /** The signed-in assistant's record. */
    JsonObject assistant() {
        for (JsonObject a : db.all("assistants")) if (me().equals(Db.refId(a, "user"))) return a;
        throw new Bad(403, "仅助理账号可用");
    }

    /** The team given by doctorTeamId, which the signed-in user must have joined. */
    JsonObject team(String teamId) {
        JsonObject t = found("teams", teamId, "团队");
        if (!BackendServer.memberOf(t, me())) throw bad("您不是该团队成员");
        return t;
    }

    /** Whose records a call works on: the owner of the doctorTeamId team, else the signed-in user. */
    String scope() {
        return scope0(q("doctorTeamId"));
    }

    String scope0(String teamId) {
        return teamId == null || teamId.isBlank() ? me() : Db.str(team(teamId), "userId");
    }

    JsonObject patient(String userOrPatientId) {
        JsonObject p = db.patientOf(userOrPatientId);
        if (p == null) throw bad("患者不存在");
        return p;
    }

    /** True when the query param is absent or equals the record field. */
    boolean is(JsonObject o, String param, String field) {
        String v = q(param);
        return v == null || v.equals(Db.str(o, field));
    }

    /** True when the query param is absent or contained in the record field. */
    boolean like(JsonObject o, String param, String field) {
        String v = q(param);
        String f = Db.str(o, field);
        return v == null || (f != null && f.contains(v));
    }

    /** The current/size page of the items, each shown through its collection's view. */
    JsonObject page(Stream<JsonObject> items, String col, int defaultSize) {
        return page(items.map(o -> col == null ? o : db.view(col, o, me())).collect(Collectors.toList()), defaultSize);
    }

    JsonObject page(List<? extends JsonElement> all, int defaultSize) {
        Integer c = qInt("current");
        Integer s = qInt("size");
        int current = c == null || c < 1 ? 1 : c;
        int size = s == null || s < 1 ? defaultSize : s;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("records", records);
        r.addProperty("current", current);
        r.addProperty("size", size);
        r.addProperty("pages", (all.size() + size - 1) / size);
        r.addProperty("total", all.size());
        return r;
    }
}

// Backend replacement for the app's REST API: the in-memory store, seeded from data.json, and the views
// that turn stored records into the JSON shapes of the app's models.
package com.evtalix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Collections of JSON records by name. A record field {"@": "collection:id"} refers to another record and is
 * replaced by that record's view on output; fields whose name starts with "_" are kept for the server only.
 */
final class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final Pattern REL = Pattern.compile("(now|today|ts)([+-]\\d+)?([dhm])?");
    private static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final Map<String, List<JsonObject>> cols = new LinkedHashMap<>();
    final List<String> seedFiles = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final String fileBase;

    /** fileBase is the URL prefix of stored files; "oss:key" strings in the seed become fileBase + key. */
    Db(String fileBase) {
        this.fileBase = fileBase;
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Db.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String name : seed.keySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(name)) list.add(resolve(e).getAsJsonObject());
            cols.put(name, list);
        }
        // A seeded clinic order names its slot (schedule) and how many weeks ahead it lies.
        for (JsonObject o : all("clinicOrders")) {
            JsonObject s = get("schedules", str(o, "_scheduleId"));
            o.addProperty("orderTime", nextDay(s.get("weekDay").getAsInt(), o.get("_week").getAsInt()) + " 00:00:00");
        }
    }

    /** Seed strings like "now-2d", "today+7d", "ts-3h" become times relative to the start; "oss:k" a file URL. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), resolve(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        String s = e.getAsString();
        if (s.startsWith("oss:")) {
            List<String> urls = new ArrayList<>();
            for (String f : s.split(",")) {
                seedFiles.add(f.substring(4));
                urls.add(fileBase + f.substring(4));
            }
            return new JsonPrimitive(String.join(",", urls));
        }
        Matcher m = REL.matcher(s);
        if (!m.matches()) return e;
        long n = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
        String unit = m.group(3) == null ? "d" : m.group(3);
        LocalDateTime t = LocalDateTime.now().plusMinutes(n * (unit.equals("d") ? 1440 : unit.equals("h") ? 60 : 1));
        if (m.group(1).equals("today")) return new JsonPrimitive(t.format(DATE));
        if (m.group(1).equals("ts")) return new JsonPrimitive(t.atZone(ZoneId.systemDefault()).toEpochSecond());
        return new JsonPrimitive(t.format(TIME));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().format(DATE);
    }

    /** The date of the given weekday (1 = Monday), weeks after the next one from today on. */
    static String nextDay(int weekDay, int weeks) {
        LocalDate d = LocalDate.now();
        while (d.getDayOfWeek().getValue() != weekDay) d = d.plusDays(1);
        return d.plusWeeks(weeks).format(DATE);
    }

    static String weekName(int weekDay) {
        return weekDay >= 1 && weekDay <= 7 ? WEEK[weekDay] : "";
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    List<JsonObject> all(String col) {
        return cols.computeIfAbsent(col, k -> new ArrayList<>());
    }

    List<JsonObject> where(String col, Predicate<JsonObject> p) {
        return all(col).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject get(String col, String id) {
        if (id == null) return null;
        for (JsonObject o : all(col)) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    /** Adds the record with a new id (unless it has one) and its create and update times. */
    JsonObject insert(String col, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", newId());
        if (!o.has("createTime")) o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        all(col).add(0, o);
        return o;
    }

    static void touch(JsonObject o) {
        o.addProperty("updateTime", now());
    }

    boolean delete(String col, String id) {
        return all(col).removeIf(o -> id.equals(str(o, "id")));
    }

    static JsonObject ref(String col, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("@", col + ":" + id);
        return o;
    }

    /** The id a ref field points to, or null. */
    static String refId(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has("@")) return null;
        return e.getAsJsonObject().get("@").getAsString().split(":", 2)[1];
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static Set<String> strings(JsonObject o, String k) {
        Set<String> s = new HashSet<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) s.add(x.isJsonObject() ? x.getAsJsonObject().get("@").getAsString().split(":", 2)[1] : x.getAsString());
        return s;
    }

    static Comparator<JsonObject> newest(String field) {
        return Comparator.comparing((JsonObject o) -> String.valueOf(str(o, field))).reversed();
    }

    // ---- views ----

    /** Deep copy of e with refs replaced by views and "_" fields left out; me is the signed-in user id. */
    JsonElement out(JsonElement e, String me, int depth) {
        if (e == null || depth > 12) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(out(x, me, depth + 1));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 1 && o.has("@")) {
            String[] kr = o.get("@").getAsString().split(":", 2);
            JsonObject rec = get(kr[0], kr[1]);
            return rec == null ? JsonNull.INSTANCE : out(view(kr[0], rec, me), me, depth + 1);
        }
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> en : o.entrySet())
            if (!en.getKey().startsWith("_")) r.add(en.getKey(), out(en.getValue(), me, depth + 1));
        return r;
    }

    /** A copy of a stored record with the fields its model computes. */
    JsonObject view(String col, JsonObject rec, String me) {
        JsonObject v = rec.deepCopy();
        switch (col) {
            case "teams": return team(v);
            case "patientLabels":
                v.addProperty("patientNumber", where("patients", p -> strings(p, "patientLabels").contains(str(rec, "id"))).size());
                return v;
            case "articles":
                v.addProperty("isOwn", me != null && me.equals(refId(rec, "author")));
                v.addProperty("isFavorite", strings(rec, "_fav").contains(me));
                return v;
            case "reminders":
                boolean sent = str(rec, "sendTime").compareTo(now()) <= 0;
                v.addProperty("status", sent ? 2 : 1);
                v.addProperty("statusValue", sent ? "已发送" : "待发送");
                return v;
            case "chats":
                v.getAsJsonObject("msgContent").add("group", group(get("consultations", str(rec, "_consultationId"))));
                return v;
            default: return v;
        }
    }

    /** The doctor record of a user id (or doctor id). */
    JsonObject doctorOf(String userOrDoctorId) {
        for (JsonObject d : all("doctors"))
            if (userOrDoctorId != null && (userOrDoctorId.equals(str(d, "_userId")) || userOrDoctorId.equals(str(d, "id")))) return d;
        return null;
    }

    /** The patient record of a user id (or patient id). */
    JsonObject patientOf(String userOrPatientId) {
        for (JsonObject p : all("patients"))
            if (userOrPatientId != null && (userOrPatientId.equals(str(p, "userId")) || userOrPatientId.equals(str(p, "id")))) return p;
        return null;
    }

    String userName(String userId) {
        JsonObject u = get("users", userId);
        return u == null ? "" : str(u, "realName");
    }

    /** Team, TeamDetail and DoctorTeam in one: the stored team plus owner, joined members and counts. */
    private JsonObject team(JsonObject t) {
        String id = str(t, "id");
        JsonArray members = new JsonArray();
        JsonArray experts = new JsonArray();
        for (JsonElement me : t.getAsJsonArray("_members")) {
            JsonObject m = me.getAsJsonObject();
            if (num(m, "memberStatus") != 2) continue;
            JsonObject tm = member(m);
            members.add(tm);
            if (num(m, "memberType") == 2) {
                JsonObject x = new JsonObject();
                x.addProperty("memberId", str(m, "userId"));
                x.addProperty("memberName", userName(str(m, "userId")));
                experts.add(x);
            }
        }
        List<JsonObject> served = where("consultations", c -> id.equals(refId(c, "doctorTeam")) && num(c, "consultationType") != 0);
        t.add("owner", ref("doctors", str(doctorOf(str(t, "userId")), "id")));
        t.add("memberList", members);
        t.add("leadExpertList", experts);
        t.addProperty("memberCount", members.size());
        t.addProperty("serviceCount", served.size());
        t.addProperty("servicePatientCount", String.valueOf(served.stream().map(c -> refId(c, "patient")).distinct().count()));
        t.addProperty("boundPatientsCount", where("patients", p -> str(t, "userId").equals(str(p, "bindUserId"))).size());
        return t;
    }

    /** A TeamMember from a team's member entry {userId, memberRole, memberType, memberStatus}. */
    JsonObject member(JsonObject m) {
        JsonObject u = get("users", str(m, "userId"));
        JsonObject d = doctorOf(str(m, "userId"));
        JsonObject tm = d != null ? d.deepCopy() : new JsonObject();
        for (String k : new String[]{"account", "avatar", "birthday", "name", "realName", "phone", "sex", "sexValue"}) tm.add(k, u.get(k));
        tm.add("userType", u.get("userType"));
        if (d == null) tm.addProperty("job", 0);
        tm.addProperty("memberId", str(u, "id"));
        for (String k : new String[]{"memberRole", "memberType", "memberStatus"}) tm.add(k, m.get(k));
        tm.addProperty("memberStatusValue", memberStatus(num(m, "memberStatus")));
        return tm;
    }

    static String memberStatus(int s) {
        return s == 1 ? "已邀请" : s == 2 ? "已加入" : s == 3 ? "已拒绝" : "未邀请";
    }

    /** The ChatGroup of a consultation: its IM group, team and the team owner. */
    JsonObject group(JsonObject c) {
        JsonObject g = new JsonObject();
        JsonObject t = get("teams", refId(c, "doctorTeam"));
        JsonObject owner = get("users", str(t, "userId"));
        g.addProperty("id", str(c, "id"));
        g.addProperty("imGroupId", str(c, "imGroupId"));
        g.addProperty("groupId", str(t, "id"));
        g.add("type", c.get("consultationType"));
        g.addProperty("name", num(c, "consultationType") == 0 ? "医助聊天" : str(t, "teamName"));
        g.add("desc", c.get("consultationQuestion"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(owner, "id"));
        o.add("name", owner.get("realName"));
        o.add("avatar", owner.get("avatar"));
        g.add("owner", o);
        return g;
    }
}

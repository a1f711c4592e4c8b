// Backend replacement for the app's REST API: teams — the personal workstation team (PersonalTeamApi),
// consultation teams (ConsultationTeamApi), doctors to invite (TeamApi), invitations answered from notices,
// and the assistant's teams and doctors (AssistantApi).
package com.evtalix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.stream.Stream;

import static com.evtalix.backend.Db.num;
import static com.evtalix.backend.Db.refId;
import static com.evtalix.backend.Db.str;
import static com.evtalix.backend.Req.bad;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(BackendServer s) {
        // PersonalTeamApi
        s.on("GET", "doctor/v1/user/team", r -> view(ClinicRoutes.personalTeam(r.db, str(r.doctor(), "_userId"))));
        s.on("GET", "doctor/v1/user/team/joined", r -> r.page(joined(r, 1), "teams", 100));
        s.on("GET", "doctor/v1/user/team/joined/{teamId}", r -> view(joinedTeam(r, 1)));
        s.on("PATCH", "doctor/v1/user/team/kick/{doctorId}", r -> kick(r, ClinicRoutes.personalTeam(r.db, r.me()), r.p("doctorId")));
        s.on("PATCH", "doctor/v1/user/team/invite/doctor/{doctorId}", r -> invite(r, ClinicRoutes.personalTeam(r.db, r.me()), doctorUser(r, r.p("doctorId"))));
        s.on("PATCH", "doctor/v1/user/team/invite/assistant", r -> {
            JsonObject a = r.db.get("assistants", refId(r.doctor(), "assistant"));
            if (a == null) throw bad("您还没有绑定助理");
            return invite(r, ClinicRoutes.personalTeam(r.db, r.me()), refId(a, "user"));
        });
        s.on("GET", "doctor/v1/team/doctor/assistant/status", r -> {
            JsonObject a = r.db.get("assistants", refId(r.doctor(), "assistant"));
            JsonObject m = a == null ? null : entry(ClinicRoutes.personalTeam(r.db, r.me()), refId(a, "user"));
            return m == null ? 0 : num(m, "memberStatus");
        });
        s.on("PATCH", "doctor/v1/user/team/{teamId}/join/accept", r -> answer(r, true));
        s.on("PATCH", "doctor/v1/user/team/{teamId}/join/refuse", r -> answer(r, false));
        s.on("PATCH", "assistant/v1/team/{teamId}/join/accept", r -> answer(r, true));
        s.on("PATCH", "assistant/v1/team/{teamId}/join/refuse", r -> answer(r, false));

        // ConsultationTeamApi
        s.on("GET", "doctor/v1/consultation/team", r -> r.page(r.db.all("teams").stream()
                .filter(t -> num(t, "teamType") == 2 && r.me().equals(str(t, "userId")) && r.like(t, "search", "teamName")), "teams", 100));
        s.on("GET", "doctor/v1/consultation/team/joined", r -> r.page(joined(r, 2), "teams", 100));
        s.on("GET", "doctor/v1/consultation/team/{teamId}", r -> view(ownTeam(r)));
        s.on("GET", "doctor/v1/consultation/team/joined/{teamId}", r -> view(joinedTeam(r, 2)));
        s.on("POST", "doctor/v1/consultation/team", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("teamType", 2);
            t.addProperty("teamStatus", 1);
            t.addProperty("teamStatusValue", "组建中");
            t.addProperty("userId", str(r.doctor(), "_userId"));
            JsonArray members = new JsonArray();
            members.add(member(r.me(), 1, 2, 2));
            t.add("_members", members);
            fill(r, t);
            r.db.insert("teams", t);
            for (JsonObject x : members(r)) {
                invite(r, t, doctorUser(r, str(x, "id")));
                if (x.has("isExpert") && x.get("isExpert").getAsBoolean()) entry(t, doctorUser(r, str(x, "id"))).addProperty("memberType", 2);
            }
            return str(t, "id");
        });
        s.on("PUT", "doctor/v1/consultation/team/{teamId}", r -> {
            JsonObject t = ownTeam(r);
            fill(r, t);
            for (JsonObject x : members(r)) if (entry(t, doctorUser(r, str(x, "id"))) == null) invite(r, t, doctorUser(r, str(x, "id")));
            return true;
        });
        s.on("PUT", "doctor/v1/consultation/team/{teamId}/updateMemberType/{userId}", r -> {
            Integer type = r.qInt("memberType");
            if (type == null || type < 1 || type > 2) throw bad("成员类型错误");
            JsonObject m = entry(ownTeam(r), doctorUser(r, r.p("userId")));
            if (m == null || num(m, "memberStatus") != 2) throw bad("该医生不是团队成员");
            m.addProperty("memberType", type);
            return true;
        });
        s.on("PATCH", "doctor/v1/consultation/team/{teamId}/kick/{doctorId}", r -> kick(r, ownTeam(r), r.p("doctorId")));
        s.on("PATCH", "doctor/v1/consultation/team/{teamId}/invite/{doctorId}", r -> invite(r, ownTeam(r), doctorUser(r, r.p("doctorId"))));

        // TeamApi
        s.on("GET", "doctor/v1/team/invite/doctor", r -> {
            JsonObject team = r.q("teamId") == null ? ClinicRoutes.personalTeam(r.db, str(r.doctor(), "_userId")) : r.team(r.q("teamId"));
            String q = r.q("search");
            return r.page(r.db.all("doctors").stream().filter(d -> !r.me().equals(str(d, "_userId")))
                    .filter(d -> q == null || r.db.userName(str(d, "_userId")).contains(q) || str(r.db.get("hospitals", refId(d, "hospital")), "name").contains(q))
                    .map(d -> {
                        JsonObject v = d.deepCopy();
                        JsonObject m = entry(team, str(d, "_userId"));
                        v.addProperty("memberStatus", m == null ? 0 : num(m, "memberStatus"));
                        v.addProperty("memberStatusValue", Db.memberStatus(m == null ? 0 : num(m, "memberStatus")));
                        return v;
                    }), null, 10);
        });

        // AssistantApi: teams and doctors
        s.on("GET", "assistant/v1/team/joined", r -> {
            r.assistant();
            return r.page(r.db.all("teams").stream().filter(t -> BackendServer.memberOf(t, r.me()) && r.like(t, "search", "teamName")), "teams", 10);
        });
        s.on("GET", "assistant/v1/team/joined/{teamId}", r -> {
            r.assistant();
            return view(r.team(r.p("teamId")));
        });
        s.on("GET", "assistant/v1/myDoctor", r -> {
            String mine = str(r.assistant(), "id");
            return r.page(r.db.all("doctors").stream().filter(d -> mine.equals(refId(d, "assistant")))
                    .filter(d -> r.q("doctorName") == null || r.db.userName(str(d, "_userId")).contains(r.q("doctorName"))), null, 20);
        });
        s.on("GET", "assistant/v1/myDoctor/{id}", r -> myDoctor(r));
        s.on("GET", "assistant/v1/myDoctor/{id}/article", r -> {
            String doctor = str(myDoctor(r), "_userId");
            return r.page(r.db.all("articles").stream().filter(a -> doctor.equals(refId(a, "author")) && num(a, "isPost") == 1)
                    .sorted(Db.newest("createTime")), "articles", 10);
        });
    }

    /** A team shown as Team / TeamDetail (its ref is replaced by the team view on output). */
    private static JsonObject view(JsonObject team) {
        return Db.ref("teams", str(team, "id"));
    }

    private static JsonObject member(String userId, int role, int type, int status) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("memberRole", role);
        m.addProperty("memberType", type);
        m.addProperty("memberStatus", status);
        return m;
    }

    static JsonObject entry(JsonObject team, String userId) {
        for (JsonElement e : team.getAsJsonArray("_members"))
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) return e.getAsJsonObject();
        return null;
    }

    /** The user id of a doctor given by doctor id or user id. */
    private static String doctorUser(Req r, String id) {
        JsonObject d = r.db.doctorOf(id);
        if (d == null) throw bad("医生不存在");
        return str(d, "_userId");
    }

    private static Stream<JsonObject> joined(Req r, int type) {
        return r.db.all("teams").stream().filter(t -> num(t, "teamType") == type && !r.me().equals(str(t, "userId"))
                && BackendServer.memberOf(t, r.me()) && r.like(t, "search", "teamName"));
    }

    private static JsonObject joinedTeam(Req r, int type) {
        JsonObject t = r.team(r.p("teamId"));
        if (num(t, "teamType") != type) throw bad("团队不存在");
        return t;
    }

    private static JsonObject ownTeam(Req r) {
        JsonObject t = r.found("teams", r.p("teamId"), "团队");
        if (num(t, "teamType") != 2 || !r.me().equals(str(t, "userId"))) throw bad("只有团队创建者可以操作");
        return t;
    }

    private static Object invite(Req r, JsonObject team, String userId) {
        if (userId.equals(str(team, "userId"))) throw bad("不能邀请自己");
        JsonObject m = entry(team, userId);
        if (m != null && num(m, "memberStatus") == 1) throw bad("已邀请，等待对方确认");
        if (m != null && num(m, "memberStatus") == 2) throw bad("该成员已在团队中");
        if (m == null) team.getAsJsonArray("_members").add(m = member(userId, 2, 1, 1));
        m.addProperty("memberStatus", 1);
        ClinicRoutes.notify(r.db, userId, r.me(), 8, 24, r.db.userName(r.me()) + "邀请您加入团队“" + str(team, "teamName") + "”", str(team, "id"));
        return true;
    }

    private static Object kick(Req r, JsonObject team, String doctorId) {
        JsonObject d = r.db.doctorOf(doctorId);
        String userId = d == null ? doctorId : str(d, "_userId");
        if (userId.equals(str(team, "userId"))) throw bad("不能移除团队创建者");
        JsonObject m = entry(team, userId);
        if (m == null || num(m, "memberStatus") != 2) throw bad("该成员不在团队中");
        team.getAsJsonArray("_members").remove(m);
        return true;
    }

    /** Accepts or refuses the invitation of the notice messageId to the path's team. */
    private static Object answer(Req r, boolean accept) {
        JsonObject n = r.found("notices", r.needQ("messageId", "消息"), "消息");
        JsonObject t = r.found("teams", r.p("teamId"), "团队");
        JsonObject m = entry(t, r.me());
        if (!r.me().equals(refId(n, "receiveUser")) || num(n, "notificationType") != 24 || !str(t, "id").equals(str(n, "targetId")))
            throw bad("邀请不存在");
        if (num(n, "handleStatus") > 1 || m == null || num(m, "memberStatus") != 1) throw bad("该邀请已处理");
        m.addProperty("memberStatus", accept ? 2 : 3);
        n.addProperty("handleStatus", accept ? 2 : 3);
        if (accept && num(t, "teamStatus") == 1) {
            t.addProperty("teamStatus", 2);
            t.addProperty("teamStatusValue", "服务中");
        }
        return true;
    }

    /** The fields a WorkTeamReq carries: name, introduction, expert flag and price (cents, in range). */
    private static void fill(Req r, JsonObject t) {
        JsonObject b = r.body();
        String name = str(b, "teamName") != null ? str(b, "teamName") : str(b, "name");
        if (name == null || name.isBlank()) throw bad("团队名称不能为空");
        String intro = Stream.of("introduce", "teamInfo", "intro", "info").map(k -> str(b, k)).filter(v -> v != null).findFirst().orElse("");
        if (!b.has("price")) throw bad("咨询价格不能为空");
        int price = b.get("price").getAsInt();
        JsonObject service = r.db.all("services").stream().filter(v -> r.me().equals(str(v, "_userId"))
                && "4".equals(str(r.db.get("goods", refId(v, "goods")), "serialNumber"))).findFirst().orElse(null);
        JsonObject level = service == null || !service.get("levelVO").isJsonObject() ? null : service.getAsJsonObject("levelVO");
        if (level != null && (price < num(level, "minVal") || price > num(level, "maxVal")))
            throw bad(String.format("咨询价格需在%.2f-%.2f元之间", num(level, "minVal") / 100.0, num(level, "maxVal") / 100.0));
        if (price <= 0) throw bad("咨询价格需大于0");
        t.addProperty("teamName", name.trim());
        t.addProperty("introduce", intro);
        t.addProperty("price", price);
        t.addProperty("isExpert", b.has("isExpert") && b.get("isExpert").getAsBoolean());
        JsonObject owner = entry(t, str(t, "userId"));
        if (owner != null) owner.addProperty("memberType", t.get("isExpert").getAsBoolean() ? 2 : 1);
        Db.touch(t);
    }

    /** The entries of the WorkTeamReq's member list (an array of {id, isExpert}), less the signed-in doctor. */
    private static java.util.List<JsonObject> members(Req r) {
        java.util.List<JsonObject> ids = new java.util.ArrayList<>();
        for (String k : r.body().keySet()) {
            JsonElement e = r.body().get(k);
            if (!e.isJsonArray()) continue;
            for (JsonElement x : e.getAsJsonArray())
                if (x.isJsonObject() && str(x.getAsJsonObject(), "id") != null && !r.me().equals(doctorUser(r, str(x.getAsJsonObject(), "id"))))
                    ids.add(x.getAsJsonObject());
        }
        return ids;
    }

    private static JsonObject myDoctor(Req r) {
        JsonObject d = r.db.doctorOf(r.p("id"));
        if (d == null || !str(r.assistant(), "id").equals(refId(d, "assistant"))) throw bad("医生不存在");
        return d;
    }
}

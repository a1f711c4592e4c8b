// Backend replacement for the app's REST API: follow-up work — plans (FollowApi), questionnaires
// (PaperApi), articles and materials (ArticleApi), follow-up packages (FollowPackageApi), and PatientApi:
// patients, labels, services, care reminders and templates, return visits, group messages.
package com.evtalix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.evtalix.backend.Db.num;
import static com.evtalix.backend.Db.ref;
import static com.evtalix.backend.Db.refId;
import static com.evtalix.backend.Db.str;
import static com.evtalix.backend.Db.strings;
import static com.evtalix.backend.Req.bad;

final class FollowRoutes {
    private FollowRoutes() {
    }

    static void register(BackendServer s) {
        // FollowApi: plans
        s.on("GET", "doctor/v1/follow/up/plan/template", r -> {
            String owner = r.scope();
            Boolean mine = r.q("isMyCreate") == null ? null : Boolean.valueOf(r.q("isMyCreate"));
            return r.page(r.db.all("plans").stream().filter(p -> (mine != Boolean.FALSE && owner.equals(str(p, "_userId")))
                    || (mine != Boolean.TRUE && str(p, "_userId") == null && strings(p, "_fav").contains(owner))).sorted(Db.newest("createTime")), null, 20);
        });
        s.on("GET", "doctor/v1/follow/up/plan/template/system", r -> r.page(r.db.all("planCategories").stream().filter(c -> r.like(c, "name", "name")).map(c -> {
            JsonObject v = c.deepCopy();
            JsonArray plans = new JsonArray();
            systemPlans(r.db, str(c, "id")).limit(3).forEach(plans::add);
            v.add("followUpPlanTemplates", plans);
            return v;
        }), null, 20));
        s.on("GET", "doctor/v1/follow/up/plan/template/system/more", r ->
                r.page(systemPlans(r.db, r.needQ("followUpPlanCategoryId", "分类")), null, 20));
        s.on("DELETE", "doctor/v1/follow/up/plan/template/{id}", r -> {
            JsonObject p = r.found("plans", r.p("id"), "随访计划");
            if (str(p, "_userId") == null) throw bad("系统模板不能删除");
            if (!r.scope().equals(str(p, "_userId"))) throw bad("只能删除自己创建的随访计划");
            return r.db.delete("plans", str(p, "id"));
        });
        s.on("POST", "doctor/v1/follow/up/plan/template/project/item/{projectId}", r -> {
            JsonObject b = r.body();
            int type = num(b, "pushType");
            if (type == 1) r.found("papers", r.need("pushId", "调查表"), "调查表");
            else if (type == 2) r.found("articles", r.need("pushId", "文章"), "文章");
            else if (type == 3) {
                r.found("reviewTemplates", r.need("reviewReturnVisitTemplateId", "复查模板"), "复查模板");
                if (!b.has("reviewProjects") || b.getAsJsonArray("reviewProjects").size() == 0) throw bad("请选择复查项目");
            } else if (type == 4) r.need("content", "提醒内容");
            else throw bad("随访项目类型错误");
            JsonObject item = b.deepCopy();
            item.addProperty("_projectId", r.p("projectId"));
            item.addProperty("_userId", r.me());
            JsonObject id = new JsonObject();
            id.addProperty("id", str(r.db.insert("planItems", item), "id"));
            return id;
        });
        s.on("GET", "doctor/v1/follow/up/plan/patient", r -> {
            String plan = str(r.found("plans", r.needQ("followUpPlanTemplateId", "随访计划"), "随访计划"), "id");
            return r.page(r.db.all("planPatients").stream().filter(p -> plan.equals(refId(p, "followUpPlanTemplate"))
                    && r.is(p, "planStatus", "status") && r.is(p, "doctorTeamId", "_teamId")).sorted(Db.newest("createTime")), null, 10);
        });
        s.on("POST", "doctor/v1/follow/up/plan/template/{id}/send", r -> {
            JsonObject plan = r.found("plans", r.p("id"), "随访计划");
            String team = str(r.body(), "doctorTeamId");
            if (team != null && !team.isBlank()) r.team(team);
            List<JsonObject> fails = new ArrayList<>();
            for (String id : r.needList("patientUserIds", "患者")) {
                JsonObject p = r.db.patientOf(id);
                String reason = p == null ? "患者不存在" : sendPlan(r, plan, str(p, "userId"), team) == null ? "该患者正在执行此随访计划" : null;
                if (reason == null) continue;
                JsonObject f = new JsonObject();
                f.addProperty("patientUserId", id);
                f.addProperty("patientName", p == null ? "" : r.db.userName(str(p, "userId")));
                f.addProperty("reason", reason);
                fails.add(f);
            }
            return fails;
        });

        // PaperApi: questionnaires
        s.on("GET", "doctor/v1/paper/quote", r -> {
            String owner = r.scope();
            return r.page(r.db.all("papers").stream().filter(p -> strings(p, "_quotedBy").contains(owner))
                    .filter(p -> r.q("categoryId") == null || r.q("categoryId").equals(refId(p, "paperCategory"))).filter(p -> r.like(p, "search", "title")), null, 10);
        });
        s.on("GET", "doctor/v1/paper/admin/category", r -> {
            Integer n = r.qInt("paperNumber");
            return r.page(r.db.all("paperCategories").stream().filter(c -> r.like(c, "name", "name")).map(c -> {
                JsonObject v = c.deepCopy();
                JsonArray papers = new JsonArray();
                systemPapers(r.db, str(c, "id")).limit(n == null ? 3 : n).forEach(papers::add);
                v.add("paperVOList", papers);
                return v;
            }), null, 10);
        });
        s.on("GET", "doctor/v1/paper/admin", r -> r.page(systemPapers(r.db, r.needQ("categoryId", "分类")).filter(p -> r.like(p, "search", "title")), null, 10));
        s.on("POST", "doctor/v1/paper/{id}/send", r -> {
            JsonObject paper = r.found("papers", r.p("id"), "调查表");
            String team = str(r.body(), "doctorTeamId");
            List<String> ids = r.needList("patientIds", "患者");
            for (String id : ids) r.patient(id);
            for (String id : ids) sendPaper(r, paper, str(r.db.patientOf(id), "userId"), team);
            return ids.size();
        });
        s.on("GET", "doctor/v1/paper/{id}/patient", r -> {
            String paper = str(r.found("papers", r.p("id"), "调查表"), "id");
            return r.page(r.db.all("paperPatients").stream().filter(p -> paper.equals(str(p, "_paperId")) && finished(r, p)
                    && r.is(p, "doctorTeamId", "_teamId")).sorted(Db.newest("sendTime")), null, 10);
        });
        s.on("GET", "doctor/v1/user/team/patient", r -> {
            String owner = r.scope();
            return r.page(r.db.all("paperPatients").stream().filter(p -> owner.equals(refId(p, "sendUser")) && finished(r, p))
                    .sorted(Db.newest("updateTime")).map(p -> patientPaper(r.db, p)), null, 10);
        });

        // ArticleApi
        s.on("GET", "doctor/v1/article", r -> {
            String owner = r.scope();
            Boolean own = r.q("isOwn") == null ? null : Boolean.valueOf(r.q("isOwn"));
            boolean fav = Boolean.parseBoolean(r.q("isFavorite"));
            return r.page(r.db.all("articles").stream().filter(a -> r.is(a, "status", "_status"))
                    .filter(a -> own == Boolean.TRUE ? owner.equals(refId(a, "author"))
                            : fav ? strings(a, "_fav").contains(r.me()) && num(a, "isPost") == 1
                            : num(a, "isPost") == 1 && (own == null || !owner.equals(refId(a, "author"))))
                    .sorted(Db.newest("createTime")), "articles", 10);
        });
        s.on("POST", "doctor/v1/article/{id}/send", r -> {
            JsonObject a = r.found("articles", r.p("id"), "文章");
            if (num(a, "isPost") != 1) throw bad("文章未上架，不能发送");
            List<String> ids = r.needList("patientIds", "患者");
            for (String id : ids) r.patient(id);
            for (String id : ids) {
                JsonObject send = new JsonObject();
                send.addProperty("_articleId", str(a, "id"));
                send.addProperty("_patientUserId", str(r.db.patientOf(id), "userId"));
                send.addProperty("_sendUserId", r.me());
                send.addProperty("_teamId", str(r.body(), "doctorTeamId"));
                r.db.insert("articleSends", send);
            }
            return ids.size();
        });
        s.on("GET", "doctor/v1/article/material", r -> r.page(r.db.all("materials").stream().filter(m -> r.me().equals(str(m, "_userId")))
                .filter(m -> r.like(m, "title", "title") && r.is(m, "status", "status")).sorted(Db.newest("createTime")), null, 10));
        s.on("GET", "doctor/v1/article/material/{id}", r -> myMaterial(r));
        s.on("POST", "doctor/v1/article/material", r -> {
            r.doctor();
            JsonObject m = new JsonObject();
            m.addProperty("_userId", r.me());
            return str(r.db.insert("materials", material(r, m)), "id");
        });
        s.on("PUT", "doctor/v1/article/material/{id}", r -> {
            material(r, myMaterial(r));
            return true;
        });

        // FollowPackageApi
        s.on("GET", "doctor/v1/follow/package", r -> r.page(r.db.all("doctorPackages").stream().filter(p -> r.me().equals(str(p, "_userId")))
                .filter(p -> {
                    JsonObject f = r.db.get("followPackages", refId(p, "followServicePackage"));
                    return (r.qs("types").isEmpty() || r.qs("types").contains(str(f, "serviceCodeType"))) && (r.q("search") == null || str(f, "name").contains(r.q("search")));
                }).map(p -> doctorPackage(r.db, p)), null, 10));
        s.on("GET", "doctor/v1/follow/package/{id}", r -> doctorPackage(r.db, myPackage(r)));
        s.on("GET", "doctor/v1/follow/package/{id}/patient", r -> {
            String id = str(myPackage(r), "id");
            return r.page(r.db.all("patientPackages").stream().filter(p -> id.equals(str(p, "_doctorPackageId")))
                    .filter(p -> r.q("keywords") == null || r.db.userName(ClinicRoutes.patientUserId(r.db, p)).contains(r.q("keywords")))
                    .sorted(Db.newest("createTime")), null, 10);
        });
        s.on("GET", "doctor/v1/patient/{userId}/follow/package", r -> r.page(patientPackages(r), 10));
        s.on("GET", "doctor/v1/patient/{userId}/follow/package/{id}", r -> patientPackages(r).stream()
                .filter(p -> r.p("id").equals(str(p, "id"))).findFirst().orElseThrow(() -> bad("随访套餐不存在")));

        // PatientApi: patients, labels, services
        s.on("GET", "doctor/v1/mine/patient", r -> r.page(patients(r).filter(p -> r.q("patientLabelId") == null || strings(p, "patientLabels").contains(r.q("patientLabelId")))
                .filter(p -> r.q("patientName") == null || r.db.userName(str(p, "userId")).contains(r.q("patientName")))
                .filter(p -> r.q("followUpTemplateId") == null || r.db.all("planPatients").stream()
                        .anyMatch(x -> r.q("followUpTemplateId").equals(refId(x, "followUpPlanTemplate")) && str(p, "userId").equals(refId(x, "patientUser")))), null, 10));
        s.on("GET", "doctor/v1/patient/bind/getPatientListByLabel", r -> {
            List<JsonObject> all = patients(r).filter(p -> r.q("labelId") == null || strings(p, "patientLabels").contains(r.q("labelId")))
                    .filter(p -> r.q("name") == null || r.db.userName(str(p, "userId")).contains(r.q("name")))
                    .filter(p -> r.qInt("type") == null || (r.qInt("type") == 1) == followed(r.db, p)).map(p -> account(r.db, p)).collect(Collectors.toList());
            List<JsonObject> page = new ArrayList<>();
            r.page(all, 10).getAsJsonArray("records").forEach(e -> page.add(e.getAsJsonObject()));
            return page;
        });
        s.on("GET", "doctor/v1/patient/{id}", r -> myPatient(r, r.p("id")));
        s.on("GET", "doctor/v1/patientLabel", r -> {
            String owner = r.scope();
            return r.page(r.db.all("patientLabels").stream().filter(l -> owner.equals(str(l, "_userId"))), "patientLabels", 10);
        });
        s.on("GET", "doctor/v1/patient/{userId}/service", r -> {
            JsonObject p = myPatient(r, r.p("userId"));
            String owner = r.scope();
            JsonObject svc = new JsonObject();
            svc.add("followUpService", r.db.all("patientPackages").stream().filter(x -> str(p, "id").equals(refId(x, "patient"))
                    && owner.equals(str(x, "_doctorUserId")) && num(x, "status") == 2).findFirst().orElse(null));
            svc.add("consultation", ClinicRoutes.visible(r).filter(c -> str(p, "id").equals(refId(c, "patient")) && num(c, "consultationType") != 0)
                    .sorted(Db.newest("createTime")).findFirst().orElse(null));
            JsonObject free = r.db.all("services").stream().filter(v -> owner.equals(str(v, "_userId"))
                    && "2".equals(str(r.db.get("goods", refId(v, "goods")), "serialNumber"))).findFirst().orElse(null);
            JsonObject goods = null;
            if (free != null) {
                goods = free.deepCopy();
                goods.addProperty("formal", free.get("isOpen").getAsBoolean() ? "已开通" : "未开通");
                goods.addProperty("patientChatNumber", num(free, "freeNumber"));
            }
            svc.add("freeConsultation", goods);
            return svc;
        });

        // PatientApi: care reminders and templates
        s.on("GET", "doctor/v1/care/reminder/content", r -> {
            String owner = r.scope();
            return r.page(r.db.all("reminders").stream().filter(x -> owner.equals(str(x, "_userId"))).map(x -> r.db.view("reminders", x, r.me()))
                    .filter(x -> r.is(x, "status", "status")).sorted(Db.newest("sendTime")), null, 10);
        });
        s.on("GET", "doctor/v1/care/reminder/content/{id}", r -> r.db.view("reminders", owned(r, "reminders", "提醒"), r.me()));
        s.on("DELETE", "doctor/v1/care/reminder/content/{id}", r -> r.db.delete("reminders", str(owned(r, "reminders", "提醒"), "id")));
        s.on("POST", "doctor/v1/care/reminder/content", r -> {
            String owner = r.scope0(str(r.body(), "doctorTeamId"));
            String description = r.need("description", "提醒内容");
            JsonObject x = new JsonObject();
            x.addProperty("description", description);
            x.addProperty("remark", str(r.body(), "remark") == null ? "" : str(r.body(), "remark"));
            x.addProperty("sendTime", time(r.need("sendTime", "发送时间")));
            x.add("ownerUser", ref("users", owner));
            x.add("sendUser", ref("users", r.me()));
            JsonArray receivers = new JsonArray();
            for (String id : r.needList("patientUserIds", "患者")) {
                JsonObject p = new JsonObject();
                p.addProperty("status", 1);
                p.addProperty("description", description);
                p.add("patientUser", ref("users", str(r.patient(id), "userId")));
                receivers.add(p);
            }
            x.addProperty("sendCount", String.valueOf(receivers.size()));
            x.add("receivers", receivers);
            x.addProperty("_userId", owner);
            return str(r.db.insert("reminders", x), "id");
        });
        s.on("GET", "doctor/v1/careTemplate/getList", r -> r.page(r.db.all("careTemplates").stream().filter(t -> r.me().equals(str(t, "_userId"))), null, 10));
        s.on("POST", "doctor/v1/careTemplate/add", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("message", r.need("message", "模板内容"));
            t.addProperty("_userId", r.me());
            return str(r.db.insert("careTemplates", t), "id");
        });

        // PatientApi: return visits
        s.on("GET", "doctor/v1/review/return/visit/template", r -> r.page(r.db.all("reviewTemplates").stream().filter(t -> r.like(t, "title", "title")), null, 10));
        s.on("GET", "doctor/v1/review/project", r -> r.page(r.db.all("reviewProjects").stream().filter(p -> r.like(p, "name", "name")), null, 10));
        s.on("GET", "doctor/v1/reviewReturnVisit/content", r -> {
            String owner = r.scope();
            return r.page(r.db.all("reviews").stream().filter(x -> owner.equals(str(x, "_userId")) && r.is(x, "status", "status")).sorted(Db.newest("createTime")), null, 10);
        });
        s.on("GET", "doctor/v1/reviewReturnVisit/content/{id}", r -> owned(r, "reviews", "复查复诊"));
        s.on("DELETE", "doctor/v1/reviewReturnVisit/content/{id}", r -> r.db.delete("reviews", str(owned(r, "reviews", "复查复诊"), "id")));
        s.on("POST", "doctor/v1/reviewReturnVisit/content", r -> {
            String owner = r.scope0(str(r.body(), "doctorTeamId"));
            JsonObject t = r.found("reviewTemplates", r.need("reviewReturnVisitTemplateId", "复查模板"), "复查模板");
            String when = r.need("reviewTime", "复查时间");
            JsonArray projects = r.body().getAsJsonArray("reviewProjects");
            if (projects == null || projects.size() == 0) throw bad("请选择复查项目");
            List<String> names = new ArrayList<>();
            for (JsonElement e : projects) names.add(str(r.found("reviewProjects", str(e.getAsJsonObject(), "key"), "复查项目"), "name"));
            List<String> patients = r.needList("patientUserIds", "患者");
            JsonObject x = new JsonObject();
            String id = r.db.newId();
            x.addProperty("id", id);
            x.addProperty("description", str(t, "title"));
            x.add("reviewProjects", projects);
            x.addProperty("remark", "");
            x.addProperty("sendCount", String.valueOf(patients.size()));
            x.addProperty("sendTime", Db.now());
            x.add("sendUser", ref("users", r.me()));
            x.addProperty("status", 1);
            x.addProperty("statusValue", "已发送");
            x.addProperty("reviewReturnVisitTemplateId", str(t, "id"));
            for (String k : new String[]{"invokeContentOne", "invokeContentTwo"}) x.add(k, t.get(k));
            String one = str(r.body(), "editContentOne") == null ? "" : str(r.body(), "editContentOne");
            String two = str(r.body(), "editContentTwo") == null ? "" : str(r.body(), "editContentTwo");
            x.addProperty("editContentOne", one);
            x.addProperty("editContentTwo", two);
            x.addProperty("reviewTime", when);
            x.addProperty("templateContent", str(t, "invokeContentOne") + one + when + str(t, "invokeContentTwo") + String.join("、", names) + "。" + two);
            JsonArray receivers = new JsonArray();
            for (String pid : patients) {
                JsonObject p = new JsonObject();
                p.addProperty("status", 1);
                p.addProperty("reviewReturnVisitContentId", id);
                p.add("patientUser", ref("users", str(r.patient(pid), "userId")));
                receivers.add(p);
            }
            x.add("receivers", receivers);
            x.addProperty("_userId", owner);
            return str(r.db.insert("reviews", x), "id");
        });

        // PatientApi: group messages
        s.on("GET", "doctor/v1/notice/massMessage/show", r -> r.page(r.db.all("groupMessages").stream().filter(m -> r.me().equals(str(m, "_userId")))
                .sorted(Db.newest("sendTime")), null, 10));
        s.on("GET", "doctor/v1/notice/massMessage/detail/{id}", r -> owned(r, "groupMessages", "群发消息"));
        s.on("DELETE", "doctor/v1/notice/massMessage/detail/{id}", r -> r.db.delete("groupMessages", str(owned(r, "groupMessages", "群发消息"), "id")));
        s.on("POST", "doctor/v1/notice/massMessage", r -> {
            r.doctor();
            String content = r.need("content", "群发内容");
            if (content.length() > 500) throw bad("群发内容不能超过500字");
            String when = time(r.need("sendTime", "发送时间"));
            JsonArray users = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (String id : r.needList("userIds", "患者")) {
                String u = str(r.patient(id), "userId");
                ids.add(u);
                users.add(ref("users", u));
            }
            JsonObject m = new JsonObject();
            String id = r.db.newId();
            m.addProperty("id", id);
            m.addProperty("bachSendId", "B" + id);
            m.addProperty("content", content);
            m.addProperty("createDept", "");
            m.addProperty("createUser", r.me());
            m.addProperty("isDeleted", 0);
            m.addProperty("massMessageType", r.body().has("massMessageType") ? num(r.body(), "massMessageType") : 1);
            m.addProperty("receiveUserIds", String.join(",", ids));
            m.add("receiveUserList", users);
            m.addProperty("receiveUserSize", ids.size());
            m.addProperty("sendTime", when);
            m.addProperty("status", when.compareTo(Db.now()) <= 0 ? 2 : 1);
            m.addProperty("tenantId", "884864");
            m.addProperty("updateUser", r.me());
            m.addProperty("_userId", r.me());
            return str(r.db.insert("groupMessages", m), "id");
        });
    }

    // ---- plans and questionnaires ----

    private static Stream<JsonObject> systemPlans(Db db, String categoryId) {
        return db.all("plans").stream().filter(p -> str(p, "_userId") == null && categoryId.equals(str(p, "_categoryId")));
    }

    /** Starts the plan for the patient, or returns null when it already runs for them. */
    static JsonObject sendPlan(Req r, JsonObject plan, String patientUserId, String teamId) {
        String planId = str(plan, "id");
        boolean running = r.db.all("planPatients").stream().anyMatch(p -> planId.equals(refId(p, "followUpPlanTemplate"))
                && patientUserId.equals(refId(p, "patientUser")) && num(p, "status") == 2);
        if (running) return null;
        JsonObject p = new JsonObject();
        p.add("followUpPlanTemplate", ref("plans", planId));
        p.add("patientUser", ref("users", patientUserId));
        p.add("sendUser", ref("users", r.me()));
        p.addProperty("status", 2);
        p.addProperty("isUnRead", true);
        p.addProperty("_teamId", teamId);
        plan.addProperty(str(plan, "_userId") == null ? "sysUseCount" : "useCount", num(plan, str(plan, "_userId") == null ? "sysUseCount" : "useCount") + 1);
        return r.db.insert("planPatients", p);
    }

    private static Stream<JsonObject> systemPapers(Db db, String categoryId) {
        return db.all("papers").stream().filter(p -> p.has("_system") && p.get("isPost").getAsBoolean() && categoryId.equals(refId(p, "paperCategory")));
    }

    /** Sends a questionnaire to a patient: a new unfilled answer sheet. */
    static JsonObject sendPaper(Req r, JsonObject paper, String patientUserId, String teamId) {
        JsonObject p = new JsonObject();
        p.addProperty("_paperId", str(paper, "id"));
        p.addProperty("answerTotalScore", "0");
        p.addProperty("status", 1);
        p.addProperty("statusValue", "未填写");
        p.add("scoreRule", null);
        p.add("submitTime", null);
        p.add("patient", ref("users", patientUserId));
        p.add("sendUser", ref("users", r.me()));
        p.addProperty("sendTime", Db.now());
        p.addProperty("doctorReadStatus", 0);
        p.addProperty("_teamId", teamId);
        paper.addProperty("usageNumber", String.valueOf(Integer.parseInt(str(paper, "usageNumber")) + 1));
        return r.db.insert("paperPatients", p);
    }

    /** PatientPaper: the questionnaire with one patient's answer sheet. */
    static JsonObject patientPaper(Db db, JsonObject sheet) {
        JsonObject v = db.get("papers", str(sheet, "_paperId")).deepCopy();
        for (String k : sheet.keySet()) v.add(k, sheet.get(k));
        return v;
    }

    private static boolean finished(Req r, JsonObject sheet) {
        return r.q("isFinish") == null || Boolean.parseBoolean(r.q("isFinish")) == (num(sheet, "status") == 3);
    }

    // ---- materials, packages ----

    private static JsonObject myMaterial(Req r) {
        JsonObject m = r.found("materials", r.p("id"), "素材");
        if (!r.me().equals(str(m, "_userId"))) throw bad("素材不存在");
        return m;
    }

    /** Fills a material from the body; every save goes back to review. */
    private static JsonObject material(Req r, JsonObject m) {
        m.addProperty("title", r.need("title", "素材标题"));
        boolean any = false;
        for (String k : new String[]{"filesUrl", "imagesUrl", "videoUrl"}) {
            String v = str(r.body(), k);
            m.addProperty(k, v == null ? "" : v);
            any |= v != null && !v.isBlank();
        }
        if (!any) throw bad("请上传图片、视频或文件");
        m.addProperty("remark", "");
        m.addProperty("status", 1);
        m.addProperty("statusValue", "审核中");
        m.addProperty("auditTime", "");
        Db.touch(m);
        return m;
    }

    private static JsonObject myPackage(Req r) {
        JsonObject p = r.found("doctorPackages", r.p("id"), "随访套餐");
        if (!r.me().equals(str(p, "_userId"))) throw bad("随访套餐不存在");
        return p;
    }

    private static JsonObject doctorPackage(Db db, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.addProperty("saleCount", db.where("patientPackages", x -> str(p, "id").equals(str(x, "_doctorPackageId"))).size());
        return v;
    }

    private static List<JsonObject> patientPackages(Req r) {
        String patient = str(myPatient(r, r.p("userId")), "id");
        String owner = r.scope();
        return r.db.where("patientPackages", p -> patient.equals(refId(p, "patient")) && owner.equals(str(p, "_doctorUserId")));
    }

    // ---- patients ----

    /** The patients of the doctor (or of the doctorTeamId team's owner). */
    private static Stream<JsonObject> patients(Req r) {
        String owner = r.scope();
        return r.db.all("patients").stream().filter(p -> strings(p, "_doctors").contains(owner));
    }

    private static JsonObject myPatient(Req r, String id) {
        JsonObject p = r.patient(id);
        if (!strings(p, "_doctors").contains(r.scope())) throw bad("患者不存在");
        return p;
    }

    private static boolean followed(Db db, JsonObject p) {
        return db.all("planPatients").stream().anyMatch(x -> str(p, "userId").equals(refId(x, "patientUser")) && num(x, "status") == 2);
    }

    /** PatientAccount: id is the patient's user id. */
    private static JsonObject account(Db db, JsonObject p) {
        JsonObject u = db.get("users", str(p, "userId"));
        JsonObject a = new JsonObject();
        a.addProperty("id", str(u, "id"));
        for (String k : new String[]{"realName", "birthday", "sex", "sexValue"}) a.add(k, u.get(k));
        Set<String> labels = strings(p, "patientLabels");
        a.addProperty("diseaseLabel", labels.stream().map(l -> str(db.get("patientLabels", l), "name")).collect(Collectors.joining(",")));
        a.add("diseaseName", p.get("diseaseName"));
        a.addProperty("isFollowUp", followed(db, p) ? 1 : 0);
        a.add("bindTime", p.get("bindTime"));
        return a;
    }

    /** A record of the path id owned by the doctor (or the doctorTeamId team's owner). */
    private static JsonObject owned(Req r, String col, String label) {
        JsonObject x = r.found(col, r.p("id"), label);
        if (!r.scope().equals(str(x, "_userId"))) throw bad(label + "不存在");
        return x;
    }

    /** "yyyy-MM-dd HH:mm[:ss[ SSS]]" as "yyyy-MM-dd HH:mm:ss". */
    private static String time(String t) {
        if (!t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2}.*)?")) throw bad("时间格式错误");
        return t.length() >= 19 ? t.substring(0, 19) : t + ":00";
    }
}

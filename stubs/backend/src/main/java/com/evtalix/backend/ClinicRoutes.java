// Backend replacement for the app's REST API: consultations and their chat history (ConsultationApi,
// AssistantApi.consultationLatest), the AI panel (AiApi), common phrases (CommonWordsApi), notices
// (MessageApi), prescriptions (PrescriptionApi, templates), and the clinic side of WorkApi: case pool,
// waiting orders, services and prices, medicines, outpatient schedule, orders and stop-clinic notices.
package com.evtalix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.evtalix.backend.Db.num;
import static com.evtalix.backend.Db.ref;
import static com.evtalix.backend.Db.refId;
import static com.evtalix.backend.Db.str;
import static com.evtalix.backend.Req.bad;

final class ClinicRoutes {
    private ClinicRoutes() {
    }

    private static final String[] PERIOD = {"", "上午", "下午"};
    private static final String[] CLINIC = {"", "普通门诊", "专家门诊", "特需门诊", "专病门诊"};
    private static final String[] MSG = {"", "文本", "图片", "常用语", "随访计划", "处方", "调查表", "文章", "导诊", "系统通知"};
    /** Sign words the AI panel looks for in a patient's messages: word, likely diagnosis, advice. */
    private static final String[][] SIGNS = {
            {"血压", "高血压", "规律服用降压药，每日早晚测量血压并记录，低盐饮食"},
            {"血糖", "2型糖尿病", "控制饮食总热量，监测空腹及餐后血糖，按时服用降糖药"},
            {"胸闷", "冠心病待排", "尽快完善心电图及心脏彩超检查，避免剧烈活动"},
            {"头晕", "头晕待查", "起身等体位变化时动作放缓，注意监测血压"},
            {"失眠", "睡眠障碍", "规律作息，睡前避免使用电子产品，必要时短期药物辅助"},
            {"咳嗽", "上呼吸道感染", "多饮水，注意休息，症状持续请及时就诊"},
            {"发烧", "发热待查", "监测体温，超过38.5℃可服用退热药"}};

    static void register(BackendServer s) {
        // Consultations
        s.on("GET", "doctor/v1/consultation/{id}", r -> consultation(r, r.p("id")));
        s.on("GET", "assistant/v1/consultation/{id}", r -> consultation(r, r.p("id")));
        BackendServer.Handler latest = r -> r.page(visible(r)
                .filter(c -> r.qs("types").isEmpty() || r.qs("types").contains(str(c, "consultationType")))
                .filter(c -> r.qs("statuses").isEmpty() || r.qs("statuses").contains(str(c, "status")))
                .filter(c -> r.is(c, "imGroupStatus", "imGroupStatus"))
                .filter(c -> r.qs("teamTypes").isEmpty() || r.qs("teamTypes").contains(str(r.db.get("teams", refId(c, "doctorTeam")), "teamType")))
                .sorted(Db.newest("updateTime")), null, 100);
        s.on("GET", "doctor/v1/consultation/latest", latest);
        s.on("GET", "assistant/v1/consultation/latest", latest);
        BackendServer.Handler history = r -> chats(r, consultation(r, r.p("consultationId")));
        s.on("GET", "doctor/v1/consultation/{consultationId}/chat", history);
        s.on("GET", "assistant/v1/consultation/{consultationId}/chat", history);
        s.on("GET", "doctor/v1/assistant/chat", r -> chats(r, assistantGroup(r, r.me())));
        s.on("GET", "doctor/v1/assistant/group", r -> assistantGroup(r, r.me()));
        s.on("GET", "assistant/v1/doctor/{doctorId}/group", r -> {
            JsonObject d = r.db.doctorOf(r.p("doctorId"));
            if (d == null || !str(r.assistant(), "id").equals(refId(d, "assistant"))) throw bad("该医生不是您服务的医生");
            return assistantGroup(r, str(d, "_userId"));
        });
        s.on("GET", "doctor/v1/consultation/team/{teamId}/reception/patient", r -> {
            String teamId = str(r.team(r.p("teamId")), "id");
            return r.page(r.db.all("consultations").stream().filter(c -> teamId.equals(refId(c, "doctorTeam")) && num(c, "consultationType") != 0)
                    .filter(c -> searched(r, c)).sorted(Db.newest("createTime")).map(c -> patientConsultation(r.db, c)), null, 10);
        });
        s.on("POST", "doctor/v1/consultation/{consultationId}/chat/article", r -> {
            JsonObject c = ongoing(r);
            JsonObject a = r.found("articles", r.need("targetId", "文章"), "文章");
            JsonObject send = new JsonObject();
            send.addProperty("_articleId", str(a, "id"));
            send.addProperty("_patientUserId", patientUserId(r.db, c));
            send.addProperty("_sendUserId", r.me());
            r.db.insert("articleSends", send);
            chat(r.db, c, r.me(), 7, str(a, "title"), str(send, "id"), null);
            JsonObject id = new JsonObject();
            id.addProperty("id", str(send, "id"));
            return id;
        });
        s.on("POST", "doctor/v1/consultation/{consultationId}/chat/paper", r -> {
            JsonObject c = ongoing(r);
            JsonObject pp = FollowRoutes.sendPaper(r, r.found("papers", r.need("targetId", "调查表"), "调查表"), patientUserId(r.db, c), refId(c, "doctorTeam"));
            chat(r.db, c, r.me(), 6, str(r.db.get("papers", str(pp, "_paperId")), "title"), str(pp, "id"), null);
            return FollowRoutes.patientPaper(r.db, pp);
        });
        s.on("POST", "doctor/v1/consultation/{consultationId}/chat/plan", r -> {
            JsonObject c = ongoing(r);
            JsonObject plan = r.found("plans", r.need("targetId", "随访计划"), "随访计划");
            JsonObject pp = FollowRoutes.sendPlan(r, plan, patientUserId(r.db, c), refId(c, "doctorTeam"));
            if (pp == null) throw bad("该患者正在执行此随访计划");
            chat(r.db, c, r.me(), 4, str(plan, "name"), str(pp, "id"), null);
            return pp;
        });
        s.on("POST", "doctor/v1/consultation/{consultationId}/prescription", r -> prescribe(r, ongoing(r)));
        s.on("GET", "doctor/v1/consultation/hasPrescription/{consultationId}", r -> {
            String id = str(consultation(r, r.p("consultationId")), "id");
            long n = r.db.all("prescriptions").stream().filter(p -> id.equals(str(p, "_consultationId"))).count();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hasPrescription", n > 0);
            m.put("prescriptionCount", n);
            return m;
        });
        s.on("PATCH", "doctor/v1/consultation/{id}/finish", r -> {
            JsonObject c = consultation(r, r.p("id"));
            if (!r.me().equals(str(r.db.doctorOf(refId(c, "doctor")), "_userId"))) throw bad("只有接诊医生可以结束咨询");
            if (num(c, "status") != 2 && num(c, "status") != 3) throw bad("该咨询已结束");
            c.addProperty("status", 4);
            c.addProperty("actualEndTime", Db.now());
            c.addProperty("endType", 1);
            chat(r.db, c, r.me(), 9, "医生已结束本次咨询", null, null);
            return true;
        });
        s.on("POST", "doctor/v1/consultation/newFree/{patientUserId}", r ->
                freeConsultation(r, r.team(r.need("doctorTeamId", "团队"))));
        s.on("POST", "doctor/v1/consultation/free/{patientUserId}", r -> freeConsultation(r, personalTeam(r.db, r.me())));

        // AiApi: computed from the consultation's stored messages
        s.on("GET", "doctor/v1/ai/handleMessages/{consultationId}", r -> {
            JsonObject c = consultation(r, r.p("consultationId"));
            return "已分析" + messages(r.db, c, null).size() + "条消息，其中患者消息" + patientTexts(r.db, c).size() + "条";
        });
        s.on("GET", "doctor/v1/ai/aidSummary/{consultationId}", r -> {
            JsonObject c = consultation(r, r.p("consultationId"));
            List<String> texts = patientTexts(r.db, c);
            List<String[]> signs = signs(texts, c);
            JsonArray data = new JsonArray();
            String first = str(c, "consultationDiseaseQuestion") != null ? str(c, "consultationDiseaseQuestion") : texts.isEmpty() ? "暂无" : texts.get(0);
            data.add(pair("主诉", first));
            data.add(pair("现病史", texts.isEmpty() ? "患者暂未描述" : String.join("；", texts)));
            data.add(pair("初步诊断", signs.isEmpty() ? "待进一步问诊" : signs.stream().map(x -> x[1]).collect(Collectors.joining("、"))));
            JsonObject resp = new JsonObject();
            resp.add("summary_data", data);
            resp.addProperty("advice", signs.isEmpty() ? "建议患者补充症状、持续时间及用药情况" : signs.stream().map(x -> x[2]).collect(Collectors.joining("；")));
            JsonObject o = new JsonObject();
            o.add("summary_resp", resp);
            return o.toString();
        });
        s.on("GET", "doctor/v1/ai/aidRecommend/{consultationId}", r -> {
            JsonObject c = consultation(r, r.p("consultationId"));
            List<String> texts = patientTexts(r.db, c);
            JsonArray advice = new JsonArray();
            for (String[] x : signs(texts, c)) advice.add(reply(x[2]));
            JsonArray replies = new JsonArray();
            if (texts.isEmpty()) replies.add(reply("您好，请详细描述一下您的症状和持续时间。"));
            else {
                replies.add(reply("您提到“" + texts.get(texts.size() - 1) + "”，这种情况持续多久了？"));
                replies.add(reply("目前是否在服用药物？请告诉我药名和用量。"));
            }
            JsonObject resp = new JsonObject();
            resp.add("reply_candidate", replies);
            JsonObject o = new JsonObject();
            o.add("advice_candidate", advice);
            o.add("reply_resp", resp);
            return o.toString();
        });

        // CommonWordsApi
        s.on("GET", "doctor/v1/consultation/commonWords", r -> r.page(r.db.all("commonWords").stream().filter(w -> r.me().equals(str(w, "_userId")))
                .sorted(Comparator.comparingLong((JsonObject w) -> w.get("sort").getAsLong())), null, 10));
        s.on("POST", "doctor/v1/consultation/commonWords", r -> {
            JsonObject w = new JsonObject();
            w.addProperty("content", words(r));
            long max = r.db.where("commonWords", x -> r.me().equals(str(x, "_userId"))).stream().mapToLong(x -> x.get("sort").getAsLong()).max().orElse(0);
            w.addProperty("sort", r.body().has("sort") ? r.body().get("sort").getAsLong() : max + 1);
            w.addProperty("chooseFlg", false);
            w.addProperty("_userId", r.me());
            return str(r.db.insert("commonWords", w), "id");
        });
        s.on("PUT", "doctor/v1/consultation/commonWords/{id}", r -> {
            JsonObject w = myWords(r);
            w.addProperty("content", words(r));
            if (r.body().has("sort")) w.addProperty("sort", r.body().get("sort").getAsLong());
            Db.touch(w);
            return true;
        });
        s.on("DELETE", "doctor/v1/consultation/commonWords/{id}", r -> r.db.delete("commonWords", str(myWords(r), "id")));

        // MessageApi and notices
        BackendServer.Handler notices = r -> r.page(r.db.all("notices").stream()
                .filter(n -> r.me().equals(refId(n, "receiveUser")) && r.is(n, "handleStatus", "handleStatus"))
                .filter(n -> r.qInt("dataGroup") == null || noticeGroup(n) == r.qInt("dataGroup"))
                .sorted(Db.newest("realSendTime")), null, 10);
        s.on("GET", "doctor/v1/message/notice", notices);
        s.on("GET", "assistant/v1/doctor/notice", notices);
        BackendServer.Handler read = r -> {
            if (r.qs("messageIds").isEmpty()) throw bad("请选择消息");
            for (String id : r.qs("messageIds")) {
                JsonObject n = myNotice(r, id);
                if (num(n, "handleStatus") == 0) n.addProperty("handleStatus", 1);
            }
            return true;
        };
        s.on("GET", "doctor/v1/message/notice/read", read);
        s.on("GET", "assistant/v1/doctor/notice/read", read);
        s.on("GET", "doctor/v1/message/notice/readAllMessage", r -> {
            int n = 0;
            for (JsonObject x : r.db.all("notices"))
                if (r.me().equals(refId(x, "receiveUser")) && num(x, "handleStatus") == 0 && !needsAnswer(x)) {
                    x.addProperty("handleStatus", 1);
                    n++;
                }
            return n;
        });
        s.on("GET", "doctor/v1/message/notice/last", r -> {
            JsonObject last = new JsonObject();
            String[] names = {"system", "groupInvited", "medicinalConversation"};
            for (int g = 0; g < 3; g++) {
                final int group = g;
                List<JsonObject> l = r.db.where("notices", n -> r.me().equals(refId(n, "receiveUser")) && noticeGroup(n) == group);
                l.sort(Db.newest("realSendTime"));
                last.add(names[g], l.isEmpty() ? null : l.get(0));
                last.addProperty(names[g] + "UnreadCount", l.stream().filter(n -> num(n, "handleStatus") == 0).count());
            }
            return last;
        });

        // PrescriptionApi and templates
        s.on("GET", "doctor/v1/prescription", r -> r.page(prescriptions(r), null, 10));
        s.on("GET", "doctor/v1/prescription/patient/{patientId}", r -> {
            String patientId = str(r.patient(r.p("patientId")), "id");
            return r.page(prescriptions(r).filter(p -> patientId.equals(refId(p, "patient"))), null, 10);
        });
        s.on("GET", "doctor/v1/prescription/getTemplateList", r -> r.page(r.db.all("prescriptionTemplates").stream()
                .filter(t -> r.me().equals(str(t, "_userId"))), null, 20));
        s.on("POST", "doctor/v1/prescription/addTemplate", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("title", r.need("title", "模板名称"));
            t.addProperty("diagnosisResults", r.need("diagnosisResults", "诊断结果"));
            t.addProperty("remark", str(r.body(), "remark"));
            t.addProperty("_userId", r.doctor().get("_userId").getAsString());
            return str(r.db.insert("prescriptionTemplates", t), "id");
        });

        // WorkApi: waiting orders, case pool, consulting room
        s.on("GET", "doctor/v1/patient/orderList", r -> r.page(r.db.all("guides").stream()
                .filter(g -> r.me().equals(str(g, "_doctorUserId")) && num(g, "_status") == 0)
                .filter(g -> r.q("name") == null || r.db.userName(patientUserId(r.db, g)).contains(r.q("name")))
                .sorted(Db.newest("createTime")).map(g -> orderTask(r.db, g)), null, 10));
        s.on("GET", "doctor/v1/consultation/patient/await", r -> r.page(r.db.all("guides").stream()
                .filter(g -> str(g, "_doctorUserId") == null && num(g, "_status") == 0 && r.is(g, "type", "consultationType"))
                .sorted(Db.newest("createTime")), null, 10));
        s.on("GET", "doctor/v1/consultation/patient/await/total", r -> {
            List<JsonObject> pool = r.db.where("guides", g -> str(g, "_doctorUserId") == null && num(g, "_status") == 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("patientTotal", pool.stream().map(g -> refId(g, "patient")).distinct().count());
            m.put("total", pool.size());
            return m;
        });
        s.on("POST", "doctor/v1/consultation/{guideId}/confirm", r -> {
            JsonObject g = r.found("guides", r.p("guideId"), "问诊单");
            r.doctor();
            if (num(g, "_status") != 0) throw bad("该患者已被接诊");
            if (str(g, "_doctorUserId") != null && !r.me().equals(str(g, "_doctorUserId"))) throw bad("无权接诊该患者");
            JsonObject c = newConsultation(r, r.db.get("patients", refId(g, "patient")), personalTeam(r.db, r.me()), num(g, "consultationType"), g);
            g.addProperty("_status", 1);
            for (JsonObject n : r.db.all("notices"))
                if (str(g, "id").equals(str(n, "targetId")) && num(n, "handleStatus") == 0) n.addProperty("handleStatus", 1);
            JsonObject id = new JsonObject();
            id.addProperty("consultationId", str(c, "id"));
            return id;
        });
        s.on("GET", "doctor/v1/consultation/patient/on", r -> r.page(visible(r)
                .filter(c -> num(c, "consultationType") != 0 && (num(c, "status") == 2 || num(c, "status") == 3) && searched(r, c))
                .sorted(Db.newest("createTime")), null, 10));
        s.on("GET", "doctor/v1/consultation/patient/finish", r -> r.page(visible(r)
                .filter(c -> num(c, "consultationType") != 0 && num(c, "status") == 4 && searched(r, c))
                .sorted(Db.newest("actualEndTime")).map(c -> patientConsultation(r.db, c)), null, 10));

        // WorkApi: services and prices
        s.on("GET", "doctor/v1/myClinic/consultationService", r -> services(r, "consultation"));
        s.on("GET", "doctor/v1/myClinic/followUpPackage", r -> services(r, "package"));
        s.on("GET", "doctor/v1/myClinic/consultationService/{id}", r -> service(r, r.p("id"), "consultation"));
        s.on("GET", "doctor/v1/myClinic/followUpPackage/{id}", r -> service(r, r.p("id"), "package"));
        s.on("GET", "doctor/v1/myClinic/consultationService/serialNumber/{serialNumber}", r -> {
            for (JsonObject v : services(r, null))
                if (r.p("serialNumber").equals(str(r.db.get("goods", refId(v, "goods")), "serialNumber"))) return v;
            throw bad("服务不存在");
        });
        s.on("PATCH", "doctor/v1/myClinic/consultationService/open", r -> open(r, service(r, r.need("id", "服务"), "consultation"), str(r.body(), "price")));
        s.on("PATCH", "doctor/v1/myClinic/followUpPackage/{id}/open", r -> open(r, service(r, r.p("id"), "package"), str(r.body(), "price")));
        s.on("PATCH", "doctor/v1/myClinic/consultationService/close", r -> close(r, service(r, r.need("id", "服务"), "consultation")));
        s.on("PATCH", "doctor/v1/myClinic/followUpPackage/{id}/close", r -> close(r, service(r, r.p("id"), "package")));

        // WorkApi: medicines
        s.on("GET", "doctor/v1/medicinal/category", r -> {
            JsonObject page = r.page(r.db.all("medicinalCategories").stream()
                    .filter(c -> r.like(c, "name", "name")).sorted(Comparator.comparingInt(c -> num(c, "sort"))), null, 20);
            // The app shows the category column only when the catalogue is split into categories.
            page.addProperty("isOpen", page.get("total").getAsInt() > 0);
            return page;
        });
        s.on("GET", "doctor/v1/medicinal", r -> {
            Stream<JsonObject> l = r.db.all("medicines").stream().filter(m -> r.is(m, "categoryId", "_categoryId"))
                    .filter(m -> r.q("isOct") == null || num(m, "isOtc") == (Boolean.parseBoolean(r.q("isOct")) ? 1 : 0))
                    .filter(m -> r.q("isSale") == null || num(r.db.get("goods", refId(m, "goods")), "isSale") == (Boolean.parseBoolean(r.q("isSale")) ? 1 : 0));
            if (r.q("saleNumSort") != null) {
                Comparator<JsonObject> bySale = Comparator.comparingInt(m -> num(m, "_saleNum"));
                l = l.sorted(r.q("saleNumSort").equalsIgnoreCase("desc") ? bySale.reversed() : bySale);
            }
            return r.page(l, null, 10);
        });

        // WorkApi: outpatient schedule, orders, stop-clinic notices
        s.on("GET", "doctor/v1/clinic/schedule", r -> {
            JsonObject set = setting(r).deepCopy();
            JsonArray details = new JsonArray();
            week(r).forEach(details::add);
            set.add("details", details);
            set.addProperty("clinicOrderCount", orders(r).filter(o -> num(o, "status") != 2).count());
            set.addProperty("clinicFinishCount", orders(r).filter(o -> num(o, "status") == 3).count());
            return set;
        });
        s.on("POST", "doctor/v1/clinic/schedule", r -> publish(r, r.bodyArray()));
        s.on("POST", "doctor/v1/clinic/schedule/setOpenStatus", r -> {
            JsonObject set = setting(r);
            int open = r.body().get("isOpen").getAsInt();
            int max = r.body().has("maxNum") ? r.body().get("maxNum").getAsInt() : 0;
            if (open != 0 && open != 1) throw bad("加号状态错误");
            if (open == 1 && (max < 1 || max > 50)) throw bad("加号数量需在1-50之间");
            set.addProperty("isOpen", open);
            set.addProperty("maxNum", open == 1 ? max : 0);
            Db.touch(set);
            return true;
        });
        s.on("GET", "doctor/v1/clinic/schedule/order", r -> scheduleOrders(r));
        s.on("GET", "doctor/v1/clinic/schedule/order/{id}", r -> {
            String id = str(mySchedule(r, r.p("id")), "id");
            return r.page(orders(r).filter(o -> id.equals(str(o, "_scheduleId")) && r.is(o, "orderTime", "orderTime"))
                    .sorted(Comparator.comparingInt(o -> num(o, "sortNumber"))), null, 10);
        });
        s.on("PATCH", "doctor/v1/doctor/clinic/order/isArrive/{id}", r -> arrive(r, new int[]{1, 4}, 3));
        s.on("PATCH", "doctor/v1/doctor/clinic/order/notArrive/{id}", r -> arrive(r, new int[]{1, 3}, 4));
        s.on("PATCH", "doctor/v1/doctor/clinic/order/{id}/changeStatus", r -> {
            JsonObject o = myOrder(r);
            if (num(o, "status") != 3 && num(o, "status") != 4) throw bad("该预约尚未标记到诊状态");
            o.addProperty("status", num(o, "status") == 3 ? 4 : 3);
            return true;
        });
        s.on("GET", "doctor/v1/clinic/schedule/stop", r -> {
            List<JsonObject> mine = r.db.where("stops", x -> r.me().equals(str(x, "_userId")));
            if (mine.isEmpty()) throw new Req.Bad(404, "暂无停诊信息");
            mine.sort(Db.newest("createTime"));
            JsonObject v = mine.get(0).deepCopy();
            List<String> spans = new ArrayList<>();
            for (JsonElement d : v.getAsJsonArray("details")) spans.add(span(d.getAsJsonObject()));
            v.addProperty("stopTimeVal", String.join("，", spans));
            List<JsonObject> details = new ArrayList<>();
            for (JsonObject x : mine) for (JsonElement d : x.getAsJsonArray("details")) details.add(d.getAsJsonObject());
            details.sort(Db.newest("startTime"));
            JsonArray a = new JsonArray();
            details.forEach(a::add);
            v.add("details", a);
            return v;
        });
        s.on("POST", "doctor/v1/clinic/schedule/stop", r -> {
            r.doctor();
            String remark = r.need("remark", "停诊说明");
            // A new notice replaces the doctor's earlier ones; the app sends back the times it still keeps.
            List<JsonObject> mine = r.db.where("stops", x -> r.me().equals(str(x, "_userId")));
            List<String> kept = new ArrayList<>();
            for (JsonObject x : mine) for (JsonElement d : x.getAsJsonArray("details")) kept.add(str(d.getAsJsonObject(), "startTime") + num(d.getAsJsonObject(), "startDayPeriod"));
            JsonArray in = r.body().getAsJsonArray("details");
            if (in == null || in.size() == 0) throw bad("请选择停诊时间");
            JsonArray details = new JsonArray();
            List<String> spans = new ArrayList<>();
            for (JsonElement e : in) {
                JsonObject d = e.getAsJsonObject();
                String start = day(str(d, "startTime")), end = day(str(d, "endTime"));
                int sp = num(d, "startDayPeriod"), ep = end == null ? sp : num(d, "endDayPeriod");
                if (start == null || sp < 1 || sp > 2 || ep < 1 || ep > 2) throw bad("请选择停诊开始时间");
                if (end != null && (end.compareTo(start) < 0 || end.equals(start) && ep < sp)) throw bad("结束时间不能早于开始时间");
                if (start.compareTo(Db.today()) < 0 && !kept.contains(start + sp)) throw bad("停诊时间不能早于今天");
                JsonObject x = new JsonObject();
                x.addProperty("id", r.db.newId());
                x.addProperty("startTime", start);
                x.addProperty("startDayPeriod", sp);
                x.addProperty("startDayPeriodValue", PERIOD[sp]);
                // A time point (no end) stays a point: the app tells points from periods by endDayPeriod.
                x.addProperty("endTime", end);
                x.add("endDayPeriod", end == null ? null : new JsonPrimitive(ep));
                x.addProperty("endDayPeriodValue", end == null ? "" : PERIOD[ep]);
                x.addProperty("createTime", Db.now());
                x.addProperty("updateTime", Db.now());
                details.add(x);
                spans.add(span(x));
            }
            JsonObject stop = new JsonObject();
            stop.addProperty("isOpen", 1);
            stop.addProperty("remark", remark);
            stop.addProperty("stopTimeVal", String.join("，", spans));
            stop.add("details", details);
            stop.addProperty("_userId", r.me());
            r.db.all("stops").removeAll(mine);
            return str(r.db.insert("stops", stop), "id");
        });
    }

    private static String span(JsonObject d) {
        if (str(d, "endTime") == null) return str(d, "startTime") + PERIOD[num(d, "startDayPeriod")];
        return str(d, "startTime") + PERIOD[num(d, "startDayPeriod")] + "至" + str(d, "endTime") + PERIOD[num(d, "endDayPeriod")];
    }

    /** The date part of "yyyy-MM-dd[ HH:mm:ss]", or null. */
    private static String day(String t) {
        return t == null || t.isBlank() ? null : t.substring(0, Math.min(10, t.length()));
    }

    // ---- consultations ----

    /** The consultations the signed-in doctor (own or joined teams) or assistant takes part in. */
    static Stream<JsonObject> visible(Req r) {
        return r.db.all("consultations").stream().filter(c -> takesPart(r, c));
    }

    private static boolean takesPart(Req r, JsonObject c) {
        JsonObject a = r.db.get("assistants", refId(c, "assistant"));
        if (a != null && r.me().equals(refId(a, "user"))) return true;
        if (r.me().equals(str(r.db.doctorOf(refId(c, "doctor")), "_userId"))) return true;
        JsonObject t = r.db.get("teams", refId(c, "doctorTeam"));
        return num(c, "consultationType") != 0 && t != null && BackendServer.memberOf(t, r.me()) && Db.num(r.user, "userType") == 2;
    }

    static JsonObject consultation(Req r, String id) {
        JsonObject c = r.found("consultations", id, "咨询");
        if (!takesPart(r, c)) throw bad("无权查看该咨询");
        return c;
    }

    /** A consultation of the path that is still in service. */
    private static JsonObject ongoing(Req r) {
        JsonObject c = consultation(r, r.p("consultationId"));
        r.doctor();
        if (num(c, "status") != 2 && num(c, "status") != 3) throw bad("咨询已结束，无法发送");
        return c;
    }

    /** The doctor-assistant chat (type 0) of a doctor's user id. */
    private static JsonObject assistantGroup(Req r, String doctorUserId) {
        String doctorId = str(r.db.doctorOf(doctorUserId), "id");
        return r.db.all("consultations").stream().filter(c -> num(c, "consultationType") == 0 && doctorId != null && doctorId.equals(refId(c, "doctor")))
                .findFirst().orElseThrow(() -> bad("暂无医助聊天"));
    }

    static String patientUserId(Db db, JsonObject withPatient) {
        return str(db.get("patients", refId(withPatient, "patient")), "userId");
    }

    static JsonObject personalTeam(Db db, String userId) {
        return db.all("teams").stream().filter(t -> num(t, "teamType") == 1 && userId.equals(str(t, "userId")))
                .findFirst().orElseThrow(() -> bad("个人工作室不存在"));
    }

    private static boolean searched(Req r, JsonObject c) {
        String q = r.q("search");
        return q == null || r.db.userName(patientUserId(r.db, c)).contains(q) || String.valueOf(str(c, "consultationQuestion")).contains(q);
    }

    /** PatientConsultation: the patient with the consultation's question fields and the consultation. */
    static JsonObject patientConsultation(Db db, JsonObject c) {
        JsonObject p = db.get("patients", refId(c, "patient")).deepCopy();
        for (String k : new String[]{"consultationType", "consultationDiseaseQuestion", "consultationDiseaseTypes", "consultationDiseaseTypesValue", "consultationQuestion", "consultationQuestionAnswer"})
            p.add(k, c.get(k));
        p.add("consultation", ref("consultations", str(c, "id")));
        return p;
    }

    private static JsonObject orderTask(Db db, JsonObject g) {
        JsonObject u = db.get("users", patientUserId(db, g));
        JsonObject o = new JsonObject();
        o.add("name", u.get("realName"));
        o.add("idCard", db.get("patients", refId(g, "patient")).get("idCard"));
        o.addProperty("consultationId", Long.parseLong(str(g, "id")));
        o.add("sex", u.get("sexValue"));
        o.add("createTime", g.get("createTime"));
        return o;
    }

    /** A new consultation in service, from a guide's questions when given. */
    private static JsonObject newConsultation(Req r, JsonObject patient, JsonObject team, int type, JsonObject guide) {
        JsonObject d = r.doctor();
        JsonObject c = new JsonObject();
        String id = r.db.newId();
        c.addProperty("id", id);
        c.addProperty("consultationType", type);
        c.addProperty("startTime", Db.now());
        c.addProperty("expectationEndTime", LocalDateTime.now().plusDays(1).format(Db.TIME));
        c.addProperty("actualEndTime", "");
        c.addProperty("endType", 0);
        c.addProperty("status", 2);
        c.addProperty("imGroupId", "g" + id);
        c.addProperty("imGroupStatus", 1);
        c.addProperty("patientChatNumber", type == 2 ? 5 : -1);
        c.addProperty("freeNumber", type == 2 ? 5 : 0);
        c.addProperty("usedNumber", 0);
        c.add("patient", ref("patients", str(patient, "id")));
        c.add("assistant", d.get("assistant"));
        c.add("doctor", ref("doctors", str(d, "id")));
        c.add("doctorTeam", ref("teams", str(team, "id")));
        for (String k : new String[]{"consultationDiseaseQuestion", "consultationDiseaseTypes", "consultationDiseaseTypesValue", "consultationQuestion", "consultationQuestionAnswer"})
            c.add(k, guide == null ? null : guide.get(k));
        return r.db.insert("consultations", c);
    }

    private static JsonObject freeConsultation(Req r, JsonObject team) {
        JsonObject p = r.patient(r.p("patientUserId"));
        JsonObject c = r.db.all("consultations").stream().filter(x -> str(p, "id").equals(refId(x, "patient"))
                        && str(team, "id").equals(refId(x, "doctorTeam")) && (num(x, "status") == 2 || num(x, "status") == 3))
                .findFirst().orElseGet(() -> newConsultation(r, p, team, 2, null));
        JsonObject id = new JsonObject();
        id.addProperty("consultationId", str(c, "id"));
        return id;
    }

    /** Stores a chat message (ChatMessageInfo) in the consultation's history. */
    static JsonObject chat(Db db, JsonObject c, String fromUserId, int type, String text, String targetId, String src) {
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        content.addProperty("src", src);
        content.addProperty("desc", type < MSG.length ? MSG[type] : "");
        content.addProperty("targetId", targetId);
        JsonObject info = new JsonObject();
        info.addProperty("type", type);
        info.add("content", content);
        info.add("fromUser", ref("users", fromUserId));
        String patient = patientUserId(db, c);
        info.add("user", patient == null ? null : ref("users", patient));
        JsonObject m = new JsonObject();
        m.addProperty("groupType", num(c, "consultationType"));
        m.addProperty("msgPriority", 1);
        m.addProperty("msgRandom", db.newId());
        m.addProperty("msgSeq", messages(db, c, null).size() + 1);
        m.addProperty("msgTimeStamp", Instant.now().getEpochSecond());
        m.addProperty("msgType", type);
        m.add("msgContent", info);
        m.add("fromAccount", ref("users", fromUserId));
        m.addProperty("_consultationId", str(c, "id"));
        Db.touch(c);
        return db.insert("chats", m);
    }

    /**
     * What the IM server's message callback hands on: a text, image, common phrase or voice sent in a
     * consultation's group joins its history. Plans, prescriptions, questionnaires and articles are
     * stored by their own calls, and other groups keep no history here.
     */
    static void imMessage(Db db, String groupId, String sender, JsonObject info) {
        JsonObject c = db.all("consultations").stream().filter(x -> str(x, "imGroupId").equals(groupId)).findFirst().orElse(null);
        int type = info == null ? 0 : num(info, "type");
        if (c == null || (type != 1 && type != 2 && type != 3 && type != 11)) return;
        JsonObject content = info.getAsJsonObject("content");
        chat(db, c, sender, type, str(content, "text"), str(content, "targetId"), str(content, "src"));
    }

    /** A consultation's messages, newest first, older than the given IM timestamp (seconds) when set. */
    private static List<JsonObject> messages(Db db, JsonObject c, Long before) {
        List<JsonObject> l = db.where("chats", m -> str(c, "id").equals(str(m, "_consultationId"))
                && (before == null || m.get("msgTimeStamp").getAsLong() < before));
        l.sort(Comparator.comparingLong((JsonObject m) -> m.get("msgTimeStamp").getAsLong()).thenComparingLong(m -> m.get("msgSeq").getAsLong()).reversed());
        return l;
    }

    private static JsonObject chats(Req r, JsonObject c) {
        String ts = r.q("msgTimeStamp");
        return r.page(messages(r.db, c, ts == null ? null : Long.valueOf(ts)).stream(), "chats", 20);
    }

    /** The texts the patient wrote, oldest first. */
    private static List<String> patientTexts(Db db, JsonObject c) {
        String patient = patientUserId(db, c);
        List<String> l = new ArrayList<>();
        for (JsonObject m : messages(db, c, null))
            if (patient != null && patient.equals(refId(m, "fromAccount")) && (num(m, "msgType") == 1 || num(m, "msgType") == 3))
                l.add(0, str(m.getAsJsonObject("msgContent").getAsJsonObject("content"), "text"));
        return l;
    }

    private static List<String[]> signs(List<String> texts, JsonObject c) {
        String all = String.join(" ", texts) + String.valueOf(str(c, "consultationDiseaseQuestion")) + String.valueOf(str(c, "consultationQuestionAnswer"));
        return Stream.of(SIGNS).filter(x -> all.contains(x[0])).collect(Collectors.toList());
    }

    private static JsonObject pair(String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject reply(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("reply", text);
        return o;
    }

    /** Posts a prescription for the consultation's patient and puts it into the chat. */
    private static JsonObject prescribe(Req r, JsonObject c) {
        String diagnosis = r.need("diagnosisResults", "诊断结果");
        JsonObject patient = r.patient(r.need("patientId", "患者"));
        if (!str(patient, "id").equals(refId(c, "patient"))) throw bad("患者与咨询不一致");
        JsonArray in = r.body().getAsJsonArray("prescriptionDetail");
        if (in == null || in.size() == 0) throw bad("请选择药品");
        long money = 0;
        for (JsonElement e : in) {
            JsonObject d = e.getAsJsonObject();
            JsonObject m = r.found("medicines", str(d, "medicinalId"), "药品");
            if (num(d, "medicinalNum") < 1) throw bad("药品数量需大于0");
            money += (long) num(r.db.get("goods", refId(m, "goods")), "price") * num(d, "medicinalNum");
        }
        String expiry = LocalDateTime.now().plusDays(3).format(Db.TIME);
        JsonObject order = new JsonObject();
        order.addProperty("id", r.db.newId());
        order.addProperty("orderNo", "OD" + LocalDate.now().format(Db.DATE).replace("-", "") + str(order, "id"));
        order.addProperty("orderMoney", String.valueOf(money));
        order.addProperty("expiryDate", expiry);
        order.addProperty("status", 1);
        order.addProperty("statusValue", "待支付");
        order.addProperty("createTime", Db.now());
        order.addProperty("updateTime", Db.now());
        JsonObject p = new JsonObject();
        p.addProperty("id", r.db.newId());
        p.addProperty("prescriptionNumber", "RX" + LocalDate.now().format(Db.DATE).replace("-", "") + str(p, "id"));
        p.addProperty("diagnosisResults", diagnosis);
        p.addProperty("remark", str(r.body(), "remark") == null ? "" : str(r.body(), "remark"));
        p.addProperty("expiryDate", expiry);
        p.addProperty("status", 1);
        p.addProperty("statusValue", "待支付");
        p.add("patient", ref("patients", str(patient, "id")));
        p.add("order", order);
        p.addProperty("_doctorUserId", r.me());
        p.addProperty("_consultationId", str(c, "id"));
        p.addProperty("_teamId", refId(c, "doctorTeam"));
        p.add("_details", in);
        r.db.insert("prescriptions", p);
        chat(r.db, c, r.me(), 5, diagnosis, str(p, "id"), null);
        return p;
    }

    private static Stream<JsonObject> prescriptions(Req r) {
        String teamId = r.q("teamId");
        if (teamId != null) r.team(teamId);
        return r.db.all("prescriptions").stream()
                .filter(p -> teamId == null ? r.me().equals(str(p, "_doctorUserId")) : teamId.equals(str(p, "_teamId")))
                .sorted(Db.newest("createTime"));
    }

    // ---- common words, notices ----

    private static String words(Req r) {
        String content = r.need("content", "常用语");
        if (content.length() > 200) throw bad("常用语不能超过200字");
        return content;
    }

    private static JsonObject myWords(Req r) {
        JsonObject w = r.found("commonWords", r.p("id"), "常用语");
        if (!r.me().equals(str(w, "_userId"))) throw bad("常用语不存在");
        return w;
    }

    /** 1 = team invitations, 2 = medicine consultations, 0 = the rest (system). */
    static int noticeGroup(JsonObject n) {
        return num(n, "notificationType") == 24 ? 1 : num(n, "subModule") == 5 ? 2 : 0;
    }

    /** Invitations and consultations waiting to be taken stay unread until answered. */
    private static boolean needsAnswer(JsonObject n) {
        int t = num(n, "notificationType");
        return t == 24 || t == 30 || t == 31;
    }

    private static JsonObject myNotice(Req r, String id) {
        JsonObject n = r.found("notices", id, "消息");
        if (!r.me().equals(refId(n, "receiveUser"))) throw bad("消息不存在");
        return n;
    }

    /** Stores a notice to a user. */
    static void notify(Db db, String toUserId, String fromUserId, int module, int type, String content, String targetId) {
        JsonObject n = new JsonObject();
        n.addProperty("module", module);
        n.addProperty("notificationType", type);
        n.addProperty("sendType", 1);
        n.addProperty("realSendTime", Db.now());
        n.add("sendUser", ref("users", fromUserId));
        n.add("receiveUser", ref("users", toUserId));
        n.addProperty("content", content);
        n.addProperty("targetId", targetId);
        n.addProperty("handleStatus", 0);
        db.insert("notices", n);
    }

    // ---- services ----

    private static List<JsonObject> services(Req r, String kind) {
        r.doctor();
        return r.db.where("services", v -> r.me().equals(str(v, "_userId")) && (kind == null || kind.equals(str(v, "_kind"))))
                .stream().map(v -> {
                    JsonObject x = v.deepCopy();
                    x.addProperty("isService", "consultation".equals(str(v, "_kind")));
                    return x;
                }).collect(Collectors.toList());
    }

    private static JsonObject service(Req r, String id, String kind) {
        JsonObject v = r.found("services", id, "服务");
        if (!r.me().equals(str(v, "_userId")) || !kind.equals(str(v, "_kind"))) throw bad("服务不存在");
        return v;
    }

    /** Opens a service: a standard-level service or the team consultation takes the standard price. */
    private static Object open(Req r, JsonObject v, String price) {
        JsonObject level = v.has("levelVO") && v.get("levelVO").isJsonObject() ? v.getAsJsonObject("levelVO") : null;
        if (level == null) throw bad("该服务暂未开放，无法开通");
        boolean standard = num(level, "type") == 1 || "4".equals(str(r.db.get("goods", refId(v, "goods")), "serialNumber"));
        long cents;
        if (standard) cents = level.get("standardVal").getAsLong();
        else {
            try {
                cents = Long.parseLong(price == null ? "" : price.trim());
            } catch (NumberFormatException e) {
                throw bad("请输入服务价格");
            }
            long min = level.get("minVal").getAsLong(), max = level.get("maxVal").getAsLong();
            if (cents < min || cents > max) throw bad(String.format("价格需在%.2f-%.2f元之间", min / 100.0, max / 100.0));
        }
        v.addProperty("marketPrice", cents);
        v.addProperty("isOpen", true);
        Db.touch(v);
        return true;
    }

    private static Object close(Req r, JsonObject v) {
        if (!v.get("isOpen").getAsBoolean()) throw bad("该服务未开通");
        v.addProperty("isOpen", false);
        Db.touch(v);
        return true;
    }

    // ---- outpatient schedule ----

    private static JsonObject setting(Req r) {
        r.doctor();
        for (JsonObject x : r.db.all("clinicSettings")) if (r.me().equals(str(x, "_userId"))) return x;
        JsonObject x = new JsonObject();
        x.addProperty("isOpen", 0);
        x.addProperty("maxNum", 0);
        x.addProperty("clinicInfo", "");
        x.addProperty("startTime", Db.today());
        x.addProperty("endTime", "");
        x.addProperty("_userId", r.me());
        return r.db.insert("clinicSettings", x);
    }

    private static Stream<JsonObject> schedules(Req r) {
        return r.db.all("schedules").stream().filter(x -> r.me().equals(str(x, "_userId")))
                .sorted(Comparator.comparingInt((JsonObject x) -> num(x, "weekDay")).thenComparingInt(x -> num(x, "dayPeriod")));
    }

    /** The weekly schedule as the app edits it: each weekday's morning and afternoon, closed where none is set. */
    private static List<JsonObject> week(Req r) {
        for (int w = 1; w <= 7; w++)
            for (int p = 1; p <= 2; p++) {
                final int week = w, period = p;
                if (schedules(r).anyMatch(x -> num(x, "weekDay") == week && num(x, "dayPeriod") == period)) continue;
                JsonObject x = new JsonObject();
                x.addProperty("isOpen", 0);
                x.addProperty("weekDay", w);
                x.addProperty("weekDayValue", Db.weekName(w));
                x.addProperty("dayPeriod", p);
                x.addProperty("dayPeriodValue", PERIOD[p]);
                x.addProperty("clinicType", 0);
                x.addProperty("clinicTypeValue", "");
                x.addProperty("clinicAddress", "");
                x.addProperty("clinicCount", 20);
                x.addProperty("_userId", r.me());
                r.db.insert("schedules", x);
            }
        return schedules(r).collect(Collectors.toList());
    }

    private static JsonObject mySchedule(Req r, String id) {
        JsonObject x = r.found("schedules", id, "出诊安排");
        if (!r.me().equals(str(x, "_userId"))) throw bad("出诊安排不存在");
        return x;
    }

    private static Stream<JsonObject> orders(Req r) {
        List<String> mine = schedules(r).map(x -> str(x, "id")).collect(Collectors.toList());
        return r.db.all("clinicOrders").stream().filter(o -> mine.contains(str(o, "_scheduleId")));
    }

    private static JsonObject myOrder(Req r) {
        JsonObject o = r.found("clinicOrders", r.p("id"), "预约");
        mySchedule(r, str(o, "_scheduleId"));
        return o;
    }

    private static Object arrive(Req r, int[] from, int to) {
        JsonObject o = myOrder(r);
        if (num(o, "status") != from[0] && num(o, "status") != from[1]) throw bad("该预约状态为" + new String[]{"", "待到诊", "已取消", "已到诊", "未到诊", "已过期"}[num(o, "status")] + "，无法修改");
        o.addProperty("status", to);
        return true;
    }

    /** Replaces the weekly schedule with the published slots (ids of kept slots stay). */
    private static Object publish(Req r, JsonArray in) {
        setting(r);
        List<JsonObject> old = schedules(r).collect(Collectors.toList());
        List<JsonObject> next = new ArrayList<>();
        List<String> slots = new ArrayList<>();
        for (JsonElement e : in) {
            JsonObject q = e.getAsJsonObject();
            int week = num(q, "weekDay"), period = num(q, "dayPeriod"), type = num(q, "clinicType");
            boolean open = q.has("isOpen") && q.get("isOpen").getAsBoolean();
            if (week < 1 || week > 7 || period < 1 || period > 2) throw bad("出诊时间错误");
            if (slots.contains(week + "-" + period)) throw bad(Db.weekName(week) + PERIOD[period] + "重复设置");
            slots.add(week + "-" + period);
            if (open && (type < 1 || type > 4)) throw bad("请选择" + Db.weekName(week) + PERIOD[period] + "的门诊类型");
            JsonObject h = open || str(q, "hospitalId") != null ? r.found("hospitals", str(q, "hospitalId"), Db.weekName(week) + PERIOD[period] + "的执业地点") : null;
            JsonObject d = str(q, "departmentId") == null ? null : r.found("departments", str(q, "departmentId"), "科室");
            JsonObject x = old.stream().filter(o -> str(o, "id").equals(str(q, "id")) || num(o, "weekDay") == week && num(o, "dayPeriod") == period)
                    .findFirst().orElseGet(() -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("id", r.db.newId());
                        n.addProperty("clinicCount", 20);
                        n.addProperty("createTime", Db.now());
                        n.addProperty("_userId", r.me());
                        return n;
                    });
            x.addProperty("isOpen", open ? 1 : 0);
            x.addProperty("weekDay", week);
            x.addProperty("weekDayValue", Db.weekName(week));
            x.addProperty("dayPeriod", period);
            x.addProperty("dayPeriodValue", PERIOD[period]);
            x.addProperty("clinicType", Math.max(0, Math.min(4, type)));
            x.addProperty("clinicTypeValue", CLINIC[Math.max(0, Math.min(4, type))]);
            x.addProperty("clinicAddress", str(q, "clinicAddress") == null ? (h == null ? "" : str(h, "address")) : str(q, "clinicAddress"));
            x.add("hospital", h == null ? null : ref("hospitals", str(h, "id")));
            x.add("department", d == null ? null : ref("departments", str(d, "id")));
            Db.touch(x);
            next.add(x);
        }
        r.db.all("schedules").removeAll(old);
        r.db.all("schedules").addAll(next);
        return next.size();
    }

    /** The open slots of the next two weeks with their bookings, grouped by hospital and department. */
    private static List<JsonObject> scheduleOrders(Req r) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject x : schedules(r).filter(x -> num(x, "isOpen") == 1).collect(Collectors.toList()))
            for (int w = 0; w < 2; w++) {
                String date = Db.nextDay(num(x, "weekDay"), w);
                if (stopped(r, date, num(x, "dayPeriod"))) continue;
                String time = date + " 00:00:00";
                JsonObject h = r.db.get("hospitals", refId(x, "hospital"));
                JsonObject slot = new JsonObject();
                for (String k : new String[]{"id", "clinicCount", "weekDay", "dayPeriod", "clinicType", "clinicAddress", "createTime", "updateTime"}) slot.add(k, x.get(k));
                slot.addProperty("orderTime", time);
                slot.addProperty("useClinicCount", String.valueOf(orders(r).filter(o -> str(x, "id").equals(str(o, "_scheduleId")) && time.equals(str(o, "orderTime")) && num(o, "status") != 2).count()));
                slot.addProperty("hospitalTitle", str(h, "name"));
                slot.addProperty("_group", refId(x, "hospital") + "/" + refId(x, "department"));
                slots.add(slot);
                groups.computeIfAbsent(str(slot, "_group"), k -> {
                    JsonObject g = new JsonObject();
                    g.add("hospital", x.get("hospital"));
                    g.add("department", x.get("department"));
                    g.add("clinicSchedules", new JsonArray());
                    return g;
                });
            }
        slots.sort(Comparator.comparing((JsonObject x) -> str(x, "orderTime")).thenComparingInt(x -> num(x, "dayPeriod")));
        for (JsonObject slot : slots) groups.get(str(slot, "_group")).getAsJsonArray("clinicSchedules").add(slot);
        return new ArrayList<>(groups.values());
    }

    /** True when a stop-clinic notice covers the date's morning (1) or afternoon (2). */
    private static boolean stopped(Req r, String date, int period) {
        for (JsonObject x : r.db.where("stops", s -> r.me().equals(str(s, "_userId"))))
            for (JsonElement e : x.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                String from = str(d, "startTime") + num(d, "startDayPeriod");
                String to = str(d, "endTime") == null ? from : str(d, "endTime") + num(d, "endDayPeriod");
                String at = date + period;
                if (at.compareTo(from) >= 0 && at.compareTo(to) <= 0) return true;
            }
        return false;
    }
}

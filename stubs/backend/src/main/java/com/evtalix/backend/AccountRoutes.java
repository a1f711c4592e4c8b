// Backend replacement for the app's REST API: sign-in (AuthApi), agreements, ads and dictionaries
// (InformationApi), the account and profile (DoctorApi, AssistantApi "mine"), practice places and
// hospitals, the QR code, points (PointApi), income and withdrawals (ProfitApi).
package com.evtalix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evtalix.backend.Db.num;
import static com.evtalix.backend.Db.ref;
import static com.evtalix.backend.Db.str;
import static com.evtalix.backend.Req.bad;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        // AuthApi
        s.open("POST", "auth/v1/sms/captcha", r -> {
            String phone = phone(r);
            if (user(r, phone) == null) throw bad("该手机号未注册");
            return s.sendSms(phone);
        });
        s.open("POST", "auth/v1/sms/login", r -> {
            String phone = phone(r);
            s.checkSms(str(r.body(), "id"), phone, r.need("value", "验证码"));
            JsonObject u = user(r, phone);
            if (u == null) throw bad("该手机号未注册");
            return s.sign(u);
        });
        s.open("POST", "auth/v1/oauth/phone/token", r -> {
            JsonObject u = user(r, r.need("userName", "手机号"));
            String pwd = r.need("password", "密码");
            if (u == null || !pwd.equalsIgnoreCase(str(u, "_password"))) throw bad("账号或密码错误");
            return s.sign(u);
        });
        s.on("POST", "auth/v1/oauth/refresh/token", r -> s.sign(r.user));
        s.on("GET", "auth/v1/bindPush", r -> {
            r.user.addProperty("_deviceId", r.needQ("deviceId", "设备号"));
            r.user.addProperty("_deviceType", r.q("deviceType") == null ? "1" : r.q("deviceType"));
            return true;
        });

        // InformationApi
        s.open("GET", "doctor/v1/information/protocol", r -> {
            String category = r.needQ("category", "协议类型");
            JsonObject info = r.db.all("informations").stream().filter(i -> category.equals(str(i, "category"))).findFirst()
                    .orElseThrow(() -> bad("该类型协议不存在"));
            JsonObject id = new JsonObject();
            id.addProperty("id", str(info, "id"));
            return id;
        });
        s.on("GET", "doctor/v1/information/ad/openPage", r -> {
            List<JsonObject> ads = r.db.where("ads", a -> a.get("isOpen").getAsBoolean());
            if (ads.isEmpty()) throw bad("暂无广告");
            // Each call hands out the next open ad.
            int n = num(r.user, "_adSeen");
            r.user.addProperty("_adSeen", n + 1);
            return ads.get(n % ads.size());
        });
        s.on("GET", "doctor/v1/dict-biz/list", r -> {
            String code = r.needQ("code", "字典编码");
            return r.db.where("dicts", d -> code.equals(str(d, "code")));
        });

        // Account: SMS to a new phone, phone, password, avatar (doctor and assistant variants)
        for (String base : new String[]{"doctor/v1/mine/", "assistant/v1/mine/"}) {
            s.on("POST", base + "sms/captcha", r -> {
                String phone = phone(r);
                if (user(r, phone) != null) throw bad("该手机号已被使用");
                return s.sendSms(phone);
            });
            s.on("PATCH", base + "phone", r -> {
                String phone = phone(r);
                if (user(r, phone) != null) throw bad("该手机号已被使用");
                s.checkSms(str(r.body(), "id"), phone, r.need("value", "验证码"));
                r.user.addProperty("phone", phone);
                r.user.addProperty("account", phone);
                return true;
            });
            s.on("PATCH", base + "resetPassword", r -> {
                String old = r.need("oldPassword", "原密码");
                String pwd = r.need("newPassword", "新密码");
                if (!old.equalsIgnoreCase(str(r.user, "_password"))) throw bad("原密码错误");
                if (pwd.equalsIgnoreCase(old)) throw bad("新密码不能与原密码相同");
                if (!pwd.equals(r.need("newPasswordAgain", "确认密码"))) throw bad("两次输入的新密码不一致");
                r.user.addProperty("_password", pwd.toLowerCase());
                return true;
            });
        }
        BackendServer.Handler avatar = r -> {
            r.user.addProperty("avatar", r.need("avatar", "头像"));
            r.db.touch(r.user);
            return true;
        };
        s.on("PUT", "doctor/v1/doctor/avatar", avatar);
        s.on("PUT", "assistant/v1/mine/avatar", avatar);
        s.on("GET", "assistant/v1/user", r -> r.assistant());

        // DoctorApi: profile
        s.on("GET", "doctor/v1/doctor", r -> r.doctor());
        s.on("GET", "doctor/v1/doctor/goodLabel", r -> r.page(r.db.all("goodLabels").stream(), null, 100));
        s.on("PUT", "doctor/v1/doctor/good", r -> {
            JsonObject d = r.doctor();
            JsonArray labels = new JsonArray();
            for (String id : r.need("goodLabels", "擅长标签").split(",")) labels.add(ref("goodLabels", str(r.found("goodLabels", id.trim(), "标签"), "id")));
            d.add("goodLabels", labels);
            d.addProperty("goodIntro", r.need("goodIntro", "擅长介绍"));
            r.db.touch(d);
            return true;
        });
        s.on("PUT", "doctor/v1/doctor/intro", r -> {
            JsonObject d = r.doctor();
            d.addProperty("intro", r.need("intro", "个人简介"));
            r.db.touch(d);
            return true;
        });
        s.on("POST", "doctor/v1/user/report", r -> {
            JsonObject b = r.body();
            List<String> types = r.needList("types", "举报类型");
            List<String> keys = new ArrayList<>();
            for (JsonObject d : r.db.where("dicts", d -> "user_report_type".equals(str(d, "code"))))
                for (JsonElement c : d.getAsJsonArray("children")) keys.add(str(c.getAsJsonObject(), "dictKey"));
            for (String t : types)
                if (!keys.contains(t)) throw bad("举报类型不存在: " + t);
            JsonObject rep = b.deepCopy();
            rep.addProperty("_userId", r.me());
            return str(r.db.insert("reports", rep), "id");
        });
        s.on("GET", "doctor/v1/marketCode", r -> {
            JsonObject q = new JsonObject();
            q.addProperty("base64ImgData", "data:jpeg;base64," + qrImage("doctor:" + str(r.doctor(), "id")));
            return q;
        });

        // Practice places, hospitals, departments
        s.on("GET", "doctor/v1/place", r -> r.page(r.db.all("places").stream().filter(p -> r.me().equals(str(p, "_userId"))), null, 10));
        s.on("POST", "doctor/v1/place", r -> {
            r.doctor();
            JsonObject p = new JsonObject();
            place(r, p);
            p.addProperty("isDefault", r.db.where("places", x -> r.me().equals(str(x, "_userId"))).isEmpty() ? 1 : 0);
            p.addProperty("_userId", r.me());
            return str(r.db.insert("places", p), "id");
        });
        s.on("PUT", "doctor/v1/place/{id}", r -> {
            place(r, myPlace(r));
            return true;
        });
        s.on("DELETE", "doctor/v1/place/{id}", r -> r.db.delete("places", str(myPlace(r), "id")));
        s.on("GET", "doctor/v1/hospital", r -> r.page(r.db.all("hospitals").stream().filter(h -> r.like(h, "name", "name")), null, 10));
        s.on("GET", "doctor/v1/hospital/department", r -> r.page(r.db.all("departments").stream()
                .filter(d -> r.is(d, "hospitalId", "_hospitalId") && r.is(d, "parentId", "_parentId")), null, 10));

        // PointApi
        s.on("GET", "doctor/v1/point/total", r -> points(r));
        s.on("GET", "doctor/v1/point/record", r -> r.page(r.db.all("pointRecords").stream()
                .filter(p -> r.me().equals(str(p, "userId")) && r.is(p, "inOut", "inOut"))
                .filter(p -> r.q("createTimeStart") == null || str(p, "createTime").compareTo(r.q("createTimeStart")) >= 0)
                .filter(p -> r.q("createTimeEnd") == null || str(p, "createTime").substring(0, 10).compareTo(r.q("createTimeEnd")) <= 0)
                .sorted(Db.newest("createTime")), null, 10));
        s.on("GET", "doctor/v1/point/exchange", r -> r.page(r.db.all("exchanges").stream()
                .filter(x -> r.me().equals(str(x, "userId")) && r.is(x, "status", "status")).sorted(Db.newest("createTime")), null, 20));
        s.on("POST", "doctor/v1/point/exchange", r -> {
            r.doctor();
            int value = r.body().has("pointOutVal") ? r.body().get("pointOutVal").getAsInt() : 0;
            if (value <= 0) throw bad("兑换积分需大于0");
            if (value > points(r)) throw bad("可用积分不足");
            JsonObject x = new JsonObject();
            x.addProperty("auditRemark", "");
            x.addProperty("aduitTime", "");
            x.addProperty("pointOutVal", value);
            x.addProperty("pointRuleCode", "exchange");
            x.addProperty("pointRuleId", "9");
            x.addProperty("pointRuleTitle", "积分兑换");
            x.addProperty("status", 1);
            x.addProperty("statusValue", "审核中");
            x.addProperty("userId", Long.parseLong(r.me()));
            r.db.insert("exchanges", x);
            JsonObject rec = new JsonObject();
            rec.addProperty("inOut", 2);
            rec.addProperty("inOutValue", "支出");
            rec.addProperty("pointRuleId", "9");
            rec.addProperty("pointRuleCode", "exchange");
            rec.addProperty("pointRuleTitle", "积分兑换");
            rec.addProperty("pointVal", String.valueOf(value));
            rec.addProperty("remark", "积分兑换申请");
            rec.addProperty("targetId", str(x, "id"));
            rec.addProperty("userId", r.me());
            r.db.insert("pointRecords", rec);
            return str(x, "id");
        });

        // ProfitApi (amounts in cents)
        s.on("GET", "doctor/v1/profit/record", r -> {
            List<JsonObject> month = profits(r, r.qInt("year"), r.qInt("month"));
            JsonObject t = new JsonObject();
            t.addProperty("totalRevenue", month.stream().filter(p -> num(p, "inOut") == 1).mapToLong(p -> num(p, "profitVal")).sum());
            t.addProperty("totalSpending", month.stream().filter(p -> num(p, "inOut") == 2).mapToLong(p -> num(p, "profitVal")).sum());
            t.add("userProfitRecord", r.page(month, 10));
            return t;
        });
        s.on("GET", "doctor/v1/profit/bill", r -> {
            // The month's bill: one line per income or spending kind, summed.
            Map<String, JsonObject> lines = new LinkedHashMap<>();
            for (JsonObject p : profits(r, r.qInt("year"), r.qInt("month"))) {
                JsonObject l = lines.computeIfAbsent(str(p, "inOut") + str(p, "profitRuleCode"), k -> {
                    JsonObject n = p.deepCopy();
                    n.addProperty("profitVal", 0);
                    return n;
                });
                l.addProperty("profitVal", num(l, "profitVal") + num(p, "profitVal"));
            }
            JsonObject m = new JsonObject();
            JsonArray bill = new JsonArray();
            lines.values().forEach(bill::add);
            m.add("billRecords", bill);
            m.addProperty("totalRevenue", lines.values().stream().filter(p -> num(p, "inOut") == 1).mapToInt(p -> num(p, "profitVal")).sum());
            return m;
        });
        s.on("GET", "doctor/v1/profit/total", r -> withdrawable(r));
        s.on("GET", "doctor/v1/profit/withdraw", r -> r.page(r.db.all("withdrawals").stream()
                .filter(w -> r.me().equals(str(w, "_userId")) && r.is(w, "status", "status")).sorted(Db.newest("createTime")), null, 10));
        s.on("POST", "doctor/v1/profit/withdraw", r -> {
            r.doctor();
            long cents;
            try {
                cents = Long.parseLong(r.need("profitOutVal", "提现金额"));
            } catch (NumberFormatException e) {
                throw bad("提现金额格式错误");
            }
            if (cents <= 0) throw bad("提现金额需大于0");
            if (cents > withdrawable(r)) throw bad("提现金额超过可提现金额");
            JsonObject w = new JsonObject();
            w.addProperty("id", Long.parseLong(r.db.newId()));
            w.add("auditRemark", null);
            w.addProperty("auditTime", "");
            w.addProperty("profitOutVal", cents);
            w.addProperty("profitRuleCode", "withdraw");
            w.addProperty("profitRuleId", "20");
            w.addProperty("profitRuleTitle", "提现");
            w.addProperty("status", 1);
            w.addProperty("statusValue", "审核中");
            w.addProperty("_userId", r.me());
            return str(r.db.insert("withdrawals", w), "id");
        });
    }

    private static String phone(Req r) {
        String phone = r.need("phone", "手机号");
        if (!phone.matches("1\\d{10}")) throw bad("手机号格式不正确");
        return phone;
    }

    /** The doctor or assistant account with this phone. */
    private static JsonObject user(Req r, String phone) {
        for (JsonObject u : r.db.all("users"))
            if (phone.equals(str(u, "phone")) && (num(u, "userType") == 2 || num(u, "userType") == 3)) return u;
        return null;
    }

    private static JsonObject myPlace(Req r) {
        JsonObject p = r.found("places", r.p("id"), "执业地点");
        if (!r.me().equals(str(p, "_userId"))) throw bad("执业地点不存在");
        return p;
    }

    private static void place(Req r, JsonObject p) {
        JsonObject h = r.found("hospitals", r.need("hospitalId", "医院"), "医院");
        JsonObject d = r.found("departments", r.need("departmentId", "科室"), "科室");
        if (!str(h, "id").equals(str(d, "_hospitalId"))) throw bad("科室不属于该医院");
        for (JsonObject x : r.db.all("places"))
            if (x != p && r.me().equals(str(x, "_userId")) && str(h, "id").equals(str(x, "hospitalId")) && str(d, "id").equals(str(x, "departmentId")))
                throw bad("该执业地点已存在");
        p.addProperty("hospitalId", str(h, "id"));
        p.add("hospital", ref("hospitals", str(h, "id")));
        p.addProperty("departmentId", str(d, "id"));
        p.add("department", ref("departments", str(d, "id")));
        r.db.touch(p);
    }

    /** Points in minus points out. */
    static int points(Req r) {
        int total = 0;
        for (JsonObject p : r.db.all("pointRecords"))
            if (r.me().equals(str(p, "userId"))) total += (num(p, "inOut") == 1 ? 1 : -1) * Integer.parseInt(str(p, "pointVal"));
        return total;
    }

    /** The signed-in doctor's income and spending records of a month, newest first. */
    private static List<JsonObject> profits(Req r, Integer year, Integer month) {
        r.doctor();
        if (year == null || month == null || month < 1 || month > 12) throw bad("请选择年月");
        String prefix = String.format("%04d-%02d", year, month);
        List<JsonObject> l = r.db.where("profits", p -> r.me().equals(str(p, "_userId")) && str(p, "createTime").startsWith(prefix));
        l.sort(Db.newest("createTime"));
        return l;
    }

    /** Income minus spending minus withdrawals under review or paid out. */
    private static long withdrawable(Req r) {
        long total = 0;
        for (JsonObject p : r.db.all("profits"))
            if (r.me().equals(str(p, "_userId"))) total += (num(p, "inOut") == 1 ? 1 : -1) * (long) num(p, "profitVal");
        for (JsonObject w : r.db.all("withdrawals"))
            if (r.me().equals(str(w, "_userId")) && num(w, "status") != 3 && num(w, "status") != 4) total -= num(w, "profitOutVal");
        return total;
    }

    /** A 25x25 module code image whose cells come from the SHA-256 of the text, with the three corner marks. */
    private static String qrImage(String text) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        int n = 25, cell = 8;
        BufferedImage img = new BufferedImage((n + 2) * cell, (n + 2) * cell, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n + 2; y++)
            for (int x = 0; x < n + 2; x++) {
                int cx = x - 1, cy = y - 1;
                boolean dark;
                if (cx < 0 || cy < 0 || cx >= n || cy >= n) dark = false;
                else if (finder(cx, cy) || finder(n - 1 - cx, cy) || finder(cx, n - 1 - cy)) dark = finderDark(cx, cy, n);
                else dark = ((h[(cy * n + cx) % h.length] >> ((cx + cy) % 8)) & 1) == 1;
                for (int i = 0; i < cell; i++)
                    for (int j = 0; j < cell; j++) img.setRGB(x * cell + i, y * cell + j, dark ? 0 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static boolean finder(int x, int y) {
        return x < 8 && y < 8;
    }

    private static boolean finderDark(int x, int y, int n) {
        int fx = x < 8 ? x : n - 1 - x, fy = y < 8 ? y : n - 1 - y;
        int d = Math.max(Math.abs(fx - 3), Math.abs(fy - 3));
        return d != 2 && d != 4;
    }
}

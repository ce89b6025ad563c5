// Stand-in for the hospital's server: accounts (captcha, SMS codes, register, login, passwords),
// user profile and head picture, patients, messages and feedback.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.hospital.HospitalServer.Call;
import stubs.hospital.HospitalServer.Fail;

import static stubs.hospital.Store.obj;
import static stubs.hospital.Store.pick;
import static stubs.hospital.Store.s;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Map<String, HospitalServer.Route> r) {
        r.put("auth/getImgVaildCode", c -> {
            String code = c.st.random(4), id = c.st.hex(8);
            c.st.captchas.put(id, code);
            return obj("imgId", id, "imgContent", Base64.getEncoder().encodeToString(HospitalServer.captcha(code, c.st.rnd)));
        });
        r.put("auth/sendValidCodeEx", c -> {
            String phone = c.s("user_name"), type = c.s("info_type"), imgId = c.s("imgId");
            if (phone.isEmpty()) throw new Fail("请输入手机号");
            // registration and password reset are guarded by the picture code
            if (!"0".equals(imgId) || "1".equals(type) || "2".equals(type)) {
                String want = c.st.captchas.get(imgId);
                if (want == null || !want.equalsIgnoreCase(c.s("imgCode"))) throw new Fail("图形验证码错误");
                c.st.captchas.remove(imgId);
            }
            boolean known = c.st.userByName(phone) != null;
            if ("2".equals(type) && !known) throw new Fail("该手机号尚未注册");
            if ("3".equals(type) && known) throw new Fail("该手机号已被其他账号使用");
            String code = c.st.sendCode(phone, type);
            // The code is only printed on the server console, where a real SMS service would text
            // it to the phone.
            System.out.println("HospitalServer SMS to " + phone + " (info_type " + type + "): " + code);
            return new JsonObject();
        });
        r.put("auth/checkValidCode", c -> {
            if (!c.st.codeOk(c.s("user_name"), null, c.s("valid_code"))) throw new Fail("验证码错误或已过期");
            JsonObject u = c.st.userByName(c.s("user_name"));
            if (u != null) session(c, u); // a checked code logs the phone's account in (SMS login)
            return new JsonObject();
        });
        r.put("auth/registerUser", c -> {
            String phone = c.s("user_name");
            if (!c.st.codeOk(phone, "1", c.s("valid_code"))) throw new Fail("验证码错误或已过期");
            if (c.st.userByName(phone) != null) throw new Fail("该手机号已注册");
            if (c.s("user_password").isEmpty()) throw new Fail("请输入密码");
            c.st.newUser(phone, c.s("user_password"), c.s("real_name"), c.s("id_card"));
            c.st.sms.remove(phone + "|1");
            return new JsonObject();
        });
        r.put("auth/appLogin", c -> login(c, c.s("user_name"), c.s("user_password")));
        r.put("login", c -> login(c, c.s("u_name"), c.s("u_pass")));
        r.put("auth/updatePwd", c -> {
            String phone = c.s("user_name");
            JsonObject u = c.st.userByName(phone);
            if (!c.st.codeOk(phone, "2", c.s("valid_code"))) throw new Fail("验证码错误或已过期");
            if (u == null) throw new Fail("该手机号尚未注册");
            if (c.s("user_password").isEmpty()) throw new Fail("请输入新密码");
            u.addProperty("password", c.s("user_password"));
            c.st.sms.remove(phone + "|2");
            return new JsonObject();
        });

        r.put("userinfo/qryUserInfo", c -> {
            JsonObject u = c.u(), o = pick(u, "user_nick sex gmt_birth phone addr head_pic");
            o.addProperty("user_name", s(u, "name"));
            return o;
        });
        r.put("userinfo/updateUserinfo", c -> {
            JsonObject u = c.u();
            for (String k : new String[]{"user_nick", "sex", "gmt_birth", "addr"})
                if (c.data.has(k)) u.addProperty(k, c.s(k));
            return new JsonObject();
        });
        r.put("userinfo/changeHeadPic", c -> {
            JsonObject u = c.u();
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(c.s("fileContent"));
            } catch (IllegalArgumentException e) {
                throw new Fail("图片格式错误");
            }
            if (img.length == 0) throw new Fail("请选择图片");
            String ext = c.s("fileExtName").toLowerCase().replaceAll("[^a-z0-9]", "");
            String name = "head_" + s(u, "id") + "_" + c.st.id("") + "." + (ext.isEmpty() ? "jpg" : ext);
            c.st.images.put(name, img);
            u.addProperty("head_pic", c.st.base + "image/" + name);
            return obj("headPicUrl", s(u, "head_pic"));
        });
        r.put("userinfo/updateLoginName", c -> {
            JsonObject u = c.u();
            String phone = c.s("user_name");
            if (!c.st.codeOk(phone, "3", c.s("valid_code"))) throw new Fail("验证码错误或已过期");
            JsonObject other = c.st.userByName(phone);
            if (other != null && other != u) throw new Fail("该手机号已被其他账号使用");
            u.addProperty("name", phone);
            u.addProperty("phone", phone);
            c.st.sms.remove(phone + "|3");
            return new JsonObject();
        });
        r.put("userinfo/modifyPassword", c -> {
            JsonObject u = c.u();
            if (!s(u, "password").equals(c.s("pwd_old"))) throw new Fail("原密码错误");
            if (c.s("pwd_digest").isEmpty()) throw new Fail("请输入新密码");
            if (!c.s("pwd_digest").equals(c.s("pwd_digest2"))) throw new Fail("两次输入的密码不一致");
            u.addProperty("password", c.s("pwd_digest"));
            return new JsonObject();
        });

        r.put("patient/patientList", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : c.st.patientsOf(c.user())) a.add(Store.patientBean(p));
            return Store.wrap("list", a);
        });
        r.put("patient/qryDefaultPatient", c -> {
            for (JsonObject p : c.st.patientsOf(c.user()))
                if (p.get("is_default").getAsBoolean()) return Store.patientBean(p);
            throw new Fail("暂无默认就诊人");
        });
        r.put("patient/updateDefaultPatient", c -> {
            String uid = c.user();
            JsonObject p = c.st.patient(uid, c.s("patient_id"));
            boolean on = !"false".equals(c.s("is_default"));
            if (on) for (JsonObject o : c.st.patientsOf(uid)) o.addProperty("is_default", false);
            p.addProperty("is_default", on);
            return new JsonObject();
        });
        r.put("patient/updatePatient", AccountApi::updatePatient);
        r.put("patient/delPatient", c -> {
            String uid = c.user();
            JsonObject p = c.st.patient(uid, c.s("patient_id"));
            c.st.patients.remove(s(p, "patient_id"));
            List<JsonObject> rest = c.st.patientsOf(uid);
            if (p.get("is_default").getAsBoolean() && !rest.isEmpty()) rest.get(0).addProperty("is_default", true);
            return new JsonObject();
        });

        r.put("message/qryMessageList", c -> {
            String uid = c.user(), cat = c.s("mess_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : c.st.messages)
                if (s(m, "user_id").equals(uid) && (cat.isEmpty() || s(m, "cat").equals(cat))) l.add(m);
            Collections.reverse(l);
            l.sort((a, b) -> s(b, "create_date").compareTo(s(a, "create_date")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : l) rows.add(pick(m, "mess_id mess_type mess_title mess_content mess_status biz_id create_date"));
            return obj("total", l.size(), "rows", Store.page(rows, c.page(), c.size()));
        });
        r.put("message/readMessage", c -> {
            message(c).addProperty("mess_status", "2");
            return new JsonObject();
        });
        r.put("message/deleteMessage", c -> {
            c.st.messages.remove(message(c));
            return new JsonObject();
        });
        r.put("suggest/addSuggestInfo", c -> {
            String uid = c.user();
            if (c.s("contents").trim().isEmpty()) throw new Fail("请输入您的建议");
            c.st.suggestions.add(obj("user_id", uid, "contents", c.s("contents"), "create_date", Store.now()));
            return new JsonObject();
        });
    }

    private static JsonElement login(Call c, String name, String password) throws Fail {
        JsonObject u = c.st.userByName(name);
        if (u == null || !s(u, "password").equals(password)) throw new Fail("用户名或密码错误");
        session(c, u);
        return obj("id", s(u, "id"), "name", s(u, "name"));
    }

    /** Issues a token for the user; it goes back in responseToken. */
    private static void session(Call c, JsonObject u) {
        String token = c.st.hex(16);
        c.st.tokens.put(token, s(u, "id"));
        c.outToken = token;
    }

    private static JsonObject message(Call c) throws Fail {
        String uid = c.user();
        for (JsonObject m : c.st.messages)
            if (s(m, "mess_id").equals(c.s("mess_id")) && s(m, "user_id").equals(uid)) return m;
        throw new Fail("消息不存在");
    }

    /** Adds (patient_id "") or edits a patient of the user; an add without SMS code and card is an online card application. */
    private static JsonElement updatePatient(Call c) throws Fail {
        Store st = c.st;
        String uid = c.user(), pid = c.s("patient_id"), name = c.s("real_name").trim(), idCard = c.s("id_card").trim().toUpperCase(),
                phone = c.s("phone"), card = c.s("patient_card").trim(), code = c.s("verification_code");
        if (name.isEmpty() || idCard.isEmpty()) throw new Fail("请填写就诊人姓名和身份证号");
        if (!code.isEmpty() && !st.codeOk(phone, "5", code)) throw new Fail("验证码错误或已过期");
        List<JsonObject> mine = st.patientsOf(uid);
        for (JsonObject o : mine)
            if (!s(o, "patient_id").equals(pid) && s(o, "id_card").equals(idCard)) throw new Fail("该就诊人已添加");
        JsonObject h = st.his.get(idCard);
        JsonObject p;
        if (pid.isEmpty()) {
            if (mine.size() >= 5) throw new Fail("最多只能添加5位就诊人");
            if (code.isEmpty() && !card.isEmpty()) throw new Fail("请输入短信验证码");
            if (h != null) card = s(h, "patient_card");
            else if (code.isEmpty()) card = "9" + st.random(8); // the hospital issues a new online card
            p = obj("patient_id", st.id("P"), "user_id", uid, "bind_channel", c.s("bind_channel"), "create_date", Store.now());
            p.addProperty("is_default", mine.isEmpty());
            st.patients.put(s(p, "patient_id"), p);
        } else {
            p = st.patient(uid, pid);
            if (h != null) card = s(h, "patient_card");
        }
        p.addProperty("real_name", name);
        p.addProperty("id_card", idCard);
        p.addProperty("phone", phone);
        p.addProperty("patient_card", card);
        p.addProperty("serial_number", h == null ? "" : s(h, "serial_number"));
        if (h != null) ClinicApi.hospitalVisits(st, p, h);
        return obj("patient_id", s(p, "patient_id"), "patient_card", card);
    }
}

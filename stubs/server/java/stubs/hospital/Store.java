// Stand-in for the hospital's server: its in-memory state (accounts, patients, bookings, orders,
// messages ...) and the seed data from hospital-data.json that stands in for the hospital's own systems.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.hospital.HospitalServer.Fail;

final class Store {
    static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    final Random rnd = new SecureRandom();
    final String base;
    final LocalDate today = LocalDate.now();
    final JsonObject seed;

    // seed indexes
    final Map<String, JsonObject> depts = new LinkedHashMap<>();   // department_id -> department (+category_id)
    final Map<String, JsonObject> doctors = new LinkedHashMap<>(); // doctor_id -> doctor
    final Map<String, JsonObject> his = new HashMap<>();           // id_card -> hospital record

    // runtime state
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();            // token -> user id
    final Map<String, String> captchas = new HashMap<>();          // imgId -> text
    final Map<String, String[]> sms = new HashMap<>();             // phone|info_type -> {code, millis}
    final Map<String, String> lastCode = new HashMap<>();          // phone -> last code sent
    final Map<String, JsonObject> patients = new LinkedHashMap<>();
    final Map<String, JsonObject> subs = new LinkedHashMap<>();
    final Map<String, JsonObject> regs = new LinkedHashMap<>();
    final Map<String, String> slots = new HashMap<>();             // taken visit slot -> record id
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> paid = new ArrayList<>();               // paid records (order/qryPaidRecord)
    final Set<String> paidBills = new HashSet<>();
    final Map<String, BigDecimal> ecard = new HashMap<>();         // patient_card -> balance
    final Map<String, BigDecimal> prepaid = new HashMap<>();       // inpatient serial -> prepay added
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> suggestions = new ArrayList<>();
    final Map<String, JsonArray> appraisals = new HashMap<>();     // record id -> answers
    final Map<String, JsonObject> reminders = new LinkedHashMap<>();
    final Map<String, String> answers = new HashMap<>();           // user|paper -> result
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, Integer> windows = new HashMap<>();          // medicine window -> number now called
    final List<JsonObject> medq = new ArrayList<>();               // numbers given at the medicine windows
    private int seq = 1000;

    Store(String text, String base) {
        this.base = base;
        StringBuffer sb = new StringBuffer();
        Matcher m = Pattern.compile("\\{(base|today([+-]\\d+)?)\\}").matcher(text);
        while (m.find()) {
            String v = m.group(1).equals("base") ? base
                    : date(today.plusDays(m.group(2) == null ? 0 : Integer.parseInt(m.group(2).replace("+", ""))));
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        seed = new JsonParser().parse(sb.toString()).getAsJsonObject();

        for (JsonElement c : list(seed, "categories"))
            for (JsonElement d : list(c.getAsJsonObject(), "departments")) {
                JsonObject dep = d.getAsJsonObject();
                dep.addProperty("category_id", s(c.getAsJsonObject(), "id"));
                depts.put(s(dep, "department_id"), dep);
            }
        for (JsonElement d : list(seed, "doctors")) doctors.put(s(d.getAsJsonObject(), "doctor_id"), d.getAsJsonObject());
        for (JsonElement h : list(seed, "his_patients")) {
            JsonObject p = h.getAsJsonObject();
            his.put(s(p, "id_card").toUpperCase(), p);
            if (!s(p, "ecard_balance").isEmpty()) ecard.put(s(p, "patient_card"), dec(s(p, "ecard_balance")));
            for (JsonElement b : list(p, "bills")) {
                JsonObject bill = b.getAsJsonObject();
                if (bill.has("paid") && bill.get("paid").getAsBoolean()) {
                    paidBills.add(s(bill, "his_id"));
                    paid.add(paidRecord(p, bill, "", s(bill, "invoice_no"), s(bill, "fee_date") + " 10:00:00"));
                }
            }
        }
        if (seed.has("medicine_windows"))
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("medicine_windows").entrySet())
                windows.put(e.getKey(), e.getValue().getAsInt());
        for (JsonElement a : list(seed, "accounts")) {
            JsonObject acc = a.getAsJsonObject();
            newUser(s(acc, "user_name"), s(acc, "user_password"), s(acc, "real_name"), s(acc, "id_card"));
            JsonObject u = userByName(s(acc, "user_name"));
            for (String k : new String[]{"user_nick", "sex", "gmt_birth", "addr"}) u.addProperty(k, s(acc, k));
        }
    }

    // ---- JSON helpers ----

    /** The field as text; "" when absent or null. */
    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** An object from key/value pairs; String, Boolean, Number or JsonElement values, null as "". */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    /** A copy of the named (space separated) fields as strings, "" for missing ones. */
    static JsonObject pick(JsonObject src, String keys) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(" ")) o.addProperty(k, s(src, k));
        return o;
    }

    static JsonObject wrap(String key, JsonArray a) {
        JsonObject o = new JsonObject();
        o.add(key, a);
        return o;
    }

    static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) a.add(all.get(i));
        return a;
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String date(LocalDate d) {
        return d.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String week(String date) {
        try {
            return WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1];
        } catch (RuntimeException e) {
            return "";
        }
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    String random(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    // ---- accounts ----

    JsonObject userByName(String name) {
        for (JsonObject u : users.values()) if (s(u, "name").equals(name)) return u;
        return null;
    }

    JsonObject newUser(String phone, String password, String realName, String idCard) {
        JsonObject u = obj("id", id("U"), "name", phone, "password", password, "real_name", realName, "id_card", idCard,
                "user_nick", "", "sex", "", "gmt_birth", "", "phone", phone, "addr", "", "head_pic", "", "create_date", now());
        users.put(s(u, "id"), u);
        for (JsonElement n : list(seed, "notices")) {
            JsonObject m = n.getAsJsonObject();
            message(s(u, "id"), "0", "50", s(m, "mess_title"), s(m, "mess_content"), "").addProperty("create_date", s(m, "create_date"));
        }
        return u;
    }

    /** Issues an SMS code for (phone, info_type); the text is what the user would receive. */
    String sendCode(String phone, String type) {
        String code = random(6);
        sms.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
        lastCode.put(phone, code);
        return code;
    }

    /** Whether code is the live code for (phone, type); any type when type is null. */
    boolean codeOk(String phone, String type, String code) {
        for (Map.Entry<String, String[]> e : sms.entrySet()) {
            String[] k = e.getKey().split("\\|", 2);
            if (k[0].equals(phone) && (type == null || k[1].equals(type)) && e.getValue()[0].equals(code)
                    && System.currentTimeMillis() - Long.parseLong(e.getValue()[1]) < 10 * 60 * 1000L) return true;
        }
        return false;
    }

    // ---- patients and hospital records ----

    JsonObject patient(String userId, String patientId) throws Fail {
        JsonObject p = patients.get(patientId);
        if (p == null || !s(p, "user_id").equals(userId)) throw new Fail("就诊人不存在");
        return p;
    }

    List<JsonObject> patientsOf(String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : patients.values()) if (s(p, "user_id").equals(userId)) l.add(p);
        return l;
    }

    JsonObject hisOf(JsonObject patient) {
        return patient == null ? null : his.get(s(patient, "id_card").toUpperCase());
    }

    JsonObject hisByCard(String card) {
        for (JsonObject h : his.values()) if (s(h, "patient_card").equals(card)) return h;
        return null;
    }

    /** The patient as PatientBean. */
    static JsonObject patientBean(JsonObject p) {
        JsonObject o = pick(p, "patient_id real_name id_card phone patient_card serial_number");
        o.addProperty("is_default", p.get("is_default").getAsBoolean());
        return o;
    }

    /** Age and gender read off an 18-digit ID card number. */
    String[] ageGender(String idCard) {
        try {
            LocalDate birth = LocalDate.of(Integer.parseInt(idCard.substring(6, 10)), Integer.parseInt(idCard.substring(10, 12)),
                    Integer.parseInt(idCard.substring(12, 14)));
            int age = birth.until(today).getYears();
            return new String[]{String.valueOf(age), (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女"};
        } catch (RuntimeException e) {
            return new String[]{"", ""};
        }
    }

    BigDecimal billAmount(JsonObject bill) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement i : list(bill, "items"))
            t = t.add(dec(s(i.getAsJsonObject(), "price")).multiply(dec(s(i.getAsJsonObject(), "amount"))));
        return t;
    }

    JsonObject findBill(JsonObject hisPatient, String hisId) {
        for (JsonElement b : list(hisPatient, "bills")) if (s(b.getAsJsonObject(), "his_id").equals(hisId)) return b.getAsJsonObject();
        return null;
    }

    JsonObject paidRecord(JsonObject hisPatient, JsonObject bill, String tradeNo, String invoice, String time) {
        return obj("trade_no", tradeNo, "his_id", s(bill, "his_id"), "invoice_no", invoice, "data_src", "hisSrc",
                "fee_type", s(bill, "fee_type"), "order_amount", money(billAmount(bill)), "fee_date", time.substring(0, 10),
                "order_status", "2", "detail_status", "2", "refund_no", "", "department_name", s(bill, "department_name"),
                "window", s(bill, "window"), "patient_card", s(hisPatient, "patient_card"), "real_name", s(hisPatient, "real_name"),
                "update_time", time, "id_card", s(hisPatient, "id_card"));
    }

    // ---- departments, doctors, schedules ----

    JsonObject dept(String id) {
        return depts.get(id);
    }

    JsonObject doctorByCode(String code) {
        for (JsonObject d : doctors.values()) if (s(d, "doctor_code").equals(code)) return d;
        return null;
    }

    /** Half-day labels the doctor works on that date. */
    List<String> halves(JsonObject doctor, LocalDate day) {
        List<String> l = new ArrayList<>();
        int off = (int) (day.toEpochDay() - today.toEpochDay());
        for (JsonElement e : list(doctor, "schedule")) {
            JsonObject sch = e.getAsJsonObject();
            for (JsonElement d : list(sch, "days"))
                if (d.getAsInt() == off && !l.contains(s(sch, "clinic_time"))) l.add(s(sch, "clinic_time"));
        }
        return l;
    }

    /** Visit times of one session; empty when the doctor does not work then. */
    List<String> times(JsonObject doctor, String date, String half) {
        List<String> l = new ArrayList<>();
        try {
            if (!halves(doctor, LocalDate.parse(date)).contains(half)) return l;
        } catch (RuntimeException e) {
            return l;
        }
        for (JsonElement t : list(seed.getAsJsonObject("shifts"), half)) l.add(t.getAsString());
        return l;
    }

    static String slotKey(JsonObject doctor, String date, String half, String time) {
        return s(doctor, "doctor_code") + "|" + date + "|" + half + "|" + time;
    }

    int free(JsonObject doctor, String date, String half) {
        int n = 0;
        for (String t : times(doctor, date, half)) if (!slots.containsKey(slotKey(doctor, date, half, t))) n++;
        return n;
    }

    // ---- messages ----

    /** Adds a message; cat "1" = the user's own reminders, "0" = system notices. */
    JsonObject message(String userId, String cat, String type, String title, String content, String bizId) {
        JsonObject m = obj("mess_id", id("M"), "mess_type", type, "mess_title", title, "mess_content", content,
                "mess_status", "1", "biz_id", bizId, "create_date", now(), "user_id", userId, "cat", cat);
        messages.add(m);
        return m;
    }
}

// Stand-in for the hospital's server: departments, doctors, schedules and visit slots,
// appointments (subscriptions) and registrations, orders and payment, outpatient bills,
// inpatient costs, reports and e-cards.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.hospital.HospitalServer.Call;
import stubs.hospital.HospitalServer.Fail;

import static stubs.hospital.Store.dec;
import static stubs.hospital.Store.list;
import static stubs.hospital.Store.money;
import static stubs.hospital.Store.obj;
import static stubs.hospital.Store.pick;
import static stubs.hospital.Store.s;
import static stubs.hospital.Store.wrap;

final class ClinicApi {
    private ClinicApi() {
    }

    static final String DEPT = "department_id department_name department_code department_address department_logo department_feature department_summary";
    static final String DOCTOR = "doctor_id doctor_name doctor_specialty doctor_summary cli_job_title photo clinic_type phone";
    static final String REGISTER = "clinic_date clinic_time clinic_time_quantum clinic_type clinic_week create_date customer_id data_from"
            + " department_address department_code department_id department_name doctor_code doctor_id doctor_name his_id hospital_id id_card"
            + " p_hospital_id patient_birthday patient_card patient_gender patient_id patient_phone pay_type real_name reg_status register_id"
            + " resource_id schedule_id sub_diagnostic_fee subscription_id update_date";
    static final String HISTORY = "id type status department_id department_name doctor_name clinic_type clinic_date clinic_week visit_time"
            + " real_name sub_diagnostic_fee photo";

    static void register(Map<String, HospitalServer.Route> r) {
        r.put("department/qryAllDepartment", c -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : list(c.st.seed, "categories")) {
                JsonArray deps = new JsonArray();
                for (JsonElement d : list(e.getAsJsonObject(), "departments")) deps.add(pick(d.getAsJsonObject(), DEPT));
                cats.add(obj("id", s(e.getAsJsonObject(), "id"), "category_name", s(e.getAsJsonObject(), "category_name"), "departmentList", deps));
            }
            return wrap("list", cats);
        });
        r.put("department/qryDeptIntroduce", c -> pick(dept(c.st, c.s("department_id")), DEPT));
        r.put("doctor/qryDoctorsByDepartmentId", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : doctors(c.st, c.s("department_id"), c.s("search_condition"))) a.add(doctorBean(d));
            return wrap("list", a);
        });
        r.put("doctor/qryDocIntroduce", c -> {
            JsonObject d = c.st.doctors.get(c.s("doctor_id"));
            if (d == null) throw new Fail("医生不存在");
            return doctorBean(d);
        });
        r.put("schedule/qryByClinicDate", ClinicApi::byClinicDate);
        r.put("schedule/qrySchedule", ClinicApi::schedule);
        r.put("schedule/qryVisitTime", c -> {
            JsonObject d = c.st.doctorByCode(c.s("doctor_code"));
            if (d == null) throw new Fail("医生不存在");
            String date = c.s("clinic_date"), half = c.s("clinic_time");
            List<String> times = c.st.times(d, date, half);
            JsonArray a = new JsonArray();
            for (int i = 0; i < times.size(); i++) {
                if (c.st.slots.containsKey(Store.slotKey(d, date, half, times.get(i)))) continue;
                JsonObject dep = c.st.dept(s(d, "department_id"));
                a.add(obj("visit_time", times.get(i), "doctor_name", s(d, "doctor_name"), "source_no", sourceNo(d, date, half, i + 1),
                        "source_order", String.valueOf(i + 1), "clinic_date", date, "clinic_time", half, "doctor_code", s(d, "doctor_code"),
                        "department_name", s(dep, "department_name"), "department_code", s(dep, "department_code"), "hava_no", "1", "source_type", "1"));
            }
            if (a.size() == 0) throw new Fail("该时段已无可预约号源");
            return wrap("qryVisitList", a);
        });

        r.put("subscription/addSubscription", ClinicApi::addSubscription);
        r.put("subscription/cancelSubscription", c -> {
            String uid = c.user();
            JsonObject sub = own(c.st.subs.get(c.s("subscription_id")), uid, "预约记录不存在");
            String st = s(sub, "status");
            if (!"0".equals(st) && !"7".equals(st)) throw new Fail("当前预约状态不能取消");
            JsonObject reg = c.st.regs.get(s(sub, "register_id"));
            if (reg != null && "1".equals(s(reg, "reg_status"))) setStatus(reg, "reg_status", "3");
            setStatus(sub, "status", "3");
            sub.addProperty("cancel_time", Store.now());
            c.st.slots.remove(s(sub, "slot"));
            c.st.message(uid, "1", "11", "预约已取消", "您" + s(sub, "clinic_date") + " " + s(sub, "department_name") + " " + s(sub, "doctor_name")
                    + "的预约已取消。", s(sub, "id"));
            JsonObject o = pick(sub, "registration_address department_address department_name registration_type status real_name"
                    + " sub_diagnostic_fee update_date doctor_name hospital_name cancel_time cli_job_title clinic_type subscription_id clinic_date clinic_week visit_time");
            o.addProperty("registration_address", s(sub, "number_addr"));
            o.addProperty("hospital_name", s(c.st.seed.getAsJsonObject("hospital"), "hospital_name"));
            return o;
        });
        r.put("register/addRegister", ClinicApi::addRegister);
        r.put("register/cancelRegister", c -> {
            String uid = c.user();
            JsonObject reg = own(c.st.regs.get(c.s("register_id")), uid, "挂号记录不存在");
            String st = s(reg, "reg_status");
            if ("1".equals(st)) {
                setStatus(reg, "reg_status", "3");
            } else if ("2".equals(st) || "8".equals(st)) {
                if (s(reg, "clinic_date").equals(Store.date(c.st.today))) throw new Fail("就诊当日不能退号，请到窗口办理");
                JsonObject order = c.st.orders.get(s(reg, "order_id"));
                boolean ecard = order != null && "ECardPay".equals(s(order, "pay_type"));
                if (ecard) c.st.ecard.merge(s(reg, "patient_card"), dec(s(order, "order_amount")), BigDecimal::add);
                setStatus(reg, "reg_status", ecard ? "7" : "4");
                for (JsonObject p : c.st.paid)
                    if (order != null && s(p, "trade_no").equals(s(order, "trade_no"))) {
                        p.addProperty("order_status", ecard ? "4" : "3");
                        p.addProperty("refund_no", "TK" + s(order, "trade_no"));
                    }
                if (ecard) c.st.message(uid, "1", "31", "退款成功", "挂号费" + s(order, "order_amount") + "元已退回电子就诊卡。", s(reg, "id"));
            } else {
                throw new Fail("当前挂号状态不能取消");
            }
            JsonObject sub = c.st.subs.get(s(reg, "subscription_id"));
            if (sub != null) setStatus(sub, "status", "3");
            c.st.slots.remove(s(reg, "slot"));
            c.st.message(uid, "1", "21", "挂号已取消", "您" + s(reg, "clinic_date") + " " + s(reg, "department_name") + " " + s(reg, "doctor_name")
                    + "的挂号已取消。", s(reg, "id"));
            return registerBean(c.st, reg);
        });
        r.put("register/queryRegisterByCusId", c -> {
            String uid = c.user(), pid = c.s("patient_id");
            if (!pid.isEmpty()) c.st.patient(uid, pid);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : records(c.st, uid))
                if (pid.isEmpty() || s(rec, "patient_id").equals(pid)) rows.add(rec);
            int total = Store.num(c.s("total"), 0);
            JsonArray a = new JsonArray();
            for (JsonObject rec : rows) if (total <= 0 || a.size() < total) a.add(history(rec));
            return wrap("list", a);
        });
        r.put("register/queryRegisterByCustomer", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject rec : records(c.st, c.user())) {
                String st = status(rec);
                if (rec.has("reg_status") ? "1".equals(st) || "2".equals(st) || "8".equals(st) : "0".equals(st) || "7".equals(st)) a.add(history(rec));
            }
            return wrap("list", a);
        });
        r.put("register/queryRegSubDetailById", c -> {
            String uid = c.user();
            boolean sub = "1".equals(c.s("type"));
            JsonObject rec = own((sub ? c.st.subs : c.st.regs).get(c.s("id")), uid, sub ? "预约记录不存在" : "挂号记录不存在");
            JsonObject o = pick(rec, "id subscription_id register_id schedule_id patient_id real_name id_card clinic_date clinic_week visit_time"
                    + " clinic_type doctor_name department_name department_address number_addr sub_diagnostic_fee create_date update_date");
            o.addProperty("type", sub ? "1" : "2");
            o.addProperty("status", status(rec));
            o.addProperty("appraise_status", c.st.appraisals.containsKey(s(rec, "id")) ? "2" : "1");
            o.addProperty("appraise_question_id", c.st.appraisals.containsKey(s(rec, "id")) ? s(rec, "id") : "");
            return o;
        });
        r.put("patient/mydoctor", c -> {
            String uid = c.user(), pid = c.s("patient_id");
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonObject reg : c.st.regs.values()) {
                String st = s(reg, "reg_status");
                if (s(reg, "user_id").equals(uid) && (pid.isEmpty() || s(reg, "patient_id").equals(pid))
                        && ("0".equals(st) || "2".equals(st) || "8".equals(st))) {
                    JsonObject d = c.st.doctors.get(s(reg, "doctor_id"));
                    if (d != null) seen.put(s(d, "doctor_id"), d);
                }
            }
            JsonArray a = new JsonArray();
            for (JsonObject d : seen.values())
                a.add(obj("docror_id", s(d, "doctor_id"), "clinic_type", s(d, "clinic_type"), "doctor_name", s(d, "doctor_name"),
                        "cli_job_title", s(d, "cli_job_title"), "doctor_specialty", s(d, "doctor_specialty"), "photon", s(d, "photo"),
                        "doctor_summary", s(d, "doctor_summary")));
            return wrap("list", a);
        });

        r.put("order/createOrder", ClinicApi::createOrder);
        r.put("order/UnifiedOrder", ClinicApi::unifiedOrder);
        r.put("order/qryOrderStatus", c -> {
            JsonObject o = order(c, "", c.s("trade_no"));
            if (!"1".equals(s(o, "status"))) throw new Fail("订单尚未支付");
            return obj("trade_no", s(o, "trade_no"), "order_status", "1", "order_amount", s(o, "order_amount"), "pay_type", s(o, "pay_type"),
                    "pay_time", s(o, "pay_time"), "data_src", s(o, "data_src"));
        });
        r.put("eCard/qryECardBalance", c -> {
            String uid = c.user(), id = c.s("patient_id");
            JsonObject p = c.st.patients.get(id);
            String card = p != null && s(p, "user_id").equals(uid) ? s(p, "patient_card") : id;
            BigDecimal bal = c.st.ecard.get(card);
            if (bal == null) throw new Fail("该就诊卡未开通电子就诊卡");
            JsonObject h = c.st.hisByCard(card), hosp = c.st.seed.getAsJsonObject("hospital");
            return obj("hospital_name", s(hosp, "hospital_name"), "hospital_logo", s(hosp, "hospital_logo"), "patient_card", card,
                    "real_name", s(h, "real_name"), "balance", money(bal));
        });
        r.put("order/qryPaidRecord", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id"));
            String day = c.s("fee_date"), trade = c.s("trade_no");
            JsonArray a = new JsonArray();
            for (int i = c.st.paid.size() - 1; i >= 0; i--) {
                JsonObject rec = c.st.paid.get(i);
                if (s(rec, "id_card").equalsIgnoreCase(s(p, "id_card")) && (day.isEmpty() || s(rec, "fee_date").equals(day))
                        && (trade.isEmpty() || s(rec, "trade_no").equals(trade)))
                    a.add(pick(rec, "trade_no his_id invoice_no data_src fee_type order_amount fee_date order_status detail_status refund_no"
                            + " department_name window patient_card real_name update_time"));
            }
            return wrap("list", a);
        });

        r.put("outpatient/qryOutpatientPayRecords", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id")), h = c.st.hisOf(p);
            JsonArray a = new JsonArray();
            for (JsonElement e : list(h, "bills")) {
                JsonObject b = e.getAsJsonObject();
                if (c.st.paidBills.contains(s(b, "his_id"))) continue;
                JsonObject o = pick(b, "his_id fee_date fee_type department_name");
                o.addProperty("isSelectPay", !b.has("isSelectPay") || b.get("isSelectPay").getAsBoolean());
                o.addProperty("order_amount", money(c.st.billAmount(b)));
                o.addProperty("patient_card", s(h, "patient_card"));
                o.addProperty("real_name", s(h, "real_name"));
                a.add(o);
            }
            return obj("isSelectPay", "true", "list", a);
        });
        r.put("outpatient/qryOutpatientPayDetails", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id"));
            JsonObject b = c.st.findBill(c.st.hisOf(p), c.s("his_id"));
            if (b == null) throw new Fail("缴费单不存在");
            return wrap("list", items(b, false));
        });
        r.put("outpatient/qryOutpatientPaidDetails", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id"));
            JsonObject b = c.st.findBill(c.st.hisOf(p), c.s("his_id"));
            if (b != null && c.st.paidBills.contains(s(b, "his_id"))) return wrap("list", items(b, true));
            for (JsonObject rec : c.st.paid)
                if (!c.s("trade_no").isEmpty() && s(rec, "trade_no").equals(c.s("trade_no")) && s(rec, "id_card").equalsIgnoreCase(s(p, "id_card"))) {
                    JsonArray a = new JsonArray();
                    a.add(obj("item_name", s(rec, "fee_type"), "price", s(rec, "order_amount"), "amount", "1", "charges", s(rec, "order_amount")));
                    return wrap("list", a);
                }
            throw new Fail("缴费记录不存在");
        });
        r.put("outpatient/qryClinicNoList", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id"));
            JsonArray a = new JsonArray();
            for (JsonObject reg : c.st.regs.values())
                if (s(reg, "patient_id").equals(s(p, "patient_id")) && !"1".equals(s(reg, "reg_status")) && !"3".equals(s(reg, "reg_status")))
                    a.add(obj("clinic_no", s(reg, "id"), "clinic_date", s(reg, "clinic_date"), "department_name", s(reg, "department_name"),
                            "doctor_name", s(reg, "doctor_name")));
            return wrap("list", a);
        });

        r.put("inhospital/qryDayExpense", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id")), h = c.st.hisOf(p);
            if (h == null || !h.has("inpatient")) throw new Fail("未查询到住院信息");
            String day = c.s("fee_date").isEmpty() ? Store.date(c.st.today) : c.s("fee_date");
            List<JsonObject> sheets = new ArrayList<>();
            for (JsonElement e : list(h.getAsJsonObject("inpatient"), "sheets"))
                if (s(e.getAsJsonObject(), "fee_date").equals(day)) sheets.add(e.getAsJsonObject());
            return dayBean(c.st, h, day, sheets, sheets.size() == 1);
        });
        r.put("inhospital/qryDayExpenseDetail", c -> {
            for (JsonObject p : c.st.patientsOf(c.user())) {
                JsonObject h = c.st.hisOf(p);
                if (h == null || !h.has("inpatient")) continue;
                for (JsonElement e : list(h.getAsJsonObject("inpatient"), "sheets"))
                    if (s(e.getAsJsonObject(), "sheet_no").equals(c.s("sheet_no"))) {
                        List<JsonObject> one = new ArrayList<>();
                        one.add(e.getAsJsonObject());
                        return dayBean(c.st, h, s(e.getAsJsonObject(), "fee_date"), one, true);
                    }
            }
            throw new Fail("费用单不存在");
        });

        r.put("report/reportList", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id")), h = c.st.hisOf(p);
            String[] ag = c.st.ageGender(s(p, "id_card"));
            JsonArray a = new JsonArray();
            for (JsonElement e : list(h, "reports")) {
                JsonObject rep = e.getAsJsonObject();
                if (!c.s("query_type").isEmpty() && !s(rep, "report_type").equals(c.s("query_type"))) continue;
                JsonObject o = pick(rep, "report_id report_name report_type report_date status");
                o.addProperty("real_name", s(p, "real_name"));
                o.addProperty("age", ag[0]);
                o.addProperty("gender", ag[1]);
                a.add(o);
            }
            return wrap("list", a);
        });
        r.put("report/reportDetail", c -> {
            JsonObject p = c.st.patient(c.user(), c.s("patient_id"));
            for (JsonElement e : list(c.st.hisOf(p), "reports")) {
                JsonObject rep = e.getAsJsonObject();
                if (!s(rep, "report_id").equals(c.s("report_id"))) continue;
                String[] ag = c.st.ageGender(s(p, "id_card"));
                JsonArray items = new JsonArray();
                for (JsonElement i : list(rep, "items")) items.add(pick(i.getAsJsonObject(), "inspect_content inspect_result reference resultLev"));
                JsonObject o = pick(rep, "report_id report_name report_type report_date report_result report_message");
                o.addProperty("age", ag[0]);
                o.addProperty("gender", ag[1]);
                o.addProperty("real_name", s(p, "real_name"));
                o.add("itemList", items);
                return o;
            }
            throw new Fail("报告不存在");
        });
    }

    // ---- departments and doctors ----

    static JsonObject dept(Store st, String id) throws Fail {
        JsonObject d = st.dept(id);
        if (d == null) throw new Fail("科室不存在");
        return d;
    }

    static JsonObject doctorBean(JsonObject d) {
        JsonObject o = pick(d, DOCTOR);
        o.addProperty("logo_name", s(d, "doctor_code") + "_d");
        return o;
    }

    /** Doctors of a department (or of every department of a category id), matching the keyword. */
    static List<JsonObject> doctors(Store st, String deptOrCategory, String keyword) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : st.doctors.values()) {
            JsonObject dep = st.dept(s(d, "department_id"));
            if (!deptOrCategory.isEmpty() && !deptOrCategory.equals(s(dep, "department_id")) && !deptOrCategory.equals(s(dep, "category_id")))
                continue;
            String k = keyword.trim();
            if (!k.isEmpty() && !s(d, "doctor_name").contains(k) && !s(d, "doctor_specialty").contains(k) && !s(dep, "department_name").contains(k))
                continue;
            l.add(d);
        }
        return l;
    }

    static LocalDate day(String s, LocalDate def) {
        try {
            return LocalDate.parse(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String sourceNo(JsonObject d, String date, String half, int order) {
        return s(d, "doctor_code") + date.replace("-", "") + ("上午".equals(half) ? "1" : "2") + String.format("%02d", order);
    }

    private static JsonElement byClinicDate(Call c) {
        Store st = c.st;
        LocalDate start = day(c.s("start"), st.today), end = day(c.s("end"), start.plusDays(7));
        if (end.isBefore(start) || end.isAfter(start.plusDays(30))) end = start.plusDays(6);
        List<JsonObject> experts = new ArrayList<>(), general = new ArrayList<>();
        boolean any = false;
        for (JsonObject d : doctors(st, c.s("department_id"), c.s("search_condition"))) {
            if (!c.s("doctor_id").isEmpty() && !c.s("doctor_id").equals(s(d, "doctor_id"))) continue;
            JsonObject dep = st.dept(s(d, "department_id")), map = new JsonObject();
            int free = 0;
            String half = "";
            for (LocalDate x = start; !x.isAfter(end); x = x.plusDays(1)) {
                int n = 0;
                for (String h : st.halves(d, x)) {
                    n += st.free(d, Store.date(x), h);
                    if (half.isEmpty()) half = h;
                }
                map.addProperty(Store.date(x), n > 0 ? "1" : "0");
                free += n;
            }
            any |= free > 0;
            JsonObject o = pick(d, "photo doctor_id doctor_name cli_job_title doctor_specialty doctor_summary doctor_code");
            o.add("dayHasNumMap", map);
            for (String k : "department_id department_name department_code department_address".split(" ")) o.addProperty(k, s(dep, k));
            o.addProperty("hasScheduleFlag", free > 0 ? "1" : "0");
            o.addProperty("reg_date", Store.date(start));
            o.addProperty("sub_no", String.valueOf(free));
            o.addProperty("have_no", String.valueOf(free));
            o.addProperty("clinic_time", half);
            o.addProperty("cli_job_id", "");
            o.addProperty("doctorSchType", s(d, "clinic_type"));
            (d.has("expert") && d.get("expert").getAsBoolean() ? experts : general).add(o);
        }
        JsonObject dep = st.dept(c.s("department_id"));
        JsonObject out = pick(dep, "department_id department_name department_code department_logo department_feature department_summary department_address");
        out.addProperty("hasScheduleFlag", any);
        out.addProperty("scheduleSourceList", "");
        out.add("doctorList", Store.page(general, c.page(), c.size()));
        out.add("specialDoctorList", Store.page(experts, c.page(), c.size()));
        return out;
    }

    private static JsonElement schedule(Call c) throws Fail {
        Store st = c.st;
        List<JsonObject> docs = new ArrayList<>();
        JsonObject one = !c.s("doctor_code").isEmpty() ? st.doctorByCode(c.s("doctor_code")) : st.doctors.get(c.s("doctor_id"));
        if (one != null) docs.add(one);
        else if (c.s("doctor_code").isEmpty() && c.s("doctor_id").isEmpty()) docs = doctors(st, c.s("department_id"), c.s("search_condition"));
        LocalDate from = day(c.s("clinic_date"), st.today), to = c.s("clinic_date").isEmpty() ? from.plusDays(6) : from;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            JsonArray list = new JsonArray();
            for (LocalDate x = from; !x.isAfter(to); x = x.plusDays(1))
                for (String h : st.halves(d, x)) {
                    String date = Store.date(x);
                    list.add(obj("clinic_date", date, "clinic_week", Store.week(date), "clinic_time", h, "money", s(d, "fee"),
                            "clinic_distribution_no", String.valueOf(st.free(d, date, h))));
                }
            if (list.size() == 0) continue;
            JsonObject dep = st.dept(s(d, "department_id"));
            JsonObject o = pick(d, "doctor_id doctor_code doctor_name photo cli_job_title doctor_specialty doctor_summary clinic_type");
            o.addProperty("department_id", s(dep, "department_id"));
            o.addProperty("department_name", s(dep, "department_name"));
            o.add("specialScheduleList", list);
            out.add(o);
        }
        if (out.isEmpty()) throw new Fail("所选日期暂无排班");
        return wrap("doctorList", Store.page(out, c.page(), c.size()));
    }

    // ---- subscriptions and registrations ----

    static JsonObject own(JsonObject rec, String uid, String missing) throws Fail {
        if (rec == null || !s(rec, "user_id").equals(uid)) throw new Fail(missing);
        return rec;
    }

    static void setStatus(JsonObject rec, String key, String status) {
        rec.addProperty(key, status);
        rec.addProperty("update_date", Store.now());
    }

    static String status(JsonObject rec) {
        return rec.has("reg_status") ? s(rec, "reg_status") : s(rec, "status");
    }

    /** The user's subscriptions and the registrations not made from one, newest first. */
    static List<JsonObject> records(Store st, String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : st.subs.values()) if (s(x, "user_id").equals(uid)) l.add(x);
        for (JsonObject x : st.regs.values()) if (s(x, "user_id").equals(uid) && s(x, "subscription_id").isEmpty()) l.add(x);
        l.sort((a, b) -> Integer.compare(Store.num(s(b, "id").substring(1), 0), Store.num(s(a, "id").substring(1), 0)));
        return l;
    }

    static JsonObject history(JsonObject rec) {
        JsonObject o = pick(rec, HISTORY);
        o.addProperty("type", rec.has("reg_status") ? "2" : "1");
        o.addProperty("status", status(rec));
        return o;
    }

    /** A booking record for a free slot of a doctor's session; fails when the slot is not open. */
    static JsonObject booking(Store st, JsonObject p, JsonObject d, String date, String half, String time, String regType) throws Fail {
        time = time.replace(":", "");
        int order = st.times(d, date, half).indexOf(time) + 1;
        if (order == 0) throw new Fail("所选时段不在医生排班内");
        if (day(date, st.today).isBefore(st.today)) throw new Fail("不能选择已过去的日期");
        JsonObject rec = record(st, p, d, date, half, time, regType, order);
        if (st.slots.containsKey(s(rec, "slot"))) throw new Fail("该号源已被预约，请选择其他时间");
        return rec;
    }

    static JsonObject record(Store st, JsonObject p, JsonObject d, String date, String half, String time, String regType, int order) {
        JsonObject dep = st.dept(s(d, "department_id"));
        String idc = s(p, "id_card"), no = sourceNo(d, date, half, order);
        return obj("user_id", s(p, "user_id"), "customer_id", s(p, "user_id"), "patient_id", s(p, "patient_id"), "real_name", s(p, "real_name"),
                "id_card", idc, "patient_card", s(p, "patient_card"), "patient_phone", s(p, "phone"), "patient_gender", st.ageGender(idc)[1],
                "patient_birthday", idc.length() >= 14 ? idc.substring(6, 10) + "-" + idc.substring(10, 12) + "-" + idc.substring(12, 14) : "",
                "doctor_id", s(d, "doctor_id"), "doctor_code", s(d, "doctor_code"), "doctor_name", s(d, "doctor_name"),
                "cli_job_title", s(d, "cli_job_title"), "photo", s(d, "photo"), "department_id", s(dep, "department_id"),
                "department_name", s(dep, "department_name"), "department_code", s(dep, "department_code"),
                "department_address", s(dep, "department_address"), "number_addr", s(dep, "register_address"),
                "clinic_date", date, "clinic_week", Store.week(date), "clinic_time", half, "clinic_time_quantum", time, "visit_time", time,
                "source_no", no, "resource_id", no, "source_order", String.valueOf(order),
                "registration_type", regType.isEmpty() ? "clinic_specialist" : regType,
                "clinic_type", d.has("expert") && d.get("expert").getAsBoolean() ? "知名专家" : "普通专家", // the client's words for the two lists
                "sub_diagnostic_fee", money(dec(s(d, "fee"))), "schedule_id", s(d, "doctor_code") + "-" + date + "-" + half,
                "hospital_id", s(st.seed.getAsJsonObject("hospital"), "hospital_id"), "p_hospital_id", "", "his_id", "", "pay_type", "",
                "data_from", "2", "slot", Store.slotKey(d, date, half, time), "create_date", Store.now(), "update_date", Store.now());
    }

    /** Booking conflicts of a patient on a day: 1/2 an appointment, 3/4 a registration (same doctor / same department and half-day). */
    static void conflicts(Store st, JsonObject p, JsonObject d, String date, String half, boolean checkRegs) throws Fail {
        for (JsonObject x : st.subs.values()) {
            String stt = s(x, "status");
            if (!s(x, "patient_id").equals(s(p, "patient_id")) || !s(x, "clinic_date").equals(date) || "3".equals(stt) || "4".equals(stt)) continue;
            if (s(x, "doctor_id").equals(s(d, "doctor_id"))) throw new Fail("1", s(x, "id"));
            if (s(x, "department_id").equals(s(d, "department_id")) && s(x, "clinic_time").equals(half)) throw new Fail("2", s(x, "id"));
        }
        for (JsonObject x : st.regs.values()) {
            String stt = s(x, "reg_status");
            if (!s(x, "patient_id").equals(s(p, "patient_id")) || !s(x, "clinic_date").equals(date) || !("1".equals(stt) || "2".equals(stt) || "8".equals(stt)))
                continue;
            boolean same = s(x, "doctor_id").equals(s(d, "doctor_id"));
            if (!same && !(s(x, "department_id").equals(s(d, "department_id")) && s(x, "clinic_time").equals(half))) continue;
            if (checkRegs) throw new Fail(same ? "3" : "4", s(x, "id"));
            throw new Fail("该就诊人当日已有相同科室的挂号记录");
        }
    }

    static JsonObject findDoctor(Store st, Call c) throws Fail {
        JsonObject d = st.doctorByCode(c.s("doctor_code"));
        if (d == null) d = st.doctors.get(c.s("doctor_id"));
        if (d == null) throw new Fail("医生不存在");
        return d;
    }

    private static JsonElement addSubscription(Call c) throws Fail {
        Store st = c.st;
        String uid = c.user();
        JsonObject p = st.patient(uid, c.s("patient_id")), d = findDoctor(st, c);
        String date = c.s("clinic_date"), half = c.s("clinic_time");
        conflicts(st, p, d, date, half, false);
        JsonObject sub = booking(st, p, d, date, half, c.s("visit_time"), c.s("registration_type"));
        String id = st.id("S");
        sub.addProperty("id", id);
        sub.addProperty("subscription_id", id);
        sub.addProperty("register_id", "");
        sub.addProperty("status", "0");
        st.subs.put(id, sub);
        st.slots.put(s(sub, "slot"), id);
        st.message(uid, "1", "10", "预约成功", s(p, "real_name") + "，您已成功预约" + date + " " + half + " " + s(sub, "department_name") + " "
                + s(d, "doctor_name") + "，请于就诊当日到院挂号。", id);
        return obj("subscription_id", id, "status", "0");
    }

    private static JsonElement addRegister(Call c) throws Fail {
        Store st = c.st;
        String uid = c.user(), subId = c.s("subscription_id");
        JsonObject reg;
        if (!subId.isEmpty()) {
            JsonObject sub = own(st.subs.get(subId), uid, "预约记录不存在");
            JsonObject old = st.regs.get(s(sub, "register_id"));
            if ("7".equals(s(sub, "status")) && old != null && "1".equals(s(old, "reg_status"))) return registerBean(st, old);
            if (!"0".equals(s(sub, "status"))) throw new Fail("当前预约状态不能挂号");
            reg = sub.deepCopy();
            reg.remove("status");
            reg.addProperty("subscription_id", subId);
            reg.addProperty("create_date", Store.now());
        } else {
            JsonObject p = st.patient(uid, c.s("patient_id")), d = findDoctor(st, c);
            String date = c.s("clinic_date"), half = c.s("clinic_time");
            conflicts(st, p, d, date, half, true);
            reg = booking(st, p, d, date, half, c.s("visit_time"), c.s("registration_type"));
            reg.addProperty("subscription_id", "");
        }
        String id = st.id("R");
        reg.addProperty("id", id);
        reg.addProperty("register_id", id);
        reg.addProperty("reg_status", "1");
        st.regs.put(id, reg);
        if (!subId.isEmpty()) {
            JsonObject sub = st.subs.get(subId);
            sub.addProperty("register_id", id);
            setStatus(sub, "status", "7");
        } else {
            st.slots.put(s(reg, "slot"), id);
            st.message(uid, "1", "20", "挂号成功", s(reg, "real_name") + "，您已挂号" + s(reg, "clinic_date") + " " + s(reg, "clinic_time") + " "
                    + s(reg, "department_name") + " " + s(reg, "doctor_name") + "，请尽快完成支付。", id);
        }
        return registerBean(st, reg);
    }

    static JsonObject registerBean(Store st, JsonObject reg) {
        return pick(reg, REGISTER);
    }

    /** Past visits the hospital knows for a person become visited registrations of the patient added for them. */
    static void hospitalVisits(Store st, JsonObject p, JsonObject h) {
        JsonArray visits = list(h, "visits");
        for (int i = 0; i < visits.size(); i++) {
            JsonObject v = visits.get(i).getAsJsonObject(), d = st.doctorByCode(s(v, "doctor_code"));
            String key = s(h, "id_card") + "#" + i;
            boolean have = false;
            for (JsonObject x : st.regs.values()) have |= s(x, "user_id").equals(s(p, "user_id")) && s(x, "his_key").equals(key);
            if (have || d == null) continue;
            String id = st.id("R"), date = s(v, "clinic_date");
            JsonObject reg = record(st, p, d, date, s(v, "clinic_time"), s(v, "visit_time"), "", 0);
            JsonObject visited = obj("id", id, "register_id", id, "subscription_id", "", "reg_status", "0", "his_key", key, "slot", "",
                    "source_no", "", "resource_id", "", "source_order", "", "schedule_id", "", "data_from", "1", "pay_type", "window",
                    "create_date", date + " 08:00:00", "update_date", date + " 12:00:00");
            for (Map.Entry<String, JsonElement> e : visited.entrySet()) reg.add(e.getKey(), e.getValue());
            st.regs.put(id, reg);
        }
    }

    // ---- orders and payment ----

    private static JsonElement createOrder(Call c) throws Fail {
        Store st = c.st;
        String uid = c.user(), src = c.s("data_src"), biz = c.s("biz_id");
        JsonObject p = st.patient(uid, c.s("patient_id"));
        BigDecimal amount = BigDecimal.ZERO;
        if ("register".equals(src) || "subscription".equals(src)) {
            JsonObject reg = own(st.regs.get(biz), uid, "挂号记录不存在");
            if (!"1".equals(s(reg, "reg_status"))) throw new Fail("该挂号无需支付");
            amount = dec(s(reg, "sub_diagnostic_fee"));
        } else if ("hisSrc".equals(src)) {
            JsonObject h = st.hisOf(p);
            if (h == null) throw new Fail("未查询到该就诊人的就诊卡信息");
            for (String id : biz.split(",")) {
                JsonObject b = st.findBill(h, id.trim());
                if (b == null) throw new Fail("缴费单不存在：" + id);
                if (st.paidBills.contains(id.trim())) throw new Fail("缴费单已支付：" + id);
                amount = amount.add(st.billAmount(b));
            }
        } else {
            throw new Fail("不支持的订单类型");
        }
        JsonObject o = newOrder(st, uid, s(p, "patient_id"), src, biz, amount, "");
        BigDecimal bal = st.ecard.get(s(p, "patient_card"));
        JsonObject out = pick(o, "id trade_no order_amount totle_amount create_time data_src");
        out.addProperty("ecard_balance", bal == null ? "" : money(bal));
        out.addProperty("isECardPay", bal != null && bal.compareTo(amount) >= 0);
        return out;
    }

    static JsonObject newOrder(Store st, String uid, String patientId, String src, String biz, BigDecimal amount, String serial) {
        String id = st.id("O");
        JsonObject o = obj("id", id, "trade_no", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id.substring(1),
                "order_amount", money(amount), "totle_amount", money(amount), "create_time", Store.now(), "data_src", src, "biz_id", biz,
                "patient_id", patientId, "user_id", uid, "serial_number", serial, "status", "0", "pay_type", "", "pay_time", "");
        st.orders.put(id, o);
        return o;
    }

    private static JsonObject order(Call c, String id, String tradeNo) throws Fail {
        String uid = c.user();
        for (JsonObject o : c.st.orders.values())
            if (s(o, "user_id").equals(uid) && (s(o, "id").equals(id) || !tradeNo.isEmpty() && s(o, "trade_no").equals(tradeNo))) return o;
        throw new Fail("订单不存在");
    }

    private static JsonElement unifiedOrder(Call c) throws Fail {
        Store st = c.st;
        JsonObject o = order(c, c.s("id"), c.s("trade_no")), hosp = st.seed.getAsJsonObject("hospital");
        if ("1".equals(s(o, "status"))) throw new Fail("订单已支付");
        String type = c.s("pay_type"), trade = s(o, "trade_no");
        if ("ECardPay".equals(type)) {
            JsonObject p = st.patients.get(s(o, "patient_id"));
            String card = s(p, "patient_card");
            BigDecimal bal = st.ecard.get(card), amount = dec(s(o, "order_amount"));
            if (bal == null) throw new Fail("该就诊人未开通电子就诊卡");
            if (bal.compareTo(amount) < 0) throw new Fail("电子就诊卡余额不足");
            st.ecard.put(card, bal.subtract(amount));
            paid(st, o, type);
            return obj("trade_no", trade, "body", "", "signType", "");
        }
        o.addProperty("pay_type", type);
        if ("wechatNo".equals(type)) {
            // The prepay id is made up here rather than obtained from WeChat Pay's unified order
            // API, and the sign uses the merchant id as its key where WeChat Pay signs with the
            // merchant's API key.
            String prepay = "wx" + trade + st.hex(6), nonce = st.hex(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String sign = md5("appid=" + s(hosp, "wx_app_id") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(hosp, "wx_mch_id")
                    + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + s(hosp, "wx_mch_id"));
            return obj("appid", s(hosp, "wx_app_id"), "partnerid", s(hosp, "wx_mch_id"), "prepayid", prepay, "noncestr", nonce,
                    "timestamp", ts, "sign", sign, "packageid", "Sign=WXPay", "trade_no", trade, "signType", "MD5", "body", "");
        }
        if ("alipayApp".equals(type)) {
            String content = "app_id=" + s(hosp, "alipay_app_id") + "&biz_content={\"out_trade_no\":\"" + trade + "\",\"total_amount\":\""
                    + s(o, "order_amount") + "\",\"subject\":\"" + s(hosp, "hospital_name") + "\"}&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
            // The sign is an MD5 hex of the content, not the RSA2 (SHA256withRSA) signature that
            // Alipay's app payment uses.
            return obj("body", content + "&sign=" + md5(content), "trade_no", trade, "signType", "RSA2");
        }
        throw new Fail("不支持的支付方式");
    }

    /** Marks the order paid and applies it to what it pays for. */
    static void paid(Store st, JsonObject o, String type) {
        o.addProperty("status", "1");
        o.addProperty("pay_type", type);
        o.addProperty("pay_time", Store.now());
        String src = s(o, "data_src"), uid = s(o, "user_id");
        JsonObject p = st.patients.get(s(o, "patient_id"));
        if ("register".equals(src) || "subscription".equals(src)) {
            JsonObject reg = st.regs.get(s(o, "biz_id"));
            setStatus(reg, "reg_status", "2");
            reg.addProperty("pay_type", type);
            reg.addProperty("order_id", s(o, "id"));
            JsonObject sub = st.subs.get(s(reg, "subscription_id"));
            if (sub != null) setStatus(sub, "status", "8");
            st.paid.add(obj("trade_no", s(o, "trade_no"), "his_id", "", "invoice_no", "FP" + st.random(8), "data_src", src,
                    "fee_type", sub != null ? "预约缴费" : "挂号缴费", "order_amount", s(o, "order_amount"), "fee_date", Store.date(st.today),
                    "order_status", "2", "detail_status", "2", "refund_no", "", "department_name", s(reg, "department_name"), "window", "",
                    "patient_card", s(reg, "patient_card"), "real_name", s(reg, "real_name"), "update_time", s(o, "pay_time"), "id_card", s(reg, "id_card")));
            st.message(uid, "1", "30", "挂号缴费成功", s(reg, "real_name") + "，您" + s(reg, "clinic_date") + " " + s(reg, "department_name")
                    + "的挂号费" + s(o, "order_amount") + "元已支付，请按时就诊。", s(reg, "id"));
        } else if ("hisSrc".equals(src)) {
            JsonObject h = st.hisOf(p);
            for (String id : s(o, "biz_id").split(",")) {
                JsonObject b = st.findBill(h, id.trim());
                st.paidBills.add(id.trim());
                st.paid.add(st.paidRecord(h, b, s(o, "trade_no"), "FP" + st.random(8), s(o, "pay_time")));
                Integer now = st.windows.get(s(b, "window"));
                if (now != null) {
                    int mine = now;
                    for (JsonObject q : st.medq) if (s(q, "medicine_window").equals(s(b, "window"))) mine = Math.max(mine, Store.num(s(q, "my_num"), 0));
                    st.medq.add(obj("user_id", uid, "medicine_window", s(b, "window"), "my_num", String.valueOf(mine + 1),
                            "patient_card", s(h, "patient_card"), "real_name", s(h, "real_name")));
                }
            }
            st.message(uid, "1", "32", "门诊缴费成功", s(h, "real_name") + "，您已成功缴纳门诊费用" + s(o, "order_amount") + "元。", s(o, "trade_no"));
        } else if ("prepaySrc".equals(src)) {
            st.prepaid.merge(s(o, "serial_number"), dec(s(o, "order_amount")), BigDecimal::add);
            st.message(uid, "1", "34", "住院预交金缴纳成功", "您已成功缴纳住院预交金" + s(o, "order_amount") + "元。", s(o, "trade_no"));
        }
    }

    static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- bills and inpatient costs ----

    static JsonArray items(JsonObject bill, boolean charges) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list(bill, "items")) {
            JsonObject i = pick(e.getAsJsonObject(), "item_name price amount");
            if (charges) i.addProperty("charges", money(dec(s(i, "price")).multiply(dec(s(i, "amount")))));
            a.add(i);
        }
        return a;
    }

    static BigDecimal sheetTotal(JsonObject sheet) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement e : list(sheet, "items"))
            t = t.add(dec(s(e.getAsJsonObject(), "price")).multiply(dec(s(e.getAsJsonObject(), "count"))));
        return t;
    }

    /** InHospitalDayPayBean for one day: the items when one sheet is shown, else one row per sheet. */
    static JsonObject dayBean(Store st, JsonObject h, String day, List<JsonObject> sheets, boolean itemsShown) {
        JsonObject inp = h.getAsJsonObject("inpatient");
        BigDecimal total = BigDecimal.ZERO, dayTotal = BigDecimal.ZERO;
        for (JsonElement e : list(inp, "sheets")) total = total.add(sheetTotal(e.getAsJsonObject()));
        JsonArray rows = new JsonArray();
        for (JsonObject sh : sheets) {
            dayTotal = dayTotal.add(sheetTotal(sh));
            List<JsonObject> its = new ArrayList<>();
            if (itemsShown) for (JsonElement e : list(sh, "items")) its.add(e.getAsJsonObject());
            else its.add(obj("amount", money(sheetTotal(sh))));
            for (JsonObject i : its) {
                JsonObject row = obj("fee_date", s(sh, "fee_date"), "totle_amt", money(sheetTotal(sh)), "ward_num", s(inp, "ward_num"),
                        "bed_num", s(inp, "bed_num"), "sheet_no", s(sh, "sheet_no"), "inhospital_date", s(inp, "inhospital_date"));
                for (String k : "item_spec price unit count fee_type".split(" ")) row.addProperty(k, s(i, k));
                row.addProperty("amount", i.has("amount") ? s(i, "amount") : money(dec(s(i, "price")).multiply(dec(s(i, "count")))));
                rows.add(row);
            }
        }
        BigDecimal prepay = dec(s(inp, "prepay")).add(st.prepaid.getOrDefault(s(h, "serial_number"), BigDecimal.ZERO));
        String remain = money(prepay.subtract(total));
        return obj("real_name", s(h, "real_name"), "fee_date", day, "his_pat_id", s(inp, "his_pat_id"), "inhospital_date", s(inp, "inhospital_date"),
                "bed_num", s(inp, "bed_num"), "fee_type", s(inp, "fee_type"), "totle_amt", money(total), "remain_amt", remain,
                "enlarge_remain_amt", remain, "actual_remain_amt", remain, "hospital_pay_amt", s(inp, "insurance_pay"),
                "day_totle_amt", money(dayTotal), "day_item_amt", money(dayTotal), "item_totle_amt", money(dayTotal), "ward_num", s(inp, "ward_num"),
                "isMultiData", itemsShown ? "false" : "true", "list", rows);
    }
}

// Stand-in for the hospital's server: content and hospital profile, smart guide, queues and
// reminders, department busyness and floor maps, qa questionnaires, evaluations, the satisfaction
// survey, the health-page access code and the operation codes of POST appRequest.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.hospital.HospitalServer.Call;
import stubs.hospital.HospitalServer.Fail;

import static stubs.hospital.Store.list;
import static stubs.hospital.Store.obj;
import static stubs.hospital.Store.pick;
import static stubs.hospital.Store.s;
import static stubs.hospital.Store.wrap;

/**
 * Fills the given route map with handlers keyed by request path, each a lambda that reads request
 * fields through the Call, reads or updates the shared Store (seed JSON, registrations, doctors,
 * reminders, answers, appraisals, orders), and builds its reply with the pick, obj and wrap
 * helpers. Errors are reported by throwing Fail with a message, which the security/appWechatConfig
 * handler also uses to hand back its computed access code. Waiting and queue figures come from the
 * seeded queue counts plus today's registrations whose status is "2" or "8". Registrations whose
 * clinic type matches no queue are counted in the first queue. The appRequest route passes control
 * to operation, which switches on the numeric "indentify" field of the body, reads its arguments
 * from the "object" member, and fails on any code it does not list.
 */
final class InfoApi {
    private InfoApi() {
    }

    static void register(Map<String, HospitalServer.Route> r) {
        r.put("hospital/qryHospitalById", c -> pick(c.st.seed.getAsJsonObject("hospital"),
                "hospital_id hospital_name hospital_logo hospital_addr hospital_addr2 hospital_summary hospital_traffic tel website longitude latitude"));
        r.put("content/queryCategories", c -> {
            JsonObject h = c.st.seed.getAsJsonObject("hospital");
            JsonArray a = new JsonArray();
            for (JsonElement e : list(c.st.seed, "content_categories")) {
                JsonObject o = pick(e.getAsJsonObject(), "category_id category_name sort_no image content pid user_id user_name create_date update_date action_url");
                o.addProperty("hospital_id", s(h, "hospital_id"));
                o.addProperty("is_default", false);
                a.add(o);
            }
            JsonObject out = pick(h, "hospital_id hospital_name hospital_logo");
            out.add("list", a);
            return out;
        });
        r.put("content/queryNews", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : list(c.st.seed, "content_categories"))
                if (s(e.getAsJsonObject(), "category_id").equals(c.s("category_id")))
                    for (JsonElement n : list(e.getAsJsonObject(), "news")) l.add(pick(n.getAsJsonObject(), "title content update_date picture"));
            return wrap("list", Store.page(l, c.page(), c.size()));
        });
        r.put("questionnaire/qryQuestionnaireSurveyAPP", c -> {
            JsonObject sv = c.st.seed.getAsJsonObject("survey");
            JsonArray a = new JsonArray();
            for (JsonElement e : list(sv, "list")) {
                JsonObject o = pick(e.getAsJsonObject(), "id question_url question_order question_title status");
                o.addProperty("hospital_id", s(c.st.seed.getAsJsonObject("hospital"), "hospital_id"));
                a.add(o);
            }
            JsonObject out = pick(sv, "title content");
            out.add("listQuestionnaireS", a);
            return out;
        });

        // smart guide
        r.put("smartGuide/getPartList", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : list(c.st.seed, "smart_guide")) {
                JsonObject part = partBean(e.getAsJsonObject(), c.s("suit_gender"));
                if (part.getAsJsonArray("symptomList").size() > 0) a.add(part);
            }
            return wrap("partList", a);
        });
        r.put("manager/smartGuide/getSymptomList", c -> {
            for (JsonElement e : list(c.st.seed, "smart_guide"))
                if (s(e.getAsJsonObject(), "part_id").equals(c.s("part_id"))) {
                    JsonObject part = partBean(e.getAsJsonObject(), c.s("part_cate"));
                    if (part.getAsJsonArray("symptomList").size() > 0) return part;
                }
            throw new Fail("暂无匹配症状");
        });
        r.put("manager/smartGuide/queryDepartment", c -> sources(c.st, c.s("symptom_id")));
        r.put("smartGuide/queryOutpatientSource", c -> sources(c.st, c.s("symptom_id")));

        // queues and reminders
        r.put("queueRemind/qryClinicQueueByLoginName", c -> {
            String uid = c.user(), today = Store.date(c.st.today);
            JsonArray a = new JsonArray();
            for (JsonObject reg : c.st.regs.values()) {
                String st = s(reg, "reg_status");
                if (!s(reg, "user_id").equals(uid) || !s(reg, "clinic_date").equals(today) || !("2".equals(st) || "8".equals(st))) continue;
                JsonObject o = pick(reg, "department_name real_name doctor_name department_code doctor_code patient_card clinic_date");
                o.addProperty("my_num", s(reg, "source_order"));
                o.addProperty("now_num", nowNum(c.st, s(reg, "department_id")));
                a.add(o);
            }
            return wrap("list", a);
        });
        r.put("queueRemind/qryTakeMedicineQueueInfo", c -> {
            String uid = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject q : c.st.medq)
                if (s(q, "user_id").equals(uid)) {
                    JsonObject o = pick(q, "medicine_window my_num patient_card real_name");
                    o.addProperty("now_num", String.valueOf(c.st.windows.get(s(q, "medicine_window"))));
                    a.add(o);
                }
            return wrap("list", a);
        });
        r.put("queueRemind/queryQueueInformation", c -> {
            JsonObject dep = ClinicApi.dept(c.st, c.s("department_id"));
            JsonArray a = new JsonArray(), qs = list(dep, "queue");
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = qs.get(i).getAsJsonObject();
                a.add(obj("hospital_id", s(c.st.seed.getAsJsonObject("hospital"), "hospital_id"), "department_id", s(dep, "department_id"),
                        "queue_type", s(q, "queue_type"), "nownum", s(q, "nownum"), "date", Store.date(c.st.today),
                        "waiting_person", String.valueOf(waiting(c.st, dep, i, null))));
            }
            return wrap("list", a);
        });
        r.put("queueRemind/addQueueRemindRecord", c -> {
            String uid = c.user();
            JsonObject reg = c.st.regs.get(c.s("register_id")), u = c.u();
            if (reg == null) reg = todaysVisit(c.st, c.st.patient(uid, c.s("register_id")));
            ClinicApi.own(reg, uid, "挂号记录不存在");
            String id = c.st.id("A");
            c.st.reminders.put(id, obj("attention_id", id, "user_id", uid, "register_id", s(reg, "id"), "department_id", s(reg, "department_id"),
                    "attention_realname", s(reg, "real_name"), "attention_depname", s(reg, "department_name"), "attention_docname", s(reg, "doctor_name"),
                    "attention_patnum", c.s("attention_patnum"), "attention_num", c.s("attention_num"), "attention_patcard", s(reg, "patient_card"),
                    "attention_phone", s(u, "phone"), "customer_phone", s(u, "phone"), "attention_status", "1", "attention_channelid", "",
                    "attention_devicetype", "android", "attention_userid", uid, "hospital_id", s(reg, "hospital_id"),
                    "queue_id", s(reg, "department_id"), "create_date", Store.now(), "update_date", Store.now()));
            return new JsonObject();
        });
        r.put("queueRemind/getQueueRemindRecord", c -> {
            String uid = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject rem : c.st.reminders.values()) if (s(rem, "user_id").equals(uid)) a.add(remindBean(c.st, rem));
            return wrap("list", a);
        });
        r.put("queueRemind/updateQueueRemindRecord", c -> {
            JsonObject rem = reminder(c);
            rem.addProperty("update_date", Store.now());
            return remindBean(c.st, rem);
        });
        r.put("queueRemind/deleteQueueRemindRecord", c -> {
            c.st.reminders.remove(s(reminder(c), "attention_id"));
            return new JsonObject();
        });

        // busyness and floor maps (group B, the two search/waiting paths also in group A)
        r.put("busyness/overallPreview", c -> {
            JsonObject b = c.st.seed.getAsJsonObject("busyness");
            JsonArray a = new JsonArray();
            for (JsonElement e : list(b, "buildings"))
                a.add(pick(e.getAsJsonObject(), "building_id building_name location_x location_y building_width building_height"));
            return obj("hospital_id", s(c.st.seed.getAsJsonObject("hospital"), "hospital_id"), "layout_pic_url", s(b, "layout_pic_url"),
                    "buildingLocationApp", a);
        });
        r.put("busyness/floorList", c -> {
            for (JsonElement e : list(c.st.seed.getAsJsonObject("busyness"), "buildings")) {
                JsonObject b = e.getAsJsonObject();
                if (!s(b, "building_id").equals(c.s("building_id"))) continue;
                JsonArray a = new JsonArray();
                for (JsonElement f : list(b, "floors")) {
                    JsonObject o = pick(f.getAsJsonObject(), "floor_id floor_index floor_name floor_pic_url");
                    o.addProperty("building_id", s(b, "building_id"));
                    o.add("departmentLocationApp", list(f.getAsJsonObject(), "departments"));
                    a.add(o);
                }
                return wrap("list", a);
            }
            throw new Fail("楼栋不存在");
        });
        r.put("busyness/queryWaitingPerson", c -> {
            for (JsonElement e : list(c.st.seed.getAsJsonObject("busyness"), "buildings"))
                for (JsonElement f : list(e.getAsJsonObject(), "floors")) {
                    if (!s(f.getAsJsonObject(), "floor_id").equals(c.s("floor_id"))) continue;
                    JsonArray a = new JsonArray();
                    for (JsonElement l : list(f.getAsJsonObject(), "departments")) {
                        JsonObject dep = c.st.dept(s(l.getAsJsonObject(), "department_id"));
                        if (dep == null) continue;
                        int total = 0;
                        for (int i = 0; i < list(dep, "queue").size(); i++) total += waiting(c.st, dep, i, null);
                        JsonArray docs = new JsonArray();
                        for (JsonObject d : c.st.doctors.values())
                            if (s(d, "department_id").equals(s(dep, "department_id")) && !c.st.halves(d, c.st.today).isEmpty())
                                docs.add(obj("doctor_name", s(d, "doctor_name"), "waiting_person", String.valueOf(waiting(c.st, dep, -1, s(d, "doctor_id")))));
                        JsonObject o = pick(dep, "department_id department_name department_logo department_address");
                        o.addProperty("waiting_person", String.valueOf(total));
                        o.addProperty("attention", total < 10 ? "空闲" : total < 20 ? "正常" : "繁忙");
                        o.add("doctorQueueList", docs);
                        a.add(o);
                    }
                    return wrap("list", a);
                }
            throw new Fail("楼层不存在");
        });
        r.put("busyness/qryDepartmentBusyness", c -> {
            String key = c.s("department_name").trim();
            JsonArray a = new JsonArray();
            for (JsonElement e : list(c.st.seed.getAsJsonObject("busyness"), "buildings"))
                for (JsonElement f : list(e.getAsJsonObject(), "floors"))
                    for (JsonElement l : list(f.getAsJsonObject(), "departments")) {
                        JsonObject dep = c.st.dept(s(l.getAsJsonObject(), "department_id")), b = e.getAsJsonObject(), fl = f.getAsJsonObject();
                        if (dep == null || !s(dep, "department_name").contains(key)) continue;
                        a.add(obj("department_id", s(dep, "department_id"), "department_name", s(dep, "department_name"),
                                "building_id", s(b, "building_id"), "building_name", s(b, "building_name"), "floor_id", s(fl, "floor_id"),
                                "floor_name", s(fl, "floor_name"), "floor_index", s(fl, "floor_index"),
                                "hospital_id", s(c.st.seed.getAsJsonObject("hospital"), "hospital_id")));
                    }
            return wrap("list", a);
        });

        // qa questionnaires and health education (group B)
        r.put("qa/myQa", c -> {
            JsonObject u = c.u();
            JsonArray a = new JsonArray();
            for (JsonElement e : list(c.st.seed, "qa_papers")) {
                JsonObject p = e.getAsJsonObject();
                if (!c.s("question_type").isEmpty() && !s(p, "question_type").equals(c.s("question_type"))) continue;
                JsonObject o = pick(p, "paper_id description pname create_time question_type his_no work_id");
                o.addProperty("id", s(p, "paper_id"));
                o.addProperty("is_answer", c.st.answers.containsKey(s(u, "id") + "|" + s(p, "paper_id")) ? "1" : "0");
                o.addProperty("hospital_id", s(c.st.seed.getAsJsonObject("hospital"), "hospital_id"));
                o.addProperty("patient_name", s(u, "real_name"));
                a.add(o);
            }
            return a;
        });
        r.put("qa/myQaDetail", c -> pick(paper(c.st, c.s("paper_id")), "paper_id pname bus_visit_question"));
        r.put("qa/addAnswer", c -> {
            String uid = c.user(), key = uid + "|" + s(paper(c.st, c.s("paper_id")), "paper_id");
            try {
                if (new JsonParser().parse(c.s("result")).getAsJsonArray().size() == 0) throw new Fail("请完成问卷后再提交");
            } catch (RuntimeException e) {
                throw new Fail("答案格式错误");
            }
            if (c.st.answers.containsKey(key)) throw new Fail("您已提交过该问卷");
            c.st.answers.put(key, c.s("result"));
            return new JsonObject();
        });

        // evaluations of visits
        r.put("appraise/getAppraiseTemplate", c -> {
            JsonObject out = appraiseHead(c, c.s("registerId"));
            JsonArray a = new JsonArray();
            for (JsonElement e : list(c.st.seed, "appraise_template")) {
                JsonObject o = pick(e.getAsJsonObject(), "appraise_id appraise_name appraise_desc appraise_type item_id item_name item_value item_type");
                o.addProperty("hospital_id", s(c.st.seed.getAsJsonObject("hospital"), "hospital_id"));
                a.add(o);
            }
            out.add("templateList", a);
            return out;
        });
        r.put("appraise/addAppraise", c -> {
            JsonObject rec = record(c, c.s("register_id"));
            String st = ClinicApi.status(rec);
            if (!(rec.has("reg_status") ? "0".equals(st) : "2".equals(st))) throw new Fail("就诊后才能评价");
            if (c.st.appraisals.containsKey(s(rec, "id"))) throw new Fail("您已评价过本次就诊");
            JsonArray given = list(c.data, "list"), saved = new JsonArray();
            if (given.size() == 0) throw new Fail("请填写评价内容");
            for (JsonElement e : given) {
                JsonObject g = e.getAsJsonObject();
                String type = "";
                for (JsonElement t : list(c.st.seed, "appraise_template"))
                    if (s(t.getAsJsonObject(), "appraise_id").equals(s(g, "result_question_id"))) type = s(t.getAsJsonObject(), "item_type");
                saved.add(obj("item_name", s(g, "result_item_name"), "item_type", type, "item_value", s(g, "result"),
                        "question_name", s(g, "result_question_name")));
            }
            c.st.appraisals.put(s(rec, "id"), saved);
            return new JsonObject();
        });
        r.put("appraise/getAppraise", c -> {
            JsonObject out = appraiseHead(c, c.s("registerId"));
            JsonArray a = c.st.appraisals.get(c.s("registerId"));
            if (a == null) throw new Fail("暂无评价");
            out.add("resultList", a);
            return out;
        });

        // the health pages take an access code, which the client reads from the failure message
        r.put("security/appWechatConfig", c -> {
            String uid = c.user();
            if (c.s("id_card").isEmpty()) throw new Fail("请先选择就诊人");
            throw new Fail(ClinicApi.md5(uid + "|" + c.s("module_code") + "|" + c.s("id_card") + "|" + c.st.today).substring(0, 16).toLowerCase());
        });

        r.put("appRequest", InfoApi::operation);
    }

    static JsonObject partBean(JsonObject part, String gender) {
        JsonArray syms = new JsonArray();
        StringBuilder ids = new StringBuilder(), names = new StringBuilder();
        for (JsonElement e : list(part, "symptoms")) {
            JsonObject sy = e.getAsJsonObject();
            if (!s(sy, "gender").isEmpty() && !s(sy, "gender").equals(gender)) continue;
            syms.add(pick(sy, "symptom_id symptom_name"));
            ids.append(ids.length() > 0 ? "," : "").append(s(sy, "symptom_id"));
            names.append(names.length() > 0 ? "," : "").append(s(sy, "symptom_name"));
        }
        return obj("part_id", s(part, "part_id"), "part_name", s(part, "part_name"), "symptom_ids", ids.toString(),
                "symptom_names", names.toString(), "symptomList", syms);
    }

    /** Departments recommended for a symptom, with today's sources. */
    static JsonObject sources(Store st, String symptomId) throws Fail {
        JsonArray a = new JsonArray();
        for (JsonElement p : list(st.seed, "smart_guide"))
            for (JsonElement e : list(p.getAsJsonObject(), "symptoms")) {
                if (!s(e.getAsJsonObject(), "symptom_id").equals(symptomId)) continue;
                for (JsonElement id : list(e.getAsJsonObject(), "departments")) {
                    JsonObject dep = st.dept(id.getAsString());
                    if (dep == null) continue;
                    int left = 0, all = 0;
                    String today = Store.date(st.today);
                    for (JsonObject d : st.doctors.values())
                        if (s(d, "department_id").equals(s(dep, "department_id")))
                            for (String h : st.halves(d, st.today)) {
                                left += st.free(d, today, h);
                                all += st.times(d, today, h).size();
                            }
                    a.add(obj("hospital_id", s(st.seed.getAsJsonObject("hospital"), "hospital_id"), "department_id", s(dep, "department_id"),
                            "department_name", s(dep, "department_name"), "department_address", s(dep, "department_address"),
                            "log", s(dep, "department_logo"), "has_source", left > 0 ? "1" : "0", "left_source", String.valueOf(left),
                            "source", String.valueOf(all), "clinic_date", today));
                }
            }
        if (a.size() == 0) throw new Fail("暂无推荐科室");
        return obj("departments", a, "outpatientSourceList", a);
    }

    /** The number now called in a department (its first queue). */
    static String nowNum(Store st, String deptId) {
        JsonArray qs = list(st.dept(deptId), "queue");
        return qs.size() == 0 ? "0" : s(qs.get(0).getAsJsonObject(), "nownum");
    }

    /** People waiting: the seeded count of queue i plus today's paid registrations in it (or of one doctor when i < 0). */
    static int waiting(Store st, JsonObject dep, int i, String doctorId) {
        JsonArray qs = list(dep, "queue");
        String type = i >= 0 ? s(qs.get(i).getAsJsonObject(), "queue_type") : "";
        int n = i >= 0 ? Store.num(s(qs.get(i).getAsJsonObject(), "waiting_person"), 0) : 0;
        String today = Store.date(st.today);
        for (JsonObject reg : st.regs.values()) {
            String rs = s(reg, "reg_status");
            if (!s(reg, "department_id").equals(s(dep, "department_id")) || !s(reg, "clinic_date").equals(today) || !("2".equals(rs) || "8".equals(rs)))
                continue;
            if (doctorId != null ? s(reg, "doctor_id").equals(doctorId) : s(reg, "clinic_type").equals(type) || i == 0 && !hasQueue(qs, s(reg, "clinic_type")))
                n++;
        }
        return n;
    }

    private static boolean hasQueue(JsonArray qs, String type) {
        for (JsonElement q : qs) if (s(q.getAsJsonObject(), "queue_type").equals(type)) return true;
        return false;
    }

    /** The patient's paid registration of today, which a reminder asked by patient follows. */
    private static JsonObject todaysVisit(Store st, JsonObject p) throws Fail {
        for (JsonObject reg : st.regs.values()) {
            String rs = s(reg, "reg_status");
            if (s(reg, "patient_id").equals(s(p, "patient_id")) && s(reg, "clinic_date").equals(Store.date(st.today))
                    && ("2".equals(rs) || "8".equals(rs))) return reg;
        }
        throw new Fail("该就诊人今日没有已缴费的挂号");
    }

    private static JsonObject reminder(Call c) throws Fail {
        JsonObject rem = c.st.reminders.get(c.s("attention_id"));
        if (rem == null || !s(rem, "user_id").equals(c.user())) throw new Fail("提醒不存在");
        return rem;
    }

    private static JsonObject remindBean(Store st, JsonObject rem) {
        JsonObject o = pick(rem, "attention_channelid attention_depname attention_devicetype attention_docname attention_id attention_num"
                + " attention_patcard attention_patnum attention_phone attention_realname attention_status attention_userid customer_phone"
                + " create_date update_date hospital_id queue_id");
        o.addProperty("attention_quenownum", nowNum(st, s(rem, "department_id")));
        return o;
    }

    private static JsonObject paper(Store st, String id) throws Fail {
        for (JsonElement e : list(st.seed, "qa_papers")) if (s(e.getAsJsonObject(), "paper_id").equals(id)) return e.getAsJsonObject();
        throw new Fail("问卷不存在");
    }

    /** A subscription or registration of the user by id. */
    private static JsonObject record(Call c, String id) throws Fail {
        JsonObject rec = c.st.subs.get(id);
        if (rec == null) rec = c.st.regs.get(id);
        return ClinicApi.own(rec, c.user(), "就诊记录不存在");
    }

    private static JsonObject appraiseHead(Call c, String id) throws Fail {
        JsonObject rec = record(c, id);
        return obj("noCard", s(rec, "patient_card").isEmpty(), "realName", s(rec, "real_name"), "idcard", s(rec, "id_card"),
                "patientCard", s(rec, "patient_card"));
    }

    // ---- group C: POST appRequest {requestToken, indentify, object | objParams} ----

    private static JsonElement operation(Call c) throws Fail {
        Store st = c.st;
        JsonElement oe = c.body.get("object");
        JsonObject o = oe != null && oe.isJsonObject() ? oe.getAsJsonObject() : new JsonObject();
        switch (Store.num(s(c.body, "indentify"), 0)) {
            case 805001:
                return obj("timestamp", String.valueOf(System.currentTimeMillis()));
            case 800904: {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject d : st.depts.values())
                    l.add(obj("departmentname", s(d, "department_name"), "unreadcount", 0, "username", "dept" + s(d, "department_code")));
                return Store.page(l, Math.max(1, Store.num(s(o, "currentPage"), 1)), Math.max(1, Store.num(s(o, "pageSize"), 100)));
            }
            case 802006: {
                JsonObject u = st.userByName(s(o, "phone"));
                if (u == null) throw new Fail("用户不存在");
                JsonArray a = new JsonArray();
                for (int i = st.messages.size() - 1; i >= 0; i--) {
                    JsonObject m = st.messages.get(i);
                    String label = label(s(m, "mess_type"));
                    if (!s(m, "user_id").equals(s(u, "id")) || !s(o, "type").isEmpty() && !s(o, "type").equals(label)) continue;
                    JsonObject rec = st.regs.containsKey(s(m, "biz_id")) ? st.regs.get(s(m, "biz_id")) : st.subs.get(s(m, "biz_id"));
                    a.add(obj("type", label, "pushDate", s(m, "create_date"), "itemName", s(m, "mess_title"), "name", s(m, "mess_content"),
                            "mark", s(m, "mess_status"), "count", "1", "phone", s(u, "name"), "queryId", s(m, "mess_id"),
                            "deparmentName", s(rec, "department_name")));
                }
                return a;
            }
            case 805009: {
                JsonObject u = st.users.get(s(o, "customerId"));
                if (u == null) throw new Fail("用户不存在");
                JsonObject h = null;
                for (JsonObject x : st.his.values())
                    if (x.has("inpatient") && (s(x, "serial_number").equals(s(o, "serialNumber")) || s(x, "id_card").equalsIgnoreCase(s(o, "idCard")))) h = x;
                if (h == null) throw new Fail("未查询到住院信息");
                BigDecimal fee = Store.dec(s(o, "orderFee"));
                if (fee.signum() <= 0) throw new Fail("请输入预交金额");
                String pid = "";
                for (JsonObject p : st.patientsOf(s(u, "id"))) if (s(p, "id_card").equalsIgnoreCase(s(h, "id_card"))) pid = s(p, "patient_id");
                JsonObject order = ClinicApi.newOrder(st, s(u, "id"), pid, "prepaySrc", s(h, "serial_number"), fee, s(h, "serial_number"));
                return obj("result", "1", "orderId", s(order, "id"));
            }
            case 805007: {
                JsonObject order = st.orders.get(s(o, "orderId"));
                if (order == null) throw new Fail("订单不存在");
                return obj("result", s(order, "status"));
            }
            case 130001: { // IC-card top-up: the card's balance for its holder
                BigDecimal bal = st.ecard.get(s(o, "patientCard"));
                JsonObject h = st.hisByCard(s(o, "patientCard"));
                if (bal == null) return obj("result", "false", "message", "该就诊卡未开通电子就诊卡");
                if (h != null && !s(h, "real_name").equals(s(o, "realName"))) return obj("result", "false", "message", "姓名与就诊卡不符");
                return obj("result", "true", "message", Store.money(bal));
            }
            case 803011: {
                JsonObject reg = st.regs.get(s(o, "registerId"));
                if (reg == null) throw new Fail("挂号记录不存在");
                return obj("result", s(reg, "reg_status"));
            }
            default:
                throw new Fail("不支持的业务代码：" + s(c.body, "indentify"));
        }
    }

    static String label(String messType) {
        if (messType.startsWith("4")) return "报告提醒";
        if (messType.startsWith("5")) return "系统消息";
        return "挂号提醒";
    }
}

/*
 * Back-end replacement, car records (ui.car), on the AppAPI/ paths: the car list (chesearch), the
 * pick lists of the new-car form (pinpai, chexing, baoxiangongsi) and the new car (addcheliang).
 * Own tables: cars (che_no, che_pp, che_cx, che_vin, che_fd, che_bxgs, che_rbrq, che_bxgs_shangye,
 * che_rbrq_shangye, che_njrq, kehu_no, kehu_mc, kehu_xm, kehu_dh, isnew), carbrands (pp_mc),
 * carmodels (chex_mc, pp_mc) and insurers (kehu_mc). These replies carry the rows as the data
 * array (BaseResp of a list). A car's pictures go up through uploadpic (SaleApi) with kind WeiXiu
 * and the car's plate as list_no.
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarApi {

    private static final String[] CAR_FIELDS = {"che_no", "che_pp", "che_cx", "che_vin", "che_fd", "che_bxgs", "che_rbrq",
            "che_bxgs_shangye", "che_rbrq_shangye", "che_njrq", "kehu_no", "kehu_mc", "kehu_xm", "kehu_dh"};

    public static void register(BackendServer s) {
        s.route("chesearch", CarApi::carSearch);
        s.route("pinpai", req -> numbered(Store.get().table("carbrands"), "pp_mc"));
        s.route("chexing", req -> numbered(Store.get().table("carmodels"), "chex_mc"));
        s.route("baoxiangongsi", req -> numbered(Store.get().table("insurers"), "kehu_mc"));
        s.route("addcheliang", CarApi::addCar);
    }

    /** chesearch: one page of the cars (newest first) whose plate, VIN, owner or phone holds the condition. */
    static Object carSearch(BackendServer.Req req) {
        String condition = req.p("condition").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> cars = Store.get().table("cars");
        for (int i = cars.size() - 1; i >= 0; i--) {
            Map<String, Object> car = cars.get(i);
            if (!condition.isEmpty() && !(Store.text(car.get("che_no")).contains(condition)
                    || Store.text(car.get("che_vin")).contains(condition) || Store.text(car.get("kehu_mc")).contains(condition)
                    || Store.text(car.get("kehu_dh")).contains(condition))) {
                continue;
            }
            Map<String, Object> row = Store.row("tblXuHao", String.valueOf(rows.size() + 1));
            for (String field : CAR_FIELDS) {
                row.put(field, Store.text(car.get(field)));
            }
            row.put("isnew", Store.text(car.get("isnew")));
            rows.add(row);
        }
        int index = Math.max(1, req.i("pageindex", 1));
        int size = Math.max(1, req.i("pagesize", 20));
        int from = Math.min(rows.size(), (index - 1) * size);
        return ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    /** A pick list: each row's one field, with its running number as tblXuHao. */
    private static Object numbered(List<Map<String, Object>> table, String field) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table) {
            rows.add(Store.row("tblXuHao", String.valueOf(rows.size() + 1), field, Store.text(row.get(field))));
        }
        return ok(rows);
    }

    /** addcheliang: stores a new car; the plate names it, so it must be given and new. */
    static Object addCar(BackendServer.Req req) {
        String plate = req.p("che_no").trim();
        if (plate.isEmpty()) {
            return fail("请输入车牌号！");
        }
        if (Store.get().find("cars", "che_no", plate) != null) {
            return fail("车牌号“" + plate + "”已存在！");
        }
        Map<String, Object> car = Store.row();
        for (String field : CAR_FIELDS) {
            car.put(field, req.p(field).trim());
        }
        Store.get().table("cars").add(car);
        return ok(null);
    }
}

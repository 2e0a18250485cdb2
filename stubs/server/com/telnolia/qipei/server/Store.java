/*
 * The one in-memory store of the back-end replacement: named tables of rows (field -> value),
 * seeded from qipei-seed.json beside this class. Every area's handlers read and write it.
 * Tables: company, users (with password and quanxian), stores, workers, accounts, dict (data
 * dictionary by dd_kind), kinds (by kd_type), goods, stock (gs_no, st_no, number, gs_location),
 * clients (cl_type client or supplier), docs (every document, by list_kind: sale, saleback, buy,
 * buyback, financein, financeout, stockout, check, ...; field names as the app's beans read them)
 * and lines (document lines by list_no). Areas add tables of their own as they need them.
 */
package com.telnolia.qipei.server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private static Store instance;

    private Map<String, List<Map<String, Object>>> tables;
    private int counter;

    public static synchronized Store get() {
        if (instance == null) {
            instance = new Store();
            instance.load();
        }
        return instance;
    }

    /** Puts the store back to the seed data. */
    public synchronized void reset() {
        load();
    }

    private void load() {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("qipei-seed.json"), StandardCharsets.UTF_8)) {
            tables = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(reader, new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {
                    }.getType());
        } catch (Exception e) {
            throw new IllegalStateException("qipei-seed.json", e);
        }
        counter = 0;
    }

    /** The rows of a table; an unknown table starts empty. */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (text(row.get(field)).equals(text(value))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field equals the value (compared as text). */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (text(row.get(field)).equals(text(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A new document number: the prefix, today's date and a running counter. */
    public String nextNo(String prefix) {
        counter++;
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", counter);
    }

    /** One above the largest id of the table. */
    public int nextId(String table) {
        return nextId(table, "id");
    }

    /** One above the largest value of that numeric field in the table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (Map<String, Object> row : table(table)) {
            max = Math.max(max, (int) num(row.get(field)));
        }
        return max + 1;
    }

    /** The stock row of the goods in the store, or null. */
    public Map<String, Object> stock(Object gsNo, Object stNo) {
        for (Map<String, Object> stock : where("stock", "gs_no", gsNo)) {
            if (text(stock.get("st_no")).equals(text(stNo))) {
                return stock;
            }
        }
        return null;
    }

    /** A row from alternating field names and values. */
    public static Map<String, Object> row(Object... fieldsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            row.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }

    /** A copy of the row with only the given fields (all when none are given). */
    public static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        if (fields.length == 0) {
            return new LinkedHashMap<>(row);
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (String field : fields) {
            copy.put(field, row.get(field));
        }
        return copy;
    }

    /** A value as the app shows it: whole numbers without ".0", null as "". */
    public static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double || value instanceof Float) {
            return BigDecimal.valueOf(((Number) value).doubleValue()).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(value);
    }

    public static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount to two places, half up. */
    public static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** An amount as text to two places, half up. */
    public static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The day (yyyy-MM-dd) of a date or a date and time. */
    public static String day(Object date) {
        String text = text(date);
        return text.length() > 10 ? text.substring(0, 10) : text;
    }

    /** The day of a document (its list_date). */
    public static String listDay(Map<String, Object> doc) {
        return day(doc.get("list_date"));
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}

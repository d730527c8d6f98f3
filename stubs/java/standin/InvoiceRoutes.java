/*
 * Keeps one in-memory state per StandInServer, which of() looks up; install creates it, seeds it
 * and then captures it in every route lambda it registers. An order can be invoiced while its
 * mainId is null. add stamps the application's mainId on the order and gives the application a
 * copy of the current header. That mainId is INV plus one more than the count of applications so
 * far, so the first is INV1001. Revoking clears the order's mainId again, and the seeded rejected
 * application frees its order the same way. Both application listings sort by newest update first,
 * filter by day and cut a page from the body's page object, ten rows by default.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server routes of invoices: the teacher's paid orders not yet invoiced, the invoice header, email and tax
 * number, and the invoice applications made from the orders (apply, list by date, detail, revoke a pending one,
 * reissue an issued one). Application status: 0 pending, 1 issued, 2 revoked, 3 voided, 4 rejected. Seeded around
 * the day the server starts.
 */
public class InvoiceRoutes {
    static final String LIB = StandInServer.SW + "library/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A paid order; the fields are those of the API (the receipt screens read the product ones). */
    public static class Order {
        String id, orderNo, orderType, invoiceHeader, amount, price, payTime, createTime;
        String productName, productSize, productType, payType, validTime;
        /** The application that holds it, none while it can be invoiced. */
        transient String mainId;
    }

    /** An invoice application and the orders it covers. */
    public static class Invoice {
        public String mainId, price, updateTime, rejectReason, reInvoiceReason, invoiceImage, invoiceNum;
        public int status;
        final Map<String, String> header = new HashMap<>();
        final List<Order> orders = new ArrayList<>();
    }

    public final List<Order> orders = new ArrayList<>();
    public final Map<String, Invoice> invoices = new LinkedHashMap<>();
    /** The header: email, invoiceHeader, invoiceType, taxNum and insType ("1" sole trader, "2" company, else person). */
    public final Map<String, String> info = new LinkedHashMap<>();

    private static final Map<StandInServer, InvoiceRoutes> STATES = Collections.synchronizedMap(new HashMap<>());

    public static InvoiceRoutes of(StandInServer server) {
        return STATES.get(server);
    }

    static void install(StandInServer s) {
        InvoiceRoutes r = new InvoiceRoutes();
        STATES.put(s, r);
        r.seed();
        String userName = s.teacher.get("userName");
        s.route(LIB + "v2/getShoppingList.action", c -> {
            List<Object> rows = new ArrayList<>();
            if ("2".equals(c.get("type"))) {
                for (Invoice i : r.sorted()) {
                    if (inRange(c, i.updateTime)) {
                        rows.add(Map.of("mainId", i.mainId, "createTime", i.updateTime, "userName", userName,
                                "status", String.valueOf(i.status), "price", i.price));
                    }
                }
            } else {
                for (Order o : r.orders) {
                    if (o.mainId == null) {
                        rows.add(o);
                    }
                }
            }
            return Map.of("shoppingList", page(c, rows));
        });
        s.route(LIB + "v2/getInvoiceRecords", c -> {
            List<Object> rows = new ArrayList<>();
            for (Invoice i : r.sorted()) {
                if (inRange(c, i.updateTime)) {
                    rows.add(r.record(i, userName));
                }
            }
            return Map.of("invoiceRecords", page(c, rows));
        });
        s.route(LIB + "v2/getInvoiceDetail.action", c -> {
            Invoice i = r.invoice(c.get("mainId"));
            Map<String, Object> detail = r.record(i, userName);
            detail.put("emailaddress", i.header.get("email"));
            detail.put("invoiceHeader", i.header.get("invoiceHeader"));
            detail.put("invoiceType", i.header.get("invoiceType"));
            detail.put("memberType", i.header.get("insType"));
            detail.put("taxNum", i.header.get("taxNum"));
            detail.put("invoiceNum", i.invoiceNum);
            detail.put("reInvoiceReason", i.reInvoiceReason);
            detail.put("invoiceImage", i.invoiceImage);
            return Map.of("invoiceInfo", detail, "invoiceDetail", i.orders);
        });
        s.route(LIB + "v2/addInvoice.action", c -> {
            Invoice i = new Invoice();
            double total = 0;
            if (c.json.has("invoiceItemList")) {
                for (JsonElement item : c.json.getAsJsonArray("invoiceItemList")) {
                    Order o = r.order(item.getAsJsonObject().get("shoppingId").getAsString());
                    if (o.mainId != null || i.orders.contains(o)) {
                        throw new StandInServer.Failure("订单" + o.orderNo + "已申请开票");
                    }
                    i.orders.add(o);
                    total += Double.parseDouble(o.amount);
                }
            }
            if (i.orders.isEmpty()) {
                throw new StandInServer.Failure("请选择开票数据");
            }
            if (total > 100000) {
                throw new StandInServer.Failure("一次申请金额上限¥100000.00");
            }
            r.add(i, 0, LocalDateTime.now(), total);
            return null;
        });
        s.route(LIB + "v2/revokeInvoice.action", c -> {
            Invoice i = r.invoice(c.get("mainId"));
            if (i.status != 0) {
                throw new StandInServer.Failure("只能撤销申请中的发票");
            }
            i.status = 2;
            i.updateTime = LocalDateTime.now().format(TIME);
            for (Order o : i.orders) {
                o.mainId = null;
            }
            return null;
        });
        s.route(LIB + "v2/resumeInvoice.action", c -> {
            Invoice i = r.invoice(c.get("mainId"));
            if (i.status != 1) {
                throw new StandInServer.Failure("只能重开已开票的发票");
            }
            i.reInvoiceReason = c.get("reInvoiceReason");
            i.invoiceImage = c.get("invoiceImage");
            i.invoiceNum = c.get("invoiceNum");
            i.status = 0;
            i.updateTime = LocalDateTime.now().format(TIME);
            return null;
        });
        s.route(LIB + "v2/checkInvoiceEmail", c -> r.info);
        s.route(LIB + "v2/addInvoiceEmail", c -> {
            if (c.get("emailAddress") == null || c.get("emailAddress").isEmpty()) {
                throw new StandInServer.Failure("请输入邮箱");
            }
            r.info.put("email", c.get("emailAddress"));
            if (c.json.has("taxNum")) {
                r.info.put("taxNum", c.get("taxNum"));
            }
            return null;
        });
        // The receipt screens' email: the same invoice email.
        s.route(LIB + "updateEmailByMemberId.action", c -> {
            r.info.put("email", c.get("email"));
            return null;
        });
    }

    private void seed() {
        info.put("email", "wang@example.com");
        info.put("invoiceHeader", "示例教育科技有限公司");
        info.put("invoiceType", "增值税电子普通发票");
        info.put("taxNum", "91110000MA01ABCD2X");
        info.put("insType", "2");
        LocalDateTime now = LocalDateTime.now().withNano(0);
        order("1001", "课程订单", "1200.00", now.minusDays(3), "初中数学直播课");
        order("1002", "批改订单", "350.50", now.minusDays(10), "作文批改");
        order("1003", "规划师订单", "98800.00", now.minusDays(20), "升学规划服务");
        order("1004", "课程订单", "680.00", now.minusDays(40), "几何专题课");
        order("1005", "课程订单", "99.90", now.minusDays(50), "计算练习课");
        Invoice issued = new Invoice();
        issued.orders.add(order("SO20241004"));
        add(issued, 1, now.minusDays(30), 680.00);
        Invoice rejected = new Invoice();
        rejected.orders.add(order("SO20241005"));
        add(rejected, 4, now.minusDays(45), 99.90);
        rejected.rejectReason = "抬头与订单不符";
        order("SO20241005").mainId = null;
    }

    private void order(String id, String type, String amount, LocalDateTime paid, String product) {
        Order o = new Order();
        o.id = id;
        o.orderNo = "SO2024" + id;
        o.orderType = type;
        o.invoiceHeader = info.get("invoiceHeader");
        o.amount = amount;
        o.price = amount;
        o.payTime = paid.format(TIME);
        o.createTime = o.payTime;
        o.productName = product;
        o.productSize = "标准版";
        o.productType = type;
        o.payType = "2";
        o.validTime = paid.plusYears(1).format(TIME);
        orders.add(o);
    }

    private void add(Invoice i, int status, LocalDateTime time, double total) {
        i.mainId = "INV" + (1000 + invoices.size() + 1);
        i.status = status;
        i.updateTime = time.withNano(0).format(TIME);
        i.price = String.format("%.2f", total);
        i.header.putAll(info);
        for (Order o : i.orders) {
            o.mainId = i.mainId;
        }
        invoices.put(i.mainId, i);
    }

    /** Whether the day of a time (yyyy-MM-dd...) is within the call's startTime..endTime; a bound not given is open. */
    private static boolean inRange(StandInServer.Call c, String time) {
        String day = time.substring(0, 10);
        String start = c.get("startTime");
        String end = c.get("endTime");
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0) && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    private List<Invoice> sorted() {
        List<Invoice> list = new ArrayList<>(invoices.values());
        list.sort(Comparator.comparing((Invoice i) -> i.updateTime).reversed());
        return list;
    }

    private Map<String, Object> record(Invoice i, String userName) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mainId", i.mainId);
        row.put("userName", userName);
        row.put("price", i.price);
        row.put("status", i.status);
        row.put("rejectReason", i.rejectReason);
        row.put("updateTime", i.updateTime);
        return row;
    }

    private Invoice invoice(String mainId) {
        Invoice i = invoices.get(mainId);
        if (i == null) {
            throw new StandInServer.Failure("发票申请不存在");
        }
        return i;
    }

    private Order order(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        throw new StandInServer.Failure("订单不存在");
    }

    /** The rows of the page asked for in the body's page {pageNo, pageSize}. */
    private static List<Object> page(StandInServer.Call c, List<Object> rows) {
        JsonObject page = c.json.has("page") ? c.json.getAsJsonObject("page") : new JsonObject();
        int size = page.has("pageSize") ? page.get("pageSize").getAsInt() : 10;
        int from = Math.min(rows.size(), ((page.has("pageNo") ? page.get("pageNo").getAsInt() : 1) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}

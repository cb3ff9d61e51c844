// Stand-in for the app's backend server, which can't be had: custom property-map orders.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 定制物业分布图订单（EstateService 的 /api/wuye/*），按登录用户（请求头 token）分开。
 * 订单字段与应用的 WuyeOrderModel 同名；OrderState：0 待处理、1 制作中、2 已完成、3 已取消。
 */
public final class OrderApi implements Api {

    /** 下单时必填的字段（与下单页的检查相同） */
    private static final String[] REQUIRED = {"OrderName", "CompanyName", "MapSize", "Address", "ContactPerson", "ContactTel"};

    private final Store store;

    public OrderApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.post("/api/wuye/order", this::order);
        r.get("/api/wuye/list", this::list);
        r.get("/api/wuye/detail", this::detail);
        r.post("/api/wuye/cancel", this::cancel);
    }

    /** 下单：请求体是 WuyeOrderModel 的 JSON；data 为新订单的 OrderId */
    private Object order(Request req) {
        Store.User u = user(req);
        JsonObject body = req.json().getAsJsonObject();
        for (String key : REQUIRED) {
            if (str(body, key).isEmpty()) {
                return Reply.commonFail("1002", "订单信息不完整");
            }
        }
        if (str(body, "MapScope").isEmpty() || str(body, "CenterPoint").isEmpty()) {
            return Reply.commonFail("1002", "请在地图上选择制作范围");
        }
        JsonObject o = new JsonObject();
        for (String key : REQUIRED) {
            o.addProperty(key, str(body, key));
        }
        String id = store.nextId();
        o.addProperty("OrderId", id);
        o.addProperty("MapScope", str(body, "MapScope"));
        o.addProperty("CenterPoint", str(body, "CenterPoint"));
        o.addProperty("Remark", str(body, "Remark"));
        o.addProperty("OrderState", "0");
        o.addProperty("CreateUserId", u.userid);
        o.addProperty("CreateDate", now());
        orders().put(id, o);
        return Reply.common("订单提交成功", id);
    }

    /** 我的订单，新的在前：data 为 WuyeOrderModel 列表 */
    private Object list(Request req) {
        Store.User u = user(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders().values()) {
            if (u.userid.equals(str(o, "CreateUserId"))) {
                list.add(0, o);
            }
        }
        return Reply.common(list);
    }

    /** 一个订单：data 为 WuyeOrderModel */
    private Object detail(Request req) {
        JsonObject o = own(req, req.text("orderId"));
        return o == null ? Reply.commonFail("1001", "订单不存在") : Reply.common(o);
    }

    /** 取消：请求体 {"orderId"}，只有待处理（0）的订单可以取消 */
    private Object cancel(Request req) {
        JsonObject o = own(req, str(req.json().getAsJsonObject(), "orderId"));
        if (o == null) {
            return Reply.commonFail("1001", "订单不存在");
        }
        if (!"0".equals(str(o, "OrderState"))) {
            return Reply.commonFail("1003", "只有待处理的订单可以取消");
        }
        o.addProperty("OrderState", "3");
        o.addProperty("ModifyDate", now());
        return Reply.common("订单已取消", null);
    }

    /** 请求头 token 所指的用户；不认识时以「请重新登录」结束请求 */
    private Store.User user(Request req) {
        Store.User u = store.userByToken(req.header("token"));
        if (u == null) {
            throw new Reply.Halt(Reply.commonFail("1001", "请重新登录"));
        }
        return u;
    }

    /** 当前用户自己的订单；没有时为 null */
    private JsonObject own(Request req, String orderId) {
        Store.User u = user(req);
        JsonObject o = orders().get(orderId);
        return o != null && u.userid.equals(str(o, "CreateUserId")) ? o : null;
    }

    private Map<String, JsonObject> orders() {
        return store.table("wuyeOrders");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}

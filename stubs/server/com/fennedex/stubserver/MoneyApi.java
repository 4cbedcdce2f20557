// Stand-in for the app's own backend: /finance (recharge and VIP orders, which stay unpaid
// unless a test marks them paid; points and withdrawals), /audit, /media, /data, /promotion.
package com.fennedex.stubserver;

import static com.fennedex.stubserver.Store.o;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.fennedex.stubserver.Store.Order;
import com.fennedex.stubserver.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.stream.Collectors;

final class MoneyApi {

    private MoneyApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("/finance/app/recharge/info", r -> recharge(s, r, "recharge"));
        s.on("/finance/app/quick/recharge/info", r -> recharge(s, r, "quickRecharge"));
        s.on("/finance/app/rtc/recharge/info", r -> recharge(s, r, "rtcRecharge"));
        s.on("/finance/app/first/recharge/info", r -> {
            User u = st.me(r);
            if (u.recharged > 0) throw new Fail(404, "首充优惠已使用");
            JsonObject c = s.conf("firstRecharge").getAsJsonObject();
            c.addProperty("endTime", u.created + 7L * 86400000);
            c.addProperty("trackId", r.s("trackId"));
            return c;
        });
        s.on("/finance/app/vip/info", r -> {
            User u = st.me(r);
            JsonObject c = s.conf("vip").getAsJsonObject();
            c.addProperty("avatar", st.url(u.avatar));
            c.addProperty("nick", u.nickname);
            c.addProperty("vip", st.isVip(u) ? "VIP" : null);
            c.addProperty("vipExpireTime", st.isVip(u) ? Store.time(u.vipUntil).substring(0, 10) : null);
            return c;
        });
        s.on("/finance/order/alipay/create/app", r -> {
            Order o = order(s, r, "1");
            // The order string carries only the trade number, amount and subject, with no app id
            // or signature, unlike the signed order string that the Alipay app SDK is normally
            // handed.
            return o("id", o.id, "order", "out_trade_no=" + o.id + "&total_amount=" + String.format("%.2f", o.price / 100.0)
                    + "&subject=" + (o.vip ? "VIP" : o.coins + "coins"));
        });
        s.on("/finance/order/wxPay/create/app", r -> {
            Order o = order(s, r, "0");
            JsonObject wx = s.config.getAsJsonObject("wxPay");
            // The sign is always an empty string and prepayId is just the local order id, whereas
            // WeChat Pay's app payment expects a prepay id issued by WeChat and a signature over
            // these fields.
            return o("appId", wx.get("appId"), "partnerId", wx.get("partnerId"), "prepayId", o.id, "packageValue", "Sign=WXPay",
                    "nonceStr", st.hex(8), "timeStamp", String.valueOf(o.created / 1000), "sign", "");
        });
        s.on("/finance/order/query", r -> {
            String key = st.secrets.get("finance");
            String sent = r.s("payId") != null ? r.s("payId") : r.s("wxPrepayId");
            Order o = st.orders.values().stream().filter(x -> x.uid.equals(r.uid) && StubServer.sentForm(key, x.id).equals(sent))
                    .findFirst().orElseThrow(() -> new Fail(404, "订单不存在"));
            User u = st.me(r);
            return o("skuId", o.sku, "payId", o.id, "payType", o.payType, "price", o.price, "coins", String.valueOf(o.coins),
                    "valueCoins", String.valueOf(o.coins), "rewardCoins", "0", "balance", String.valueOf(u.coins), "status", o.status,
                    "deliveryTime", o.paid == 0 ? null : Store.time(o.paid), "code", o.status, "remark", "104".equals(o.status) ? "交易成功" : "等待付款");
        });
        s.on("/finance/order/log/upload", r -> {
            st.keep("payLog", r);
            return true;
        });
        s.on("/finance/app/mine/point", r -> {
            User u = st.me(r);
            JsonObject c = s.conf("minePoint").getAsJsonObject();
            c.addProperty("points", u.points);
            c.addProperty("balance", String.format("%.2f", u.points / s.config.get("pointsPerYuan").getAsDouble()));
            c.addProperty("rp", u.rp);
            c.addProperty("rn", u.rn);
            c.addProperty("mp", u.mobile != null);
            return c;
        });
        s.on("/finance/app/withdraw/product", r -> {
            String type = r.s("type") == null ? "0" : r.s("type");
            return s.conf("withdrawProducts").getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(p -> type.equals(p.get("type").getAsString())).collect(Collectors.toList());
        });
        s.on("/finance/app/point/product/info", r -> product(s, r.need("id")));
        s.on("/finance/app/withdraw/config", r -> {
            User u = st.me(r);
            JsonObject p = product(s, r.need("id"));
            return o("ic", p.get("ic"), "value", p.get("value"), "points", p.get("points"), "aliPay", 1, "wxPay", 1,
                    "aliSelection", u.alipayAccount != null ? 1 : 0, "wxSelection", u.alipayAccount == null && u.wx != null ? 1 : 0,
                    "aliAccount", u.alipayAccount == null ? null : o("accountId", u.alipayAccount, "accountName", u.alipayName),
                    "wxAccount", u.wx == null ? null : o("accountId", u.wx, "accountName", u.nickname), "aliRebind", 1, "wxRebind", 1,
                    "tips", s.config.getAsJsonObject("minePoint").get("tips"));
        });
        s.on("/finance/v2/finance/withdraw", r -> {
            User u = st.me(r);
            JsonObject p = product(s, r.need("commodityId"));
            String account = r.need("accountType");
            if (p.has("rp") && p.get("rp").getAsBoolean() && !"2".equals(u.rp)) throw new Fail(400, "请先完成真人认证");
            if (p.has("rn") && p.get("rn").getAsBoolean() && !"2".equals(u.rn)) throw new Fail(400, "请先完成实名认证");
            if (p.has("mp") && p.get("mp").getAsBoolean() && u.mobile == null) throw new Fail(400, "请先绑定手机号");
            if ("0".equals(account) && u.alipayAccount == null) throw new Fail(400, "请先绑定支付宝账户");
            if ("1".equals(account) && u.wx == null) throw new Fail(400, "请先绑定微信账户");
            st.points(u, -p.get("points").getAsDouble(), "兑换 " + p.get("desc").getAsString());
            if ("1".equals(p.get("type").getAsString())) st.coins(u, p.get("coins").getAsInt(), "积分兑换金币");
            JsonObject rec = st.keep("withdraw", r);
            rec.addProperty("name", p.get("desc").getAsString());
            rec.addProperty("ic", p.get("ic").getAsString());
            rec.addProperty("point", p.get("points").getAsString());
            return true;
        });
        s.on("/finance/finance/withdraw/getExchangeRecords", r -> Store.page(Store.reversed(st.kept("withdraw").stream()
                .filter(w -> r.uid.equals(AccountApi.str(w, "uid"))).map(w -> o("ic", w.get("ic"), "name", w.get("name"),
                        "point", w.get("point"), "time", w.get("time"))).collect(Collectors.toList())), r.page()));

        s.on("/audit/report/add", r -> {
            r.need("target");
            r.need("type");
            st.keep("report", r);
            return null;
        });
        s.on("/audit/feedback/add", r -> {
            r.need("content");
            st.keep("feedback", r);
            return true;
        });
        s.on("/audit/market/rating/get", r -> s.conf("marketRating"));
        s.on("/audit/market/rating/add", r -> {
            r.need("ratingImg");
            st.keep("marketRating", r);
            return true;
        });
        s.onOpen("/audit/risk/check", r -> {
            st.keep("risk", r);
            return true;
        });
        // open: a banned (logged-out) user uploads the photos of an appeal
        s.onOpen("/media/storage/getToken/v3", r -> st.ossToken(r.need("bucket")));
        s.onOpen("/data/log/app/visit", r -> {
            st.keep("visitLog", r);
            return null;
        });
        for (String vendor : new String[]{"oppo", "vivo", "huawei", "honor"}) {
            s.onOpen("/promotion/app/ad/" + vendor + "/attribution", r -> {
                st.keep("attribution", r).addProperty("vendor", vendor);
                return null;
            });
        }
    }

    private static Object recharge(StubServer s, Req r, String which) {
        User u = s.store.me(r);
        JsonObject c = s.conf(which).getAsJsonObject();
        c.addProperty("coins", u.coins);
        c.add("items", s.conf("products"));
        c.addProperty("trackId", r.s("trackId"));
        return c;
    }

    private static JsonObject product(StubServer s, String id) {
        return s.conf("withdrawProducts").getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> id.equals(p.get("id").getAsString())).findFirst().orElseThrow(() -> new Fail(404, "商品不存在"));
    }

    /** A new unpaid order for a coin product, a VIP sku or (never recharged) the first-recharge deal. */
    private static Order order(StubServer s, Req r, String payType) {
        String id = r.need("id");
        Order o = new Order();
        for (JsonElement e : s.config.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(p.get("id").getAsString())) {
                o.price = p.get("price").getAsInt();
                o.coins = p.get("coins").getAsInt();
            }
        }
        for (JsonElement e : s.config.getAsJsonObject("vip").getAsJsonArray("skus")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(p.get("id").getAsString())) {
                o.vip = true;
                o.price = p.get("priceFen").getAsInt();
                o.days = p.get("days").getAsInt();
            }
        }
        JsonObject first = s.config.getAsJsonObject("firstRecharge");
        if (id.equals(first.get("id").getAsString()) && s.store.me(r).recharged == 0) {
            o.price = first.get("price").getAsInt();
            o.coins = first.get("coins").getAsInt();
        }
        if (o.price == 0) throw new Fail(404, "商品不存在");
        o.id = Store.uuid();
        o.uid = r.uid;
        o.sku = id;
        o.payType = payType;
        s.store.orders.put(o.id, o);
        StubServer.log("order " + o.id + " (" + id + ") created, unpaid");
        return o;
    }
}

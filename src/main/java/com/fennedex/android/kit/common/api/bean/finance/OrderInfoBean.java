/*
 * Holds one order's SKU, payment ids, price, coin amounts, balance and delivery time as a
 * serializable Lombok bean; status is kept as a raw code string, and EOrderStatus.parseCode turns
 * it into a typed state.
 */
package com.fennedex.android.kit.common.api.bean.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderInfoBean implements Serializable {

    private String skuId;
    private String payId;
    private String payType;

    private int price;
    private String coins;
    //基础积分
    private String valueCoins;
    //赠送积分
    private String rewardCoins;


    private String balance;

    /**
     * 状态, 见 EOrderStatus 的 code
     */

    private String status;
    //交货时间
    private String deliveryTime;

    /**
     * Maps the status codes 101 to 107 to order states, each with a remark; UNKNOWN uses code 0.
     */
    public enum EOrderStatus {

        //未知状态, parseCode 找不到时返回
        UNKNOWN("0","未知状态"),

        CREATE_OUT_TRADE_FAILED("101", "请求外部支付平台创建预支付订单失败"),
        WAIT_BUYER_PAY("102", "等待买家付款"),
        BUYER_PAID_SUCCESS("103", "买家已付款，待发货"),
        TRADE_SUCCESS("104", "交易成功，已收款且已发货"),
        TRADE_CLOSED("105", "未付款交易超时关闭"),
        TRADE_REFUND("106", "支付完成后全额退款，待退货"),
        TRADE_FINISH("107", "订单已完结（已完成交易不可退款或已完成全部退款流程）");

        private String code;

        private String remark;

        EOrderStatus(String code, String remark) {
            this.code = code;
            this.remark = remark;
        }

        public String getCode() {
            return code;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Scans the constants in order and calls equals on each constant's own code, so a null or
         * unmatched input such as "999" yields UNKNOWN instead of throwing; "104" yields
         * TRADE_SUCCESS.
         */
        public static EOrderStatus parseCode(String code){
            for (EOrderStatus eOrderStatus: EOrderStatus.values()){
                if (eOrderStatus.getCode().equals(code)){
                    return eOrderStatus;
                }
            }
            return UNKNOWN;
        }
    }

}

/*
 * Holds a pay id and service order, read from JSON fields mPayId and mServiceOrder.
 */
package app.pay;

import com.alibaba.fastjson2.annotation.JSONField;

public class PayConfigEntry {
    @JSONField(name = "mPayId")
    public int payId;
    @JSONField(name = "mServiceOrder")
    public String serviceOrder;
}

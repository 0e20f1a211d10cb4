package app.pay;

import app.builder.FieldName;

public class PayConfigEntry {
    @FieldName(name = "mPayId")
    public int payId;
    @FieldName(name = "mServiceOrder")
    public String serviceOrder;
}

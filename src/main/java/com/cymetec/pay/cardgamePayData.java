/*
 * Purchase record serialized under its JSONField names. It carries product, price, order, token,
 * status and time fields.
 */
package com.cymetec.pay;

import com.alibaba.fastjson2.annotation.JSONField;

public class cardgamePayData {
    //商品id
    @JSONField(name = "mPayId")
    public int mPayId;

    //Apple Google FackBook
    @JSONField(name = "mType")
    public int mType;

    //google order
    @JSONField(name = "mOrderId")
    public String mOrderId;

    //google order state
    @JSONField(name = "mStatus")
    public int mStatus;

    //支付token
    @JSONField(name = "mToken")
    public String mToken;

    //商品id
    @JSONField(name = "mProductId")
    public String mProductId;

    //商品价格 1000MicroUnit = 0.001CoinUnit id:0.001美元
    @JSONField(name = "mPriceAmountMicros")
    public long mPriceAmountMicros;

    //商品显示价格 ¥64.00
    @JSONField(name = "mPrice")
    public String mPrice;

    //商品货币 美元CNY
    @JSONField(name = "mPriceCurrencyCode")
    public String mPriceCurrencyCode;

    //subs inap
    @JSONField(name = "mPayType")
    public int mPayType;

    //failreason
    @JSONField(name = "mFailReason")
    public String mFailReason;

    //sandbox
    @JSONField(name = "mIsSandbox")
    public boolean mIsSandbox;

    @JSONField(name = "mQuantity")
    public int mQuantity;

    //购买时间
    @JSONField(name = "mPurchaseTime")
    public long mPurchaseTime = 0;

    //到期时间
    @JSONField(name = "mPurchaseDateTo")
    public long mPurchaseDateTo = 0;

    public String mDescription;

    /**
     * Copies only the product and price fields, so order, token, status, failure and time fields
     * keep their defaults. A null source gives a blank record. Prices are in micro units, so
     * 1,990,000 micros means 1.99 of the currency.
     */
    public static cardgamePayData creato(cardgamePayData mSRC){
        cardgamePayData payData = new cardgamePayData();
        if(mSRC != null){
            payData.mPayId = mSRC.mPayId;
            payData.mPayType = mSRC.mPayType;
            payData.mProductId = mSRC.mProductId;
            payData.mPriceAmountMicros = mSRC.mPriceAmountMicros;
            payData.mPriceCurrencyCode = mSRC.mPriceCurrencyCode;
            payData.mPrice = mSRC.mPrice;
        }

        return payData;
    }
}

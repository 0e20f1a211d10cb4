/*
 * Per-ad configuration record filled by name through BuilderField annotations. It holds the ad
 * type, status, a total, cooldown, refresh and protection times, a condition code, an evaluator
 * string and a placement id.
 */
package com.cymetec.ad.data;

import app.builder.BuilderField;

import com.cymetec.model.cardgameModelBase;

public class cardgameAdConfigData extends cardgameModelBase {

    @BuilderField(name = "AdIdx")
    public String AdIdx;
    @BuilderField(name = "AdType")
    public int AdType;
    @BuilderField(name = "Status")
    public int Status;
    @BuilderField(name = "Value")
    public String Value;
    @BuilderField(name = "Total")
    public int Total;
    @BuilderField(name = "CdTime")
    public int CdTime;
    @BuilderField(name = "RefreshTime")
    public int RefreshTime;
    @BuilderField(name = "ProtectionTime")
    public int ProtectionTime;
    @BuilderField(name = "ConditionCode")
    public String ConditionCode;
    @BuilderField(name = "Evaluator")
    public String Evaluator;
    @BuilderField(name = "CpPlaceId")
    public String CpPlaceId;

    /**
     * Idx is mapped from its own name and is separate from AdIdx.
     */
    @BuilderField(name = "Idx")
    public String Idx;
}

package com.cymetec.model;

import com.alibaba.fastjson2.annotation.JSONField;

/**
 * Typed parameter pair, serialized under the JSONField names.
 */
public class cardgameParamType {
    @JSONField(name = "Type")
    public int Type;

    @JSONField(name = "Value")
    public String Value;
}

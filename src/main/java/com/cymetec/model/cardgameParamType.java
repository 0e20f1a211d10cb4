package com.cymetec.model;

import json.JsonField;

/**
 * Typed parameter pair, serialized under the JsonField names.
 */
public class cardgameParamType {
    @JsonField(name = "Type")
    public int Type;

    @JsonField(name = "Value")
    public String Value;
}

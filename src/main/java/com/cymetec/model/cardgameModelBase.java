package com.cymetec.model;

import com.alibaba.fastjson2.annotation.JSONField;

import pooling.PoolTask;

public class cardgameModelBase extends PoolTask {
    @Override
    @JSONField(serialize = false)
    public String toString() {
        return com.alibaba.fastjson2.JSON.toJSONString(this);
    }


    // JSON with single quotes; nested arrays and objects are left unquoted
    @JSONField(serialize = false)
    public String toJSString(){
        // Example: {"a":"[1]"} becomes {'a':[1]}. Double quotes inside values also turn into
        // single quotes.
        return toString().replace("\"","'")
                .replace("'[","["). replace("]'","]")
                .replace("'{","{"). replace("}'","}");
    }
}

/*
 * Data model for one ad condition: a key with an integer value, an expression string and extra
 * text, each mapped by name through BuilderField annotations.
 */
package com.cymetec.ad.data;

import app.builder.BuilderField;

import com.cymetec.model.cardgameModelBase;

public class cardgameAdCondition extends cardgameModelBase
{
    @BuilderField(name = "key")
    public String key;
    @BuilderField(name = "value")
    public int value;
    @BuilderField(name = "expression")
    public String expression;
    @BuilderField(name = "extra")
    public String extra;
}

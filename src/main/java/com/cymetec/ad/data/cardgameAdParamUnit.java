/*
 * Plain configuration unit with a value string, a delay, an alternate value, a request count and a
 * test value, each mapped by name through BuilderField.
 */
package com.cymetec.ad.data;

import app.builder.BuilderField;

public class cardgameAdParamUnit
{
    @BuilderField(name = "Value")
    public String Value;
    @BuilderField(name = "Delay")
    public double Delay;
    @BuilderField(name = "OtherValue")
    public String OtherValue;
    @BuilderField(name = "Requests")
    public int Requests;


    @BuilderField(name = "TestValue")
    public String TestValue;
}

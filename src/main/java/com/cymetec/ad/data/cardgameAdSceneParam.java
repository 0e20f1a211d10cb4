/*
 * Scene-level ad parameter holding a value string, an ad type, an index and a palaceId string,
 * each mapped through BuilderField.
 */
package com.cymetec.ad.data;

import app.builder.BuilderField;

public class cardgameAdSceneParam
{
    @BuilderField(name = "Value")
    public String Value;

    @BuilderField(name = "adType")
    public int adType;

    @BuilderField(name = "Idx")
    public int Idx;

    @BuilderField(name = "palaceId")
    public String palaceId;


}

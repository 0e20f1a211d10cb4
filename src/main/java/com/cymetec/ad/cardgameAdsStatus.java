/*
 * Ad lifecycle states, each paired with a fixed integer code that getValue returns, numbered 0
 * through 6 in declaration order.
 */
package com.cymetec.ad;

public enum cardgameAdsStatus {
    // 未准备好
    Ad_None(0),
    // 准备好
    Ad_Ready(1),
    // 弹出
    Ad_Show(2),
    // 关闭
    Ad_Close(3),
    // 弹出失败
    Ad_Failed(4),
    // 弹出失败但再次尝试
    Ad_Try(5),
    // 点击
    Ad_Click(6);

    private final int _value;

    cardgameAdsStatus(int value) {
        _value = value;
    }
    public int getValue() {
        return _value;
    }
};

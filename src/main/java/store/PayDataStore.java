package store;

import com.alibaba.fastjson2.JSON;
import com.cymetec.pay.cardgamePayData;
import com.lantafen.service.JniService;

/**
 * Hands a pay result to the game: the pay data as JSON, through the payment answer to Unity. An
 * instance on the pay manager switches the answers on (AppActivity sets an AppCallback of kind 9).
 */
public class PayDataStore {
    public static void save(cardgamePayData payData) {
        JniService.PaymentReturnData(JSON.toJSONString(payData));
    }
}

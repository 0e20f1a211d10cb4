package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stand-in for an obfuscated, kind-switched activity-result contract: it hands on to the served
 * androidx contracts (1: start an activity for its result, 2: ask for permissions, 3: start an
 * intent sender for its result).
 */
public final class S_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public S_2(int kind) {
        switch (kind) {
            case 1:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 2:
                contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            default:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

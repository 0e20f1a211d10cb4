/*
 * Wraps one of five deferred computations behind Callable, choosing it by the kind tag. The
 * untyped slots first and second are cast to the types the chosen kind expects, so a tag paired
 * with the wrong objects throws ClassCastException from call. Kinds 0 to 3 forward both slots to a
 * static helper and return its result, and any other kind runs a query through the pay DAO and
 * returns its Boolean.
 */
package app.dispatch;

import app.database.PayDao;
import androidx.room.util.DBUtil;
import app.observers.ExpressionObserver;
import app.queries.QueryTask;
import app.transport.TransportInput;
import app.transport.TransportOutput;

import com.cymetec.room.cardgameAppDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.inmobi.media.c3_2;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {

    public final Object second;
    public final int kind;
    public final Object first;
    
    public CallableDispatcher(int type, Object obj1, Object obj2) {
        this.kind = type;  
        this.first = obj1;
        this.second = obj2;   
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        switch (this.kind) {
            case 0: return c3_2.a((TransportInput) this.first, (TransportOutput) this.second);
            case 1: return FirebaseRemoteConfig.a((FirebaseRemoteConfig) this.first, (FirebaseRemoteConfigSettings) this.second);
            case 2: return ConfigCacheClient.b((ConfigCacheClient) this.first, (ConfigContainer) this.second);
            case 3: return VungleThreadPoolExecutor.Companion.a((Callable) this.first, (ExpressionObserver) this.second);
            default: {
                // Here first must be an AppHelper whose second field holds the
                // cardgameAppDatabase, and second is the string handed to QueryTask along with the
                // value 3.
                PayDao dao = ((cardgameAppDatabase) ((app.database.AppHelper) this.first).second).getPayDao();
                QueryTask query = new QueryTask((String) this.second, 3);
                // read-only, outside a transaction
                boolean result = (Boolean) DBUtil.performBlocking(dao.database, true, false, query);
                // The Boolean from performBlocking is unboxed on the line above, so a null result
                // throws NullPointerException there.
                return result;
            }
        }
    }

}

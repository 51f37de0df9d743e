/*
 * Consumer that routes a ResultStatus by kind. Kind 0 delivers it to a ViewHelper; any other kind
 * flushes the consumers pending under a String key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ResultCallback implements Consumer {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                // A null result is replaced by ResultStatus(-3), so onResult always receives a
                // status.
                if (result == null) {
                    result = new ResultStatus(-3);
                }
                ((ViewHelper) target).onResult((ResultStatus) result);
                return;
            default:
                ResultStatus status = (ResultStatus) result;
                ArrayList callbacks;
                // The list is removed under the lock, so each batch runs only once, and the
                // consumers run after the lock is released. If no list is registered for the key,
                // nothing happens.
                synchronized (PendingCallbacks.lock) {
                    CallbackMap pending = PendingCallbacks.callbacks;
                    callbacks = (ArrayList) pending.get((String) target);
                    if (callbacks == null) {
                        return;
                    } else {
                        pending.remove((String) target);
                    }
                }
                for (int i = 0; i < callbacks.size(); i++) {
                    ((Consumer) callbacks.get(i)).accept(status);
                }
        }
    }
}

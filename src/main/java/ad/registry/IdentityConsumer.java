/*
 * A single-method callback that receives an UpdateInfo value.
 */
package ad.registry;

import app.update.UpdateInfo;

public interface IdentityConsumer {
    void accept(UpdateInfo info);
}

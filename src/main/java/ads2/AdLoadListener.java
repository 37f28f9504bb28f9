/*
 * Lets a caller register a non-null LoadCallback through setAdListener2.
 */
package ads2;

import ad.callback2.LoadCallback;

import androidx.annotation.NonNull;

public interface AdLoadListener {

    void setAdListener2(@NonNull LoadCallback callback);
}

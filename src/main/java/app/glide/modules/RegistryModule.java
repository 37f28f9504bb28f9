/*
 * Deprecated single-method interface that gets a Context, the Glide instance and its Registry to
 * register components.
 */
package app.glide.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

@Deprecated
public interface RegistryModule {
    void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}

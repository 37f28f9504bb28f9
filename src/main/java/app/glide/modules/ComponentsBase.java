package app.glide.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

/**
 * The inherited default registers nothing, so subclasses override registerComponents only when
 * needed.
 */
public abstract class ComponentsBase implements RegistryModule {
    /**
     * Default implementation that takes no action.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        // Default empty impl.
    }
}

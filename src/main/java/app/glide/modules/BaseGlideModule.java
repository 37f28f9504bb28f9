/*
 * Base module that inherits a no-op registerComponents and adds a no-op applyOptions, so
 * subclasses override only what they need.
 */
package app.glide.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseGlideModule extends ComponentsBase implements OptionsModule {

    /**
     * Default implementation that takes no action.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Default empty impl.
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }
}

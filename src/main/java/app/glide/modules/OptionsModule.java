/*
 * Deprecated single-method interface that gets a Context and a GlideBuilder to apply options.
 */
package app.glide.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsModule {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}

/*
 * Deprecated interface that joins both module interfaces and adds no members.
 */
package app.glide.modules;

@Deprecated
public interface CombinedModule extends RegistryModule, OptionsModule {
}

package app.annotation;

/** Names the ids a module is registered under. */
public @interface ModuleId {
    String[] ids();
}

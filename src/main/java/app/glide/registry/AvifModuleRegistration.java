package app.glide.registry;

// 将 AvifGlideModule 注册到 Glide 中
@GlideModuleRegistry(modules = { "com.bumptech.glide.integration.avif.AvifGlideModule" })
public class AvifModuleRegistration {
}

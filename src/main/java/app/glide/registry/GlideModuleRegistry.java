package app.glide.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 定义自定义注解（用于标记和注册 Glide 扩展模块）
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface GlideModuleRegistry {

  // 注册的 Glide 模块全限定类名列表
  String[] modules() default {};

  // 注册的扩展列表
  String[] extensions() default {};
}

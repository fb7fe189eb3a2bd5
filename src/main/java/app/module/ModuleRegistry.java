/*
 * Exposes one shared DefaultModule instance as an interface constant.
 */
package app.module;

public interface ModuleRegistry {
  DefaultModule DEFAULT = new DefaultModule();
}

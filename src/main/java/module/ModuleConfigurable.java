/*
 * Lets an implementation work on the ModuleOptions.Builder passed to xModuleOptions.
 */
package module;

import xh.ModuleOptions;

public interface ModuleConfigurable {
  void xModuleOptions(ModuleOptions.Builder builder);
}

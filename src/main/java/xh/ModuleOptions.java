/*
 * Holds the registered modules keyed by name. Builder.register adds them, ignoring empty names;
 * HashMap.put replaces an earlier module registered under the same name.
 */
package xh;

import com.gardebex.ad_common.BaseModule;

import java.util.HashMap;

public final class ModuleOptions {
    public final HashMap<String, XModule> modules;

    public ModuleOptions (HashMap modules) {
        this.modules = modules;
    }

    public static final class Builder {
        public HashMap<String, XModule> modules;

        public final void register(String moduleName, BaseModule module){
            if(moduleName.length() == 0){
                return;
            }
            modules.put(moduleName, module);
        }
    }
}

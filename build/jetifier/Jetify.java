import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Jetify.java <dir> <archive>...: rewrites each named archive of dir in place so that it names AndroidX instead of
 * the old support library, with Jetifier's own mapping (what Android's build does with enableJetifier).
 * An archive already rewritten is left as it is.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (int i = 1; i < args.length; i++) {
            File archive = new File(args[0], args[i]);
            File done = new File(args[0], args[i] + ".jetified");
            if (done.exists() && done.lastModified() >= archive.lastModified()) {
                continue;
            }
            File out = new File(args[0], "jetified-" + args[i]);
            processor.transform2(Set.of(new FileMapping(archive, out)), true, false);
            Files.move(out.toPath(), archive.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.writeString(done.toPath(), args[i]);
        }
    }
}

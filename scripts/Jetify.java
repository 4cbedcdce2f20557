// Rewrites a support-library AAR to AndroidX with the served Jetifier processor, as the Android build's Jetifier
// does for such dependencies.  Usage (single-file source launch): java -cp JETIFIER_CP scripts/Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Processor.Companion and ConfigParser.INSTANCE are how Java reaches a Kotlin companion
        // object and a Kotlin object; the processor is built from the default bundled config, with
        // the boolean and null arguments passed as they stand.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, false, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Each run handles exactly one input-to-output pair, reading args[0] and writing args[1];
        // with fewer than two arguments the array access throws before any rewriting starts.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}

/*
 * Runs an external command and returns only the lines of its standard output that contain at least
 * one fixed keyword, each ending in a newline. Output is read to the end first, then the process
 * gets up to five seconds to exit. It is destroyed before the method returns or throws.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

public abstract class ProcessLineFilter {
    public static final Set FILTER_KEYWORDS = SetsKt.setOf(new String[]{"AutotestRuntime", "AutotestStore", "AutotestTracer", "AnrWatchdog", "CrashCollector", "AndroidRuntime", "SuiteExecutor", "TouchInjector", "AssertionEngine", "ZipExporter", "AutotestUpload", "AutoBenchmarkRunner", "BenchmarkStateStore", "BenchmarkExporter"});

    public static String runFilteredCommand(String[] strArr) throws IOException, InterruptedException {
        // exec throws IOException when the command cannot start; that happens before the try, so
        // destroy is not reached.
        Process process = Runtime.getRuntime().exec(strArr);
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Only standard output is read, decoded with the platform's default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    Iterable<String> iterable = FILTER_KEYWORDS;
                    // With an empty keyword set every line would be dropped.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        continue;
                    }
                    // Keep only lines that mention one of the keywords
                    for (String keyword : iterable) {
                        // The false argument is passed as the case-sensitivity flag of
                        // StringFormatter.contains.
                        if (StringFormatter.contains(line, keyword, false)) {
                            stringBuilder.append(line).append('\n');
                            // Stopping at the first match keeps a line from being appended twice
                            // when it holds several keywords.
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                // closeFinally closes the reader and adds any close failure to th as a suppressed
                // exception before th is rethrown.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            // The timeout bounds the wait, and the collected text is returned whether or not the
            // process has exited.
            process.waitFor(5, TimeUnit.SECONDS);
            return stringBuilder.toString();
        } finally {
            // destroy runs on every path, including when reading or waiting throws.
            process.destroy();
        }
    }
}

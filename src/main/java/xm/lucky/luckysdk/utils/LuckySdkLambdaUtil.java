/*
 * Runs caller code, printing and swallowing any Exception it throws; the supplier form returns the
 * result as an Optional.
 */
package xm.lucky.luckysdk.utils;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

public class LuckySdkLambdaUtil {

    /**
     * A null supplier or any Exception from get() yields Optional.empty(); Errors are not caught.
     */
    public static <T> Optional<T> safe(Supplier<T> supplier) {
        if (supplier == null) {
            return Optional.empty();
        } else {
            try {
                // A null result also becomes empty, so callers cannot tell it apart from a
                // failure.
                return Optional.ofNullable(supplier.get());
            } catch (Exception e) {
                e.printStackTrace();
                return Optional.empty();
            }
        }
    }

    /**
     * A null runnable does nothing; an Exception is printed and dropped, but an Error still
     * propagates.
     */
    public static void safe(Runnable runnable) {
        if (runnable == null) {
            return;
        } else {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

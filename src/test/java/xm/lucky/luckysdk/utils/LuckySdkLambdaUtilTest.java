/*
 * Pins down LuckySdkLambdaUtil.safe. The Supplier form returns the value in an Optional, or the
 * empty Optional for a null supplier, a null result or a thrown exception. The Runnable form runs
 * the task and swallows its exceptions. In both forms an Error is not caught and reaches the
 * caller.
 */
package xm.lucky.luckysdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;

public class LuckySdkLambdaUtilTest {

    @Test
    public void supplierGivesValueOrEmpty() {
        assertEquals("value", LuckySdkLambdaUtil.safe(() -> "value").get());
        // assertSame requires the very Optional.empty() instance, not merely an equal one.
        assertSame(Optional.empty(), LuckySdkLambdaUtil.safe((Supplier<String>) null));
        assertSame(Optional.empty(), LuckySdkLambdaUtil.safe(() -> null));
        assertSame(Optional.empty(), LuckySdkLambdaUtil.safe((Supplier<String>) () -> {
            throw new IllegalStateException();
        }));
        assertThrows(Error.class, () -> LuckySdkLambdaUtil.safe((Supplier<String>) () -> {
            throw new Error();
        }));
    }

    @Test
    public void runnableRunsAndExceptionsAreSwallowed() {
        boolean[] ran = {false};
        LuckySdkLambdaUtil.safe(() -> {
            ran[0] = true;
        });
        assertTrue(ran[0]);
        LuckySdkLambdaUtil.safe((Runnable) () -> {
            throw new IllegalStateException();
        });
        assertThrows(Error.class, () -> LuckySdkLambdaUtil.safe((Runnable) () -> {
            throw new Error();
        }));
    }
}

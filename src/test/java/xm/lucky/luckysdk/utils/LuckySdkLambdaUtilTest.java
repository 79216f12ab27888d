package xm.lucky.luckysdk.utils;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ef;
import unnamed.gm;

public class LuckySdkLambdaUtilTest {

    @Test
    public void supplierGivesValueOrEmpty() {
        assertNotSame(ef.empty(), LuckySdkLambdaUtil.safe(() -> "value"));
        assertSame(ef.empty(), LuckySdkLambdaUtil.safe((gm<String>) null));
        assertSame(ef.empty(), LuckySdkLambdaUtil.safe(() -> null));
        assertSame(ef.empty(), LuckySdkLambdaUtil.safe((gm<String>) () -> {
            throw new IllegalStateException();
        }));
        assertThrows(Error.class, () -> LuckySdkLambdaUtil.safe((gm<String>) () -> {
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

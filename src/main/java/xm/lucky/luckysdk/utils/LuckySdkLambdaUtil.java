package xm.lucky.luckysdk.utils;

import unnamed.ef;
import unnamed.gm;

public class LuckySdkLambdaUtil {

    /**
     * A null supplier or any Exception from get() yields ef.empty(); Errors are not caught.
     */
    public static <T> ef<T> safe(gm<T> supplier) {
        if (supplier == null) {
            return ef.empty();
        } else {
            try {
                return ef.ofNullable(supplier.get());
            } catch (Exception e) {
                e.printStackTrace();
                return ef.empty();
            }
        }
    }

    /**
     * Null is ignored; Exceptions are printed and swallowed, Errors propagate.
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

package unnamed;

/** 可能为空的值 */
public final class ef<T> {

    private static final ef<?> EMPTY = new ef<>(null);

    private final T value;

    private ef(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> ef<T> empty() {
        return (ef<T>) EMPTY;
    }

    public static <T> ef<T> ofNullable(T value) {
        return value == null ? empty() : new ef<>(value);
    }
}

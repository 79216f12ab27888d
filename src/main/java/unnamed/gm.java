package unnamed;

public interface gm<T> {
    T get();
}

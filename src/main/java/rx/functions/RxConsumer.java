package rx.functions;

public interface RxConsumer {
    void accept(Object value);
}

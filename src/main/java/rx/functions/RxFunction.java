package rx.functions;

public interface RxFunction {
    Object apply(Object value);
}

package rx.functions;

public interface RxAction {
    void run();
}

package app.util.handler;

public interface ClickHandler {
    void handleClick(Object item);
}

package app.util.handler;

public interface ItemClickHandler {
    void onItemClick(Object item);
}

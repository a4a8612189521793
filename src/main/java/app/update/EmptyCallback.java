package app.update;

public abstract class EmptyCallback implements f.j_2 {
}

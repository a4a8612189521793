/*
 * The contract for a grid entry: a file path plus a mutable checked flag.
 */
package photo.model;

public interface SelectableItem {
    boolean isChecked();

    String getPath();

    void setChecked(boolean checked);
}

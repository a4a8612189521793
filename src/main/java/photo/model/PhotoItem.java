/*
 * A mutable photo entry holding a file path and a checked flag. setPath returns the item so it can
 * be chained after construction.
 */
package photo.model;

public class PhotoItem implements SelectableItem{
    public boolean checked;
    public String path;

    public PhotoItem() {
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public PhotoItem setPath(String path) {
        this.path = path;
        return this;
    }
}

package app.model;

/**
 * A saved arrangement of the program's windows. Its files in the LayoutPerspectiveData folder
 * are named after its id; two perspectives with the same id are the same perspective.
 */
public class LayoutPerspective {
    private String id;
    private String name;
    private String description;
    private boolean showInMenu;
    private int index;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShowInMenu(boolean showInMenu) {
        this.showInMenu = showInMenu;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDataFileName() {
        return id + LayoutPerspectiveStore.PERSPECTIVE_FILE_SUFFIX;
    }

    public String getSecondaryDataFileName() {
        return id + ".secondary.data";
    }

    public String getHtmlFileName() {
        return id + ".html";
    }

    public String getImageFileName() {
        return id + ".png";
    }

    public String getIconFileName() {
        return id + ".icon.png";
    }

    public boolean equals(Object other) {
        return other instanceof LayoutPerspective && String.valueOf(id).equals(String.valueOf(((LayoutPerspective) other).id));
    }

    public int hashCode() {
        return String.valueOf(id).hashCode();
    }
}

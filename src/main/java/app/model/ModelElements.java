/*
 * Pairs a project archive with the entry array it returned at construction.
 */
package app.model;

class ModelElements {

    public final ProjectArchive2 model;
    public final ResourceFile[] elements;

    public ModelElements(final ProjectArchive2 model) {
        this.model = model;
        elements = model.getEntries();
    }

}

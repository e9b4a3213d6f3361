/*
 * Adds five persistent properties to a ModelElement35-based element: file name, file path,
 * description, row height and file object type. They are reachable through the generic key-based
 * property API and through typed getters and setters. The same key constants drive property
 * lookup, value access and XML save and load, and any other key falls through to the superclass.
 * Each setter acts only when the value actually differs, then calls commitChange, fires an event
 * with the old and new values, and calls registerChange, in that order.
 */
package app.model;

import java.io.IOException;

public class FileArtifact extends ModelElement35 {

    /**
     * Each key is at once the XML entry name, the property key and the name in change events, so
     * renaming one changes the saved format as well.
     */
    public static final String FILENAME = "filename";
    public static final String FILEPATH = "filepath";
    public static final String DESCRIPTION = "description";
    public static final String ROW_HEIGHT = "rowHeight";
    public static final String FILE_OBJECT_TYPE = "fileObjectType";

    /**
     * These null and zero defaults are also what buildSaveStateInner treats as unset and leaves
     * out of the saved element.
     */
    private String fileName = null;
    private String filePath = null;
    private String description = null;
    private int rowHeight = 0;
    private int fileObjectType = 0;

    public FileArtifact(ElementType type) {
        super(type);
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        if (FILENAME.equals(key)) {
            // A new descriptor is created on every call and is never cached.
            return new StringProperty(this, FILENAME, "Filename", true, null);
        }
        else if (FILEPATH.equals(key)) {
            return new StringProperty(this, FILEPATH, "Filepath", true, null);
        }
        else if (DESCRIPTION.equals(key)) {
            return new StringProperty(this, DESCRIPTION, "Description", true, null);
        }
        else if (ROW_HEIGHT.equals(key)) {
            return new IntPropertyDescriptor(this, ROW_HEIGHT, "Row Height", true, 0);
        }  else if (FILE_OBJECT_TYPE.equals(key)) {
            return new IntPropertyDescriptor(this, FILE_OBJECT_TYPE, "File Object Type", true, 0);
        }
        return super.getProperty(key);
    }

    /**
     * Adds no behaviour of its own, so reference lookups go straight to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String elementKey) {
        return super.getReferenceProperty(elementKey);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass builds the element first, and this class only appends its own entries to
        // it.
        XmlElement element = super.buildSaveStateInner(context);
        if (this.fileName != null) {
            writeString(element, FILENAME, this.fileName);
        }
        if (this.filePath != null) {
            writeString(element, FILEPATH, this.filePath);
        }
        if (this.description != null) {
            writeString(element, DESCRIPTION, this.description);
        }
        // Zero is skipped the same way as null, so a stored row height of 0 and a missing entry
        // read back identically.
        if (this.rowHeight != 0) {
            writeInt(element, ROW_HEIGHT, this.rowHeight);
        }
        if (this.fileObjectType != 0) {
            writeInt(element, FILE_OBJECT_TYPE, this.fileObjectType);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Superclass children are loaded before these fields are read.
        super.loadChildren(element, context, options);
        // The current field value is the fallback when an entry is missing, so an unsaved field
        // keeps whatever value the object already holds. Loading goes through the setters, so any
        // value that differs fires a change event.
        setFileName(readString(element, FILENAME, this.fileName));
        setFilePath(readString(element, FILEPATH, this.filePath));
        setDescription(readString(element, DESCRIPTION, this.description));
        setRowHeight(readInt(element, ROW_HEIGHT, this.rowHeight));
        setFileObjectType(readInt(element, FILE_OBJECT_TYPE, this.fileObjectType));
    }

    /**
     * Only delegates, because FileArtifact keeps nothing in the extras section.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (FILENAME.equals(key)) {
            setFileName(value);
            return true;
        }
        else if (FILEPATH.equals(key)) {
            setFilePath(value);
            return true;
        }
        else if (DESCRIPTION.equals(key)) {
            setDescription(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public String getPropertyValue(String key) {
        if (FILENAME.equals(key)) {
            return getFileName();
        }
        else if (FILEPATH.equals(key)) {
            return getFilePath();
        }
        else if (DESCRIPTION.equals(key)) {
            return getDescription();
        }
        else if (ROW_HEIGHT.equals(key)) {
            // Int values are rendered with String.valueOf, so a row height of 12 becomes "12" and
            // an unset value becomes "0", never null.
            return String.valueOf(getRowHeight());
        }
        else if (FILE_OBJECT_TYPE.equals(key)) {
            return String.valueOf(getFileObjectType());
        }
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (ROW_HEIGHT.equals(key)) {
            setRowHeight(value);
            return true;
        }
        else if (FILE_OBJECT_TYPE.equals(key)) {
            setFileObjectType(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (ROW_HEIGHT.equals(key)) {
            return getRowHeight();
        }
        else if (FILE_OBJECT_TYPE.equals(key)) {
            return getFileObjectType();
        }
        return super.getIntProperty(key);
    }

    public void setFileName(String fileName) {
        // The reference test catches identical values, including both null, and the equals test
        // catches distinct but equal strings. Example: old null and new "a" takes the null branch
        // and changes the field. Old "a" and new null evaluates "a".equals(null), which is false,
        // so that also changes it.
        if (this.fileName != fileName && (this.fileName == null || !this.fileName.equals(fileName))) {
            String oldValue = this.fileName;
            this.fileName = fileName;
            // The field is already updated when listeners are notified. commitChange runs before
            // the event and registerChange runs after it.
            this.commitChange();
            fireChange(FILENAME, (Object) oldValue, (Object) fileName);
            this.registerChange();
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFilePath(String filePath) {
        if (this.filePath != filePath && (this.filePath == null || !this.filePath.equals(filePath))) {
            String oldValue = this.filePath;
            this.filePath = filePath;
            this.commitChange();
            fireChange(FILEPATH, (Object) oldValue, (Object) filePath);
            this.registerChange();
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public void setDescription(String description) {
        if (this.description != description && (this.description == null || !this.description.equals(description))) {
            String oldValue = this.description;
            this.description = description;
            this.commitChange();
            fireChange(DESCRIPTION, (Object) oldValue, (Object) description);
            this.registerChange();
        }
    }

    public String getDescription() {
        return description;
    }

    public void setRowHeight(int rowHeight) {
        // Ints are compared by value, so setting the same height again fires nothing.
        if (this.rowHeight != rowHeight) {
            int oldValue = this.rowHeight;
            this.rowHeight = rowHeight;
            this.commitChange();
            fireIntChange(ROW_HEIGHT, oldValue, rowHeight);
            this.registerChange();
        }
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public void setFileObjectType(int fileObjectType) {
        if (this.fileObjectType != fileObjectType) {
            int oldValue = this.fileObjectType;
            this.fileObjectType = fileObjectType;
            this.commitChange();
            fireIntChange(FILE_OBJECT_TYPE, oldValue, fileObjectType);
            this.registerChange();
        }
    }

    public int getFileObjectType() {
        return fileObjectType;
    }

}

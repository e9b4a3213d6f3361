/*
 * Base for shape-editor shapes whose image is kept in the project archive under a key built from
 * the shape's unique id. While the shape is attached to a diagram, onAttach moves that archive
 * entry into a temp file held by the shape's ImageData and then discards the entry. onDetach
 * writes the temp file back under the same key. createCopy carries the image entry across when a
 * copy goes to a different change tracker. The remaining overrides fix the shape as not movable,
 * resizable or linkable.
 */
package app.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Icon;

public abstract class AbstractShapeEditorShape extends ShapeBase {

    @Override
    public final String getTypeId() {
        // Final, so every subclass reports the same type id.
        return "ShapeEditorShape";
    }
    
    @Override
    public String getLocalizedName() {
        // Uses the plain name, with no localized text lookup.
        return getName();
    }
    
    public abstract Icon getIcon();
    
    @Override
    public boolean hasShapeGroup() {
        return true;
    }
    
    public boolean isTextEditable() {
        return false;
    }
    
    public boolean isExportable() {
        return false;
    }
    
    public boolean isRotatable() {
        return false;
    }

    public AbstractShapeEditorShape(final String nameText) {
        super(nameText);
    }
    
    /**
     * Builds the archive key; for example, shapeName "s1" gives "shapeEditorShapes/s1/image".
     * Callers pass getUniqueId(), so the key follows the shape's id.
     */
    public static String buildImageKey(final String shapeName) {
        return shapeFolder(shapeName).append("image").toString();
    }
    
    private static StringBuffer shapeFolder(final String shapeName) {
        return new StringBuffer("shapeEditorShapes/").append(shapeName).append('/');
    }

    @Override
    public void copyPropertiesTo(final DiagramElement2 target) {
        // Both casts assume target is an AbstractShapeEditorShape; the folder and image key are
        // copied after the base properties.
        super.copyPropertiesTo(target);
        ((AbstractShapeEditorShape)target).setFolder(getFolder());
        ((AbstractShapeEditorShape)target).setImageKey(getImageKey());
    }

    @Override
    protected DiagramElement2 createCopy(final ElementCache cache,
            final ChangeTracker newTracker, final boolean connectBo) {
        DiagramElement2 copy = super.createCopy(cache, newTracker, connectBo);
        
        final UmlProject source = cache.getSource();
        // With no source project there is no archive to read from, so only the element copy is
        // made.
        if (source != null) {
            // copy image resource
            if (newTracker != source.getChangeTracker()) {
                final String fileName = getUniqueId();
                final ResourceFile iconEntry = source.getArchive().findEntry(buildImageKey(fileName));
                // A shape with no image entry copies nothing.
                if (iconEntry != null) {
                    final ResourceFile newEntry = newTracker.getProject().getArchive().
                            getOrCreateEntry(buildImageKey(fileName));
                    
                    NameUtil.copyContents(iconEntry, newEntry);
                }
            }
        }
        
        return copy;
    }

    @Override
    public boolean isResizable() {
        return false;
    }

    public boolean isExportable_() {
        return false;
    }

    public boolean isSizeLocked() {
        return false;
    }

    @Override
    public boolean isMovable() {
        return false;
    }
    
    @Override
    public boolean canBeLinked() {
        return false;
    }
    
    @Override
    protected ShapeContent createData() {
        // onAttach and onDetach cast getData() to ImageData, which relies on this factory.
        return new ImageData();
    }
    
    @Override
    protected void onDetach(final AttachContext context) {
        // Read before super.onDetach runs, so the ImageData used here is the one held while
        // attached.
        ImageData data = (ImageData) getData();
        super.onDetach(context);
        // The temp file is written back under the image key and then deleted; when the copy
        // fails it is kept until the program exits.
        final File fileRef = data.getFile();
        if (fileRef != null) {
            try {
                final FileInputStream fin = new FileInputStream(fileRef);
                try {
                    // The diagram and its project must still be reachable after super.onDetach; a
                    // null anywhere in this chain ends in the catch below.
                    final ProjectArchive2 store = getDiagram().getContainer().
                            getProject().getArchive();
                    NameUtil.copyStream(fin, store.
                            getOrCreateEntry(buildImageKey(getUniqueId())));
                }
                finally {
                    fin.close();
                }
                // Reached only after the stream is closed and the copy has returned without
                // throwing.
                fileRef.delete();   
            }
            catch (final Exception ex) {
                Logger.error(ex);
            }
        }
    }
    
    @Override
    protected void onAttach(final AttachContext context) {
        
        final String fileName = getUniqueId();
        File tempFile = null;
        
        // A shape not yet on a diagram has no archive, so no temp file is made and ImageData keeps
        // its current file.
        if (getDiagram() != null) {
            final ProjectArchive2 arch = getDiagram().getContainer().getProject().getArchive();
            ResourceFile entry = arch.findEntry(buildImageKey(fileName));
            if (entry != null) {
                tempFile = copyToTempFile(entry);
                if (tempFile != null) {
                    // The entry is discarded only once the temp copy exists, so a failed copy
                    // leaves the image in the archive.
                    arch.discardEntry(entry);
                }
            }
        }
        
        super.onAttach(context);
        
        // Set after super.onAttach, so the file goes onto the data that is present once attaching
        // has run.
        if (tempFile != null) {
            ((ImageData)getData()).setFile(tempFile);
        }
    }

    /**
     * Creates a temp file that is removed when the JVM exits. Returns null if any step throws; a
     * partly written file is deleted.
     */
    private File copyToTempFile(final ResourceFile ref) {
        File file = null;
        try {
            file = File.createTempFile("vpuml", "temp");
            if (file != null) {
                file.deleteOnExit();
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    InputStream myIn = ref.openInputStream();
                    if (myIn != null) {
                        try {
                            byte[] buf = new byte[1024];
                            // Copies in 1024-byte chunks until read returns zero or -1; a null
                            // input stream leaves the temp file empty, but it is still returned.
                            for (int n = myIn.read(buf); n > 0; n = myIn.read(buf)) {
                                fout.write(buf, 0, n);
                            }
                        }
                        finally {
                            myIn.close();
                        }
                    }
                }
                finally {
                    fout.close();
                }
            }
        }
        catch (Exception e) {
            Logger.error(e);
            // file is still null only if createTempFile itself threw.
            if (file != null) {
                file.delete();
                file = null;
            }
        }
        return file;
    }

    @Override
    protected void readAttributes(final XmlElement element,
            final ReadContext reader, final WriteOptions options)
            throws IOException, ParseException {
        super.readAttributes(element, reader, options);
        // Versions compare as strings, so "1.5" sorts below "2" and marks the shape legacy; a null
        // version leaves the flag untouched.
        if (reader.getVersion() != null && reader.getVersion().compareTo("2") < 0) {
            setLegacy(true);
        }
    }
}

/*
 * Checks the file chooser's filters and path widgets against real files made in a temporary
 * directory. The first test needs no display. It expects the GIF filter to match an upper-case
 * extension, the JPEG filter to accept a folder, the description to join the extensions with
 * commas, and a toggle filter to pass everything until it is enabled. The second test is skipped
 * on a headless machine and carries one subdirectory through the combo box, text field, root combo
 * box and tree.
 */
package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileChooserPartsTest
{
    /**
     * JUnit creates this directory fresh for each test method and deletes it afterwards, so files
     * made in one test never appear in another.
     */
    @TempDir
    Path dir;

    @Test
    void filtersPassByExtensionFolderAndToggle() throws Exception
    {
        File gif = Files.createFile(dir.resolve("a.GIF")).toFile();
        File jpeg = Files.createFile(dir.resolve("b.jpeg")).toFile();
        assertTrue(new GifFileFilter().accept(gif));
        assertFalse(new GifFileFilter().accept(jpeg));
        assertTrue(new JpegFileFilter().accept(jpeg));
        assertTrue(new JpegFileFilter().accept(dir.toFile()));
        // An anonymous subclass that supplies only the extension list shows that the description
        // is built from the extensions alone.
        assertEquals("*.jpg, *.jpeg", new FileFilterBase() {
            protected String[] extensions() { return JpegFileFilter.EXTENSIONS; }
        }.getDescription());
        // With a null first argument and the directory filter second, the toggle passes a plain
        // file while disabled; once enabled, the directory filter decides and rejects it.
        ToggleFileFilter folders = new ToggleFileFilter(null, new DirectoryFileFilter());
        assertTrue(folders.accept(gif));
        folders.setEnabled(true);
        assertFalse(folders.accept(gif));
    }

    @Test
    void pathTextBindsToFiles() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless(), "drop targets need a display");
        FileChooserComboBox combo = new FileChooserComboBox();
        // A file inside the combo box's default directory is expected to show as its bare name,
        // while a file elsewhere shows its full path.
        combo.textBinding.setFile(new File(combo.defaultDirectory, "x.txt"));
        assertEquals("x.txt", combo.getText2());
        combo.textBinding.setFile(dir.resolve("y.txt").toFile());
        assertEquals(dir.resolve("y.txt").toString(), combo.getText2());

        File sub = Files.createDirectory(dir.resolve("sub")).toFile();
        FileChooserTextField field = new FileChooserTextField();
        field.setCurrentDirectory(dir.toFile());
        field.setText("sub");
        // Pressing Enter through the field's first key listener is expected to move the field into
        // the typed subdirectory and clear its text.
        field.getKeyListeners()[0].keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        assertEquals(sub, field.getCurrentDirectory());
        assertEquals("", field.getText());

        FileRootComboBox roots = new FileRootComboBox(file -> { });
        roots.setSelectedFile(sub);
        FileEntry selected = (FileEntry)roots.getSelectedItem();
        assertEquals(sub.getCanonicalFile(), selected.getFile());
        // The entry's depth is expected to equal the number of name elements in the canonical
        // path, e.g. 3 for /tmp/j/sub.
        assertEquals(sub.getCanonicalFile().toPath().getNameCount(), selected.depth);

        TreeView tree = new TreeView(dir.toFile(), true);
        FileNode root = (FileNode)tree.getModel().getRoot();
        // Row 0 is the root, so this selects its first child; the directory holds only sub at this
        // point.
        tree.setSelectionPath(tree.getPathForRow(0).pathByAddingChild(root.getChildAt(0)));
        assertEquals(sub, tree.getSelectedNode().getFile());
        // The action is built from the tree's popup menu and run with a null event; it is expected
        // to append the selected folder to the favorites.
        new AddToFavoriteAction((TreeContextMenu)tree.getComponentPopupMenu()).actionPerformed(null);
        assertEquals(sub, tree.favorites.get(0));
        assertFalse(root.isRenamable());
        assertTrue(tree.getSelectedNode().isDeletable());
    }
}

/*
 * A text field that stays editable, gets key and focus handlers that are each passed the field
 * itself, and builds a ComboTextBinding around a FileChooserCallback that is given the field
 * twice. It keeps a FileSystemView and a current directory, and its setters store new values
 * without any checks.
 */
package app.model;

import java.io.File;

import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;

public class FileChooserTextField extends JTextField
{
    ComboTextBinding dropHandler;
    FileSystemView fileSystemView = FileSystemView.getFileSystemView();
    /**
     * This initializer runs before the constructor body and uses the view from the line above, so
     * the two field declarations must keep this order.
     */
    File currentDirectory = fileSystemView.getDefaultDirectory();

    public FileChooserTextField()
    {
        this.setEditable(true);
        installListeners();
        createDropHandler();

        // set current folder to 1st root if there is one
        File[] roots = fileSystemView.getRoots();
        // The directory moves to the first root only when the view returns a non-empty array whose
        // first entry is non-null; otherwise the default directory stays.
        if(roots != null && roots.length > 0 && roots[0] != null)
        {
            currentDirectory = roots[0];
        }


    }

    private void installListeners()
    {
        this.addKeyListener(new KeyHandler(this));
        this.addFocusListener(new FocusHandler(this));
    }

    private void createDropHandler()
    {
        dropHandler = new ComboTextBinding(new FileChooserCallback(this, this));
    }

    public File getCurrentDirectory()
    {
        return currentDirectory;
    }

    public void setCurrentDirectory(File currentDirectory)
    {
        this.currentDirectory = currentDirectory;
    }

    public FileSystemView getFileSystemView()
    {
        return fileSystemView;
    }

    public void setFileSystemView(FileSystemView fileSystemView)
    {
        this.fileSystemView = fileSystemView;
    }
}

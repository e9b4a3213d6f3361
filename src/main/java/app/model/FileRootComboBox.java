/*
 * A combo box that lists file roots and reports the chosen directory to an owner. The constructor
 * installs the model, the renderer and the action and key listeners. notifyOwnerOfSelection passes
 * the selected entry's file to the owner. The owner calls setSelectedFile to add a directory to
 * the model and select it. getRootFiles builds the root list either by walking the Windows desktop
 * or by asking the shell folder service.
 */
package app.model;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.filechooser.FileSystemView;

import sun.awt.shell.ShellFolder;

public class FileRootComboBox 
extends JComboBox 
{
    final ChangeEventSource owner;
    /**
     * The model is kept in this field as well as installed in JComboBox, so setSelectedFile can
     * call addFile on it directly.
     */
    FileRootModel model;
    static final int visibleRowCount = 10;

    /**
     *
     * @param owner notified when a directory is selected.
     */
    public FileRootComboBox(
        ChangeEventSource owner)
    {
        this.owner = owner;

        // The same model instance goes into the field and into the combo box, so both always refer
        // to one list.
        setModel(model = new FileRootModel(this));
        setRenderer(new FileRootRenderer(this));
        installListeners();
    }
    
    private void installListeners()
    {
        addActionListener(
            new ComboActionListener(this));
        addKeyListener(
            new ComboKeyListener(this));
    }
    
    /**
     * Notifies the owner of the directory that has been selected.
     */
    protected void notifyOwnerOfSelection()
    {
        // If no entry is selected, the owner is told about a null file.
        File file = null;
        FileEntry entry = 
            (FileEntry)getSelectedItem();

        if(entry != null)
        {
            file = entry.getFile();
        }
        
        owner.directorySelected(file);
    }
    
    /**
     * The owner's event handler has changed the current dir and needs
     * to sync up our input list and selection.
     */
    public void setSelectedFile(File file)
    {
        // The file goes into the model first. The loop then selects the first entry whose
        // canonical file equals the argument's canonical file, so two spellings of one path still
        // match.
        model.addFile(file);
        int count = model.getSize();
        
        if(count > 0)
        {
            for(int i = 0; i < count; i++)
            {
                FileEntry element = (FileEntry)
                    model.getElementAt(i);
                
                // If a canonical path cannot be resolved, the error is logged and the scan moves
                // on to the next entry instead of stopping.
                try 
                {
                    if(element.getFile().getCanonicalFile().equals(
                        file.getCanonicalFile()))
                    {
                        setSelectedIndex(i);
                        break;
                    }
                }
                catch(IOException io)
                {
                    Logger.log(io);
                }
            }
        }
    }
    
    static File [] getRootFiles()
    {
        String version = 
            System.getProperties().getProperty(
                "java.runtime.version");
        
        // The version strings are compared lexically, so only a runtime version starting with 1.5
        // on Windows takes this branch.
        if(version.compareTo("1.5") >= 0 &&
           version.compareTo("1.6") < 0 &&
           PlatformCheck.isWindows())
        {
            List files = new ArrayList();
            FileSystemView view = 
                FileSystemView.getFileSystemView();
            File [] roots = view.getRoots();
            
            if(roots != null && roots.length > 0)
            {
                // The first file-system root is treated as the desktop and placed first in the
                // list.
                File tmp, desktop = roots[0];
                files.add(desktop);
                
                File [] desktopContents = view.getFiles(desktop, 
                              FileFilters.hideFiles());
                // The first visible desktop entry is added second, and its own children follow it.
                File mycomputer = desktopContents[0];
                files.add(mycomputer);
                
                File [] mycomputerContents = 
                    mycomputer.listFiles();
                    
                if(mycomputerContents != null)
                {
                    for(int i=0, c = mycomputerContents.length;
                        i < c; i++)
                    {
                        files.add(mycomputerContents[i]);
                    }
                }
                
                // The remaining accepted desktop entries are appended. The reference check skips
                // the entry that was already added second.
                for(int i = 0, c = desktopContents.length; i < c; i++)
                {
                    tmp = desktopContents[i];
                    
                    if(FileFilters.accept(tmp))
                    {
                        if(tmp != mycomputer)
                        {
                            files.add(tmp);
                        }
                    }
                }

                return (File [])files.toArray(
                    new File [files.size()]);
            }
            else
            {
                // If no roots are reported, the plain file-system roots are used instead.
                return File.listRoots();
            }
        }
        else
        {
            // On every other runtime or platform, the folder list that Swing's file chooser combo
            // box shows is fetched from ShellFolder and cast to a File array.
            Object obj = ShellFolder.get(
                "fileChooserComboBoxFolders");
            return (File [])obj;
        }
    }
}

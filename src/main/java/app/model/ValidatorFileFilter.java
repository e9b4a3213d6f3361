package app.model;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows directories and project files (*.vpp) in the owner's file chooser.
 */
class ValidatorFileFilter extends FileFilter {
    final ModelValidator owner;

    ValidatorFileFilter(ModelValidator outer) {
        this.owner = outer;
    }

    public boolean accept(File file) {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".vpp");
    }

    public String getDescription() {
        return "Project Files (*.vpp)";
    }
}

/*
 * Opens the file given at construction through the owning ModelValidator whenever the action
 * fires; the file cannot change afterwards.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class OpenFileListener implements ActionListener
{
   final ModelValidator owner;
   private final File file;

   public OpenFileListener(ModelValidator owner, File file)
   {
      this.owner = owner;
      this.file = file;
   }

   public void actionPerformed(ActionEvent event)
   {
      owner.openFileAt(file);
   }
}

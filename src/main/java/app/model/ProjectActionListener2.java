/*
 * On each event, asks the owner's project repository to perform the named action on the project's
 * path, reading owner.project at that moment rather than at construction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectActionListener2 implements ActionListener {
   final String actionName;
   final ProjectOwner owner;

   ProjectActionListener2(ProjectOwner owner, String actionName) {
      this.owner = owner;
      this.actionName = actionName;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.project.getRepository().perform(this.actionName, this.owner.project.getPath());
   }
}

/*
 * When fired, opens the stored name through the owning NamedElementListPanel editor's document
 * handler, passing the editor's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class OpenNamedElementAction implements ActionListener {
    
    final String name;
  final NamedElementListPanel owner;

    
    OpenNamedElementAction(NamedElementListPanel owner, String name) {
  this.owner=owner;
  this.name=name;
    }
    
    public void actionPerformed(ActionEvent e) {

		owner.editor.getDocumentHandler().open(name,owner.editor.getContext());

    }
    
  }

/*
 * When fired, opens the stored name through the NamedElementListPanel editor's document handler,
 * the same call OpenNamedElementAction makes.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class SelectNamedElementAction implements ActionListener {
    
    final String name;
    final NamedElementListPanel owner;

    SelectNamedElementAction(NamedElementListPanel owner, String name) {
      this.owner = owner;
      this.name = name;
    }
    
    public void actionPerformed(ActionEvent e) {

		owner.editor.getDocumentHandler().open(name,owner.editor.getContext());

    }
    
  }

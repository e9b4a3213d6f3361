/*
 * When fired, opens the stored name through the NameListPanel editor's document handler in the
 * editor's context, just as NameActionListener does.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class OpenNameAction implements ActionListener {
    
    final String name;
  final NameListPanel owner;

    
    OpenNameAction(NameListPanel owner, String name) {
  this.owner=owner;
  this.name=name;
    } 
    
    public void actionPerformed(ActionEvent e) {

	owner.editor.getDocumentHandler().open(name,owner.editor.getContext());
    }
    
  }

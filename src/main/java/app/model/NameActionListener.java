/*
 * When fired, asks the owning NameListPanel's editor's document handler to open the stored name in
 * the editor's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class NameActionListener implements ActionListener {
    
    final String name;
  final NameListPanel owner;

    
    NameActionListener(NameListPanel owner, String name) {
  this.owner=owner;
  this.name=name;
    } 
    
    public void actionPerformed(ActionEvent e) {
	owner.editor.getDocumentHandler().open(name,owner.editor.getContext());
    }
    
  }

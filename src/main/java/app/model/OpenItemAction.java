/*
 * When fired, asks the owning ItemListPanel's editor's document manager to open the stored name in
 * the editor's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class OpenItemAction implements ActionListener {
    
    final String name;
  final ItemListPanel owner;

    
    OpenItemAction(ItemListPanel owner, String name) {
  this.owner=owner;
  this.name=name;
    } 
    
    public void actionPerformed(ActionEvent e) {
	owner.editor.getDocumentManager().open(name,owner.editor.getContext());
    }
    
  }

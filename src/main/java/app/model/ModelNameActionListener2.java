/*
 * Menu action that passes its stored name to the project editor's rename.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelNameActionListener2 implements ActionListener
{

	final String name;
	final ModelContextMenu owner;


	ModelNameActionListener2(ModelContextMenu owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}


	public void actionPerformed(ActionEvent e)
	{
		// The state is fetched from the project on each firing, not cached.
		owner.project.getEditor().rename(name,owner.project.getState());
	}
}

package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedActionListener7 implements ActionListener {
	final String name;
	final ModelElement48 owner;
	
	NamedActionListener7(ModelElement48 owner, String name) {
		this.owner = owner;
		this.name = name;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		new StereotypeTask(owner, name).actionPerformed(e);
	}
}

package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenNamedItemAction implements ActionListener {

	final String name;
	final StereotypedElementWrapper owner;

	OpenNamedItemAction(StereotypedElementWrapper owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		new StereotypeTask(owner, name).actionPerformed(e);
	}

}

package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* Selects the element identified by the given value in the 
*  current project.
*/
	class ParameterActionListener implements ActionListener {

		final String value;

		final ElementReferencesMenu owner;
		

		ParameterActionListener(ElementReferencesMenu owner, String value) {
			this.owner = owner;
			this.value = value;
		}

		/**
		* Selects the element identified by the value in the 
		*  current project.
		*/
		@Override
		public void actionPerformed(ActionEvent event) {
			// The project is looked up at click time, not at construction, so the id resolves
			// against whichever project is current then.
			this.owner.frame.getNavigator().selectById(this.value, 
				this.owner.frame.getProject());
		}
	}

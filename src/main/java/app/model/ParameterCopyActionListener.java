package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* Selects the element identified by the given value in the 
*  current project.
*/
	class ParameterCopyActionListener implements ActionListener {
		
		final String value;
		
		final ElementReferencesMenu owner;
		

		ParameterCopyActionListener(ElementReferencesMenu owner, String value) {
			this.owner = owner;
			this.value = value;
		}

		/**
		* Selects the element identified by the value in the 
		*  current project.
		*/
		@Override
		public void actionPerformed(ActionEvent event) {
			// Behaves exactly as ParameterActionListener: it selects the element by id in the
			// project that is current at click time.
			this.owner.frame.getNavigator().selectById(
				this.value, this.owner.frame.getProject());
		}
	}

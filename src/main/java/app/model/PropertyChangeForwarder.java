package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;

/**
 * Passes the value of a changed source to its component when that
 * component is a {@link ComponentSink}.
 */
final class PropertyChangeForwarder implements PropertyChangeListener {

	PropertyChangeForwarder() {
		super();
	}
	
	/**
	 * Events from other sources are ignored, and so are components that are not a ComponentSink.
	 * The forwarded value comes from the source, not from the event.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		Object source = event.getSource();
		if ((source instanceof ComponentValueSource)) {
			ComponentValueSource sink = (ComponentValueSource) source;
			JComponent component = sink.getComponent();
			
			if ((component instanceof ComponentSink)) {
				((ComponentSink) component).onChange(sink.getValue());
			}
		}
	}
	
}

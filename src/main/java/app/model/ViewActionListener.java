/*
 * On any action, opens the named view through the proxied element's view handler, passing that
 * element's project as read when the event fires.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener implements ActionListener
{
	
	final ClassifierProxy proxy;
	final String name;
	
	ViewActionListener(ClassifierProxy proxy, String name)
	{
		this.proxy = proxy;
		this.name = name;
		
	}
	
    public void actionPerformed(ActionEvent e) 
    {
        proxy.element.getViewHandler().openView(name, 
            proxy.element.getProject());
    }
}

/*
 * Declares lifecycle calls for a view's state: restoring it from a stored data node through either
 * a model support or a simple view, activation, opening, refresh and disposal.
 */
package app.model;

public interface ViewStateHandler {

	public void initialize();

	public String getViewKey();

	public void restoreState(DataNode node, ModelSupport modelSupport);

	public void restoreState(DataNode node, SimpleModelView simpleView);

	public void clearState();

	public boolean isActive();

	public void setActive(boolean active);

	public void setViewState(ViewStateData state);

	public ViewStateData getViewState();

	public void open();

	public void close();

	public void refresh();

	public void dispose();

}

/*
 * Contract for a view object that can be shown, hidden, enabled, selected, refreshed, layered,
 * hit-tested against a rectangle and observed through listeners.
 */
package app.model;

public interface ViewControl extends ViewObject {

    void show();

    void hide();

    boolean isVisible();

    boolean matches(Matchable match);

    boolean intersects(float x, float y, float width, float height);

    boolean setVisible(boolean visible);

    boolean setEnabled(boolean val);

    void setLayer(int val);

    void addListener(ViewListener listener);

    void removeListener(ViewListener listener);

    void select();

    void deselect();

    void refresh();

}

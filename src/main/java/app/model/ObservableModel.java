package app.model;

import java.beans.PropertyChangeListener;

/**
 * Contract for a named model object. It exposes a RecentHistory and can be refreshed, attached to
 * XML through either a SimpleModelView or a ModelSupport, and given PropertyChangeListeners. It
 * also encodes and resolves strings and derives or copies other instances.
 */
public interface ObservableModel {
  String getName();
  
  RecentHistory getModel();
  
  void refresh();
  
  void attach(AddressUtil addressUtil, XmlElement xml, SimpleModelView view);
  
  void attach(AddressUtil addressUtil, XmlElement xml, ModelSupport support);
  
  void addListener(PropertyChangeListener listener);
  
  void addListener(PropertyChangeListener listener, boolean flag);
  
  void removeListener(PropertyChangeListener listener);
  
  String encodeChar(String text, char ch);
  
  String encodeByte(String text, byte value);
  
  String resolve(String first, String second);
  
  ObservableModel derive(AppContext context);
  
  void copyFrom(ObservableModel other);
}

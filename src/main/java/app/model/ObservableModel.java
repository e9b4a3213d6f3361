package app.model;

import java.beans.PropertyChangeListener;

/**
 * Named model that takes property change listeners and can be attached to a view or to model
 * support.
 */
public interface ObservableModel {
  String getName();
  
  RecentHistory getModel();
  
  void refresh();
  
  /**
   * The two attach overloads differ only in the third argument. Passing a bare null there is
   * ambiguous and needs a cast.
   */
  void attach(AddressUtil paramAddressUtil, XmlElement paramXmlElement, SimpleModelView paramSimpleModelView);
  
  void attach(AddressUtil paramAddressUtil, XmlElement paramXmlElement, ModelSupport paramModelSupport);
  
  void addListener(PropertyChangeListener paramPropertyChangeListener);
  
  void addListener(PropertyChangeListener paramPropertyChangeListener, boolean paramBoolean);
  
  void removeListener(PropertyChangeListener paramPropertyChangeListener);
  
  String encodeChar(String paramString, char paramChar);
  
  String encodeByte(String paramString, byte paramByte);
  
  String resolve(String paramString1, String paramString2);
  
  ObservableModel derive(AppContext paramAppContext);
  
  void copyFrom(ObservableModel paramObservableModel);
}

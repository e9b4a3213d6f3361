/*
 * Declares the accessor contract for a parameter-like model object. It covers final, by-reference
 * and annotated flags and an indexed list of ModelElementProperties16 params, with string
 * constants naming these properties.
 */
package app.model;

import java.util.Iterator;

public interface ParameterSpec extends ModelObject {
   String JAVA_FINAL = "javaFinal";
   String BY_REFERENCE = "byReference";
   String PARAMS = "params";
   String ANNOTATIONS = "annotations";

   void setJavaFinal(boolean javaFinal);

   boolean isJavaFinal();

   void setByReference(boolean byReference);

   boolean isByReference();

   void setAnnotated(boolean annotated);

   boolean isAnnotated();

   void addParam(ModelElementProperties16 param);

   void removeParam(ModelElementProperties16 param);

   ModelElementProperties16 getParam(int index);

   void removeParamAt(int index);

   int paramCount();

   Iterator paramIterator();

   ModelElementProperties16[] getParamArray();
}

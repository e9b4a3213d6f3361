/*
 * Exposes a failure as its Throwable plus separate message and detail strings.
 */
package app.model;

public interface ExceptionInfo {
   Throwable getThrowable();

   String getDetails();

   String getMessage();
}

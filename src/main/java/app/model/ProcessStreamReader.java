/*
 * Reads one text stream of a launched process line by line on its own thread. The stream is
 * decoded with the encoding taken from the owner's element. Each line goes either to the element's
 * line handler through the subclass's processLine, or to the owner's handleLine together with the
 * working directory, environment variables and stream name. After reading stops, the owner's
 * finish is called with the stream name.
 */
package app.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

abstract class ProcessStreamReader implements Runnable {
  final ProcessHost owner;

  private final BufferedReader reader;

  private final String streamName;

  ProcessStreamReader(ProcessHost owner, InputStream stream, String streamName) {
    this.owner = owner;
    String encoding = owner.element.getEncoding();
    BufferedReader bufferedReader;
    // A null encoding means the platform default charset is used.
    if (encoding == null) {
      bufferedReader = new BufferedReader(new InputStreamReader(stream));
    } else {
      try {
        bufferedReader = new BufferedReader(new InputStreamReader(stream, encoding));
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        bufferedReader = new BufferedReader(new InputStreamReader(stream));
      }
    }
    this.reader = bufferedReader;
    this.streamName = streamName;
  }

  public void run() {
    BufferedReader bufferedReader = this.reader;
    ProcessLauncher diagramElement = this.owner.element;
    boolean bool = true;
    // End of stream (readLine returning null) or an I/O error stops the loop. Any other exception
    // is logged and reading continues.
    while (bool) {
      try {
        String str = bufferedReader.readLine();
        if (str != null) {
          // A line handler on the element takes precedence over the owner
          LineHandler lineHandler = diagramElement.getLineHandler();
          // The handler is fetched again for every line, so setting or clearing it takes effect on
          // the next line read.
          if (lineHandler != null) {
            processLine(lineHandler, str);
            continue;
          }
          // The stream name is passed along so the owner can tell which of the process's streams a
          // line came from.
          this.owner.handleLine(str, diagramElement.getWorkingDirectory(), diagramElement.getEnvironmentVariables(), this.streamName);
          continue;
        }
        bool = false;
      } catch (IOException iOException) {
        Logger.log(iOException);
        bool = false;
      } catch (Exception exception) {
        Logger.log(exception);
      }
    }
    // Runs once, after end of stream or an I/O error, and tells the owner which stream has
    // finished.
    this.owner.finish(this.streamName);
  }

  /**
   * Subclasses decide how a line is passed to the handler.
   */
  protected abstract void processLine(LineHandler lineHandler, String line);
}

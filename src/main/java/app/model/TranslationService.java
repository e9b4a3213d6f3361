/*
 * Translates text between languages through the Google Translate client library, mapping integer
 * codes to its Language constants. The public methods convert both codes and then share
 * translateText, which applies proxy settings and calls the service. On any failure translateText
 * logs the error, shows an error dialog and returns the input unchanged. Multi-line text is
 * translated line by line unless whole-text mode is requested, and the encoded variant decodes
 * first, translates the whole text and encodes the result.
 */
package app.model;

import com.google.api.translate.Language;
import com.google.api.translate.Translate;

import javax.swing.FocusManager;
import javax.swing.SwingUtilities;

public class TranslationService {

    /**
     * Codes 1 to 52 except 12 map to languages, with 52 for Simplified and 7 for Traditional
     * Chinese; any other value, such as 0, 12 or 53, gives ENGLISH.
     */
    public Language toLanguage(int n) {
        Language language;
        if (n == 1) {
            language = Language.AFRIKAANS;
        } else if (n == 2) {
            language = Language.ALBANIAN;
        } else if (n == 3) {
            language = Language.ARABIC;
        } else if (n == 4) {
            language = Language.BELARUSIAN;
        } else if (n == 5) {
            language = Language.BULGARIAN;
        } else if (n == 6) {
            language = Language.CATALAN;
        } else if (n == 52) {
            language = Language.CHINESE_SIMPLIFIED;
        } else if (n == 7) {
            language = Language.CHINESE_TRADITIONAL;
        } else if (n == 8) {
            language = Language.CROATIAN;
        } else if (n == 9) {
            language = Language.CZECH;
        } else if (n == 10) {
            language = Language.DANISH;
        } else if (n == 11) {
            language = Language.DUTCH;
        } else if (n == 13) {
            language = Language.ESTONIAN;
        } else if (n == 14) {
            language = Language.FILIPINO;
        } else if (n == 15) {
            language = Language.FINNISH;
        } else if (n == 16) {
            language = Language.FRENCH;
        } else if (n == 17) {
            language = Language.GALACIAN;
        } else if (n == 18) {
            language = Language.GERMAN;
        } else if (n == 19) {
            language = Language.GREEK;
        } else if (n == 20) {
            language = Language.HEBREW;
        } else if (n == 21) {
            language = Language.HINDI;
        } else if (n == 22) {
            language = Language.HUNGARIAN;
        } else if (n == 23) {
            language = Language.ICELANDIC;
        } else if (n == 24) {
            language = Language.INDONESIAN;
        } else if (n == 25) {
            language = Language.IRISH;
        } else if (n == 26) {
            language = Language.ITALIAN;
        } else if (n == 27) {
            language = Language.JAPANESE;
        } else if (n == 28) {
            language = Language.KOREAN;
        } else if (n == 29) {
            language = Language.LATVIAN;
        } else if (n == 30) {
            language = Language.LITHUANIAN;
        } else if (n == 31) {
            language = Language.MACEDONIAN;
        } else if (n == 32) {
            language = Language.MALAY;
        } else if (n == 33) {
            language = Language.MALTESE;
        } else if (n == 34) {
            language = Language.NORWEGIAN;
        } else if (n == 35) {
            language = Language.PERSIAN;
        } else if (n == 36) {
            language = Language.POLISH;
        } else if (n == 37) {
            language = Language.PORTUGUESE;
        } else if (n == 38) {
            language = Language.ROMANIAN;
        } else if (n == 39) {
            language = Language.RUSSIAN;
        } else if (n == 40) {
            language = Language.SERBIAN;
        } else if (n == 41) {
            language = Language.SLOVAK;
        } else if (n == 42) {
            language = Language.SLOVENIAN;
        } else if (n == 43) {
            language = Language.SPANISH;
        } else if (n == 44) {
            language = Language.SWAHILI;
        } else if (n == 45) {
            language = Language.SWEDISH;
        } else if (n == 46) {
            language = Language.THAI;
        } else if (n == 47) {
            language = Language.TURKISH;
        } else if (n == 48) {
            language = Language.UKRANIAN;
        } else if (n == 49) {
            language = Language.VIETNAMESE;
        } else if (n == 50) {
            language = Language.WELSH;
        } else if (n == 51) {
            language = Language.YIDDISH;
        } else {
            language = Language.ENGLISH;
        }

        return language;
    }

    public String translate(String string, int n, int n2) {
        // Whole-text mode is off here, so a string containing newlines is sent as separate lines.
        return translateText(string, toLanguage(n), toLanguage(n2), false);
    }

    public String translateEncoded(String string, int n, int n2) {
        String decodedString = TextEncoding.decode(string);
        // Whole-text mode is on here, so the decoded string goes out in one request.
        String translatedString = translateText(decodedString, toLanguage(n), toLanguage(n2), true);
        return TextEncoding.encode(translatedString);
    }

    /**
     * Lets the caller choose whole-text mode, which the other two methods fix.
     */
    public String translateWithOptions(String string, int n, int n2, boolean wholeText) {
        Language sourceLanguage = toLanguage(n);
        Language targetLanguage = toLanguage(n2);
        return translateText(string, sourceLanguage, targetLanguage, wholeText);
    }

    private String translateText(String string, Language sourceLanguage, Language targetLanguage, boolean wholeText) {
        // The HTTP referrer is set on every call, before any request.
        Translate.setHttpReferrer("http://www.vendor.example");
        GeneralSettings proxySettings = AppSettings.getInstance().getGeneralSettings();
        // These are JVM-wide system properties, so once set they apply to every later HTTP
        // connection in the process.
        if (proxySettings.isUseProxy()) {
            System.setProperty("http.proxyHost", proxySettings.getProxyHost());
            System.setProperty("http.proxyPort", String.valueOf(proxySettings.getProxyPort()));
        }

        try {
            // string is replaced only on success; after an exception the original text is
            // returned.
            string = executeTranslation(sourceLanguage, targetLanguage, string, wholeText);
        } catch (Exception ex) {
            Logger.error(ex);
            // The dialog is parented to the root of the currently focused window.
            Dialogs.showMessage(SwingUtilities.getRoot(FocusManager.getCurrentManager().getFocusedWindow()), ex.toString(),
                    MessageCatalog.getInstance().getString("Error"), 0);
        }

        return string;
    }

    private String executeTranslation(Language sourceLanguage, Language targetLanguage, String text, boolean wholeText) throws Exception {
        // Null or empty text is returned as it is, with no request made.
        if (text != null && text.length() > 0) {
            // 10 is the newline character; single-line text always goes out whole.
            if (!wholeText && text.indexOf(10) >= 0) {
                // String.split drops trailing empty strings, so text ending in newlines is sent
                // without them, and they are missing from the joined result.
                String[] lines = text.split("\n");
                // All lines go in one call to the array form of execute, and the results are
                // joined with newlines in the same order.
                lines = Translate.execute(lines, sourceLanguage, targetLanguage);
                int n = lines.length;
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < n; i++) {
                    if (i > 0) {
                        buffer.append('\n');
                    }
                    buffer.append(lines[i]);
                }
                text = buffer.toString();
            } else {
                text = Translate.execute(text, sourceLanguage, targetLanguage);
            }
        }
        return text;
    }
}

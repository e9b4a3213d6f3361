package app.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.google.api.translate.Language;

/**
 * The translation client here is the stand-in in stubs/, which gives back the text it is sent, so
 * each result shows what TranslationService made of the text around the call. No path below
 * fails, so no dialog opens and the test runs headless.
 */
class TranslationServiceTest
{
    private final TranslationService service = new TranslationService();

    @AfterEach
    void clearProxy()
    {
        GeneralSettings settings = AppSettings.getInstance().getGeneralSettings();
        settings.setUseProxy(false);
        settings.setProxyHost(null);
        settings.setProxyPort(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    void mapsLanguageCodes()
    {
        assertEquals(Language.GERMAN, service.toLanguage(18));
        assertEquals(Language.CHINESE_SIMPLIFIED, service.toLanguage(52));
        assertEquals(Language.ENGLISH, service.toLanguage(12));
        assertEquals(Language.ENGLISH, service.toLanguage(0));
    }

    @Test
    void oneLineComesBackFromTheClient()
    {
        assertEquals("Hello", service.translate("Hello", 0, 18));
        assertEquals("", service.translate("", 0, 18));
    }

    @Test
    void linesGoAsOneBatchAndAreJoinedAgain()
    {
        // The batch path splits on '\n', so trailing empty lines are lost on the way back.
        assertEquals("a\nb", service.translate("a\nb\n\n", 0, 16));
        assertEquals("a\nb\n\n", service.translateWithOptions("a\nb\n\n", 0, 16, true));
    }

    @Test
    void encodedTextIsDecodedAndEncodedAgain()
    {
        String html = TextUtils.toHtml("Tom & Jerry\n<b>");
        assertEquals(html, service.translateEncoded(html, 0, 16));
    }

    @Test
    void proxyFromSettingsIsSetBeforeTheCall()
    {
        GeneralSettings settings = AppSettings.getInstance().getGeneralSettings();
        settings.setUseProxy(true);
        settings.setProxyHost("proxy.test");
        settings.setProxyPort(3128);
        assertEquals("x", service.translate("x", 0, 18));
        assertEquals("proxy.test", System.getProperty("http.proxyHost"));
        assertEquals("3128", System.getProperty("http.proxyPort"));
    }
}

/*
 * Runs the translation manager against a local MockWebServer standing in for the translation API,
 * checking start-up texts, merging of fetched texts, survival of saved texts after a failed fetch,
 * language changes and late answers for an abandoned language. Every test steers the server
 * through shared static fields: texts per locale, the status code, a slow locale and a request
 * counter. Status and slow locale are reset before each test; texts and the counter are not, so
 * entries put by one test stay for later ones.
 */
package translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.translation.remote.AssetTranslationLoader;

import com.brisavia.msi.config.AppVariant;
import com.brisavia.msi.util.LoggerAdapter;

import io.reactivex.observers.TestObserver;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The translation manager as AppModule builds it, against a translation server on this machine.
 * A plain application, so that no manager of MsiApplication's shares the process-wide use case.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationManagerTest {

    private static final MockWebServer server = new MockWebServer();
    /**
     * Locale to the text answered for MSI_Login_NoRights; a locale absent here gets an empty list.
     */
    private static final Map<String, String> texts = new ConcurrentHashMap<>();
    /**
     * Counts every request the dispatcher sees, so a test can wait until fetches have gone out.
     */
    private static final AtomicInteger requests = new AtomicInteger();
    private static volatile int status = 200;
    /** The locale whose texts the server answers a second late. */
    private static volatile String slowLocale;

    @BeforeClass
    public static void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.incrementAndGet();
                // For a path /v1/country/a/en the segments are v1, country, a, en, so index 3
                // gives en.
                String locale = request.getRequestUrl().pathSegments().get(3);
                String body = texts.containsKey(locale) ? String.format(
                        "[{\"content\":\"%s\",\"translation_key\":{\"name\":\"MSI_Login_NoRights\"}}]", texts.get(locale)) : "[]";
                MockResponse response = new MockResponse().setResponseCode(status).setBody(body);
                // Only the body is held back a second; status and headers go out at once.
                return locale.equals(slowLocale) ? response.setBodyDelay(1, TimeUnit.SECONDS) : response;
            }
        });
        server.start();
    }

    @Before
    public void serverAnswers() {
        // Undoes what an earlier test may have set, so each test starts with prompt 200 answers.
        status = 200;
        slowLocale = null;
    }

    private TranslationStore translator() {
        String[] appVariants = new String[AppVariant.values().length];
        for (int i = 0; i < AppVariant.values().length; i++) {
            appVariants[i] = AppVariant.values()[i].getName();
        }
        return new TranslationManager(new TranslationApiConfig(RuntimeEnvironment.getApplication(),
                server.url("/").toString(), "API_KEY_PLACEHOLDER", Locale.GERMAN, appVariants,
                new LoggerAdapter(), false, "country"));
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Polls up to 500 times at 20 ms, about ten seconds, then asserts once more so a condition
        // still false fails the test.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    @Test
    public void startLoadsTheStoredTextsAndAMissingKeyAnswersItself() throws Exception {
        TranslationStore translator = translator();
        // Before any language is loaded, a key reads as itself.
        assertEquals("MSI_Global_Yes", translator.readTranslation("MSI_Global_Yes"));
        translator.clearTranslation("en");
        // The en texts kept on the device hold MSI_Global_Yes, even though the server answers
        // nothing for en here.
        await(() -> "Yes".equals(translator.readTranslation("MSI_Global_Yes")));
        assertEquals("MSI_No_Such_Key", translator.readTranslation("MSI_No_Such_Key"));
    }

    @Test
    public void fetchedTextsAreMergedStoredAndKeptWhenALaterFetchFails() throws Exception {
        texts.put("en", "No rights here");
        TranslationStore translator = translator();
        TestObserver<Boolean> published = translator.observeShouldRefresh().test();
        translator.clearTranslation("en");
        // The stored texts first, then the fetched ones once they are merged and saved.
        published.awaitCount(2);
        // The fetched text replaces the key it names, while MSI_Global_No from the stored texts
        // remains.
        assertEquals("No rights here", translator.readTranslation("MSI_Login_NoRights"));
        assertEquals("No", translator.readTranslation("MSI_Global_No"));
        RecordedRequest request = server.takeRequest();
        // The request uses the configured country path and sends the API key as wa_key.
        assertTrue(request.getPath(), request.getPath().startsWith("/v1/country/"));
        assertEquals("API_KEY_PLACEHOLDER", request.getRequestUrl().queryParameter("wa_key"));

        status = 500;
        int before = requests.get();
        TranslationStore restarted = translator();
        restarted.clearTranslation("en");
        // Waits for at least two new requests, so the failing fetches are done before the text is
        // checked.
        await(() -> requests.get() > before + 1);
        // The 500 answers leave the text saved by the first manager in place.
        await(() -> "No rights here".equals(restarted.readTranslation("MSI_Login_NoRights")));
    }

    @Test
    public void aLanguageChangeLoadsThatLanguage() throws Exception {
        texts.put("de", "Keine Rechte");
        TranslationStore translator = translator();
        translator.clearTranslation("en");
        await(() -> "Yes".equals(translator.readTranslation("MSI_Global_Yes")));
        translator.clearTranslation("de");
        await(() -> "Keine Rechte".equals(translator.readTranslation("MSI_Login_NoRights")));
    }

    @Test
    public void textsOfALanguageLeftBeforeTheyArriveDoNotReplaceTheChosenOne() throws Exception {
        texts.put("en", "No rights here");
        texts.put("fr", "Pas de droits");
        TranslationStore translator = translator();
        translator.clearTranslation("en");
        await(() -> "No rights here".equals(translator.readTranslation("MSI_Login_NoRights")));
        slowLocale = "fr";
        int before = requests.get();
        translator.clearTranslation("fr");
        // Waits until the French fetch has gone out, so switching back happens while its answer is
        // still held back.
        await(() -> requests.get() > before);
        translator.clearTranslation("en");
        // Long enough for the French answers of both projects to arrive.
        Thread.sleep(3000);
        // The late French answers arrived after en was chosen again and must not have replaced its
        // text.
        assertEquals("No rights here", translator.readTranslation("MSI_Login_NoRights"));
    }

    @Test
    public void anUnreadableSavedFileFallsBackToTheAsset() {
        Context context = RuntimeEnvironment.getApplication();
        // A directory at the saved file's path makes that file unreadable; mkdirs answers false
        // when the path already exists.
        assertTrue(new File(context.getFilesDir(), "TRANSLATION_FILE_en").mkdirs());
        String json = new AssetTranslationLoader(context, null).getTranslations("en", "");
        // The loader's answer comes from the bundled asset instead, which holds the en text for
        // MSI_Global_Yes.
        assertTrue(json.contains("\"MSI_Global_Yes\": \"Yes\""));
    }
}
